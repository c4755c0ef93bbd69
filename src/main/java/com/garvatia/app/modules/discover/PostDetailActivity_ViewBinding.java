/*
 * Connects PostDetailActivity's view fields to an inflated layout and wires its clicks. The
 * constructor looks up each id in source and casts it to the field's type. For the nine clickable
 * ids, it also installs a DebouncingOnClickListener that passes the tapped view to target.onClick,
 * so a click arriving before an earlier one has been handled is ignored. unbind reverses all of
 * this by clearing every field and listener. It may run only once per binding. The constructor
 * must run after the layout holding these ids is inflated.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.TextureMapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvatia.app.R;

/**
 * Binds PostDetailActivity's @BindView fields and routes its @OnClick ids to onClick.
 */
public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PostDetailActivity target;

  /**
   * The nine clickable views are kept so unbind can remove their listeners. Views bound without a
   * listener need no such field.
   */
  private View viewTvTitle;

  private View viewIvDelete;

  private View viewCbCollect;

  private View viewIvNavigation;

  private View viewLlRed;

  private View viewLlSign;

  private View viewLlShare;

  private View viewLlComment;

  private View viewTvSubmit;

  /**
   * findRequiredView throws when an id is missing from source, and the quoted text names the field
   * in the message. castView throws when the view is not the expected class. So a layout change
   * that drops or retypes one of these ids fails at bind time, not later as a null field.
   */
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // All nine listeners call the same target.onClick with the tapped view, so that one method
    // receives every click from these ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which finds and casts in a single step.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    // Bound as a plain View with no cast, so any view class works for the llyAction id. The id is
    // llyAction while the field is llAction.
    target.llAction = Utils.findRequiredView(source, R.id.llyAction, "field 'llAction'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.llEditComment = Utils.findRequiredViewAsType(source, R.id.llyEditComment, "field 'llEditComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'onClick'");
    target.llComment = Utils.castView(view, R.id.llComment, "field 'llComment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.ryvPost, "field 'ryvPost'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRed, "field 'llRed' and method 'onClick'");
    target.llRed = Utils.castView(view, R.id.llRed, "field 'llRed'", LinearLayout.class);
    viewLlRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.llSign, "field 'llSign'", LinearLayout.class);
    viewLlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    // Cast to ImageView, not TextView, so the layout's tvSubmit must be an ImageView or binding
    // throws.
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", ImageView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavigation, "field 'ivNavigation' and method 'onClick'");
    target.ivNavigation = Utils.castView(view, R.id.ivNavigation, "field 'ivNavigation'", ImageView.class);
    viewIvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbCollect, "field 'cbCollect' and method 'onClick'");
    // A click listener, not a checked-change listener. A CheckBox toggles its own state before
    // calling its OnClickListener, so onClick already sees the new checked value.
    target.cbCollect = Utils.castView(view, R.id.cbCollect, "field 'cbCollect'", CheckBox.class);
    viewCbCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target first and still null the activity's
    // fields through it.
    PostDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Code that reads these fields after unbind gets
    // null.
    target.tvTitle = null;
    target.ivDelete = null;
    target.tvComment = null;
    target.tvShare = null;
    target.slidingLayout = null;
    target.llAction = null;
    target.mapView = null;
    target.llEditComment = null;
    target.llComment = null;
    target.ryvPost = null;
    target.etComment = null;
    target.dragView = null;
    target.tvRed = null;
    target.llRed = null;
    target.tvSign = null;
    target.llSign = null;
    target.llShare = null;
    target.tvSubmit = null;
    target.ivNavigation = null;
    target.cbCollect = null;

    // Removing each listener drops the anonymous class that holds target. These nine fields are
    // all non-null here because the constructor set every one of them.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;
    viewIvNavigation.setOnClickListener(null);
    viewIvNavigation = null;
    viewLlRed.setOnClickListener(null);
    viewLlRed = null;
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
