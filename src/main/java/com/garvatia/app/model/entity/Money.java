/*
 * One recharge option: a product id, the face value as a double and a checked flag for the
 * selection list.
 */
package com.garvatia.app.model.entity;

/**
 * A recharge amount option.
 */
public class Money {
    private String productId;
    private double faceValue;
    /**
     * Selection state only. Nothing here unchecks the other options when this one is set.
     */
    private boolean checked;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
