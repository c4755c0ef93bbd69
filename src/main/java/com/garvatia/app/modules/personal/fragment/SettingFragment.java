/*
 * Lets the user view and edit their profile and app settings: avatar, nickname, gender, birthday
 * and city, plus links to account, security, notice and about screens, cache clearing and logout.
 * Each resume or unhide runs refreshUserInfo, which fills the views from the inherited user
 * object. Edits made in dialogs or the city picker change a user taken from LocationCache and pass
 * it to updateUser. updateUser sends the whole profile to the server and, on success, copies the
 * changed fields into user, saves it and refreshes the views. Nickname changes go through their
 * own request instead.
 */
package com.garvatia.app.modules.personal.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import cache.LocationCache;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.svideo.crop.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.City;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.modules.personal.AboutActivity;
import com.garvatia.app.modules.personal.AddAccountActivity;
import com.garvatia.app.modules.personal.CityActivity;
import com.garvatia.app.modules.personal.ConcealActivity;
import com.garvatia.app.modules.personal.IdentifyActivity;
import com.garvatia.app.modules.personal.ModifyAvatarActivity;
import com.garvatia.app.modules.personal.ModifyPhoneActivity;
import com.garvatia.app.modules.personal.ModifyPwdActivity;
import com.garvatia.app.modules.personal.MyQRCodeActivity;
import com.garvatia.app.modules.personal.NoticeActivity;
import com.garvatia.app.modules.personal.PaySafeActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Calendar;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppLog;
import app.util.AppUtils;
import app.util.CacheUtils;
import app.util.ChatTextUtils;
import app.util.TextFormatUtil;
import app.util.KeyboardUtil;
import app.util.ToastUtil;

public class SettingFragment extends BaseFragment2 {

   @BindView(R.id.iv_avatar)
   RoundedImageView ivAvatar;
   @BindView(R.id.tv_nick)
   TextView tvNick;
   @BindView(R.id.tv_gender)
   TextView tvGender;
   @BindView(R.id.tv_address)
   TextView tvAddress;
   @BindView(R.id.tv_phone)
   TextView tvPhone;
   @BindView(R.id.iv_qrcode)
   ImageView ivQrcode;
   @BindView(R.id.tv_account)
   TextView tvAccount;
   @BindView(R.id.tv_exit_login)
   TextView tvExitLogin;
   @BindView(R.id.tv_birthday)
   TextView tvBirthday;
   @BindView(R.id.tv_size)
   TextView tvSize;
   @BindView(R.id.tv_version)
   TextView tvVersion;

   /**
    * Built on the first cache click and reused for later ones.
    */
   private ConfirmDialogBuilder cacheDialog;
   /**
    * 0 means no button is checked. Each gender dialog starts it at the user's gender.
    */
   private int selectedGender;//1男生  2女生


   @Override
   protected int getLayoutId() {
      return R.layout.fragment_setting;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The city from CityActivity is read only when the request code is 1001, the result code is
      // RESULT_CANCELED and an intent came back; any other combination is ignored.
      if (resultCode == Activity.RESULT_CANCELED && requestCode == 1001 && data != null) {
         City city = data.getParcelableExtra("city");
         if (city != null) {
            String cityName = city.getCityName();
            // Only the address of the cached user is changed before the full profile is sent.
            User user = LocationCache.getUser();
            user.setAddress(cityName);
            updateUser(user);
         }
      }
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Hide and show do not call onResume, so the views are refilled whenever the fragment
      // becomes visible again.
      if (!hidden)
         refreshUserInfo();
   }

   @Override
   public void onResume() {
      super.onResume();
      refreshUserInfo();
      AppLog.logError("SettingFragment onResume");
   }

