/*
 * Callback interface reporting which audio effect type the user picked.
 */
package com.aliyun.svideo.editor.clip.audioeffect

import com.aliyun.svideosdk.editor.AudioEffectType

interface AudioEffectClickListener {
    fun onEffectSelected(type: AudioEffectType)
}
