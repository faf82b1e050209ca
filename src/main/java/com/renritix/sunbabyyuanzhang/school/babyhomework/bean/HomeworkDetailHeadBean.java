package com.renritix.sunbabyyuanzhang.school.babyhomework.bean;

/**
 * One page of the homework detail head: sign 1 an image (path), sign 2 a video (cover path and
 * videoPath).
 */
public class HomeworkDetailHeadBean {

    private int sign;
    private String path;
    private String videoPath;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
