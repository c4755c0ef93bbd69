/*
 * Binds the video editor screen's layout to typed fields: a SurfaceView, a SeekBar, a
 * RecyclerView, image buttons, text labels, and several frame and relative layouts. inflate builds
 * the tree from ugsv_editor_activity_video_editor and calls bind. bind must find all twenty-one
 * child ids before the private constructor runs; one absent id ends in an exception rather than a
 * partly filled binding. The root must be a RelativeLayout, because bind casts it to that type for
 * getRoot. Callers keep the binding and reach each view through its final public fields.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.svideo.editor.R;

public final class UgsvEditorActivityVideoEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityTopLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnContract;

  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final ImageView btnFullPlay;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutBottomContent;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutControlPlay;

  @NonNull
  public final FrameLayout layoutFull;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final FrameLayout layoutPanelContent;

  /**
   * The id name progress resolves to a SeekBar here and to a SquareProgressView in the compose
   * layout. Each binding searches only its own inflated tree, so the two types do not meet.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView recyclerBottomMenu;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout ugsvEditorToolbar;

  @NonNull
  public final TextView ugsvEditorToolbarNext;

  @NonNull
  public final SurfaceView vSurface;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * here is null.
   */
  private UgsvEditorActivityVideoEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityTopLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnContract, @NonNull ImageView btnFull, @NonNull ImageView btnFullPlay,
      @NonNull ImageView btnPlay, @NonNull FrameLayout layoutBottom,
      @NonNull FrameLayout layoutBottomContent, @NonNull FrameLayout layoutContent,
      @NonNull RelativeLayout layoutControlPlay, @NonNull FrameLayout layoutFull,
      @NonNull RelativeLayout layoutNormal, @NonNull FrameLayout layoutPanelContent,
      @NonNull SeekBar progress, @NonNull RecyclerView recyclerBottomMenu,
      @NonNull TextView tvCurTime, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull RelativeLayout ugsvEditorToolbar, @NonNull TextView ugsvEditorToolbarNext,
      @NonNull SurfaceView vSurface) {
    this.rootView = rootView;
    this.activityTopLayout = activityTopLayout;
    this.btnBack = btnBack;
    this.btnContract = btnContract;
    this.btnFull = btnFull;
    this.btnFullPlay = btnFullPlay;
    this.btnPlay = btnPlay;
    this.layoutBottom = layoutBottom;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutContent = layoutContent;
    this.layoutControlPlay = layoutControlPlay;
    this.layoutFull = layoutFull;
    this.layoutNormal = layoutNormal;
    this.layoutPanelContent = layoutPanelContent;
    this.progress = progress;
    this.recyclerBottomMenu = recyclerBottomMenu;
    this.tvCurTime = tvCurTime;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.ugsvEditorToolbar = ugsvEditorToolbar;
    this.ugsvEditorToolbarNext = ugsvEditorToolbarNext;
    this.vSurface = vSurface;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached;
   * the caller has to place getRoot into a view hierarchy for it to appear.
   */
  @NonNull
  public static UgsvEditorActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here. Attaching is done separately below, so
    // bind always receives the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.ugsv_editor_activity_video_editor, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced, so a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and
    // reaches the exception message.
    int id;
    // Lookups run in a fixed order and stop at the first null, and later ids are never checked. If
    // two views are missing, only the earlier one in this sequence is reported.
    missingId: {
      id = R.id.activity_top_layout;
      FrameLayout activityTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTopLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      ImageView btnContract = ViewBindings.findChildViewById(rootView, id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btn_full;
      ImageView btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_full_play;
      ImageView btnFullPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnFullPlay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_content;
      FrameLayout layoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_control_play;
      RelativeLayout layoutControlPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlay == null) {
        break missingId;
      }

      id = R.id.layout_full;
      FrameLayout layoutFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutFull == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      RelativeLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_panel_content;
      FrameLayout layoutPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelContent == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup result is cast to SeekBar on assignment. A view with this id but of
      // another type therefore raises ClassCastException here, not the missing-view exception.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_bottom_menu;
      RecyclerView recyclerBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_toolbar;
      RelativeLayout ugsvEditorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorToolbar == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_toolbar_next;
      TextView ugsvEditorToolbarNext = ViewBindings.findChildViewById(rootView, id);
      if (ugsvEditorToolbarNext == null) {
        break missingId;
      }

      id = R.id.v_surface;
      SurfaceView vSurface = ViewBindings.findChildViewById(rootView, id);
      if (vSurface == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root has another
      // type, even when every child was found.
      return new UgsvEditorActivityVideoEditorBinding((RelativeLayout) rootView, activityTopLayout,
          btnBack, btnContract, btnFull, btnFullPlay, btnPlay, layoutBottom, layoutBottomContent,
          layoutContent, layoutControlPlay, layoutFull, layoutNormal, layoutPanelContent, progress,
          recyclerBottomMenu, tvCurTime, tvDuration, tvTime, ugsvEditorToolbar,
          ugsvEditorToolbarNext, vSurface);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
