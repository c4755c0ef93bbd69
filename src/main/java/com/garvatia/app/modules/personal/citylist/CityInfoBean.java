/*
 * Holds one city entry (first letter, sort key, id, name, pinyin, code and two pairs of
 * coordinates) plus an optional list of child entries, and carries it between Android components
 * as a Parcel. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. That order differs from the declaration order because cityCode comes after the
 * coordinates.
 */
package com.garvatia.app.modules.personal.citylist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CityInfoBean implements Parcelable {
    private String fistLetter;
    private int sort;
    private String cityId;
    private String cityName;
    private String pinYin;
    private String cityCode;
    /**
     * The four coordinates are boxed Doubles written with writeValue, so a null coordinate
     * survives the round trip instead of becoming zero.
     */
    private Double gisGcj02Lat;
    private Double gisGcj02Lng;
    private Double gisBd09Lat;
    private Double gisBd09Lng;

    private ArrayList<CityInfoBean> children;

    public CityInfoBean() {

    }

    @Override
    public String toString() {
        return "CityInfoBean{" +
                "fistLetter='" + fistLetter + '\'' +
                ", sort=" + sort +
                ", id='" + cityId + '\'' +
                ", name='" + cityName + '\'' +
                ", pinYin='" + pinYin + '\'' +
                ", gisGcj02Lat=" + gisGcj02Lat +
                ", gisGcj02Lng=" + gisGcj02Lng +
                ", gisBd09Lat=" + gisBd09Lat +
                ", gisBd09Lng=" + gisBd09Lng +
                '}';
    }

    /**
     * Each read here mirrors the matching write in writeToParcel; adding or moving a field in one
     * without the other shifts every later value.
     */
    protected CityInfoBean(Parcel in) {
        fistLetter = in.readString();
        sort = in.readInt();
        cityId = in.readString();
        cityName = in.readString();
        pinYin = in.readString();
        gisGcj02Lat = (Double) in.readValue(Double.class.getClassLoader());
        gisGcj02Lng = (Double) in.readValue(Double.class.getClassLoader());
        gisBd09Lat = (Double) in.readValue(Double.class.getClassLoader());
        gisBd09Lng = (Double) in.readValue(Double.class.getClassLoader());
        cityCode = in.readString();
        // Children are read through this class's own CREATOR, so nested entries are rebuilt
        // recursively, each reading its own children in turn.
        children = in.createTypedArrayList(CityInfoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fistLetter);
        dest.writeInt(sort);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(pinYin);
        dest.writeValue(gisGcj02Lat);
        dest.writeValue(gisGcj02Lng);
        dest.writeValue(gisBd09Lat);
        dest.writeValue(gisBd09Lng);
        dest.writeString(cityCode);
        dest.writeTypedList(children);
    }

    public static final Creator<CityInfoBean> CREATOR = new Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel in) {
            return new CityInfoBean(in);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };
}
