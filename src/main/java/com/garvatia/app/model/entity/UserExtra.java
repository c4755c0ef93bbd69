/*
 * Flat holder for the user's verification profile. It mixes personal fields (name, school,
 * specialty, graduation year, ID number), organization fields (merchant name and type, location,
 * detail, description, area, industry codes) and four plain strings: front, back, hold and
 * educationCertificate. authed, authId and payment record the verification state. Every field
 * starts at null, 0 or false until set.
 */
package com.garvatia.app.model.entity;

/**
 * The user's verification profile (GetMyExtraInfo), kept by LocationCache.
 */
public class UserExtra {
    private int userId;
    private String realName;//真实姓名
    private String schoolName;
    private String specialty;
    /**
     * Text, not a number, so parse it before any arithmetic or numeric comparison.
     */
    private String graduationYear;
    private String merchantName;//机构名称
    /**
     * An int code whose values this class does not define. It is 0 until set.
     */
    private int merchantType;
    /**
     * Longitude and latitude start at 0.0, which is also a real point, so an unset location cannot
     * be told apart by these values alone.
     */
    private double longitude;
    private double latitude;
    private String merchantLocation;
    private String merchantDetail;
    private String email;
    private String iDCardNo;//身份证号
    /**
     * False both when verification did not pass and when the field was never set.
     */
    private boolean authed;
    private String organizationDesc;
    private String locationPosition;
    private String area;
    /**
     * industryField and industry are code strings, not display names. Nothing here checks their
     * format.
     */
    private String industryField;//行业领域编码
    private String industry;//行业编码
    /**
     * An int id that stays 0 until set.
     */
    private int authId;
    private boolean payment;//是否已缴费
    /**
     * front, back and hold are plain strings with no format check here.
     */
    private String front;
    private String back;
    private String hold;
    private String educationCertificate;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getGraduationYear() {
        return graduationYear;
    }

    public void setGraduationYear(String graduationYear) {
        this.graduationYear = graduationYear;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getMerchantLocation() {
        return merchantLocation;
    }

    public void setMerchantLocation(String merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    public String getMerchantDetail() {
        return merchantDetail;
    }

    public void setMerchantDetail(String merchantDetail) {
        this.merchantDetail = merchantDetail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The accessors are getiDCardNo and setiDCardNo, keeping the lower-case i. If the field is
     * renamed, keep the accessor names in step with it.
     */
    public String getiDCardNo() {
        return iDCardNo;
    }

    public void setiDCardNo(String iDCardNo) {
        this.iDCardNo = iDCardNo;
    }

    public boolean isAuthed() {
        return authed;
    }

    public void setAuthed(boolean authed) {
        this.authed = authed;
    }

    public String getOrganizationDesc() {
        return organizationDesc;
    }

    public void setOrganizationDesc(String organizationDesc) {
        this.organizationDesc = organizationDesc;
    }

    public String getLocationPosition() {
        return locationPosition;
    }

    public void setLocationPosition(String locationPosition) {
        this.locationPosition = locationPosition;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIndustryField() {
        return industryField;
    }

    public void setIndustryField(String industryField) {
        this.industryField = industryField;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public boolean isPayment() {
        return payment;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getHold() {
        return hold;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }

    public String getEducationCertificate() {
        return educationCertificate;
    }

    public void setEducationCertificate(String educationCertificate) {
        this.educationCertificate = educationCertificate;
    }
}
