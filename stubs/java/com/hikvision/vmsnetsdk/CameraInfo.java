// Stand-in for the Hikvision VMS SDK: a camera of the video platform.
package com.hikvision.vmsnetsdk;

public class CameraInfo {
}
