/*
 * Plain holder for one bill record. It is built through the five-argument constructor and changed
 * only through setters. No string is checked for null or format.
 */
package com.garvatia.app.model.entity;

/**
 * dayTime：程序获取的时间，年月日   “2018-07-21”;
 * hourTime:程序获取的时间，小时，分钟，秒   "23:35:08";
 * content :外卖支出收入;
 * number  :付款金额;
 * head    :头像资源文件;
 * <p>
 * Financial Bill Class: Includes the attributes of a financial record.
 * <p>
 * private 财务流水记录的关键时间
 * private 财务流水记录具体到时分秒的时间
 * private 财务流水记录的描述或者标题
 * private 财务流水记录的金额
 * private 财务流水记录的标图
 */

public class BillBean {
    private String dayTime;
    private String hourTime;
    private String content;
    /**
     * The amount is kept as text, so no arithmetic or rounding happens in this class.
     */
    private String number;
    private int head;

    /**
     * Arguments go straight into the fields without parsing, so the day and time keep whatever
     * text form the caller passes.
     */
    public BillBean(String dayTime, String hourTime, String content, String number, int head) {
        this.dayTime = dayTime;
        this.hourTime = hourTime;
        this.content = content;
        this.number = number;
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public String getDayTime() {
        return dayTime;
    }

    public int getHead() {
        return head;
    }

    public String getHourTime() {
        return hourTime;
    }

    public String getNumber() {
        return number;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Prints every field in declaration order with the strings quoted. A null string shows as the
     * text null inside the quotes, e.g. dayTime='null'.
     */
    @Override
    public String toString() {
        return "BillBean{" +
                "dayTime='" + dayTime + '\'' +
                ", hourTime='" + hourTime + '\'' +
                ", content='" + content + '\'' +
                ", number='" + number + '\'' +
                ", head=" + head +
                '}';
    }
}
