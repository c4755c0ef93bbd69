// Stand-in for the Aliyun short-video SDK (a media engine): the editor's voice effects; the app
// names no effect, so none is listed. Not the real SDK.
package com.aliyun.svideosdk.editor;

public enum AudioEffectType {
}
