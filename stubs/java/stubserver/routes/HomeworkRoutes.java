// The app server's stand-in: routes of the Homework area (parent-child homework of a school, the children's submissions, their voice notes and pictures).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

/**
 * Seed keys: homework {jobId, schoolId, classId, teacherId, jobTitle, jobContent, publishTime, jobImag (URLs joined by
 * ","), jobVoice, voiceTime, jobVideo, videoCover}; homeworkSubmissions {jobId, babyId, subTime, subJobContent,
 * subJobImag, subJobVoice, subVoiceTime, subJobVideo, subVideoCover, redFlowerNum ("" = not corrected), content}.
 */
public class HomeworkRoutes {
    static final String J = "/sunjobph/api/nursery/job/";

    public static void register(final StubServer s) {
        s.tokenRoute(J + "listByTeacher.do", req -> {
            String classId = req.param("classId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject j : NoticeRoutes.newestFirst(s.filter("homework", "schoolId", req.param("schoolId", "")), "publishTime")) {
                if (!classId.isEmpty() && !classId.equals(str(j, "classId"))) continue;
                Map<String, Object> row = map("subCount", s.filter("homeworkSubmissions", "jobId", str(j, "jobId")).size(),
                        "babysCount", s.filter("children", "classId", str(j, "classId")).size(),
                        "className", str(s.find("classes", "classId", str(j, "classId")), "className"),
                        "nickName", str(s.find("teachers", "teacherId", str(j, "teacherId")), "nickName"),
                        "headImg", str(s.find("teachers", "teacherId", str(j, "teacherId")), "headImg"), "delFlag", "0");
                for (String f : j.keySet()) row.put(f, str(j, f));
                rows.add(row);
            }
            int size = req.intParam("pageSize", 10);
            return map("code", 1111, "msg", "", "count", rows.size(), "allpagesize", StubServer.pageCount(rows.size(), size),
                    "data", StubServer.page(rows, req.intParam("page", 1), size));
        });

        s.tokenRoute(J + "submitList.do", req -> {
            String babyId = req.param("babyId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject sub : NoticeRoutes.newestFirst(s.filter("homeworkSubmissions", "jobId", req.param("jobId", "")), "subTime")) {
                if (!babyId.isEmpty() && !babyId.equals(str(sub, "babyId"))) continue;
                JsonObject child = s.find("children", "babyId", str(sub, "babyId"));
                Map<String, Object> row = map("childName", str(child, "babyName"), "babyHeadImg", str(child, "babyIco"));
                for (String f : sub.keySet()) row.put(f, str(sub, f));
                rows.add(row);
            }
            return map("code", 1111, "msg", "", "data", rows);
        });

        // Media named by the seed: a voice note as a silent WAV as long as its record says, a picture as a small PNG.
        s.route("/sunjobph/media/", req -> media(req.path, seconds(s, req.path, "homework", "jobVoice", "voiceTime",
                "homeworkSubmissions", "subJobVoice", "subVoiceTime")));
    }

    /** The "mm:ss" length of the seed record (of the given key/url field/length field triples) whose voice URL ends in path; -1 if none. */
    static int seconds(StubServer s, String path, String... keyUrlLength) {
        for (int i = 0; i < keyUrlLength.length; i += 3) {
            for (JsonObject o : s.filter(keyUrlLength[i], null, null)) {
                if (!path.isEmpty() && str(o, keyUrlLength[i + 1]).endsWith(path)) {
                    String[] t = str(o, keyUrlLength[i + 2]).split(":");
                    return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
                }
            }
        }
        return -1;
    }

    static StubServer.Reply media(String path, int seconds) throws Exception {
        if (path.endsWith(".png")) {
            return new StubServer.Reply(200, "image/png", StubServer.picture(path));
        }
        if (path.endsWith(".wav") && seconds >= 0) {
            int rate = 8000, n = rate * seconds;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("RIFF".getBytes());
            le(out, 36 + n, 4);
            out.write("WAVEfmt ".getBytes());
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, rate, 4);
            le(out, rate, 4);
            le(out, 1, 2);
            le(out, 8, 2);
            out.write("data".getBytes());
            le(out, n, 4);
            for (int i = 0; i < n; i++) out.write(128);
            return new StubServer.Reply(200, "audio/wav", out.toByteArray());
        }
        return new StubServer.Reply(404, "text/plain", "no such media".getBytes());
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >> (8 * i));
    }
}
