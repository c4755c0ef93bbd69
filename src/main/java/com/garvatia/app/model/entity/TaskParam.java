/*
 * Carries a task's id, address, coordinates and floor as a Parcelable. writeToParcel and the
 * protected Parcel constructor walk the fields in the same order. CREATOR uses that constructor to
 * rebuild the object.
 */
package com.garvatia.app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
传递给子Fragment的任务参数
 */

public class TaskParam implements Parcelable {
    private String taskId;
    private String taskAddress;
    /**
     * Latitude and longitude stay 0.0 when never set, which looks the same as a real zero.
     */
    private double latitude;
    private double longitude;
    /**
     * The floor is text, so values are passed on without any numeric check.
     */
    private String floor;

    public TaskParam() {
    }

    public String getFloor() {
        return floor;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTaskAddress() {
        return taskAddress;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTaskAddress(String taskAddress) {
        this.taskAddress = taskAddress;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is string, string, double, double, string, and it must match the reading
     * constructor exactly. Otherwise a double is read where a string was written, and every later
     * field is corrupted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeString(this.taskAddress);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.floor);
    }

    /**
     * A null string written by writeString reads back as null.
     */
    protected TaskParam(Parcel in) {
        this.taskId = in.readString();
        this.taskAddress = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.floor = in.readString();
    }

    /**
     * Required static factory that Android uses to unparcel instances and arrays.
     */
    public static final Parcelable.Creator<TaskParam> CREATOR = new Parcelable.Creator<TaskParam>() {
        @Override
        public TaskParam createFromParcel(Parcel source) {
            return new TaskParam(source);
        }

        @Override
        public TaskParam[] newArray(int size) {
            return new TaskParam[size];
        }
    };
}
