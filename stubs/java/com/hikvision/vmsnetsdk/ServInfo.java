// Stand-in for the Hikvision VMS SDK: login state of the video platform (session id, verification-code key).
package com.hikvision.vmsnetsdk;

public class ServInfo {
    String sessionID;
    String verifCodeKey = "";

    public String getSessionID() {
        return sessionID;
    }

    public String getVerifCodeKey() {
        return verifCodeKey;
    }
}
