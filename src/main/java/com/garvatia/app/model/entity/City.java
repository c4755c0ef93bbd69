/*
 * A city entry that an index-bar list can sort and group. getTarget hands the city name to the
 * pinyin base class, and the Parcelable methods let the object travel between screens.
 * writeToParcel and the Parcel constructor must stay in step, writing and reading id, name,
 * longitude and latitude in the same order.
 */
package com.garvatia.app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A city of the city picker, indexed by the pinyin of its name. It travels back to the caller as
 * the "city" extra.
 */
public class City extends BaseIndexPinyinBean implements Parcelable {
    private int cityId;
    private String cityName;
    private double longitude;
    private double latitude;

    public City() {
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public String getTarget() {
        // The name is the text the base class works from for sorting and the index letter.
        return cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }

    /**
     * Reads in the exact order writeToParcel wrote. Swapping the two doubles would silently
     * exchange longitude and latitude.
     */
    protected City(Parcel in) {
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
