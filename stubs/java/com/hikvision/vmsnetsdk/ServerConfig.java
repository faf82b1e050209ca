// Stand-in for the Hikvision VMS SDK: the video platform's configuration (the app reads none of it).
package com.hikvision.vmsnetsdk;

public class ServerConfig {
}
