// The app server's stand-in: attendance (punch records of children and teachers, school deadlines) and leave requests.
package stubserver.routes;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

/**
 * Seed keys: attendanceConfig {schoolId, month ("" = every month), attendanceTime}, punches {personId (babyId or
 * teacherId), date, amCheckInTime, amSignBackTime, pmCheckInTime, pmSignBackTime ("--:--" = none)}, leaves {leaveId,
 * type teacher|baby, personId, schoolId, category, days, startTime, endTime, reason, addedTime, state
 * "0" pending / "1" agreed / "2" refused, refusal, consentUserNickName, consentTime}. In their strings "{dN}" stands
 * for the date N days from today and "{mN}" for the month N months from now.
 */
public class KaoqinRoutes {
    private static final String NONE = "--:--";
    private static final String[] SLOTS = {"amCheckInTime", "amSignBackTime", "pmCheckInTime", "pmSignBackTime"};
    private static final Pattern RELATIVE = Pattern.compile("\\{([dm])([+-]?\\d+)\\}");

    public static void register(final StubServer s) {
        s.tokenRoute("/attendance/api/attendance/schoolClassBabyWork.do", req -> {
            String date = req.param("attendanceDate", "");
            List<Map<String, Object>> classList = new ArrayList<>();
            int work = 0, notWork = 0;
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                int all = s.filter("children", "classId", str(c, "classId")).size();
                int in = worked(s, "children", "classId", str(c, "classId"), date).size();
                classList.add(map("id", str(c, "classId"), "classId", str(c, "classId"), "className", str(c, "className"),
                        "workCounts", in, "notWorkCounts", all - in, "classBabyCounts", all));
                work += in;
                notWork += all - in;
            }
            return map("success", true, "code", 1111, "message", "", "result", map("classCounts", classList.size(),
                    "workBabysCounts", work, "notWorkBabysCounts", notWork, "icoPath", "", "classList", classList));
        });

        s.tokenRoute("/attendance/api/attendance/babyWorkClassCount.do", req -> {
            String date = req.param("attendanceDate", "");
            List<Object> work = new ArrayList<>(), notWork = new ArrayList<>();
            List<JsonObject> children = s.filter("children", "classId", req.param("classId", ""));
            for (JsonObject b : children) {
                JsonObject p = punch(s, str(b, "babyId"), date);
                if (p != null) {
                    work.add(row(p, map("babyId", str(b, "babyId"), "schoolId", str(b, "schoolId"), "classId", str(b, "classId"),
                            "babyName", str(b, "babyName"), "babyIco", str(b, "babyIco"), "attendanceDate", date)));
                } else {
                    notWork.add(map("babyId", str(b, "babyId"), "nickName", str(b, "babyName"), "babyIco", str(b, "babyIco")));
                }
            }
            return map("success", true, "code", 1111, "message", "", "result", map("babysWorkCounts", work.size(),
                    "babysNotWorkCounts", notWork.size(), "classBabysCounts", children.size(), "icoPath", "",
                    "babysLeave", new ArrayList<>(), "babysWork", work, "babysNotWork", notWork));
        });

        s.tokenRoute("/attendance/api/attendance/configurationInfo.do", req -> {
            String month = req.param("attendanceMonth", "");
            JsonObject found = null;
            for (JsonObject c : s.filter("attendanceConfig", "schoolId", req.param("schoolId", ""))) {
                String m = resolve(str(c, "month"));
                if (m.equals(month) || (m.isEmpty() && found == null)) found = c;
            }
            if (found == null) return map("code", 1004, "msg", "未设置考勤时间");
            return map("code", 1111, "result", map("configuration", map("attendanceTime", str(found, "attendanceTime"))));
        });

        s.tokenRoute("/attendance/api/attendance/schoolTeacherWork.do", req -> {
            String date = req.param("attendanceDate", "");
            List<Object> work = new ArrayList<>(), notWork = new ArrayList<>(), leave = new ArrayList<>();
            for (JsonObject t : s.filter("teachers", "schoolId", req.param("schoolId", ""))) {
                JsonObject p = punch(s, str(t, "teacherId"), date);
                if (p != null) {
                    work.add(teacherRow(p, t, date));
                } else {
                    notWork.add(map("teacherId", str(t, "teacherId"), "teacherIco", str(t, "headImg"), "nickName", str(t, "nickName")));
                }
                for (JsonObject l : s.filter("leaves", "personId", str(t, "teacherId"))) {
                    String from = resolve(str(l, "startTime")).substring(0, 10), to = resolve(str(l, "endTime")).substring(0, 10);
                    if (!str(l, "state").equals("2") && from.compareTo(date) <= 0 && to.compareTo(date) >= 0) {
                        leave.add(map("nickname", str(t, "nickName"), "headimg", str(t, "headImg"), "status", str(l, "state")));
                    }
                }
            }
            return map("success", true, "code", 1111, "message", "", "result", map("icoPath", "",
                    "teachersCounts", work.size() + notWork.size(), "teachersWorkCounts", work.size(),
                    "teachersWork", work, "teachersNotWork", notWork, "teachersLeavel", leave));
        });

        s.tokenRoute("/attendance/api/attendance/teacherDayWork.do", req -> {
            String date = req.param("attendanceDate", "");
            JsonObject t = s.find("teachers", "teacherId", req.param("userId", ""));
            JsonObject p = t == null ? null : punch(s, str(t, "teacherId"), date);
            List<Object> dayList = new ArrayList<>();
            if (p != null) dayList.add(teacherRow(p, t, date));
            return map("success", true, "code", 1111, "message", "", "result", map("dayList", dayList));
        });

