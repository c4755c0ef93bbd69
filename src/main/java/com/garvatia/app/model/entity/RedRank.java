/*
 * One tipper row that implements Serializable so a list of them can travel in an Intent. All four
 * fields are plain and serialize by default, with no custom write or read.
 */
package com.garvatia.app.model.entity;

import java.io.Serializable;

/**
 * One tipper of a post, handed to the ranking screen in an ArrayList extra.
 */
public class RedRank implements Serializable {
    private int userId;
    private String userNickName;
    private String userAvatar;
    /**
     * The amount this user tipped, as a double, so it can carry binary rounding.
     */
    private double amount;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
