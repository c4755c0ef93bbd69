/*
 * Holds the text, time and image Uri of a post to publish, plus an optional post id or marker
 * background. Three constructors each fill the content, time and image. Each then adds nothing
 * more, marker_bg or postID. A field a constructor skips stays null, or 0 for marker_bg.
 */
package com.garvatia.app.model.entity;

import android.net.Uri;

/*
This entity class is used to publish the task marker class object
 */

public class PublishPostBean {
    /**
     * These fields are package-private, so code in the same package can read them without the
     * getters.
     */
    String content;
    String postTime;
    String postID;
    Uri mImageUri;
    int marker_bg;

    /**
     * Leaves postID null and marker_bg at 0.
     */
    public PublishPostBean(String content, String postTime, Uri mImageUri) {
        this.content = content;
        this.postTime = postTime;
        this.mImageUri = mImageUri;
    }

    public String getContent() {
        return content;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public int getMarker_bg() {
        return marker_bg;
    }

    public String getPostID() {
        return postID;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUri(Uri imageUri) {
        mImageUri = imageUri;
    }

    public void setMarker_bg(int marker_bg) {
        this.marker_bg = marker_bg;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    /**
     * Prints the content, time, image Uri and marker_bg, but not postID.
     */
    @Override
    public String toString() {
        return "PublishPostBean{" +
                "content='" + content + '\'' +
                ", postTime='" + postTime + '\'' +
                ", mImageUri=" + mImageUri +
                ", marker_bg=" + marker_bg +
                '}';
    }

    public PublishPostBean(String content, String postTime, Uri mImageUri, int marker_bg) {
        this.content = content;
        this.postTime = postTime;
        this.mImageUri = mImageUri;
        this.marker_bg = marker_bg;
    }

    /**
     * The only constructor that sets postID; marker_bg stays 0.
     */
    public PublishPostBean(String content, String postTime, Uri mImageUri, String postID) {
        this.content = content;
        this.postTime = postTime;
        this.mImageUri = mImageUri;
        this.postID = postID;
    }
}
