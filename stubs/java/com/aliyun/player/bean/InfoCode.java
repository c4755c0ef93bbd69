// Stand-in for the Aliyun Player SDK (a media player): kinds of player news. Not the real SDK.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
