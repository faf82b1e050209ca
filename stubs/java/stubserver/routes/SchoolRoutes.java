// The app server's stand-in: routes of the School area (timetable, album, recipe, principal's mailbox, campus news).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class SchoolRoutes {
    static final String[] MEALS = {"breakfast", "breakfastAdd", "lunch", "lunchAdd", "dinner"};

    public static void register(final StubServer s) {
        s.tokenRoute("/sunposch/api/nursery/syllabus/syllabusList.do", req -> {
            String day = weekDay(req.param("courseStartTime", ""));
            List<Object> courses = new ArrayList<>();
            for (JsonObject c : s.filter("syllabus", "classId", req.param("classId", ""))) {
                if (str(c, "weekDay").equals(day)) {
                    courses.add(map("courseType", str(c, "courseType"), "roleNickName", str(c, "roleNickName"),
                            "courseContent", str(c, "courseContent")));
                }
            }
            return map("code", 1111, "courseList", courses);
        });

        s.tokenRoute("/sunjobph/api/nursery/album/principalGainAlbum.do", req -> {
            List<Object> classes = new ArrayList<>();
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                List<Object> teachers = new ArrayList<>();
                for (JsonObject t : s.filter("teachers", null, null)) {
                    if (!albums(s, str(t, "teacherId"), str(c, "classId")).isEmpty()) {
                        teachers.add(map("nickName", str(t, "nickName"), "headImg", str(t, "headImg"),
                                "teacherId", str(t, "teacherId"), "classId", str(c, "classId")));
                    }
                }
                if (!teachers.isEmpty()) classes.add(map("className", str(c, "className"), "nurseryAlbumList", teachers));
            }
            return map("code", 1111, "data", map("list", classes));
        });

        s.tokenRoute("/sunjobph/api/nursery/album/queryAlbum.do", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : albums(s, req.param("teacherId", ""), req.param("classId", ""))) {
                rows.add(map("albumName", str(a, "albumName"), "albumContent", str(a, "albumContent"),
                        "addedTime", str(a, "addedTime"), "albumPhoto", str(a, "albumPhoto")));
            }
            return pageOf(req, "pageNumber", rows);
        });

        s.tokenRoute("/sunjobph/api/nursery/recipe/listRecipe.do", req -> {
            String day = weekDay(req.param("foodDate", ""));
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : s.filter("recipes", "schoolId", req.param("schoolId", ""))) {
                if (!str(r, "weekDay").equals(day)) continue;
                for (int i = 0; i < MEALS.length; i++) {
                    if (!str(r, MEALS[i]).isEmpty()) rows.add(map("type", i + 1, MEALS[i], str(r, MEALS[i])));
                }
            }
            return map("code", 1111, "data", map("list", rows));
        });

        s.tokenRoute("/notice/api/mailbox/directorMailList.do", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject m : newestFirst(s.filter("mails", "schoolId", req.param("schoolId", "")))) {
                Map<String, Object> row = map("mailId", str(m, "mailId"), "sendType", m.get("sendType").getAsInt(),
                        "content", str(m, "content"), "addedTime", str(m, "addedTime"), "know", m.get("know").getAsInt());
                JsonObject parent = s.find("parents", "roleId", str(m, "senderId"));
                if (m.get("sendType").getAsInt() == 0 && parent != null) {
                    JsonObject baby = s.find("children", "babyId", parent.getAsJsonArray("babyIds").get(0).getAsString());
                    row.put("relation", str(parent, "relation"));
                    row.put("babyName", str(baby, "babyName"));
                    row.put("babyIco", str(baby, "babyIco"));
                    row.put("className", str(s.find("classes", "classId", str(baby, "classId")), "className"));
                }
                rows.add(row);
            }
            int size = req.intParam("pageSize", 10);
            return map("code", 1111, "date", map("allpagesize", StubServer.pageCount(rows.size(), size),
                    "list", StubServer.page(rows, req.intParam("page", 1), size)));
        });

        s.tokenRoute("/notice/api/mailbox/mailKnows.do", req -> {
            JsonObject m = s.find("mails", "mailId", req.param("mailId", ""));
            if (m == null) return map("code", 1003, "msg", "信件不存在");
            m.addProperty("know", 1);
            return map("code", 1111, "msg", "success");
        });

        s.tokenRoute("/sunnotice/api/dynamic/dynamicList.do", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject d : newestFirst(s.filter("dynamics", "schoolId", req.param("schoolId", "")))) {
                rows.add(map("title", str(d, "title"), "addedTime", str(d, "addedTime"), "dynamicURL", str(d, "dynamicURL")));
            }
            return pageOf(req, "page", rows);
        });
    }

    /** Day of the week of a yyyy-MM-dd date, Monday = "1" … Sunday = "7". */
    static String weekDay(String date) {
        return String.valueOf(LocalDate.parse(date).getDayOfWeek().getValue());
    }

    static List<JsonObject> albums(StubServer s, String teacherId, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : newestFirst(s.filter("albums", "teacherId", teacherId))) {
            if (str(a, "classId").equals(classId)) out.add(a);
        }
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "addedTime")).reversed());
        return l;
    }

    static Object pageOf(Req req, String pageParam, List<Object> rows) {
        int size = req.intParam("pageSize", 10);
        return map("code", 1111, "data", map("allpagesize", StubServer.pageCount(rows.size(), size),
                "list", StubServer.page(rows, req.intParam(pageParam, 1), size)));
    }
}
