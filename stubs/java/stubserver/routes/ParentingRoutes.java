// The app server's stand-in: routes of the Parenting area (articles, banner, read counts, collections).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static stubserver.StubServer.map;
import static stubserver.StubServer.str;

public class ParentingRoutes {
    /** The app calls the same parenting endpoints under both prefixes. */
    static final String[] PREFIXES = {"/notice/api/parenting/", "/sunnotice/api/parenting/"};

    public static void register(final StubServer s) {
        route(s, "cmsResourceArticleList.do", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(s)) {
                if (req.param("classid", "").isEmpty() || str(a, "classid").equals(req.param("classid"))) rows.add(a);
            }
            int size = req.intParam("pagesize", 10);
            return map("message", "success", "result", map("allpagesize", StubServer.pageCount(rows.size(), size),
                    "cmsResourceArticleList", StubServer.page(rows, req.intParam("pageindex", 0) + 1, size)));
        });
        route(s, "cmsResourceArticleimg.do", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(s)) if (a.has("banner") && a.get("banner").getAsBoolean()) rows.add(a);
            return map("message", "success", "result", map("cmsResourceArticleimglist", rows));
        });
        route(s, "updateCmsResourceArticleById.do", req -> {
            JsonObject a = s.find("articles", "id", req.param("id", ""));
            if (a == null) return map("message", "fail");
            a.addProperty("onclick", a.get("onclick").getAsInt() + 1);
            return map("message", "success", "result", map("onclick", a.get("onclick")));
        });
        route(s, "isArticleCollection.do", req -> map("message", "success",
                "result", map("counts", collections(s, req.param("userid", ""), req.param("articleid", "")).size())));
        route(s, "addArticleCollection.do", req -> {
            String user = req.param("userid", ""), id = req.param("articleid", "");
            if (user.isEmpty() || s.find("articles", "id", id) == null) return collectState("fail", "文章不存在");
            if (!collections(s, user, id).isEmpty()) return collectState("fail", "已收藏过该文章");
            JsonObject c = new JsonObject();
            c.addProperty("userid", user);
            c.addProperty("articleid", id);
            c.addProperty("type", req.param("type", "1"));
            s.array("articleCollections").add(c);
            return collectState("success", "收藏成功");
        });
        route(s, "delArticleCollection.do", req -> {
            List<JsonObject> found = collections(s, req.param("userid", ""), req.param("articleid", ""));
            if (found.isEmpty()) return collectState("fail", "未收藏该文章");
            for (JsonObject c : found) s.array("articleCollections").remove(c);
            return collectState("success", "取消收藏成功");
        });
        route(s, "articleCollectionList.do", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.filter("articleCollections", "userid", req.param("userid", ""))) {
                if (str(c, "type").equals(req.param("type", "1"))) rows.add(0, s.find("articles", "id", str(c, "articleid")));
            }
            return map("message", "success", "result", map("articleCollectionList", rows));
        });
    }

    static void route(StubServer s, String name, StubServer.Handler h) {
        for (String p : PREFIXES) s.route(p + name, h);
    }

    /** The articles, the latest newspath first. */
    static List<JsonObject> newestFirst(StubServer s) {
        List<JsonObject> l = s.filter("articles", null, null);
        Collections.sort(l, (a, b) -> str(b, "newspath").compareTo(str(a, "newspath")));
        return l;
    }

    static List<JsonObject> collections(StubServer s, String user, String articleId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.filter("articleCollections", "userid", user)) {
            if (str(c, "articleid").equals(articleId)) l.add(c);
        }
        return l;
    }

    static Object collectState(String result, String msg) {
        return map("result", map("result", result, "msg", msg));
    }
}
