/*
 * Turns the notification_mobile_play resource into a typed handle over a RelativeLayout root
 * holding a close icon, a cover image, previous, start and next buttons, and artist and title
 * text. The inflate overloads inflate detached, optionally attach to the parent, and call bind.
 * bind fetches each child by id in a fixed order and fails on the first one absent. The root
 * itself is also exposed as llRoot.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.video.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationMobilePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioModeNotificationCloseIcon;

  @NonNull
  public final ImageView audioModeNotificationCover;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView btnStart;

  /**
   * Refers to the same object as rootView; it is not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private NotificationMobilePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioModeNotificationCloseIcon,
      @NonNull ImageView audioModeNotificationCover, @NonNull ImageView btnNext,
      @NonNull ImageView btnPre, @NonNull ImageView btnStart, @NonNull RelativeLayout llRoot,
      @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioModeNotificationCloseIcon = audioModeNotificationCloseIcon;
    this.audioModeNotificationCover = audioModeNotificationCover;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnStart = btnStart;
    this.llRoot = llRoot;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMobilePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMobilePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated root as the value bound below; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.notification_mobile_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMobilePlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out reports exactly that id; checks run
    // in the listed order, so with both btn_pre and tv_title missing, btn_pre is reported.
    missingId: {
      id = R.id.audio_mode_notification_close_icon;
      // findChildViewById searches descendants of the root; each result is cast to the type the
      // field declares, so a view with a matching id but a different class throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView audioModeNotificationCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioModeNotificationCloseIcon == null) {
        break missingId;
      }

      id = R.id.audio_mode_notification_cover;
      ImageView audioModeNotificationCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioModeNotificationCover == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageView btnPre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // No lookup here because llRoot is the layout root; it leaves id unchanged, so it can never
      // be the id named in the error.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field passed in is non-null.
      return new NotificationMobilePlayBinding((RelativeLayout) rootView,
          audioModeNotificationCloseIcon, audioModeNotificationCover, btnNext, btnPre, btnStart,
          llRoot, tvArtist, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies the
    // absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
