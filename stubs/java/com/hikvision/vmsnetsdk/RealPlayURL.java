// Stand-in for the Hikvision VMS SDK: holder of a camera's live-play URLs.
package com.hikvision.vmsnetsdk;

public class RealPlayURL {
}
