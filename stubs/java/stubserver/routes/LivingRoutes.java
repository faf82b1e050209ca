// The app server's stand-in: routes of the Living area (the school's cameras).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class LivingRoutes {
    public static void register(final StubServer s) {
        s.route("/sunuser/api/camera/cameraList.do", req -> {
            List<Object> cameras = new ArrayList<>();
            if (req.user() != null) {
                for (JsonObject c : s.filter("cameras", "schoolId", req.param("schoolId", ""))) {
                    cameras.add(map("cameraIndexCode", str(c, "cameraIndexCode"), "cameraName", str(c, "cameraName")));
                }
            }
            return map("cameraList", cameras);
        });
    }
}
