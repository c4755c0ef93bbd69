/*
 * Inflates or wraps the layout_video_detail_page_loading_layout resource and binds its 30 child
 * views by id into final fields. Twenty-nine of them are held as plain View, so their lookups
 * involve no cast; only hs1 is cast to HorizontalScrollView. Both inflate overloads delegate to
 * bind. bind performs every lookup in a fixed order and calls the private constructor only when
 * all succeed; otherwise it throws NullPointerException naming the first missing id. The root
 * passed to bind must be a ConstraintLayout, because it is cast to one.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.video.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoDetailPageLoadingLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; holds the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any View subclass under this id satisfies bind; only the id's
   * presence is checked, not its class.
   */
  @NonNull
  public final View content1;

  @NonNull
  public final View content11;

  @NonNull
  public final View content12;

  @NonNull
  public final View content13;

  @NonNull
  public final View content2;

  @NonNull
  public final View content21;

  @NonNull
  public final View content22;

  @NonNull
  public final View content23;

  @NonNull
  public final View content3;

  @NonNull
  public final View content31;

  @NonNull
  public final View content32;

  @NonNull
  public final View content33;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The only child with a specific type. bind casts to HorizontalScrollView here, so a different
   * class under this id throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final HorizontalScrollView hs1;

  @NonNull
  public final View img;

  @NonNull
  public final View img1;

  @NonNull
  public final View img2;

  @NonNull
  public final View img3;

  @NonNull
  public final View title1;

  @NonNull
  public final View title10;

  @NonNull
  public final View title11;

  @NonNull
  public final View title2;

  @NonNull
  public final View title3;

  @NonNull
  public final View title4;

  @NonNull
  public final View title5;

  @NonNull
  public final View title6;

  @NonNull
  public final View title7;

  @NonNull
  public final View title8;

  @NonNull
  public final View title9;

  /**
   * Private so that instances come only from bind after all 30 lookups returned non-null; the
   * argument order matches the lookup order and the field order.
   */
  private LayoutVideoDetailPageLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View content1, @NonNull View content11, @NonNull View content12,
      @NonNull View content13, @NonNull View content2, @NonNull View content21,
      @NonNull View content22, @NonNull View content23, @NonNull View content3,
      @NonNull View content31, @NonNull View content32, @NonNull View content33,
      @NonNull View divider1, @NonNull View divider2, @NonNull HorizontalScrollView hs1,
      @NonNull View img, @NonNull View img1, @NonNull View img2, @NonNull View img3,
      @NonNull View title1, @NonNull View title10, @NonNull View title11, @NonNull View title2,
      @NonNull View title3, @NonNull View title4, @NonNull View title5, @NonNull View title6,
      @NonNull View title7, @NonNull View title8, @NonNull View title9) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content11 = content11;
    this.content12 = content12;
    this.content13 = content13;
    this.content2 = content2;
    this.content21 = content21;
    this.content22 = content22;
    this.content23 = content23;
    this.content3 = content3;
    this.content31 = content31;
    this.content32 = content32;
    this.content33 = content33;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hs1 = hs1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.title1 = title1;
    this.title10 = title10;
    this.title11 = title11;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
  }

  /**
   * Returns the root view handed to bind; it is typed as ConstraintLayout because bind casts the
   * root to that class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailPageLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so parent can still supply layout
   * params. Attachment happens here via addView only when attachToParent is true, which requires a
   * non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutVideoDetailPageLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_detail_page_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up under rootView in field order and stops at the first null result. The
   * reported id is therefore the earliest missing one in this order, not necessarily the earliest
   * in the layout file.
   */
  @NonNull
  public static LayoutVideoDetailPageLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id set to that resource. Leaving the block
    // by break is the only way to reach the throw, because the block ends in return.
    missingId: {
      id = R.id.content_1;
      View content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_11;
      View content11 = ViewBindings.findChildViewById(rootView, id);
      if (content11 == null) {
        break missingId;
      }

      id = R.id.content_12;
      View content12 = ViewBindings.findChildViewById(rootView, id);
      if (content12 == null) {
        break missingId;
      }

      id = R.id.content_13;
      View content13 = ViewBindings.findChildViewById(rootView, id);
      if (content13 == null) {
        break missingId;
      }

      id = R.id.content_2;
      View content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_21;
      View content21 = ViewBindings.findChildViewById(rootView, id);
      if (content21 == null) {
        break missingId;
      }

      id = R.id.content_22;
      View content22 = ViewBindings.findChildViewById(rootView, id);
      if (content22 == null) {
        break missingId;
      }

      id = R.id.content_23;
      View content23 = ViewBindings.findChildViewById(rootView, id);
      if (content23 == null) {
        break missingId;
      }

      id = R.id.content_3;
      View content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_31;
      View content31 = ViewBindings.findChildViewById(rootView, id);
      if (content31 == null) {
        break missingId;
      }

      id = R.id.content_32;
      View content32 = ViewBindings.findChildViewById(rootView, id);
      if (content32 == null) {
        break missingId;
      }

      id = R.id.content_33;
      View content33 = ViewBindings.findChildViewById(rootView, id);
      if (content33 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hs_1;
      HorizontalScrollView hs1 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hs1 == null) {
        break missingId;
      }

      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      View img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.title_1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The lookups follow string order of the field names, so title_10 and title_11 are checked
      // before title_2. If both title_2 and title_10 are missing, the message names title_10.
      id = R.id.title_10;
      View title10 = ViewBindings.findChildViewById(rootView, id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title_11;
      View title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title_2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      View title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      View title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      View title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      View title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title_7;
      View title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title_8;
      View title8 = ViewBindings.findChildViewById(rootView, id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.title_9;
      View title9 = ViewBindings.findChildViewById(rootView, id);
      if (title9 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the root cast here fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutVideoDetailPageLoadingLayoutBinding((ConstraintLayout) rootView, content1,
          content11, content12, content13, content2, content21, content22, content23, content3,
          content31, content32, content33, divider1, divider2, hs1, img, img1, img2, img3, title1,
          title10, title11, title2, title3, title4, title5, title6, title7, title8, title9);
    }
    // getResourceName converts the int id to its package:type/entry name. A missing content_1, for
    // example, produces a message ending in id/content_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
