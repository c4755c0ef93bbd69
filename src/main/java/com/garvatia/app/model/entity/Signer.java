/*
 * Plain holder for one check-in user: an int id, a display name and an avatar, set through paired
 * accessors and starting at 0 or null.
 */
package com.garvatia.app.model.entity;

/**
 * A user who checked in at a post (到此一游).
 */
public class Signer {
    private int userId;
    private String userName;
    private String avatar;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
