/*
 * Holds two groups of data: the post's own fields (author, id, time, text, counters, place) and
 * one reply's fields (name, text, time, reply text, image resource). Every counter is a string, so
 * callers format or parse them themselves. An instance is either built empty and filled through
 * setters, or built whole by the fourteen-argument constructor.
 */
package com.garvatia.app.model.entity;

/*
The comment object of the task detail present
 */
public class DetailsCommentBean {
    private String poster;//发评论用户
    private String postID;//评论的帖子ID
    private String postTime;//发帖时间
    private String postContent;//发帖内容
    /**
     * Counters such as likes, shares and comments are text. No numeric check is made, so a count
     * of 12 must be passed as "12" and is returned unchanged.
     */
    private String postRedNumber;//评论点赞数
    private String postLoactionnumber;//评论位置数
    private String postShareNumber;//评论分享数
    private String postCommentNumber;//评论条数
    private String postAddress;//发帖地点

    private String name;//回帖用户的名字
    private String content;//回帖的内容
    private String time;//回帖的时间
    private String reply;//回复的内容
    private int res;//头像图片

    /**
     * Leaves every string null and res at 0 until the setters run.
     */
    public DetailsCommentBean() {
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public String getPostCommentNumber() {
        return postCommentNumber;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostID() {
        return postID;
    }

    /**
     * The getter and setter keep the field's spelling, postLoactionnumber, so both must be called
     * by that exact name.
     */
    public String getPostLoactionnumber() {
        return postLoactionnumber;
    }

    public String getPostRedNumber() {
        return postRedNumber;
    }

    public String getPostShareNumber() {
        return postShareNumber;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPoster() {
        return poster;
    }

    public String getReply() {
        return reply;
    }

    public int getRes() {
        return res;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public void setPostCommentNumber(String postCommentNumber) {
        this.postCommentNumber = postCommentNumber;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostLoactionnumber(String postLoactionnumber) {
        this.postLoactionnumber = postLoactionnumber;
    }

    public void setPostRedNumber(String postRedNumber) {
        this.postRedNumber = postRedNumber;
    }

    public void setPostShareNumber(String postShareNumber) {
        this.postShareNumber = postShareNumber;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints all fourteen fields in declaration order. Strings are quoted and res is not, so an
     * unset string shows as 'null' and an unset res as 0.
     */
    @Override
    public String toString() {
        return "DetailsCommentBean{" +
                "poster='" + poster + '\'' +
                ", postID='" + postID + '\'' +
                ", postTime='" + postTime + '\'' +
                ", postContent='" + postContent + '\'' +
                ", postRedNumber='" + postRedNumber + '\'' +
                ", postLoactionnumber='" + postLoactionnumber + '\'' +
                ", postShareNumber='" + postShareNumber + '\'' +
                ", postCommentNumber='" + postCommentNumber + '\'' +
                ", postAddress='" + postAddress + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", reply='" + reply + '\'' +
                ", res=" + res +
                '}';
    }

    /**
     * Parameters follow field order: the nine post fields, then name, content, time, reply and
     * res. Thirteen of them are Strings, so swapping two adjacent arguments still compiles but
     * fills the wrong fields. Values are assigned directly with no check.
     */
    public DetailsCommentBean(String poster, String postID, String postTime, String postContent, String postRedNumber, String postLoactionnumber, String postShareNumber, String postCommentNumber, String postAddress, String name, String content, String time, String reply, int res) {
        this.poster = poster;
        this.postID = postID;
        this.postTime = postTime;
        this.postContent = postContent;
        this.postRedNumber = postRedNumber;
        this.postLoactionnumber = postLoactionnumber;
        this.postShareNumber = postShareNumber;
        this.postCommentNumber = postCommentNumber;
        this.postAddress = postAddress;
        this.name = name;
        this.content = content;
        this.time = time;
        this.reply = reply;
        this.res = res;
    }
}
