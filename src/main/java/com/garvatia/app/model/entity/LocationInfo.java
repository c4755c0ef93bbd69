/*
 * Plain snapshot of one location fix. It holds the region names and street address as text, the
 * coordinates and altitude as doubles, and lastTime as a long. All fields start at null or 0 and
 * are filled only through the setters.
 */
package com.garvatia.app.model.entity;

/**
 * A location fix as LocationCache keeps it; lastTime is when it was taken (ms).
 */
public class LocationInfo {
    private String country;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Latitude and longitude start at 0.0, which is itself a valid point. An unset fix therefore
     * cannot be told from one at 0,0 by these fields alone.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    /**
     * Milliseconds, so the age of a fix is now minus lastTime. For example, 1,000,000 minus
     * 940,000 is 60,000 ms, one minute.
     */
    private long lastTime;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
