// Stand-in for the Hikvision VMS SDK (camera platform, a device): login opens a session when address
// and user are given; the play token is derived from the session.
package com.hikvision.vmsnetsdk;

import android.text.TextUtils;

import java.util.UUID;

public class VMSNetSDK {
    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    public boolean getServerConfig(String servAddr, ServerConfig serverConfig, boolean isHttps) {
        return !TextUtils.isEmpty(servAddr) && serverConfig != null;
    }

    public boolean safeLoginNewPlatform(String servAddr, String userName, String password, String macAddress, int loginType,
                                        String sipPort, String verifCode, String verifCodeKey, ServInfo servInfo,
                                        ServerConfig serverConfig) {
        return login(servAddr, userName, password, macAddress, servInfo);
    }

    public boolean login(String servAddr, String userName, String password, String macAddress, ServInfo servInfo) {
        if (TextUtils.isEmpty(servAddr) || TextUtils.isEmpty(userName) || servInfo == null) return false;
        servInfo.sessionID = UUID.randomUUID().toString().replace("-", "");
        return true;
    }

    public String getPlayToken(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) return null;
        return Integer.toHexString(("play:" + sessionID).hashCode());
    }
}
