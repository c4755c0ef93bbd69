/*
 * Holds a user's profile, social counters, verification statuses and message flags as plain fields
 * behind getters and setters, and lets Android pass the object between components by flattening it
 * into a Parcel. writeToParcel writes every field in one fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook the platform uses to rebuild single
 * instances and arrays. Both sides must change together: adding, removing or reordering a field on
 * one side only shifts every later read and corrupts the rebuilt object.
 */
package com.garvatia.app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    private int userId;

    private String userName;

    private String avatar;

    private String address;//地址

    private String Phone;//电话

    private int userType;

    private int gender;

    /**
     * May be null; the parcel code carries null through, since writeIntArray marks a null array
     * and createIntArray turns that mark back into null.
     */
    private int[] birthday;//生日

    private int friendCount;//好友数

    private int followCount;//关注数

    private int fansCount;//粉丝数

    private int footprintCount;//足迹数

    private int unReadMessageCount;//未读的信息数

    private String resume;//简历

    private int userAuthStatus;//用户认证状态

    private int schoolAuthStatus;//高校认证状态

    private int organizationAuthStatus;//机构认证状态

    private boolean isPayPwdSet;//是否设置了支付密码

    private boolean isFollow;//是否关注

    private boolean isUnRead;//是否未读

    private boolean IsUnReadPrivateMsg;//未读的私信有无


    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that edits it changes this user's
     * birthday too.
     */
    public int[] getBirthday() {
        return birthday;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFootprintCount() {
        return footprintCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public int getOrganizationAuthStatus() {
        return organizationAuthStatus;
    }

    public String getPhone() {
        return Phone;
    }

    public String getResume() {
        return resume;
    }

    public int getSchoolAuthStatus() {
        return schoolAuthStatus;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public int getUserAuthStatus() {
        return userAuthStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Returns the raw int gender code as stored, not a boolean.
     */
    public int isGender() {
        return gender;
    }

    public boolean isPayPwdSet() {
        return isPayPwdSet;
    }

    public boolean isUnRead() {
        return isUnRead;
    }

    public boolean isUnReadPrivateMsg() {
        return IsUnReadPrivateMsg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show up in this object.
     */
    public void setBirthday(int[] birthday) {
        this.birthday = birthday;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFootprintCount(int footprintCount) {
        this.footprintCount = footprintCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setOrganizationAuthStatus(int organizationAuthStatus) {
        this.organizationAuthStatus = organizationAuthStatus;
    }

    public void setPayPwdSet(boolean payPwdSet) {
        isPayPwdSet = payPwdSet;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSchoolAuthStatus(int schoolAuthStatus) {
        this.schoolAuthStatus = schoolAuthStatus;
    }

    public void setUnRead(boolean unRead) {
        isUnRead = unRead;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    public void setUnReadPrivateMsg(boolean unReadPrivateMsg) {
        IsUnReadPrivateMsg = unReadPrivateMsg;
    }

    public void setUserAuthStatus(int userAuthStatus) {
        this.userAuthStatus = userAuthStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the read at the same position in the Parcel constructor,
        // because a Parcel is read back strictly in sequence with no field names.
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeString(this.address);
        dest.writeString(this.Phone);
        dest.writeInt(this.userType);
        dest.writeInt(this.gender);
        // The array is written with a length prefix, so a birthday of any length, or null,
        // round-trips.
        dest.writeIntArray(this.birthday);
        dest.writeInt(this.friendCount);
        dest.writeInt(this.followCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.footprintCount);
        dest.writeInt(this.unReadMessageCount);
        dest.writeString(this.resume);
        dest.writeInt(this.userAuthStatus);
        dest.writeInt(this.schoolAuthStatus);
        dest.writeInt(this.organizationAuthStatus);
        // Each boolean takes one byte, 1 for true and 0 for false, because this code writes
        // booleans with writeByte.
        dest.writeByte(this.isPayPwdSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsUnReadPrivateMsg ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves strings and birthday null, numbers zero and flags false until setters fill them.
     */
    public User() {
    }

    /**
     * Used only through CREATOR to rebuild a user from a Parcel produced by writeToParcel,
     * consuming values in exactly the written order.
     */
    protected User(Parcel in) {
        this.userId = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.address = in.readString();
        this.Phone = in.readString();
        this.userType = in.readInt();
        this.gender = in.readInt();
        // Allocates a fresh array from the written length prefix, so the rebuilt user never shares
        // an array with the sender.
        this.birthday = in.createIntArray();
        this.friendCount = in.readInt();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.footprintCount = in.readInt();
        this.unReadMessageCount = in.readInt();
        this.resume = in.readString();
        this.userAuthStatus = in.readInt();
        this.schoolAuthStatus = in.readInt();
        this.organizationAuthStatus = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        this.isPayPwdSet = in.readByte() != 0;
        this.isFollow = in.readByte() != 0;
        this.isUnRead = in.readByte() != 0;
        this.IsUnReadPrivateMsg = in.readByte() != 0;
    }

    /**
     * The platform locates this field by the name CREATOR, so it must stay public, static and
     * final under that name.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of nulls; the platform fills the slots by calling createFromParcel
            // for each element.
            return new User[size];
        }
    };
}
