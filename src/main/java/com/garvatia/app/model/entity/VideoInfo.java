/*
 * A clip record that LitePal can save as a table row through LitePalSupport, and that Android can
 * pass between components through Parcelable. writeToParcel and the Parcel constructor write and
 * read the same ten fields in the same order. Both leave out checked and any state held by
 * LitePalSupport, so an object rebuilt from a Parcel starts unchecked with base-class state at its
 * defaults.
 */
package com.garvatia.app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * A recorded clip in the local video library (a LitePal row): the file, its cover and duration
 * (ms, as a decimal string), where it was taken and for which task and user. checked is list
 * state only and is not stored.
 */
public class VideoInfo extends LitePalSupport implements Parcelable {
    private String filePath;
    private String videoCover;
    /**
     * Decimal text in milliseconds, so 90 seconds is "90000". Parse it with Long.parseLong before
     * any arithmetic.
     */
    private String videoDuration;
    private Date createTime;
    private String taskId;
    private double latitude;
    private double longitude;
    private double altitude;
    private String address;
    private int userId;
    /**
     * Not written to the Parcel either, so it is false on the receiving side.
     */
    private transient boolean checked;

    public VideoInfo() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Must read the fields in the order writeToParcel writes them. Any mismatch shifts every later
     * value.
     */
    protected VideoInfo(Parcel in) {
        filePath = in.readString();
        videoCover = in.readString();
        videoDuration = in.readString();
        long time = in.readLong();
        // -1 is the marker writeToParcel uses for a null createTime, so it comes back as null. A
        // Date whose time is exactly -1 ms also comes back as null.
        createTime = time == -1 ? null : new Date(time);
        taskId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        address = in.readString();
        userId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(videoCover);
        dest.writeString(videoDuration);
        // A Date is written as its epoch milliseconds, with -1 standing for null.
        dest.writeLong(createTime == null ? -1 : createTime.getTime());
        dest.writeString(taskId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeString(address);
        dest.writeInt(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to rebuild VideoInfo objects and arrays from a Parcel.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
