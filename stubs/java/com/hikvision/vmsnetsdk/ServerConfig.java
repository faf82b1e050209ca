// Stand-in for the Hikvision VMS SDK: the video platform's configuration, filled by getServerConfig.
package com.hikvision.vmsnetsdk;

public class ServerConfig {
    String address;
}
