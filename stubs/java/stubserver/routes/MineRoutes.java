// The app server's stand-in: routes of the Mine area (a principal's points and the points mall's free-login link).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class MineRoutes {
    public static void register(final StubServer s) {
        s.route("/jinanyouer/getTeacherInformation.action", req -> {
            JsonObject p = s.find("points", "roleId", req.param("userid", ""));
            if (p == null) return map("result", "fail", "msg", "用户不存在");
            return map("result", "success", "msg", map("integral", str(p, "integral"), "signinIntegral",
                    str(p, "signinIntegral"), "noticeIntegral", str(p, "noticeIntegral"), "rewardPoints", str(p, "rewardPoints")));
        });
        s.route("/jinanyouer/FreeLoginUrl.action", req -> {
            JsonObject p = s.find("points", "roleId", req.param("uid", ""));
            if (p == null || !str(p, "integral").equals(req.param("credits"))) return map("result", "fail", "msg", "积分不符");
            return map("result", "success", "msg", s.base() + "/jinanyouer/creditMall.jsp?uid="
                    + URLEncoder.encode(str(p, "roleId"), "UTF-8") + "&credits=" + str(p, "integral"));
        });
        s.route("/jinanyouer/creditMall.jsp", req -> new StubServer.Reply(200, "text/html; charset=utf-8",
                ("<html><body><h3>积分商城</h3><p>可用积分：" + req.param("credits", "0") + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
    }
}
