/*
 * Serializable holder for a stream's play URL, user name, password and display name, read and
 * written only through its getters and setters with no checks, so any field may be null until set
 * and Java serialization can carry it between components.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.bean;

import java.io.Serializable;

public class Tongdao implements Serializable {
    private String playurl;
    private String password;
    private String tongdaoname;
    private String username;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getTongdaoname() {
        return tongdaoname;
    }

    public void setTongdaoname(String tongdaoname) {
        this.tongdaoname = tongdaoname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
