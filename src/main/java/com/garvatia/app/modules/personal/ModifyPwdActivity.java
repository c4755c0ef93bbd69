/*
 * Changes the login password from a form with old, new and confirm fields. submitPwdChange trims
 * the three inputs and stops at the first failed check with a toast. Only when every check passes
 * does it call changePwd with the old and new values. On success it shows a message and closes the
 * screen.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.BaseActivity2;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.TextFormatUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码页面
 */
public class ModifyPwdActivity extends BaseActivity2 {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.et_old_pwd) EditText etOldPwd; // 原密码
    @BindView(R.id.et_new_pwd) EditText etNewPwd; // 新密码
    @BindView(R.id.et_new_pwd_confirm) EditText etNewPwdConfirm; // 确认密码
    @BindView(R.id.tv_submit) TextView tvSubmit; // 提交按钮

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.login_password_modify));
    }

    private void submitPwdChange() {
        // Trimming makes an all-space value count as empty and strips outer spaces from what is
        // sent. The checks run in a fixed order: every field non-empty, then the new password's
        // format, then the match. The old password gets no format check.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etNewPwdConfirm.getText().toString().trim();

        // 输入验证
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showToastResource(context, R.string.input_old_password);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToastResource(context, R.string.input_new_password);
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showToastResource(context, R.string.input_new_password_again);
            return;
        }

        // 新密码格式验证
        if (!TextFormatUtil.isValidPassword(newPwd)) {
            // Format is checked before the match, so an invalid new password reports the format
            // error even when the confirmation differs.
            ToastUtil.showToastMessage(context, getString(R.string.password_format_error));
            return;
        }

        // 密码一致性验证
        if (!confirmPwd.equals(newPwd)) {
            // Reached only when the new password is valid. A confirmation that differs in any
            // character stops the request here.
            ToastUtil.showToastResource(context, R.string.input_password_not_same);
            return;
        }

        // 提交修改
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .changePwd(oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    // A business error only shows the server message, and the form keeps its input
                    // for another try. Unlike on the phone screens, tvSubmit is not disabled while
                    // this request runs.
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(Empty data) {
                        ToastUtil.showToastMessage(context, "登录密码修改成功");
                        finish();
                    }
                }));
    }

    /**
     * Only back and submit are handled. tvRight is bound as a field but has no click route here.
     */
    @OnClick(value = {R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_submit){
            submitPwdChange();
        }
    }

}
