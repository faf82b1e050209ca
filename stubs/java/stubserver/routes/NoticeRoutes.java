// The app server's stand-in: routes of the Notice area (school notices: list, filter, hide/show/approve/reject, unread readers, publish; education notices; class list).
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class NoticeRoutes {
    static final String N = "/sunnotice/api/baby/notice/";
    /** Notice state a change (request state) may start from: 1 hide, 0 show or approve, 2 reject, 5 remind the teacher. */
    static final Map<String, String> FROM = new HashMap<>();

    static {
        FROM.put("1", "0");
        FROM.put("0", "13");
        FROM.put("2", "3");
        FROM.put("5", "2");
    }

    public static void register(final StubServer s) {
        s.tokenRoute("/sunuser/api/classes/list.do", req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                if (req.param("gradeId", "0").equals("0") || req.param("gradeId").equals(str(c, "gradeId"))) {
                    data.add(map("classId", str(c, "classId"), "className", str(c, "className")));
                }
            }
            return map("code", 1111, "data", data);
        });

        s.tokenRoute(N + "noticeList.do", req -> {
            String school = req.param("schoolId", ""), screen = req.param("screenId", ""), state = req.param("state", ""),
                    type = req.param("type", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject n : newestFirst(s.filter("notices", "schoolId", school), "addedTime")) {
                if ((type.isEmpty() || type.equals(str(n, "sendType"))) && (state.isEmpty() || state.equals(str(n, "state")))
                        && (screen.isEmpty() || screen.equals(school) || ids(n, "screenId").contains(screen))) {
                    rows.add(row(s, n));
                }
            }
            return pageOf(req, rows);
        });

        s.tokenRoute(N + "myNoticeList.do", req -> {
            JsonObject a = req.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject n : newestFirst(s.filter("notices", "schoolId", req.param("schoolId", "")), "addedTime")) {
                if (a != null && str(a, "roleId").equals(str(n, "publisher"))) rows.add(row(s, n));
            }
            return pageOf(req, rows);
        });

        s.tokenRoute(N + "noticeOperation.do", req -> {
            JsonObject n = s.find("notices", "noticeId", req.param("noticeId", ""));
            String to = req.param("state", "");
            if (n == null) return map("code", 1003, "result", "通知不存在");
            if (!FROM.containsKey(to) || !FROM.get(to).contains(str(n, "state"))) {
                return map("code", 1005, "result", "该通知当前状态不能执行此操作");
            }
            if (str(n, "state").equals("3") && to.equals("0")
                    && !str(s.find("schools", "schoolId", str(n, "schoolId")), "noticeAudit").equals("1")) {
                return map("code", 1006, "result", "无审核权限");
            }
            if (to.equals("5")) {
                n.addProperty("teacherReminded", n.has("teacherReminded") ? n.get("teacherReminded").getAsInt() + 1 : 1);
            } else {
                n.addProperty("state", to);
                n.addProperty("rejectReason", req.param("rejectReason", ""));
            }
            return map("code", 1111, "result", "操作成功");
        });

        s.tokenRoute(N + "unKnowList.do", req -> {
            JsonObject n = s.find("notices", "noticeId", req.param("noticeId", ""));
            return n == null ? map("code", 1003, "result", "通知不存在") : map("code", 1111, "data", unread(s, n));
        });

        s.tokenRoute(N + "remindUnreadMan.do", req -> {
            JsonObject n = s.find("notices", "noticeId", req.param("noticeId", ""));
            if (n == null) return map("code", 1003, "result", "通知不存在");
            JsonArray reminded = new JsonArray();
            for (Map<String, Object> m : unread(s, n)) reminded.add((String) m.get("userName"));
            n.add("reminded", reminded);
            return map("code", 1111, "result", "已提醒" + reminded.size() + "人");
        });

        s.tokenRoute(N + "releaseNotice.do", req -> {
            JsonObject a = req.user();
            if (a == null) return map("code", 1003, "result", "该账号不存在");
            if (req.param("content", "").trim().isEmpty()) return map("code", 1004, "result", "通知内容不能为空");
            JsonObject n = new JsonObject();
            n.addProperty("noticeId", s.newId("nt"));
            n.addProperty("schoolId", req.param("schoolId", ""));
            n.addProperty("sendType", "director");
            n.addProperty("publisher", str(a, "roleId"));
            n.addProperty("nickName", str(a, "nickName"));
            n.addProperty("userName", str(a, "userName"));
            n.addProperty("state", "0");
            n.addProperty("addedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (String f : new String[]{"url", "content", "receiveType", "screenType", "screenId"}) {
                n.addProperty(f, req.param(f, ""));
            }
            JsonArray images = new JsonArray();
            for (String key : req.param("image", "").split(",")) {
                if (!key.isEmpty()) images.add(s.fileUrl(key));
            }
            n.add("image", images);
            n.add("readers", new JsonArray());
            s.array("notices").add(n);
            return map("code", 1111, "result", "发布成功");
        });

        s.tokenRoute(N + "educationList.do", req -> {
            String area = str(s.find("schools", "schoolId", req.param("schoolId", "")), "sunIndexArea");
            List<JsonObject> rows = newestFirst(area.isEmpty() ? new ArrayList<JsonObject>()
                    : s.filter("educationNotices", "areaId", area), "addedTime");
            return pageOf(req, rows);
        });
    }

    static Map<String, Object> pageOf(Req req, List<?> rows) {
        int size = req.intParam("pageSize", 8);
        return map("code", 1111, "data", map("allpagesize", StubServer.pageCount(rows.size(), size),
                "list", StubServer.page(rows, req.intParam("page", 1), size)));
    }

    static List<JsonObject> newestFirst(List<JsonObject> l, final String field) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort((a, b) -> str(b, field).compareTo(str(a, field)));
        return out;
    }

    static List<String> ids(JsonObject o, String field) {
        return Arrays.asList(str(o, field).split(","));
    }

    static Map<String, Object> row(StubServer s, JsonObject n) {
        Map<String, Object> m = map();
        for (String f : new String[]{"noticeId", "sendType", "state", "addedTime", "url", "content", "nickName", "receiveType",
                "userName"}) {
            m.put(f, str(n, f));
        }
        m.put("unreadNum", "" + unread(s, n).size());
        m.put("image", n.has("image") ? n.get("image") : new JsonArray());
        return m;
    }

    /** Everyone the notice goes to (teachers and/or parents of its school or classes) who has not read it. */
    static List<Map<String, Object>> unread(StubServer s, JsonObject n) {
        List<String> classes = new ArrayList<>();
        for (JsonObject c : s.filter("classes", "schoolId", str(n, "schoolId"))) {
            if (str(n, "screenType").equals("school") || ids(n, "screenId").contains(str(c, "classId"))) {
                classes.add(str(c, "classId"));
            }
        }
        String receive = str(n, "receiveType");
        String readers = str(n, "readers");
        List<Map<String, Object>> out = new ArrayList<>();
        if (!receive.equals("parents")) {
            for (JsonObject t : s.filter("teachers", "schoolId", str(n, "schoolId"))) {
                if (inClasses(t.getAsJsonArray("classIds"), classes)) out.add(person(t));
            }
        }
        if (!receive.equals("teacher")) {
            for (JsonObject p : s.filter("parents", null, null)) {
                for (JsonElement baby : p.getAsJsonArray("babyIds")) {
                    if (classes.contains(str(s.find("children", "babyId", baby.getAsString()), "classId"))) {
                        out.add(person(p));
                        break;
                    }
                }
            }
        }
        out.removeIf(m -> readers.contains("\"" + m.get("userName") + "\""));
        return out;
    }

    static boolean inClasses(JsonArray classIds, List<String> classes) {
        for (JsonElement c : classIds) if (classes.contains(c.getAsString())) return true;
        return false;
    }

    static Map<String, Object> person(JsonObject o) {
        return map("nickName", str(o, "nickName"), "userName", str(o, "userName"));
    }
}
