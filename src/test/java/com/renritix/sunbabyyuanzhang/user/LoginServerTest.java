package com.renritix.sunbabyyuanzhang.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qiniu.android.http.ResponseInfo;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.QiNiuUploadUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginServerTest extends AppTest {
    private static int code(String json) {
        return new JsonParser().parse(json).getAsJsonObject().get("code").getAsInt();
    }

    @Test
    public void theLoginAnswerFillsTheAppsLoginStateAndANewerLoginMakesItsToken1008() throws Exception {
        String old = login().getData().getToken();
        UserLoginManager m = UserLoginManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("r1001", m.getUserId());
        assertEquals("王园长", m.getUserNick());
        assertEquals("阳光幼儿园", m.getCurSchoolName());
        assertEquals("1", m.getNoticePower());
        List<UserLoginInfoBean.DataBean.SchoolListBean> schools = m.getSchoolList();
        assertEquals("s2", schools.get(1).getSchoolId());
        assertEquals("1", schools.get(0).getPositionMap().getLogo000300().getModuleShow());
        assertEquals("0", schools.get(1).getPositionMap().getLogo000300().getModuleShow());
        assertEquals(3, QiNiuTokenManager.getInstance(RuntimeEnvironment.getApplication()).getTouXiangToken().split(":").length);
        assertEquals(1111, code(post("/sunuser/api/rongyun/getToken.do", "token", old)));
        login();
        assertEquals(1008, code(post("/sunuser/api/rongyun/getToken.do", "token", old)));
        assertEquals(1111, code(post("/sunuser/api/rongyun/getToken.do", "token", m.getUserToken())));
    }

    @Test
    public void anUploadedAvatarIsServedBack() throws Exception {
        login();
        byte[] img = {1, 2, 3, (byte) 0xff};
        ResponseInfo[] done = new ResponseInfo[1];
        QiNiuUploadUtil.getInstance().getUploadManager().put(img, "me.jpg",
                QiNiuTokenManager.getInstance(RuntimeEnvironment.getApplication()).getTouXiangToken(),
                (key, info, res) -> done[0] = info, null);
        waitFor(() -> done[0] != null);
        assertEquals(true, done[0].isOK());
        String token = UserLoginManager.getInstance(RuntimeEnvironment.getApplication()).getUserToken();
        post("/sunuser/api/user/update.do", "token", token, "updateType", "ico", "content", "me.jpg");
        JsonObject info = new JsonParser().parse(post("/sunuser/api/user/info.do", "token", token)).getAsJsonObject();
        try (java.io.InputStream in = new URL(info.getAsJsonObject("data").get("userIco").getAsString()).openStream()) {
            assertArrayEquals(img, in.readAllBytes());
        }
    }
}
