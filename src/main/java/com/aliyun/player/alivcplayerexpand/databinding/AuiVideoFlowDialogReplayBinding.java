/*
 * Wraps one inflated replay-dialog layout and holds direct, typed references to its six views, so
 * callers skip repeated lookups. Callers go through inflate, which inflates the layout and hands
 * the root to bind, or call bind on a root they already have. bind resolves every child by ID and
 * either builds the instance or throws, naming the first ID it could not find. Every field is
 * final and set once in the private constructor, so an instance stays tied to the view tree it was
 * bound to.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AuiVideoFlowDialogReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAuthorName;

  @NonNull
  public final ImageView mAuthorPortrait;

  @NonNull
  public final TextView mThumbsUp;

  @NonNull
  public final TextView mTvReplay;

  @NonNull
  public final ConstraintLayout replayLayout;

  @NonNull
  public final ImageView videoPlayCompleteBg;

  private AuiVideoFlowDialogReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAuthorName, @NonNull ImageView mAuthorPortrait,
      @NonNull TextView mThumbsUp, @NonNull TextView mTvReplay,
      @NonNull ConstraintLayout replayLayout, @NonNull ImageView videoPlayCompleteBg) {
    this.rootView = rootView;
    this.mAuthorName = mAuthorName;
    this.mAuthorPortrait = mAuthorPortrait;
    this.mThumbsUp = mThumbsUp;
    this.mTvReplay = mTvReplay;
    this.replayLayout = replayLayout;
    this.videoPlayCompleteBg = videoPlayCompleteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiVideoFlowDialogReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuiVideoFlowDialogReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout root rather than
    // parent, and bind needs that root; parent, when given, still supplies matching layout params.
    // Attaching is then done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.aui_video_flow_dialog_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuiVideoFlowDialogReplayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.mAuthorName;
      TextView mAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorName == null) {
        break missingId;
      }

      id = R.id.mAuthorPortrait;
      ImageView mAuthorPortrait = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorPortrait == null) {
        break missingId;
      }

      id = R.id.mThumbsUp;
      TextView mThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (mThumbsUp == null) {
        break missingId;
      }

      id = R.id.mTvReplay;
      TextView mTvReplay = ViewBindings.findChildViewById(rootView, id);
      if (mTvReplay == null) {
        break missingId;
      }

      // No lookup here: replayLayout is the root itself, cast rather than searched for, so this
      // field and getRoot() return the same object, and a root of another type throws
      // ClassCastException.
      ConstraintLayout replayLayout = (ConstraintLayout) rootView;

      id = R.id.video_play_complete_bg;
      ImageView videoPlayCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayCompleteBg == null) {
        break missingId;
      }

      return new AuiVideoFlowDialogReplayBinding((ConstraintLayout) rootView, mAuthorName,
          mAuthorPortrait, mThumbsUp, mTvReplay, replayLayout, videoPlayCompleteBg);
    }
    // Reached only through a break, so id holds the first lookup that came back null; for example,
    // if mThumbsUp is absent, the two earlier lookups succeeded and the message names the
    // mThumbsUp resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
