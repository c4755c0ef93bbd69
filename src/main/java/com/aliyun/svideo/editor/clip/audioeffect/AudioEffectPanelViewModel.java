package com.aliyun.svideo.editor.clip.audioeffect;

import com.aliyun.svideosdk.editor.AudioEffectType;

import java.util.Arrays;
import java.util.List;

/**
 * Model of the voice-change panel: the effects it offers, every one the SDK has.
 */
public class AudioEffectPanelViewModel {
    private final List<AudioEffectType> mListViewModel = Arrays.asList(AudioEffectType.values());

    public List<AudioEffectType> getListViewModel() {
        return mListViewModel;
    }
}
