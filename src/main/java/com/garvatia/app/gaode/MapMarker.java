/*
 * Holds one map marker's data in plain fields with getters and setters, and moves it between
 * components through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types, because a Parcel carries no field names. CREATOR is what
 * the platform calls to rebuild a marker. The position goes behind a presence byte, so a marker
 * with no location comes back with a null position.
 */
package com.garvatia.app.gaode;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * One post or task shown on a map: where it is and what its list row and detail screen need.
 * Travels to the detail screens as the Parcelable extra "marker". A marker with a task id opens
 * the task detail, one without it the post detail; type 2 marks a group task.
 */
public class MapMarker implements Parcelable {
    /**
     * LatLng is never written as an object: only its latitude and longitude doubles go into the
     * Parcel, and reading builds a new LatLng.
     */
    private LatLng position;
    private String id;
    private String taskId;
    private int type;
    private int userId;
    private String userName;
    private String avatar;
    private String image;
    private String createTime;
    private String content;
    private String address;
    private long countDown;

    /**
     * Leaves the strings and position null and the numbers 0. writeToParcel handles all of these,
     * because writeString accepts null and the position has its own flag.
     */
    public MapMarker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker at (10.0, 20.0) writes 1, 10.0, 20.0. With no position only the 0 byte is
        // written and no doubles follow.
        dest.writeByte((byte) (position != null ? 1 : 0));
        if (position != null) {
            dest.writeDouble(position.latitude);
            dest.writeDouble(position.longitude);
        }
        // A null string is written as null and read back as null, so fields that were never set
        // stay unset.
        dest.writeString(id);
        dest.writeString(taskId);
        // type and userId are both ints, so swapping them here but not in the reader would swap
        // their values silently, with no error.
        dest.writeInt(type);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(image);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeString(address);
        dest.writeLong(countDown);
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected MapMarker(Parcel in) {
        // Any nonzero byte means a position follows. Java evaluates arguments left to right, so
        // the first double read becomes the latitude, matching the write order.
        if (in.readByte() != 0) {
            position = new LatLng(in.readDouble(), in.readDouble());
        }
        id = in.readString();
        taskId = in.readString();
        type = in.readInt();
        userId = in.readInt();
        userName = in.readString();
        avatar = in.readString();
        image = in.readString();
        createTime = in.readString();
        content = in.readString();
        address = in.readString();
        countDown = in.readLong();
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild markers from a Parcel.
     */
    public static final Creator<MapMarker> CREATOR = new Creator<MapMarker>() {
        @Override
        public MapMarker createFromParcel(Parcel source) {
            return new MapMarker(source);
        }

        @Override
        public MapMarker[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it.
            return new MapMarker[size];
        }
    };
}
