/*
 * Holds the views of the item_skeleton_recommend_list_item layout: a ConstraintLayout root and
 * five child placeholders. Callers get an instance either from inflate, which inflates the layout
 * and delegates to bind, or from bind directly on an already inflated root. bind looks up
 * icon_portrait, img_news, tv_comment, tv_content and tv_title one after another. It stops at the
 * first one that is missing and reports its resource name in a NullPointerException.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.video.common.R;

public final class ItemSkeletonRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iconPortrait;

  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvComment;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvTitle;

  private ItemSkeletonRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconPortrait, @NonNull View imgNews, @NonNull View tvComment,
      @NonNull View tvContent, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.iconPortrait = iconPortrait;
    this.imgNews = imgNews;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so the
    // returned binding always wraps the layout root. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_skeleton_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonRecommendListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break exits the labeled block on the first null lookup. Because id was set just before
    // that lookup, it identifies the missing view.
    missingId: {
      id = R.id.icon_portrait;
      View iconPortrait = ViewBindings.findChildViewById(rootView, id);
      if (iconPortrait == null) {
        break missingId;
      }

      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      View tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views exist at this point. The root must be a ConstraintLayout for this cast to
      // hold.
      return new ItemSkeletonRecommendListItemBinding((ConstraintLayout) rootView, iconPortrait,
          imgNews, tvComment, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
