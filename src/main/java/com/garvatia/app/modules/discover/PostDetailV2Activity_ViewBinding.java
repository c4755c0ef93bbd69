/*
 * Wires the views of PostDetailV2Activity's layout into its fields and click handling, and undoes
 * that on unbind. The constructor looks up each id under source and stores it on the target. For
 * eleven ids it also keeps the view in a private field and attaches a debouncing listener that
 * forwards the clicked view to target.onClick. unbind() must come after the constructor and only
 * once: it drops the target reference first, so a second call throws, then nulls every bound field
 * on the target and removes the eleven listeners through the kept views.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.amap.api.maps.TextureMapView;
import com.garvatia.app.aliyun.PlayerRenderView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvatia.app.R;

/**
 * Binds PostDetailV2Activity's @BindView fields and routes its @OnClick ids to onClick.
 */
public class PostDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the bindings as cleared.
   */
  private PostDetailV2Activity target;

  /**
   * Like the ten view fields below it, set in the constructor and read again only by unbind(),
   * which needs it to remove the click listener.
   */
  private View viewIvBack;

  private View viewIvNavigation;

  private View viewLlRed;

  private View viewLlCollect;

  private View viewLlSign;

  private View viewLlShare;

  private View viewLlComment;

  private View viewIvSwitch;

  private View viewIvFull;

  private View viewCivAvatar;

  private View viewCbFollow;

  /**
   * Any id missing from source, or a view of the wrong class, makes the Butterknife lookup throw
   * IllegalStateException naming the field, so the layout must contain every id bound here. target
   * is final because the anonymous listeners capture it.
   */
  public PostDetailV2Activity_ViewBinding(final PostDetailV2Activity target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View, because the same view serves both as the typed field and as
    // the holder of the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks on any of these views until the main thread
    // has come round again after the first, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onClick has to tell the eleven sources
        // apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onClick'");
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", RoundedImageView.class);
    viewCivAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_follow, "field 'cbFollow' and method 'onClick'");
    target.cbFollow = Utils.castView(view, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
    viewCbFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use the one-step typed lookup and keep no view reference,
    // since unbind() has no listener to remove for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    viewIvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'onClick'");
    target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    viewIvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPostId = Utils.findRequiredViewAsType(source, R.id.tv_post_id, "field 'tvPostId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.playerRenderView = Utils.findRequiredViewAsType(source, R.id.player_render_view, "field 'playerRenderView'", PlayerRenderView.class);
    target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivFull' and method 'onClick'");
    target.ivFull = Utils.castView(view, R.id.iv_full, "field 'ivFull'", ImageView.class);
    viewIvFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_red, "field 'llRed' and method 'onClick'");
    target.llRed = Utils.castView(view, R.id.ll_red, "field 'llRed'", LinearLayout.class);
    viewLlRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    viewLlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onClick'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    // Bound without a cast, as a plain View.
    target.llAction = Utils.findRequiredView(source, R.id.ll_action, "field 'llAction'");
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    // ll_collect gets a listener but no field on the target, so only viewLlCollect keeps the view;
    // cbCollect is bound separately and has no handler.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of the method clear the target's
    // fields through it.
    PostDetailV2Activity target = this.target;
    // A second unbind() stops here instead of reaching the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.civAvatar = null;
    target.cbFollow = null;
    target.tvTitle = null;
    target.ivSwitch = null;
    target.ivNavigation = null;
    target.tvRed = null;
    target.tvCollect = null;
    target.tvSign = null;
    target.tvShare = null;
    target.tvComment = null;
    target.tvPostId = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.mapView = null;
    target.playerRenderView = null;
    target.videoSeekBar = null;
    target.ivFull = null;
    target.llTitle = null;
    target.llRed = null;
    target.llSign = null;
    target.llShare = null;
    target.llComment = null;
    target.llBottom = null;
    target.llAction = null;
    target.cbCollect = null;

    // Listeners are removed through the kept views, because the target's fields were nulled above
    // and ll_collect never had a field.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvNavigation.setOnClickListener(null);
    viewIvNavigation = null;
    viewLlRed.setOnClickListener(null);
    viewLlRed = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;
    viewIvFull.setOnClickListener(null);
    viewIvFull = null;
    viewCivAvatar.setOnClickListener(null);
    viewCivAvatar = null;
    viewCbFollow.setOnClickListener(null);
    viewCbFollow = null;
  }
}
