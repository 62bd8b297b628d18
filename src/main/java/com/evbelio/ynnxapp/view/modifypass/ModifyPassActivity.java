/*
 * Lets the signed-in user change their password. The username is read from SpUtils under
 * "USERNAME" and shown read-only. onClickModify checks the three password fields on the device and
 * passes them to ModifyPassPresenter, which reports back through modifyError, modifySuccess and
 * the loading methods. When the launching intent carries "resetPassword" as true, leaving by the
 * back arrow or the system back key first shows a confirmation dialog instead of closing at once.
 */
package com.evbelio.ynnxapp.view.modifypass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

public class ModifyPassActivity extends MVPBaseActivity<ModifyPassContract.View, ModifyPassPresenter> implements ModifyPassContract.View{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_user)
    EditText ed_user;
    @BindView(R.id.ed_pass)
    EditText ed_pass;
    @BindView(R.id.ed_newPass)
    EditText ed_newPass;
    @BindView(R.id.ed_rePass)
    EditText ed_rePass;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Stays null until initView runs; showLoading and hideLoading do nothing while it is null.
     */
    private LoadingDialog loadingDialog;

    /**
     * Comes from the "resetPassword" extra and stays false when the intent has no extras at all.
     */
    boolean isResetPassword = false;

    @Override
    public int getLayoutId() {
        return R.layout.aty_modifypass;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this,"修改密码中");
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            isResetPassword = extras.getBoolean("resetPassword",false);
        }

        if(isResetPassword){
            ToastUtils.show("请修改初始密码");
        }

        tv_title.setText("修改密码");
        // Not focusable and not long-clickable, so the stored username can't be typed over or
        // pasted into; onClickModify reads the username from SpUtils again, not from this field.
        ed_user.setFocusable(false);
        ed_user.setLongClickable(false);
        ed_user.setText(SpUtils.getInstance().getString("USERNAME"));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_modify)
    public void onClickModify(){
        // The checks run in this order and stop at the first failure with a toast: the blocked
        // username, an empty old password, an empty new password, the length,
        // Utils.isPasswordValid, and then a confirmation mismatch.
        if(SpUtils.getInstance().getString("USERNAME").equals("123456")){
            ToastUtils.show("测试账号不能修改密码！");
            return;
        }
        if(TextUtils.isEmpty(ed_pass.getText().toString())){
            ToastUtils.show("旧密码不能为空！");
            return;
        }
        String oldPass = ed_pass.getText().toString();
        if(TextUtils.isEmpty(ed_newPass.getText().toString())){
            ToastUtils.show("新密码不能为空！");
            return;
        }
        String newPass = ed_newPass.getText().toString();

        // Both bounds are inclusive: a 7- or 21-character password is rejected, while 8 and 20
        // characters pass on to the content check.
        if(newPass.length()<8 || newPass.length()>20){
            ToastUtils.show("新密码的长度为8-20位！");
            return;
        }

        if(!Utils.isPasswordValid(newPass)){
            ToastUtils.show("密码必须包含数字和大小写字母和特殊字符");
            return;
        }

        String rePass = ed_rePass.getText().toString();
        if(!rePass.equals(newPass)){
            ToastUtils.show("两次新密码输入不一致！");
            return;
        }
        // The presenter is called only when a username is stored; the presenter then repeats the
        // empty and match checks itself.
        if(SpUtils.getInstance().getString("USERNAME")!=null){
            mPresenter.modifyPassWord(SpUtils.getInstance().getString("USERNAME"),oldPass,newPass,rePass);
        }
    }

    @OnClick(R.id.ll_back)
    public void onClickBack(){
        // The back arrow and the system back key share one rule, so in reset mode neither of them
        // can close the screen without the dialog.
        if(isResetPassword){
            showBackDialog();
        }else{
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if(isResetPassword){
            showBackDialog();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void modifyError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void modifySuccess(String msg) {
        ToastUtils.show(msg);
        // On success the screen closes directly, even in reset mode, because finish does not go
        // through onBackPressed.
        finish();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if(loadingDialog!=null){
            loadingDialog.show();
        }
    }

    /**
     * Only the positive button closes the activity; the negative button has no listener, so it
     * just dismisses the dialog and the user stays on the form.
     */
    private void showBackDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("提示");


        builder.setMessage("未修改初始密码不能登录,确认登出？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();

    }
}
