/*
 * Shows the signed-in user's profile and lets them open edit pages or replace their avatar. On
 * setup it builds a photo-choice popup and requests the profile with the cached token, and
 * onResume repeats that request. Each successful reply is written to SharedPreferences before
 * notifyView fills the labels from both the reply and those cached keys. Every click first checks
 * the application's login flag, which the profile request sets or clears, and routes to the login
 * page when it is false. A picked image comes back in onActivityResult, which uploads each cropped
 * file and reloads the avatar from the URL the server returns.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.user.UserInfoData;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends MainSupportActivity implements View.OnClickListener {

    @BindView(R.id.ll_content)
    AutoLinearLayout ll_content;

    @BindView(R.id.rl_user_nick_name)
    AutoRelativeLayout rl_user_nick_name;

    @BindView(R.id.rl_user_info_header)
    AutoRelativeLayout rl_user_info_header;

    @BindView(R.id.rl_user_edit_password)
    AutoRelativeLayout rl_user_edit_password;

    @BindView(R.id.rl_user_phone_num)
    AutoRelativeLayout rl_user_phone_num;

    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;

    @BindView(R.id.tv_user_phone_num)
    TextView tv_user_phone_num;

    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;

    @BindView(R.id.tv_user_birthday)
    TextView tv_user_birthday;

    @BindView(R.id.tv_user_email)
    TextView tv_user_email;

    @BindView(R.id.tv_user_wechat)
    TextView tv_user_wechat;

    @BindView(R.id.tv_user_address)
    TextView tv_user_address;

    @BindView(R.id.tv_user_attestation)
    TextView tv_user_attestation;

    @BindView(R.id.iv_user_heard)
    CircleImageView iv_user_heard;

    /**
     * Both are created once in initPopuWindow, and the popup uses popuview as its content.
     */
    private View popuview;
    private PopupWindow popuwindow;
    /**
     * Each picker result in onActivityResult replaces this list rather than adding to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Starts at 0 and is overwritten by notifyView whenever a response carries data. onClick
     * passes the current value to the attestation page, so a tap before the first reply sends 0.
     */
    private int realNameStatus;//实名认证状态，用于控制实名认证不同显示，0-未实名或未通过；1-核实中；2-实名认证失败；3-已实名


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    /**
     * The popup is built before the fetch so its button listeners are in place. The fetch fills
     * the views later, on the main thread.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initPopuWindow();
        requestUserInfo();
    }

    @OnClick({R.id.rl_user_info_header,
            R.id.rl_user_phone_num,
            R.id.rl_user_edit_password,
            R.id.rl_user_nick_name,
            R.id.rl_user_real_name_attestation})
    @Override
    public void onClick(View view) {
        // requestUserInfo clears this flag when a reply has a status other than 1. After such a
        // reply every click, popup buttons included, shows the signed-out toast and opens login
        // instead of doing its own action.
        if (!MainApplication.getInstance().isLoginStatus()) {
            ToastUtils.showShortToast("该账号在另一台设备登录，您已下线");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // The header row opens the picker directly. The bt_ cases come only from the popup's
            // buttons, and each dismisses the popup first so its dismiss listener restores the
            // window alpha.
            switch (view.getId()) {
                case R.id.rl_user_info_header:
                    // 打开相机
                    GoCamera();
                    break;
                case R.id.rl_user_phone_num:
                    // 修改手机号
                    ARouter.getInstance();
                    ARouter.getInstance().build("/page/user/center/edit").withString("type", "PHONE_NUM").navigation();
                    break;
                case R.id.rl_user_nick_name:
                    // 修改昵称
                    ARouter.getInstance();
                    ARouter.getInstance().build("/page/user/center/edit").withString("type", "NICK_NAME").navigation();
                    break;
                case R.id.rl_user_edit_password:
                    // 修改密码
                    ARouter.getInstance();
                    ARouter.getInstance().build("/page/user/center/edit").withString("type", "PASSWORD").navigation();
                    break;
                case R.id.rl_user_real_name_attestation:
                    // 实名认证
                    ARouter.getInstance();
                    ARouter.getInstance().build("/page/realname/attestation").withInt("realNameStatus", realNameStatus).navigation();
                    break;

                case R.id.bt_camera:
                    // 拍照
                    if (popuwindow != null && popuwindow.isShowing()) {
                        popuwindow.dismiss();
                    }
                    GoCamera();
                    break;
                case R.id.bt_camera_select:
                    // 从相册里选择图片
                    if (popuwindow != null && popuwindow.isShowing()) {
                        popuwindow.dismiss();
                    }
                    GoCameraSelect();
                    break;
                case R.id.bt_cancel:
                    // 取消
                    if (popuwindow != null && popuwindow.isShowing()) {
                        popuwindow.dismiss();
                    }
                    break;

            }
        }
    }

    /**
     * 跳转系统相机
     */
    private void GoCamera() {
        // Opens PictureSelector with a 1:1 crop ratio. The chosen image does not come back from
        // this call; it arrives later in onActivityResult.
        PictureSelector.create(UserInfoActivity.this)
                .openGallery()
                .a()
                .f()
                .g()
                .b()
                .n()
                .o()
                .c()
                .d(true)
                .l()
                .a(true)
                .k()
                .h()
                .withAspectRatio(1, 1)
                .m()
                .d()
                .b(true)
                .c(false)
                .e()
                .j()
                .forResult();
    }

    /**
     * 跳转相册
     */
    private void GoCameraSelect() {
        // Uses the same chain and 1:1 ratio as GoCamera, with i() added and false passed to d. It
        // also returns through onActivityResult.
        PictureSelector.create(UserInfoActivity.this)
                .openGallery()
                .a()
                .f()
                .g()
                .i()
                .b()
                .n()
                .o()
                .c()
                .d(false)
                .l()
                .a(true)
                .k()
                .h()
                .withAspectRatio(1, 1)
                .m()
                .d()
                .b(true)
                .c(false)
                .e()
                .j()
                .forResult();
    }

    /**
     * 初始化PopuWindow
     */
    private void initPopuWindow() {
        // The layout is inflated with no parent, so the sizes given to the PopupWindow below
        // decide its size: full width, and as tall as its content.
        popuview = View.inflate(UserInfoActivity.this, R.layout.item_popupwindows, null);
        //创建popuwindow
        popuwindow = new PopupWindow(popuview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置为外部可点击
        popuwindow.setOutsideTouchable(true);
        //获取焦点
        popuwindow.setFocusable(true);
        //给popuwindow添加消失监听器
        popuwindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                //dismiss时恢复原样
                backgroundAlpha(1f);
            }
        });

        // These buttons share the activity as their listener, so they pass through the same login
        // check in onClick as the bound rows.
        popuview.findViewById(R.id.bt_camera).setOnClickListener(this);//拍照
        popuview.findViewById(R.id.bt_camera_select).setOnClickListener(this);//图库选择
        popuview.findViewById(R.id.bt_cancel).setOnClickListener(this);//取消
    }

    /**
     * 设置窗口背景透明度
     * @param bgAlpha 1为不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha runs from 0 (transparent) to 1 (opaque). Editing lp does not change the
        // window until setAttributes is called with it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {

        // A missing token reads as the empty default, which is sent to the login page below.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // Marks the user as logged in before the reply arrives; the reply below then confirms
            // or clears this.
            MainApplication.getInstance().setLoginStatus(true);

            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because onNext updates views.
            NetWorkManager.create("https://api.example/", UserService.class)
                    .requestUserInfo(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {

                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(UserInfoActivity.this))
                    .subscribe(new BlockingBaseObserver<UserInfoData>() {
                        // Only logs the error: the labels keep their previous text and the login
                        // flag stays true.
                        @Override
                        public void onError(Throwable e) {

                            timber.log.Timber.e("onError=" + e);

                        }

                        @Override
                        public void onNext(UserInfoData userInfoData) {

                            // Status 1 means success. The nickname is cached under both NICK_NAME
                            // and PRIVACY_NAME, and the avatar URL and real-name status are
                            // cached, before notifyView reads them back.
                            if (userInfoData.status == 1) {
                                SharedPreferenceUtil.getInstance().putString("NICK_NAME", userInfoData.data.nickName);
                                SharedPreferenceUtil.getInstance().putString("PRIVACY_NAME",userInfoData.data.nickName);
                                SharedPreferenceUtil.getInstance().putString("USER_HEARD_URL", userInfoData.data.headPic);
                                SharedPreferenceUtil.getInstance().putInt("realNameStatus", userInfoData.data.realNameStatus);
                                MainApplication.getInstance().setLoginStatus(true);
                                notifyView(userInfoData);
                            } else {
                                // Any other status shows the server's message, clears the login
                                // flag that onClick checks, and opens login.
                                ToastUtils.showShortToast(userInfoData.msg);
                                MainApplication.getInstance().setLoginStatus(false);
                                ARouter.getInstance();
                                ARouter.getInstance().build("/page/user/login").navigation();
                            }
                        }
                    });
        }
    }

    /**
     * 刷新View数据
     */
    final void notifyView(UserInfoData userInfoData) {

        String nickname=SharedPreferenceUtil.getInstance().getString("NICK_NAME","");

        // Falls back to PRIVACY_NAME when NICK_NAME is empty or absent.
        if (TextUtils.isEmpty(nickname)){
             tv_user_nick_name.setText(SharedPreferenceUtil.getInstance().getString("PRIVACY_NAME", ""));
        }else {
            tv_user_nick_name.setText(nickname);
        }

        // When data is null, every profile label keeps its text, but the avatar is still reloaded
        // from the cached URL below.
        if (userInfoData.data != null) {
            UserInfoData.Data data = userInfoData.data;
            realNameStatus = data.realNameStatus;

            // A status outside 0 to 3 matches no case and leaves the label unchanged, yet
            // realNameStatus above has already taken the new value.
            switch (data.realNameStatus) {
                case 0:
                    //未实名
                    tv_user_attestation.setText("去实名认证");
                    break;
                case 1:
                    //审核中
                    tv_user_attestation.setText("核实中");
                    break;
                case 2:
                    //失败
                    tv_user_attestation.setText("实名认证失败");
                    break;
                case 3:
                    //已认证
                    tv_user_attestation.setText("已实名");
                    break;
            }

            // Gender is compared as a string. Any other value leaves the previous text; for
            // example null or "2" changes nothing.
            if (data.gender != null && data.gender.equals("0")) {
                tv_user_sex.setText("女");
            } else if (data.gender != null && data.gender.equals("1")) {
                tv_user_sex.setText("男");
            }

            // These values are set as given, and TextView shows a null value as empty, so a
            // missing field clears its label.
            tv_user_birthday.setText(data.birthday);
            tv_user_address.setText(data.city);
            tv_user_email.setText(data.email);
            tv_user_wechat.setText(data.wechat);
            tv_user_phone_num.setText(data.phoneNum);

        }

        String userHeardUrl = SharedPreferenceUtil.getInstance().getString("USER_HEARD_URL", "");
        //加载用户头像URL
        Glide.with(this)
                .load(userHeardUrl)
                .thumbnail(Glide.with(UserInfoActivity.this).load(R.mipmap.ic_my_heard))
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still does its default work on failure
                    // or success and the listener only logs.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        timber.log.Timber.e("onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        timber.log.Timber.e("onResourceReady");
                        return false;
                    }
                })
                .into(iv_user_heard);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picker results are ignored.
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 is handled; any other code does nothing here beyond the
                // super call.
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected item is uploaded on its own using its cropped path. Two items
                    // start two uploads, and whichever reply arrives last sets the avatar.
                    for (LocalMedia media : selectList) {

                        timber.log.Timber.e("图片-----" + media.getCutPath());
                        //上传头像
                        upLoadUserHeard(new File(media.getCutPath()));
                    }
                    break;
            }
        }
    }

    /**
     * 上传头像
     */
    private void upLoadUserHeard(File file) {
        // The whole file goes into one form part named "file", under its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // The token is read fresh for each upload; if it is missing, the empty default is sent as
        // it is.
        String TOLEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

        NetWorkManager.create("https://api.example/", UserService.class)
                .uploadsUserHeard(part, TOLEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(UserInfoActivity.this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    // A network or parsing failure shows a toast and leaves the cached avatar URL
                    // as it was.
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        ToastUtils.showShortToast("头像上传失败");
                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        // On status 1 the new URL is stored first and then read back. The shown
                        // image therefore matches the cache, which notifyView loads on the next
                        // refresh.
                        if (responseData.status == 1) {
                            SharedPreferenceUtil.getInstance().putString("USER_HEARD_URL", responseData.data.picture);

                            String userHeardUrl = SharedPreferenceUtil.getInstance().getString("USER_HEARD_URL", "");
                            //加载用户头像URL
                            Glide.with(UserInfoActivity.this)
                                    .load(userHeardUrl)
                                    .thumbnail(Glide.with(UserInfoActivity.this).load(R.mipmap.ic_my_heard))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            timber.log.Timber.e("onLoadFailed");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            timber.log.Timber.e("onResourceReady");
                                            return false;
                                        }
                                    })
                                    .into(iv_user_heard);

                        } else {
                            // Any other status shows the server's message and keeps the old
                            // avatar.
                            ToastUtils.showShortToast(responseData.msg);
                        }

                    }
                });
    }

    /**
     * Fetches the profile again each time the activity returns to the foreground, so changes saved
     * on the edit or attestation pages show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestUserInfo();
    }
}
