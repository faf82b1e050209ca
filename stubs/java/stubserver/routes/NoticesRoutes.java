// The app server's stand-in: routes of the Notices area (the older notice module: trends lists by kind and month, publish with uploaded images, delete, who acknowledged).
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.Req;
import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class NoticesRoutes {
    static final String N = "/sunnotice/api/baby/notice/";

    public static void register(final StubServer s) {
        // usertype 9: school notices, 1: class notices, none: education notices (kind 2)
        s.route(N + "gotTrendsList", req -> {
            String kind = req.param("usertype", "2"), month = req.param("addedtime", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : NoticeRoutes.newestFirst(s.filter("trends", "schoolid", req.param("schoolid", "")), "addedtime")) {
                if (kind.equals(str(t, "usertype")) && str(t, "addedtime").startsWith(month)) {
                    JsonObject row = t.deepCopy();
                    row.remove("knowers");
                    row.addProperty("awareness", t.getAsJsonArray("knowers").size() + "人已知");
                    rows.add(row);
                }
            }
            return map("List", StubServer.page(rows, req.intParam("pageindex", 0) + 1, req.intParam("pagesize", 10)));
        });

        s.route("/upload/servlet/fileuploadServlet", req -> {
            Req.Upload f = req.file("file");
            if (f == null) return map("result", "fail", "msg", "没有上传文件");
            return map("result", "success", "msg", s.store("notice_" + s.newId("f") + "_" + f.filename, f.bytes));
        });

        s.route(N + "releaseTrends", req -> {
            JsonObject a = s.find("accounts", "roleId", req.param("userid", ""));
            if (a == null) return map("result", "用户不存在");
            if (req.param("title", "").trim().isEmpty()) return map("result", "通知内容不允许为空");
            JsonObject t = new JsonObject();
            t.addProperty("trendsid", s.newId("trend"));
            t.addProperty("schoolid", req.param("classid", ""));
            t.addProperty("usertype", "9");
            t.addProperty("userid", str(a, "roleId"));
            t.addProperty("nickname", str(a, "nickName"));
            t.addProperty("headimg", str(a, "userIco"));
            t.addProperty("title", req.param("title"));
            t.addProperty("content", "");
            t.addProperty("noticeurl", req.param("noticeurl", ""));
            t.addProperty("addedtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JsonArray images = new JsonArray();
            for (String url : req.param("imagepaths", "").split(",")) {
                if (!url.isEmpty()) images.add(url);
            }
            t.add("artworkImagepaths", images);
            t.add("knowers", new JsonArray());
            s.array("trends").add(t);
            return map("result", "发布成功");
        });

        s.route(N + "delectTrends", req -> {
            JsonObject t = s.find("trends", "trendsid", req.param("trendsid", ""));
            if (t == null) return map("result", "通知不存在");
            if (!str(t, "userid").equals(req.param("userid", ""))) return map("result", "只能删除自己发布的通知");
            s.array("trends").remove(t);
            return map("result", "删除成功");
        });

        s.route("/app/deleteTrendsForMessage.action", req -> {
            JsonObject t = s.find("trends", "trendsid", req.param("trendid", ""));
            return t != null && s.array("trends").remove(t) ? map("result", "success") : map("result", "fail");
        });

        // Who acknowledged a notice, by class: the trend's class, or every class of its school.
        s.route(N + "gotKnowList", req -> {
            JsonObject t = s.find("trends", "trendsid", req.param("trendsid", ""));
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : t == null ? new ArrayList<JsonObject>() : s.filter("classes", "schoolId", str(t, "schoolid"))) {
                if (str(t, "usertype").equals("1") && !str(t, "classid").equals(str(c, "classId"))) continue;
                List<String> names = new ArrayList<>();
                for (JsonElement who : t.getAsJsonArray("knowers")) {
                    JsonObject p = s.find("parents", "userName", who.getAsString());
                    JsonObject teacher = s.find("teachers", "userName", who.getAsString());
                    if (p != null && inClass(s, p, str(c, "classId"))
                            || teacher != null && teacher.getAsJsonArray("classIds").toString().contains("\"" + str(c, "classId") + "\"")) {
                        names.add(str(p != null ? p : teacher, "nickName"));
                    }
                }
                rows.add(map("classname", str(c, "className"), "awareness", names.size() + "人已知", "names", String.join("、", names)));
            }
            return map("List", rows);
        });
    }

    static boolean inClass(StubServer s, JsonObject parent, String classId) {
        for (JsonElement baby : parent.getAsJsonArray("babyIds")) {
            if (classId.equals(str(s.find("children", "babyId", baby.getAsString()), "classId"))) return true;
        }
        return false;
    }
}
