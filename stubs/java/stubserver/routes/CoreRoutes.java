// The app server's stand-in: accounts, login, activation, profile, upload tokens and uploads, usage log, IM token, version.
package stubserver.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class CoreRoutes {
    /** Upload-token names of the app's QiNiuTokenBean.result, each for its own bucket. */
    static final String[] UPLOAD_KINDS = {"tongZhiToken", "touXiangToken", "kaoQinToken", "xiangCeToken",
            "zuoYeYuYinToken", "riPingYuYinToken", "zuoYeShiPinToken", "zuoYeTuPianToken"};

    public static void register(final StubServer s) {
        s.route("/sunlogin/api/login/login.do", req -> {
            JsonObject a = account(s, req);
            Map<String, Object> fail = check(a, req.param("password"));
            if (fail != null) return fail;
            List<JsonObject> schools = new ArrayList<>();
            for (JsonElement id : a.getAsJsonArray("schoolIds")) {
                schools.add(s.find("schools", "schoolId", id.getAsString()));
            }
            Map<String, Object> info = map();
            for (String f : new String[]{"nickName", "personalSign", "sunBeanNum", "userName", "userIco", "teacherId",
                    "roleId", "sex", "personalWebsiteUrl"}) {
                info.put(f, str(a, f));
            }
            return map("code", 1111, "msg", "登录成功",
                    "data", map("token", s.issueToken(a), "info", info, "schoolList", schools));
        });

        s.route("/sunlogin/api/activation/checkState.do", req -> {
            JsonObject a = account(s, req);
            if (a == null) return map("code", 1003, "msg", "该账号不存在");
            return activated(a) ? map("code", 1111, "msg", "该账号已激活") : map("code", 1002, "msg", "该账号未激活");
        });

        s.route("/sunlogin/api/activation/updateState.do", req -> {
            JsonObject a = account(s, req);
            String pass = req.param("password", "");
            if (a == null) return map("code", 1003, "msg", "该账号不存在");
            if (pass.isEmpty()) return map("code", 1001, "msg", "密码不能为空");
            a.remove("password");
            a.addProperty("passwordDes", pass);
            return map("code", 1111, "msg", "密码设置成功");
        });

        s.tokenRoute("/sunuser/api/user/info.do", req -> {
            JsonObject a = req.user();
            if (a == null) return map("code", 1003, "msg", "该账号不存在");
            return map("code", 1111, "msg", "success", "data", map("userIco", str(a, "userIco"),
                    "personalSign", str(a, "personalSign"), "nickName", str(a, "nickName"),
                    "userName", str(a, "userName"), "sex", str(a, "sex")));
        });

        s.tokenRoute("/sunuser/api/user/update.do", req -> {
            JsonObject a = req.user();
            String type = req.param("updateType", "");
            String content = req.param("content", "");
            if (a == null) return map("code", 1003, "msg", "该账号不存在");
            if (type.equals("ico")) {
                a.addProperty("userIco", s.fileUrl(content));
            } else if (type.equals("nickName") || type.equals("personalSign") || type.equals("sex")) {
                a.addProperty(type, content);
            } else {
                return map("code", 1004, "msg", "不支持的修改类型");
            }
            return map("code", 1111, "msg", "修改成功");
        });

        s.tokenRoute("/sunuser/api/rongyun/getToken.do", req -> {
            JsonObject a = req.user();
            if (a == null) return map("code", 1003, "msg", "该账号不存在");
            return map("code", 1111, "msg", "success", "data", str(a, "roleId") + ":" + req.token());
        });

        s.route("/sunlogin/api/qiniu/uploadToken.do", req -> {
            Map<String, Object> result = map();
            for (String kind : UPLOAD_KINDS) result.put(kind, uploadToken(kind));
            return map("success", true, "code", "1111", "message", "success", "result", result);
        });

        // Qiniu's form upload (the SDK's upload host points here): fields token, key, file.
        s.route("/", req -> {
            Req.Upload f = req.file("file");
            if (!req.method.equals("POST") || f == null) return new StubServer.Reply(400, "application/json",
                    "{\"error\":\"file or key not specified\"}".getBytes());
            // This stub only accepts a string equal to one of the tokens built here. Qiniu checks
            // the token's HMAC-SHA1 signature against the secret key and rejects it once the
            // policy's deadline has passed.
            if (!isUploadToken(req.param("token"))) return new StubServer.Reply(401, "application/json",
                    "{\"error\":\"bad token\"}".getBytes());
            // Here the hash is the plain SHA-1 of the bytes as lowercase hex, and a missing key
            // falls back to it. Qiniu instead returns its own etag: a one-byte prefix plus the
            // SHA-1 (over 4 MB blocks for larger files), in URL-safe Base64.
            String hash = new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(f.bytes)).toString(16);
            String key = req.param("key", hash);
            s.store(key, f.bytes);
            return map("key", key, "hash", hash);
        });

        s.route("/sunuser/api/log/addUsersLog.do", req -> {
            JsonObject entry = new JsonObject();
            for (Map.Entry<String, String> p : req.params.entrySet()) entry.addProperty(p.getKey(), p.getValue());
            entry.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.array("usersLog").add(entry);
            return map("code", 1111, "msg", "success");
        });

        s.route("/sunlogin/api/version/appVersion.do", req -> s.object("appVersion"));

        // School dashboard (main area): a tile's "mark read" report and the school's micro-website info.
        s.route("/jinanyouer/getDirectorStatistical.action", req -> {
            JsonObject tap = new JsonObject();
            for (String f : new String[]{"username", "type", "schoolid"}) tap.addProperty(f, req.param(f, ""));
            s.array("directorStatistical").add(tap);
            return map("result", "success");
        });
        s.route("/jinanyouer/adminx/json/ajaxMicrositeSchoolInfo_getMicrositeSchoolInfoBySchoolId.action",
                req -> map("message", s.find("microsites", "schoolId", req.param("schoolid", ""))));
    }

    /** The principal account named by userName (and roleCode, when sent), or null. */
    static JsonObject account(StubServer s, Req req) {
        JsonObject a = s.find("accounts", "userName", req.param("userName", ""));
        return a != null && req.param("roleCode", str(a, "roleCode")).equals(str(a, "roleCode")) ? a : null;
    }

    static boolean activated(JsonObject a) {
        return !str(a, "password").isEmpty() || !str(a, "passwordDes").isEmpty();
    }

    /** Null when the password (as the app sends it: DesEncrypt of the typed one) is the account's; else the error reply. */
    static Map<String, Object> check(JsonObject a, String sent) throws Exception {
        if (a == null) return map("code", 1003, "msg", "该账号不存在");
        if (!activated(a)) return map("code", 1002, "msg", "该账号未激活");
        String des = a.has("passwordDes") ? str(a, "passwordDes") : DesEncrypt.encryptDES(str(a, "password"));
        return des.equals(sent) ? null : map("code", 1001, "msg", "用户名或密码错误");
    }

    /** An upload token in Qiniu's form (access key : sign : url-safe base64 of the put policy) for one bucket. */
    static String uploadToken(String kind) {
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String policy = b64.encodeToString(("{\"scope\":\"sunbaby-" + kind + "\",\"deadline\":2000000000}")
                .getBytes(StandardCharsets.UTF_8));
        // The middle part is just the Base64 of a fixed text. In a real Qiniu token it is the
        // URL-safe Base64 of an HMAC-SHA1 of the encoded policy, keyed with the secret key.
        return "stub-ak:" + b64.encodeToString(("sign-" + kind).getBytes(StandardCharsets.UTF_8)) + ":" + policy;
    }

    static boolean isUploadToken(String token) {
        for (String kind : UPLOAD_KINDS) if (uploadToken(kind).equals(token)) return true;
        return false;
    }
}
