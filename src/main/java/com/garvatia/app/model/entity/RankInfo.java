/*
 * One ranking row: its position, the user's id, name and avatar, the tip total and a two-part
 * level array, all set and read through accessors.
 */
package com.garvatia.app.model.entity;

/**
 * One row of the tip ranking; userLevel is {level, subLevel}.
 */
public class RankInfo {
    /**
     * Position as delivered. Nothing here derives it from tipAmount.
     */
    private int number;
    private int userId;
    private String userName;
    private String avatar;
    private double tipAmount;
    /**
     * Stored as passed, not copied, and nothing here checks that it holds two entries before index
     * 1 is read.
     */
    private int[] userLevel;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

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

    public double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public int[] getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int[] userLevel) {
        this.userLevel = userLevel;
    }
}
