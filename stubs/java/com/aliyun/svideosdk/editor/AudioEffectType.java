// Plain stand-in for the Aliyun short-video SDK's voice-change effects (not served; an engine):
// the names of the effects the editor offers, applied by nothing here.
package com.aliyun.svideosdk.editor;

public enum AudioEffectType {
    NONE, ECHO, REVERB, ROBOT
}