   /**
    * All these ids lead to this one method, which picks the action by view id; ids in the list
    * that have no case, such as ll_language, do nothing.
    */
   @OnClick({R.id.iv_avatar, R.id.iv_qrcode, R.id.ll_nick, R.id.ll_sex, R.id.ll_identify, R.id.ll_birth, R.id.ll_address, R.id.ll_phone,
           R.id.ll_account, R.id.ll_pwd, R.id.ll_pay, R.id.ll_conceal, R.id.ll_notice, R.id.ll_language, R.id.ll_delete_account, R.id.ll_cache, R.id.ll_about,
           R.id.tv_exit_login})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         //修改头像
         case R.id.iv_avatar:
            startActivity(new Intent(getContext(), ModifyAvatarActivity.class));
            break;
         case R.id.iv_qrcode:
            startActivity(new Intent(context, MyQRCodeActivity.class));
            break;
         case R.id.ll_sex:
            //修改性别
            showGenderDialog();
            break;
         case R.id.ll_birth:
            //修改生日
            showBirthdayPicker();
            break;
         case R.id.ll_nick:
            //修改昵称
            showNicknameDialog();
            break;
         // The city screen is started with request code 1001, the code onActivityResult checks
         // for.
         case R.id.ll_address:
            //修改地址
            startActivityForResult(new Intent(context, CityActivity.class), 1001);
            break;
         case R.id.ll_phone:
            Intent intent = new Intent();
            // The current phone number is handed to ModifyPhoneActivity under the "phone" extra.
            intent.putExtra("phone", user.getPhone());
            intent.setClass(context, ModifyPhoneActivity.class);
            startActivity(intent);
            break;
         case R.id.ll_conceal:
            startActivity(new Intent(context, ConcealActivity.class));
            break;
         case R.id.ll_pay:
            startActivity(new Intent(context, PaySafeActivity.class));
            break;
         case R.id.ll_account:
            startActivity(new Intent(context, AddAccountActivity.class));
            break;
         case R.id.ll_notice:
            startActivity(new Intent(context, NoticeActivity.class));
            break;
         case R.id.ll_cache:
            if (cacheDialog == null) {
               cacheDialog = new ConfirmDialogBuilder(context).setTitle("提示").setMessage("确认清除全部缓存？").setCancelable(false).setDefaultConfirm(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     // On confirm, the cache is cleared and its new size measured in a task posted
                     // to the main handler; the size text is then set through runOnUiThread.
                     App.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                           CacheUtils.clearCache(context);
                           String cache = CacheUtils.getCacheSize(context);
                           getActivity().runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                 tvSize.setText(cache);
                              }
                           });
                        }
                     });
                  }
               });
            }
            cacheDialog.show();
            break;
         case R.id.ll_pwd:
            startActivity(new Intent(context, ModifyPwdActivity.class));
            break;

            case R.id.ll_identify:
                startActivity(new Intent(context,IdentifyActivity.class));
               break;
         case R.id.ll_delete_account:
            // A blank User whose userId is set to 0 is sent to the agreement screen along with
            // type "DeleteAccount".
            User productUser = new User();
            productUser.setUserId(0);
            Intent intent2 = new Intent(context,AgreementActivity.class);
            intent2.putExtra("type","DeleteAccount");
            intent2.putExtra("user",productUser);
            startActivity(intent2);
            break;
         case R.id.ll_about:
            startActivity(new Intent(context, AboutActivity.class));
            break;
         case R.id.tv_exit_login:
            logout();
            break;

      }
   }

   private void showGenderDialog() {
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_gender, null);
      // The dialog is not cancelable, so it closes only through its cancel or confirm buttons.
      final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).show();
      RadioGroup rgGender = (RadioGroup) view.findViewById(R.id.rg_gender);
      RadioButton rbMale = (RadioButton) view.findViewById(R.id.rb_male);
      RadioButton rbFemale = (RadioButton) view.findViewById(R.id.rb_female);

      int gender = user.isGender();
      selectedGender = gender;
      // Any gender other than 1 or 2 leaves both buttons unchecked.
      switch (gender) {
         case 1:
            rbMale.setChecked(true);
            break;
         case 2:
            rbFemale.setChecked(true);
            break;
      }

      // selectedGender starts at the user's gender and changes only when the checked button
      // changes, so confirming without touching the group keeps the gender.
      rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
               case R.id.rb_male:
                  selectedGender = 1;
                  break;
               case R.id.rb_female:
                  selectedGender = 2;
                  break;
               default:
                  selectedGender = 0;
                  break;
            }
         }
      });
      // Cancel only dismisses; nothing is saved.
      view.findViewById(com.aliyun.video.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      });
      view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (dialog != null) {
               dialog.dismiss();
            }
            // The chosen gender is put on the user taken from LocationCache, not on the field
            // user, which updateUser changes only after the server accepts the edit.
            User user = LocationCache.getUser();
            user.setGender(selectedGender);
            updateUser(user);
         }
      });
   }

   private void showNicknameDialog() {
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_nick, null);
      final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).show();
      final EditText etNick = (EditText) view.findViewById(R.id.et_nick);
      // The current name is shown only as a hint, so the field starts empty.
      etNick.setHint(user.getUserName());
      view.findViewById(com.aliyun.video.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      });
      view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            final String nickname = etNick.getText().toString().trim();
            // An invalid name shows a toast and leaves the dialog open for another try.
            if (!TextFormatUtil.isValid(nickname)) {
               ToastUtil.showToastMessage(context, getString(R.string.nickname_invalid));
               return;
            }
            // On success, the name is written to user, saved and shown before the keyboard is
            // hidden and the dialog closed. On a business error the message is toasted and the
            // dialog stays open.
            compositeDisposable.add(ApiServiceImpl2.getInstance().changeUserName(nickname).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(context) {
               @Override
               public void onData(Empty empty) {
                  AppLog.logError("修改成功");
                  user.setUserName(nickname);
                  LocationCache.saveUser(user);
                  refreshUserInfo();

                  KeyboardUtil.hideKeyboard(context, etNick);

                  if (dialog != null) {
                     dialog.dismiss();
                  }
               }

               @Override
               public void onBusinessError(String code, String message) {
                  ToastUtil.showToastMessage(context, message);
               }

            }));
         }
      });
   }

   private void logout() {
      // The push alias is removed and the local cache cleared before LoginActivity starts and the
      // host activity finishes; 1 is the sequence number handed to JPush.
      JPushInterface.deleteAlias(requireContext(), 1);
      LocationCache.clear();
      startActivity(new Intent(getContext(), LoginActivity.class));
      getActivity().finish();
   }


   private void showBirthdayPicker() {
      // Zero marks a part as unknown, and any part still zero after reading the stored birthday is
      // taken from today's date.
      int year = 0, month = 0, day = 0;
      int[] birthday = user.getBirthday();
      // The stored birthday is used only as a {year, month, day} triple; any other length counts
      // as unset.
      if (birthday != null && user.getBirthday().length == 3) {
         year = user.getBirthday()[0];
         month = user.getBirthday()[1];
         day = user.getBirthday()[2];
      }

      // Example: a stored {1990, 7, 15} opens the picker at 1990, month index 6, day 15, while a
      // stored {0, 0, 0} opens it at today.
      Calendar calendar = Calendar.getInstance();
      if (year == 0) {
         year = calendar.get(Calendar.YEAR);
      }
      if (month == 0) {
         month = calendar.get(Calendar.MONTH);
      } else {
         // stored month is 1-based, the picker expects 0-based
         month = month - 1;
      }
      if (day == 0) {
         day = calendar.get(Calendar.DATE);
      }

      new DatePickerDialog(context,
              DatePickerDialog.THEME_HOLO_LIGHT,
              new DatePickerDialog.OnDateSetListener() {

                 @Override
                 public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Converts back to a 1-based month, so picking December (index 11) stores
                    // {year, 12, day}.
                    int[] birthday = {year, monthOfYear + 1, dayOfMonth};
                    // As with the other edits, only a LocationCache copy is changed here; user
                    // itself changes when updateUser succeeds.
                    User user = LocationCache.getUser();
                    user.setBirthday(birthday);
                    updateUser(user);
                 }
              },
              year, month, day
      ).show();
   }

   private void refreshUserInfo() {
      int[] birthday = user.getBirthday();
      // The birthday is shown only when all three parts are positive, as year-month-day with month
      // and day passed through padTwoDigits; otherwise tvBirthday keeps whatever text it had.
      if (birthday != null && birthday.length == 3) {
         int year = birthday[0];
         int month = birthday[1];
         int day = birthday[2];
         if (year > 0 && month > 0 && day > 0) {
            String birthdayStr = year + "-" + ChatTextUtils.padTwoDigits(month) + "-" + ChatTextUtils.padTwoDigits(day);
            tvBirthday.setText(birthdayStr);
         }

      }
      tvNick.setText(user.getUserName());
      String gender = "";
      int genderInt = user.isGender();
      // Codes 1 and 2 get the male and female labels, and any other code shows an empty gender.
      switch (genderInt) {
         case 1:
            gender = "男";
            break;
         case 2:
            gender = "女";
            break;
      }
      tvGender.setText(gender);
      tvAddress.setText(user.getAddress());
      tvPhone.setText(user.getPhone());
      ImageLoader2 imageLoader = new ImageLoader2(context);
      imageLoader.displayImage(ivAvatar, user.getAvatar());
      // The cache size is measured in a task posted to the main handler and written to tvSize
      // through runOnUiThread, so it can appear after the rest of the views are filled.
      App.getMainHandler().post(new Runnable() {
         @Override
         public void run() {
            final String cache = CacheUtils.getCacheSize(context);
            getActivity().runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  tvSize.setText(cache);
               }
            });
         }
      });
      tvVersion.setText("V" + AppUtils.getVersionName(context));
   }

   private void updateUser(User user) {
      // Sends name, gender, birthday, avatar, address and resume together, so a caller changing
      // one field must pass a user whose other fields are already current.
      compositeDisposable.add(ApiServiceImpl2.getInstance().modifyUserInfo(user.getUserName(), user.isGender(), user.getBirthday(), user.getAvatar(), user.getAddress(), user.getResume()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(context) {
         @Override
         public void onData(Empty empty) {
            AppLog.logError("修改成功");
            // Only name, gender, birthday and address are copied back into user; avatar and resume
            // are left as they were.
            SettingFragment.this.user.setUserName(user.getUserName());
            SettingFragment.this.user.setGender(user.isGender());
            SettingFragment.this.user.setBirthday(user.getBirthday());
            SettingFragment.this.user.setAddress(user.getAddress());
            LocationCache.saveUser(SettingFragment.this.user);
            refreshUserInfo();
         }

         @Override
         public void onBusinessError(String code, String message) {
            // On a business error the message is toasted and user is left unchanged.
            ToastUtil.showToastMessage(context, message);
         }

      }));
   }
}
