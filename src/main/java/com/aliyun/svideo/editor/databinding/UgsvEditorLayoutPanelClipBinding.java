/*
 * Binds the clip panel layout to typed fields: a FrameLayout root holding a close ImageView and
 * five AVPanelItemView entries. inflate builds the panel from ugsv_editor_layout_panel_clip and
 * hands the root to bind. bind requires all six children and constructs the binding only once each
 * one is found. A missing child ends in a NullPointerException whose message carries its resource
 * name, so a layout edit that drops or renames one of these ids fails when bind runs, not later
 * when a field is first used.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.aio.avbaseui.widget.AVPanelItemView;
import com.aliyun.svideo.editor.R;

public final class UgsvEditorLayoutPanelClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AVPanelItemView ugsvEditorItemAudioEffect;

  @NonNull
  public final AVPanelItemView ugsvEditorItemEnhance;

  @NonNull
  public final AVPanelItemView ugsvEditorItemSpeed;

  @NonNull
  public final AVPanelItemView ugsvEditorItemTransition;

  @NonNull
  public final AVPanelItemView ugsvEditorItemVolume;

  /**
   * The five panel items share one type, so the compiler cannot catch a swap. Only the matching
   * argument order in bind and here keeps each view in its own field.
   */
  private UgsvEditorLayoutPanelClipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull AVPanelItemView ugsvEditorItemAudioEffect,
      @NonNull AVPanelItemView ugsvEditorItemEnhance, @NonNull AVPanelItemView ugsvEditorItemSpeed,
      @NonNull AVPanelItemView ugsvEditorItemTransition,
      @NonNull AVPanelItemView ugsvEditorItemVolume) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ugsvEditorItemAudioEffect = ugsvEditorItemAudioEffect;
    this.ugsvEditorItemEnhance = ugsvEditorItemEnhance;
    this.ugsvEditorItemSpeed = ugsvEditorItemSpeed;
    this.ugsvEditorItemTransition = ugsvEditorItemTransition;
    this.ugsvEditorItemVolume = ugsvEditorItemVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorLayoutPanelClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorLayoutPanelClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately, so bind is always
    // given the panel root rather than the parent.
    View root = inflater.inflate(R.layout.ugsv_editor_layout_panel_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorLayoutPanelClipBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: close button, audio effect, enhance, speed, transition, then
    // volume. A break from any step skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_audio_effect;
      AVPanelItemView ugsvEditorItemAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorItemAudioEffect == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_enhance;
      AVPanelItemView ugsvEditorItemEnhance = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorItemEnhance == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_speed;
      AVPanelItemView ugsvEditorItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorItemSpeed == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_transition;
      AVPanelItemView ugsvEditorItemTransition = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorItemTransition == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_volume;
      AVPanelItemView ugsvEditorItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorItemVolume == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the panel layout's top view is not a
      // FrameLayout.
      return new UgsvEditorLayoutPanelClipBinding((FrameLayout) rootView, btnClose,
          ugsvEditorItemAudioEffect, ugsvEditorItemEnhance, ugsvEditorItemSpeed,
          ugsvEditorItemTransition, ugsvEditorItemVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
