/*
 * One tip option: an int face value and a checked flag for the selection list. Unlike Money, the
 * value here is a whole number.
 */
package com.garvatia.app.model.entity;

/**
 * A tip amount option.
 */
public class RedReward {
    private int faceValue;
    private boolean checked;

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
