// The app server's stand-in: routes of the Message area (contacts, friends and friend requests, blacklist, IM groups).
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class MessageRoutes {
    static final String R = "/sunuser/api/rongyun/";

    interface UserHandler {
        Object handle(Req req, String me) throws Exception;
    }

    public static void register(final StubServer s) {
        s.route("/jinanyouer/searchFriends.action", req -> {
            Map<String, Object> p = byPhone(s, req.param("username", ""));
            if (p == null) return map("result", "fail", "msg", "用户不存在");
            return map("result", "success", "msg", map("username", req.param("username"), "nickname", p.get("nickName"),
                    "headimg", p.get("headImg"), "roleid", p.get("roleId"), "position", p.get("position"),
                    "classname", p.get("className"), "schoolname", p.get("schoolName")));
        });
        user(s, "searchFriends.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            Map<String, Object> p = byPhone(s, req.param("userName", ""));
            if (p != null) list.add(map("headImg", p.get("headImg"), "nickName", p.get("nickName"),
                    "isFriend", isFriend(s, me, (String) p.get("roleId")) ? "1" : "0", "roleId", p.get("roleId"),
                    "position", p.get("position"), "className", p.get("className"), "schoolInfo", p.get("schoolName")));
            return ok(list);
        });
        user(s, "userRoleProvider.do", (req, me) -> {
            Map<String, Object> p = person(s, req.param("roleId", ""));
            return p == null ? map("code", 1003, "msg", "该用户不存在") : ok(p);
        });
        user(s, "getBabyListByRoleId.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            JsonObject parent = s.find("parents", "roleId", req.param("roleId", ""));
            for (JsonObject b : parent == null ? new ArrayList<JsonObject>() : babies(s, parent)) {
                if (str(b, "schoolId").equals(req.param("schoolId", ""))) list.add(map("childImg", str(b, "babyIco"),
                        "childName", str(b, "babyName"), "className", str(s.find("classes", "classId", str(b, "classId")), "className")));
            }
            return ok(list);
        });
        user(s, "getUserByBabyID.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject p : s.filter("parents", null, null)) {
                if (has(p.getAsJsonArray("babyIds"), req.param("babyId", ""))) list.add(map("roleId", str(p, "roleId"),
                        "nickName", str(p, "nickName"), "headImg", str(p, "headImg"), "relation", str(p, "relation"),
                        "phone", str(p, "userName")));
            }
            return ok(list);
        });
        user(s, "getGroupBySchoolId.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                List<Object> teachers = new ArrayList<>();
                for (JsonObject t : s.filter("teachers", null, null)) {
                    if (has(t.getAsJsonArray("classIds"), str(c, "classId"))) teachers.add(map("roleId", str(t, "roleId"),
                            "nickName", str(t, "nickName"), "headImg", str(t, "headImg"), "phone", str(t, "userName")));
                }
                list.add(map("classId", str(c, "classId"), "className", str(c, "className"), "teacherList", teachers));
            }
            return ok(list);
        });
        user(s, "getAllClass.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject c : s.filter("classes", "schoolId", req.param("schoolId", ""))) {
                list.add(map("classId", str(c, "classId"), "className", str(c, "className")));
            }
            return ok(list);
        });
        user(s, "getStudentByClassId.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : s.filter("children", "classId", req.param("classId", ""))) {
                list.add(map("childId", str(b, "babyId"), "childName", str(b, "babyName"), "childImg", str(b, "babyIco"),
                        "sex", str(b, "sex"), "birthday", str(b, "birth")));
            }
            return ok(list);
        });
        user(s, "getUserJoinGroups.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject g : s.filter("imGroups", null, null)) {
                if (has(g.getAsJsonArray("members"), me)) list.add(map("groupId", str(g, "groupId"),
                        "groupName", str(g, "groupName"), "groupImg", str(g, "groupImg")));
            }
            return ok(list);
        });
        user(s, "groupProvider.do", (req, me) -> {
            JsonObject g = s.find("imGroups", "groupId", req.param("groupId", ""));
            return g == null ? map("code", 1003, "msg", "该群组不存在")
                    : ok(map("groupName", str(g, "groupName"), "groupImg", str(g, "groupImg")));
        });
        user(s, "queryGroupUserList.do", (req, me) -> {
            JsonObject g = s.find("imGroups", "groupId", req.param("groupId", ""));
            if (g == null) return map("code", 1003, "msg", "该群组不存在");
            List<Object> list = new ArrayList<>();
            for (JsonElement id : g.getAsJsonArray("members")) {
                Map<String, Object> p = person(s, id.getAsString());
                JsonObject parent = s.find("parents", "roleId", id.getAsString());
                List<JsonObject> kids = parent == null ? new ArrayList<JsonObject>() : babies(s, parent);
                list.add(map("roleId", id.getAsString(), "position", p.get("position"),
                        "forbidden", has(g.getAsJsonArray("gagged"), id.getAsString()) ? "1" : "0",
                        "childName", kids.isEmpty() ? "" : str(kids.get(0), "babyName"), "relation", str(parent, "relation"),
                        "nickName", p.get("nickName"), "headImg", p.get("headImg")));
            }
            return ok(list);
        });
        user(s, "addGagUser.do", (req, me) -> gag(s, req, true));
        user(s, "relieveGagUser.do", (req, me) -> gag(s, req, false));
        user(s, "getFriends.do", (req, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : s.array("friends")) {
                JsonObject f = e.getAsJsonObject();
                String other = me.equals(str(f, "a")) ? str(f, "b") : me.equals(str(f, "b")) ? str(f, "a") : null;
                Map<String, Object> p = other == null ? null : person(s, other);
                if (p != null) list.add(map("roleId", other, "nickName", p.get("nickName"), "headImg", p.get("headImg"),
                        "phone", p.get("phone")));
            }
            return ok(list);
        });
        user(s, "isFriends.do", (req, me) -> ok(isFriend(s, me, req.param("friendRoleId", "")) ? "1" : "0"));
        user(s, "publishMessage.do", (req, me) -> {
            String to = req.param("friendRoleId", "");
            if (person(s, to) == null) return map("code", 1003, "msg", "该用户不存在");
            if (isFriend(s, me, to)) return map("code", 1005, "msg", "你们已是好友关系");
            if (pair(s, "friendRequests", "from", me, "to", to) == null) {
                s.array("friendRequests").add(obj("from", me, "to", to));
            }
            return map("code", 1111, "msg", "好友请求已发送");
        });
        user(s, "addFriend.do", (req, me) -> {
            String from = req.param("friendRoleId", "");
            JsonObject request = pair(s, "friendRequests", "from", from, "to", me);
            if (request == null) return map("code", 1006, "msg", "没有该好友请求");
            s.array("friendRequests").remove(request);
            if (!isFriend(s, me, from)) s.array("friends").add(obj("a", me, "b", from));
            return map("code", 1111, "msg", "添加成功");
        });
        user(s, "delFriend.do", (req, me) -> {
            String other = req.param("friendRoleId", "");
            for (Iterator<JsonElement> it = s.array("friends").iterator(); it.hasNext(); ) {
                JsonObject f = it.next().getAsJsonObject();
                if (str(f, "a").equals(me) && str(f, "b").equals(other) || str(f, "a").equals(other) && str(f, "b").equals(me)) {
                    it.remove();
                }
            }
            return map("code", 1111, "msg", "删除成功");
        });
        user(s, "queryBlackUser.do", (req, me) -> ok(pair(s, "blackList", "roleId", me, "blackRoleId", req.param("roleId", "")) != null));
        user(s, "addBlackUser.do", (req, me) -> {
            String other = req.param("toBlackRoleId", "");
            if (pair(s, "blackList", "roleId", me, "blackRoleId", other) == null) {
                s.array("blackList").add(obj("roleId", me, "blackRoleId", other));
            }
            return map("code", 1111, "msg", "添加黑名单成功");
        });
        user(s, "unblackUser.do", (req, me) -> {
            s.array("blackList").remove(pair(s, "blackList", "roleId", me, "blackRoleId", req.param("toBlackRoleId", "")));
            return map("code", 1111, "msg", "移除黑名单成功");
        });
    }

    /** A token route under /sunuser/api/rongyun/ whose handler gets the caller's roleId. */
    static void user(StubServer s, String name, UserHandler h) {
        s.tokenRoute(R + name, req -> {
            JsonObject a = req.user();
            return a == null ? map("code", 1003, "msg", "该账号不存在") : h.handle(req, str(a, "roleId"));
        });
    }

    static Map<String, Object> ok(Object data) {
        return map("code", 1111, "msg", "success", "data", data);
    }

    static Map<String, Object> gag(StubServer s, Req req, boolean on) {
        JsonObject g = s.find("imGroups", "groupId", req.param("groupId", ""));
        String roleId = req.param("roleId", "");
        if (g == null || !has(g.getAsJsonArray("members"), roleId)) return map("code", 1003, "msg", "该群成员不存在");
        JsonArray gagged = g.getAsJsonArray("gagged");
        gagged.remove(new JsonPrimitive(roleId));
        if (on) gagged.add(roleId);
        return map("code", 1111, "msg", on ? "设置禁言成功" : "解除禁言成功");
    }

    /** A principal (32), teacher (33) or parent (16) by roleId, as the IM screens show them; null if none. */
    static Map<String, Object> person(StubServer s, String roleId) {
        JsonObject p = s.find("accounts", "roleId", roleId);
        if (p != null) {
            return info(p, roleId, str(p, "roleCode"), str(p, "userIco"), "", school(s, p.getAsJsonArray("schoolIds").get(0).getAsString()));
        }
        if ((p = s.find("teachers", "roleId", roleId)) != null) {
            List<String> names = new ArrayList<>();
            for (JsonElement c : p.getAsJsonArray("classIds")) names.add(str(s.find("classes", "classId", c.getAsString()), "className"));
            return info(p, roleId, "33", str(p, "headImg"), String.join("、", names), school(s, str(p, "schoolId")));
        }
        if ((p = s.find("parents", "roleId", roleId)) != null) {
            List<JsonObject> kids = babies(s, p);
            JsonObject kid = kids.isEmpty() ? null : kids.get(0);
            return info(p, roleId, "16", str(p, "headImg"), str(s.find("classes", "classId", str(kid, "classId")), "className"),
                    school(s, str(kid, "schoolId")));
        }
        return null;
    }

    static Map<String, Object> info(JsonObject p, String roleId, String position, String headImg, String className, String schoolName) {
        return map("roleId", roleId, "nickName", str(p, "nickName"), "headImg", headImg, "phone", str(p, "userName"),
                "position", position, "className", className, "schoolName", schoolName);
    }

    static Map<String, Object> byPhone(StubServer s, String phone) {
        for (String key : new String[]{"accounts", "teachers", "parents"}) {
            JsonObject p = s.find(key, "userName", phone);
            if (p != null) return person(s, str(p, "roleId"));
        }
        return null;
    }

    static String school(StubServer s, String schoolId) {
        return str(s.find("schools", "schoolId", schoolId), "schoolName");
    }

    static List<JsonObject> babies(StubServer s, JsonObject parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : parent.getAsJsonArray("babyIds")) list.add(s.find("children", "babyId", id.getAsString()));
        return list;
    }

    static boolean isFriend(StubServer s, String x, String y) {
        return pair(s, "friends", "a", x, "b", y) != null || pair(s, "friends", "a", y, "b", x) != null;
    }

    /** The record of array key with field f1 = v1 and f2 = v2, or null. */
    static JsonObject pair(StubServer s, String key, String f1, String v1, String f2, String v2) {
        for (JsonObject o : s.filter(key, f1, v1)) if (str(o, f2).equals(v2)) return o;
        return null;
    }

    static boolean has(JsonArray a, String value) {
        return a != null && a.contains(new JsonPrimitive(value));
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
