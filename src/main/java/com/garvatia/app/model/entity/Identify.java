/*
 * Pairs a tile's id, label and authStatus with imageRes, the per-state icon array. Nothing here
 * checks that a status is a valid index into that array.
 */
package com.garvatia.app.model.entity;

/**
 * One verification tile. imageRes holds the icons for checked, failed and checking.
 */
public class Identify {
    private int id;
    private String name;
    private int authStatus;
    /**
     * Stored as passed, not copied, so later changes to the caller's array show up here.
     */
    private int[] imageRes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int[] getImageRes() {
        return imageRes;
    }

    public void setImageRes(int[] imageRes) {
        this.imageRes = imageRes;
    }
}
