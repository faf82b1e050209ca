// The app server's stand-in: routes of the Evaluation area (teachers' comments on the children: school statistics, a class's comments, a teacher's history, voice comments).
package stubserver.routes;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

/**
 * Seed key babyComments {commentId, babyId, teacherId, content, addedtime "yyyy-MM-dd HH:mm:ss", voice (URL or ""),
 * voiceLength "mm:ss"}; a comment's class and school are its child's.
 */
public class EvaluationRoutes {
    static final String C = "/suncomment/api/babycomment/";

    public static void register(final StubServer s) {
        s.tokenRoute(C + "headmasterCommentsList.do", req -> {
            List<Map<String, Object>> classInfo = new ArrayList<>();
            int commented = 0, notCommented = 0;
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                int all = 0, done = 0;
                for (JsonObject b : s.filter("children", "classId", str(c, "classId"))) {
                    all++;
                    if (s.find("babyComments", "babyId", str(b, "babyId")) != null) done++;
                }
                classInfo.add(map("classId", str(c, "classId"), "className", str(c, "className"), "classNum", done,
                        "classNoCommentNum", all - done, "commentRest", all == 0 ? 0 : (double) done / all));
                commented += done;
                notCommented += all - done;
            }
            int total = commented + notCommented;
            return map("code", "1111", "result", map("schoolInfo", map("commentNum", commented, "nocommentNum", notCommented,
                    "commentNumRest", (total == 0 ? 0 : commented * 100 / total) + "%"), "classInfo", classInfo));
        });

        s.route(C + "headmasterCommentsView.do", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject cm : NoticeRoutes.newestFirst(s.filter("babyComments", null, null), "addedtime")) {
                JsonObject child = s.find("children", "babyId", str(cm, "babyId"));
                if (!str(child, "classId").equals(req.param("classId", ""))) continue;
                list.add(map("childName", str(child, "babyName"), "babyHeadImg", str(child, "babyIco"),
                        "teacherName", str(s.find("teachers", "teacherId", str(cm, "teacherId")), "nickName"),
                        "content", str(cm, "content"), "addTime", str(cm, "addedtime"), "voiceUrl", str(cm, "voice"),
                        "voiceLength", str(cm, "voiceLength")));
            }
            return map("code", "1111", "result", map("list", list));
        });

        s.route("/jinanyouer/getClassesAndTeachersBySchoolID.action", req -> {
            List<Map<String, Object>> msg = new ArrayList<>();
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolid", ""))) {
                List<Map<String, Object>> teachers = new ArrayList<>();
                for (JsonObject t : s.filter("teachers", "schoolId", str(c, "schoolId"))) {
                    if (t.getAsJsonArray("classIds").contains(new JsonPrimitive(str(c, "classId")))) {
                        teachers.add(map("userid", str(t, "teacherId"), "nickname", str(t, "nickName"), "headimg", str(t, "headImg")));
                    }
                }
                msg.add(map("classid", str(c, "classId"), "classname", str(c, "className"), "teachers", teachers));
            }
            return map("msg", msg);
        });

        s.route("/jinanyouer/getCommentListByTeacher.action", req -> {
            Map<String, Map<String, Object>> byChild = new LinkedHashMap<>();
            for (JsonObject cm : NoticeRoutes.newestFirst(s.filter("babyComments", "teacherId", req.param("userid", "")), "addedtime")) {
                JsonObject child = s.find("children", "babyId", str(cm, "babyId"));
                Map<String, Object> row = byChild.get(str(cm, "babyId"));
                if (row == null) {
                    row = map("childname", str(child, "babyName"), "babyheadimg", str(child, "babyIco"), "babyComments", new ArrayList<>());
                    byChild.put(str(cm, "babyId"), row);
                }
                ((List<Object>) row.get("babyComments")).add(map("content", str(cm, "content"), "addedtime", str(cm, "addedtime")));
            }
            return map("commentCounts", byChild.size(), "commentList", new ArrayList<>(byChild.values()));
        });

        s.route("/suncomment/media/", req -> HomeworkRoutes.media(req.path,
                HomeworkRoutes.seconds(s, req.path, "babyComments", "voice", "voiceLength")));
    }
}
