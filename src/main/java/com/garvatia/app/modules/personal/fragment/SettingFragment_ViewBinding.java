/*
 * Binds the settings screen's views to SettingFragment fields and sends every clickable icon or
 * row to the fragment's single onViewClicked handler, which tells them apart by the view it
 * receives. The constructor looks up each id in the inflated source view, writes typed views into
 * the fragment's fields, and keeps each clickable view in a private field here. unbind is meant to
 * run once after the constructor: it nulls those fragment fields and detaches every click
 * listener, and a second call throws.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvatia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and nulled in unbind, which uses that null to
   * detect a repeated unbind call.
   */
  private SettingFragment target;

  /**
   * Each clickable view is held here only so unbind can remove its listener; until then the
   * anonymous listener also keeps target reachable, because it captures the final constructor
   * parameter.
   */
  private View viewIvAvatar;

  private View viewIvQrcode;

  private View viewTvExitLogin;

  private View viewRlAbout;

  private View viewRlHelp;

  private View viewRlFind;

  private View viewRlAccount;

  private View viewRlAddress;

  private View viewRlModifyPhone;

  private View viewRlAccountSecurer;

  private View viewRlPersonalInfo;

  private View viewRlModifyPassword;

  private View viewRlClearCache;

  private View viewRlModifyNick;

  private View viewRlNotificationSetting;

  private View viewRlDataService;

  private View viewRlBlackList;

  private View viewRlAccountCancel;

  /**
   * source is the root view whose subtree must contain every id below; findRequiredView throws
   * IllegalStateException with its description string in the message if an id is absent, so a
   * layout that drops one of these ids fails at bind time rather than later on a click.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each id that needs a click listener; its value is copied
    // into a private field before being overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    // castView throws if the found view is not a RoundedImageView, so the layout element's type
    // must stay in step with the field's declared type.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    viewIvAvatar = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until a reset it posts to the
    // main thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged so onViewClicked can switch on its id to
        // pick the action.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the avatar: the view both fills a fragment field and gets a listener, so it
    // is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    viewIvQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener, so no private
    // view field is kept for them and unbind only nulls the fragment field.
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // The exit-login text is both a bound field and a click target, unlike the display-only text
    // views around it.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    viewTvExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // From here on, rows are bound only for clicks and written to no fragment field, so the
    // fragment reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    // Which private field holds which id is fixed only by these assignments; to find the field for
    // an id, follow the assignment rather than the field name.
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identify, "method 'onViewClicked'");
    viewRlFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    viewRlAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    viewRlModifyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    viewRlAccountSecurer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewRlPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onViewClicked'");
    viewRlModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'onViewClicked'");
    viewRlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick, "method 'onViewClicked'");
    viewRlModifyNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    viewRlNotificationSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conceal, "method 'onViewClicked'");
    viewRlDataService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onViewClicked'");
    viewRlBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable row; any row added to the layout with onViewClicked behaviour needs its own
    // block here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.ll_delete_account, "method 'onViewClicked'");
    viewRlAccountCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; the fragment is expected to call this when its
   * view is destroyed so it stops holding the old view hierarchy.
   */
  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared first while the fields below are still
    // reachable through the local copy.
    SettingFragment target = this.target;
    // A second unbind finds target already null and throws, instead of failing on the null view
    // fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor wrote on the fragment, including ivAvatar, ivQrcode and
    // tvExitLogin, which are also click targets.
    target.ivAvatar = null;
    target.ivQrcode = null;
    target.tvNick = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvAccount = null;
    target.tvSize = null;
    target.tvExitLogin = null;
    target.tvVersion = null;

    // Each listener is removed before its view field is dropped; the stored views are non-null
    // here because the constructor either sets all of them or throws before the binding exists.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewIvQrcode.setOnClickListener(null);
    viewIvQrcode = null;
    viewTvExitLogin.setOnClickListener(null);
    viewTvExitLogin = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlFind.setOnClickListener(null);
    viewRlFind = null;
    viewRlAccount.setOnClickListener(null);
    viewRlAccount = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlModifyPhone.setOnClickListener(null);
    viewRlModifyPhone = null;
    viewRlAccountSecurer.setOnClickListener(null);
    viewRlAccountSecurer = null;
    viewRlPersonalInfo.setOnClickListener(null);
    viewRlPersonalInfo = null;
    viewRlModifyPassword.setOnClickListener(null);
    viewRlModifyPassword = null;
    viewRlClearCache.setOnClickListener(null);
    viewRlClearCache = null;
    viewRlModifyNick.setOnClickListener(null);
    viewRlModifyNick = null;
    viewRlNotificationSetting.setOnClickListener(null);
    viewRlNotificationSetting = null;
    viewRlDataService.setOnClickListener(null);
    viewRlDataService = null;
    viewRlBlackList.setOnClickListener(null);
    viewRlBlackList = null;
    viewRlAccountCancel.setOnClickListener(null);
    viewRlAccountCancel = null;
  }
}
