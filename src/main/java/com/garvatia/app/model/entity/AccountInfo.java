/*
 * Holds one third-party account and implements Parcelable so it can be passed in a Parcel.
 * writeToParcel and the protected Parcel constructor walk the six fields in the same order.
 * CREATOR calls that constructor to rebuild instances.
 */
package com.garvatia.app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 *第三方账户实体类
 * */

public class AccountInfo implements Parcelable {
    private int accountId;//第三方账户ID
    private int platformType;//系统符号，用于判断不同平台
    private String realName;//第三方平台账户昵称
    private String account;//第三方平台账户ID
    private boolean isDefault;//是否是该平台的主账户
    private int imageRes;//显示头像资源

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public AccountInfo() {
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is int, int, string, string, byte, int. Any change here must be mirrored in the
     * Parcel constructor, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountId);
        dest.writeInt(this.platformType);
        dest.writeString(this.realName);
        dest.writeString(this.account);
        // The boolean travels as a byte: 1 for true and 0 for false.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imageRes);
    }

    protected AccountInfo(Parcel in) {
        this.accountId = in.readInt();
        this.platformType = in.readInt();
        this.realName = in.readString();
        this.account = in.readString();
        // Any non-zero byte reads back as true.
        this.isDefault = in.readByte() != 0;
        this.imageRes = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR; Android uses it to unparcel single objects
     * and typed arrays.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
