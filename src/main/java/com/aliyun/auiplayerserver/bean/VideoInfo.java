/*
 * Carries a video's title between screens as a Parcelable. writeToParcel writes the title, and the
 * Parcel constructor reads it back, so both must keep the same fields in the same order.
 */
package com.aliyun.auiplayerserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of the video app, handed between its screens.
 */
public class VideoInfo implements Parcelable {
    public String title;

    public VideoInfo(String title) {
        this.title = title;
    }

    /**
     * Called only through CREATOR, reading in the order writeToParcel wrote.
     */
    protected VideoInfo(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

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