        s.route("/attendance/api/attendance/directorStatisticalNum.do", req -> {
            String school = req.param("schoolid", ""), date = req.param("attendanceDate", "");
            return map("success", true, "code", 1111, "message", "success", "result", map(
                    "babyWorkCounts", worked(s, "children", "schoolId", school, date).size(),
                    "teacherWorkCounts", worked(s, "teachers", "schoolId", school, date).size()));
        });

        s.tokenRoute("/attendance/api/leave/leaveList.do", req -> {
            boolean decided = req.param("audit", "").equals("yes");
            boolean baby = req.param("type", "").equals("baby");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject l : s.filter("leaves", "schoolId", req.param("schoolId", ""))) {
                if (str(l, "type").equals(baby ? "baby" : "teacher") && str(l, "state").equals("0") != decided) {
                    rows.add(leaveRow(s, l));
                }
            }
            rows.sort((a, b) -> ((String) b.get(decided ? "consentTime" : "addedTime"))
                    .compareTo((String) a.get(decided ? "consentTime" : "addedTime")));
            if (baby) {
                List<Object> groups = new ArrayList<>();
                for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                    List<Object> leaveList = new ArrayList<>();
                    for (Map<String, Object> r : rows) {
                        if (r.get("classId").equals(str(c, "classId"))) leaveList.add(r);
                    }
                    if (!leaveList.isEmpty()) {
                        groups.add(map("classId", str(c, "classId"), "className", str(c, "className"), "leaveList", leaveList));
                    }
                }
                return map("code", 1111, "data", groups);
            }
            int size = req.intParam("pageSize", 8);
            return map("code", 1111, "data", map("allpagesize", StubServer.pageCount(rows.size(), size),
                    "count", rows.size(), "list", StubServer.page(rows, req.intParam("page", 1), size)));
        });

        s.tokenRoute("/attendance/api/leave/operationLeave.do", req -> {
            JsonObject user = req.user();
            JsonObject l = s.find("leaves", "leaveId", req.param("leaveId", ""));
            String op = req.param("operatiom", "");
            if (user == null) return map("code", 1003, "msg", "该账号不存在");
            if (l == null || !(op.equals("1") || op.equals("2"))) return map("code", 1006, "msg", "参数错误");
            if (!str(l, "state").equals("0")) return map("code", 1007, "msg", "该请假已处理");
            l.addProperty("state", op);
            l.addProperty("refusal", op.equals("2") ? req.param("refusal", "") : "");
            l.addProperty("consentUserNickName", str(user, "nickName"));
            l.addProperty("consentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return map("code", 1111, "msg", "success");
        });
    }

    /** The string with "{dN}" / "{mN}" replaced by the date / month N days / months from now. */
    static String resolve(String value) {
        Matcher m = RELATIVE.matcher(value);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int n = Integer.parseInt(m.group(2).replace("+", ""));
            m.appendReplacement(out, m.group(1).equals("d") ? LocalDate.now().plusDays(n).toString()
                    : YearMonth.now().plusMonths(n).toString());
        }
        return m.appendTail(out).toString();
    }

    /** The person's punch record of the date with at least one punch, or null. */
    private static JsonObject punch(StubServer s, String personId, String date) {
        for (JsonObject p : s.filter("punches", "personId", personId)) {
            if (resolve(str(p, "date")).equals(date)) {
                for (String slot : SLOTS) {
                    if (!str(p, slot).isEmpty() && !str(p, slot).equals(NONE)) return p;
                }
            }
        }
        return null;
    }

    /** The records of key (children or teachers) with field = value that punched on the date. */
    private static List<JsonObject> worked(StubServer s, String key, String field, String value, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.filter(key, field, value)) {
            if (punch(s, str(o, key.equals("children") ? "babyId" : "teacherId"), date) != null) out.add(o);
        }
        return out;
    }

    private static Map<String, Object> row(JsonObject punch, Map<String, Object> row) {
        for (String slot : SLOTS) {
            row.put(slot, str(punch, slot).isEmpty() ? NONE : str(punch, slot));
        }
        return row;
    }

    /** A teacher's day record as the app reads it: the name goes in babyName and the avatar in shuttleImg. */
    private static Map<String, Object> teacherRow(JsonObject punch, JsonObject t, String date) {
        return row(punch, map("userId", str(t, "teacherId"), "schoolId", str(t, "schoolId"), "babyName", str(t, "nickName"),
                "babyIco", str(t, "headImg"), "shuttleImg", str(t, "headImg"), "attendanceDate", date));
    }

    private static Map<String, Object> leaveRow(StubServer s, JsonObject l) {
        boolean baby = str(l, "type").equals("baby");
        JsonObject p = s.find(baby ? "children" : "teachers", baby ? "babyId" : "teacherId", str(l, "personId"));
        Map<String, Object> row = map("leaveId", str(l, "leaveId"), "classId", str(p, "classId"), "days", l.get("days").getAsInt(),
                "userIco", str(p, baby ? "babyIco" : "headImg"), "nickName", str(p, baby ? "babyName" : "nickName"));
        for (String f : new String[]{"reason", "category", "startTime", "endTime", "state", "refusal", "addedTime",
                "consentUserNickName", "consentTime"}) {
            row.put(f, resolve(str(l, f)));
        }
        return row;
    }
}
