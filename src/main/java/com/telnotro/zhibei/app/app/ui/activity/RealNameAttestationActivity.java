/*
 * Shows and submits the user's real-name verification: name, ID number, an ID card photo and a
 * personal photo. On start it loads the stored verification record, fills the form with the ID
 * masked, and switches the screen among four status values through refreshView. The photo controls
 * open a bottom popup whose buttons launch the camera or the gallery through PictureSelector. Each
 * picked file comes back in onActivityResult and is uploaded, and the returned save key is kept in
 * userCardPhoto or userPhoto depending on isIdcardImage. Submitting validates the form, sends both
 * keys with the name and ID, then reloads the status. All three network calls read the login token
 * from shared preferences, observe on the main thread and are bound to the activity lifecycle.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.ExamService;
import com.telnotro.zhibei.app.app.data.entity.exam.SaveCertificate;
import com.telnotro.zhibei.app.app.data.entity.exam.UploadPictureData;
import com.telnotro.zhibei.app.app.data.entity.exam.UserCertificationData;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.graphics.drawable.Drawable;

import timber.log.Timber;

public class RealNameAttestationActivity extends MainSupportActivity {

    @BindView(R.id.toolbar_left)
            ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
            TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
            TextView toolbarRight;

    /**
     * Verification state read by refreshView, with 0 not submitted, 1 under review, 2 rejected and
     * 3 verified. It may first arrive as an intent extra and is then replaced by the server value
     * in setUserCertificationData.
     */
    int realNameStatus;
    @BindView(R.id.et_real_name)
            EditText etRealName;
    @BindView(R.id.et_idcard)
            EditText etIdcard;
    @BindView(R.id.tv_new_photo_idcard)
            TextView tvNewPhotoIdcard;

    @BindView(R.id.iv_photo_idcard)
            ImageView ivPhotoIdcard;
    @BindView(R.id.ll_take_photo_idcard)
            LinearLayout llTakePhotoIdcard;
    @BindView(R.id.tv_new_photo_user)
            TextView tvNewPhotoUser;
    @BindView(R.id.iv_photo_user)
            ImageView ivPhotoUser;
    @BindView(R.id.ll_take_photo_user)
            LinearLayout llTakePhotoUser;
    @BindView(R.id.iv_status_icon)
            ImageView ivStatusIcon;
    @BindView(R.id.tv_status_text)
            TextView tvStatusText;
    @BindView(R.id.ll_real_name_status)
            LinearLayout llRealNameStatus;
    @BindView(R.id.tv_fail_reason)
            TextView tvFailReason;
    @BindView(R.id.rl_real_name_fail)
            RelativeLayout rlRealNameFail;
    @BindView(R.id.tv_idCardPhoto_label)
            TextView tvIdCardPhotoLabel;
    @BindView(R.id.tv_peoplePhoto_label)
            TextView tvPeoplePhotoLabel;

    /**
     * Latest picker result. GoCamera passes it back as already-selected media, and
     * onActivityResult replaces it with each new result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PopupWindow popuwindow;    //popuwindow的全局类
    private View popuview;     //创建popwindow的试图
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Which slot the next picked photo fills. The ID card controls set it to true and the personal
     * photo controls set it to false just before the popup opens, and onActivityResult reads it.
     * It defaults to the ID card slot.
     */
    private boolean isIdcardImage=true;
    /**
     * Server text shown in the rejection panel when the status is 2.
     */
    String realNameRecord;

    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;//needs to be injected via ButterKnife
    /**
     * userCardPhoto and userPhoto hold the server save keys of the two photos. They come either
     * from the loaded record or from an upload response, checked() requires both to be non-empty,
     * and saveCertificate sends them.
     */
    String userCardPhoto;
    String userPhoto;
    /**
     * Unmasked ID number from the server. The form only shows the masked form, and the retry
     * action puts this value back into the field.
     */
    private String idCardNo;


    /**
     * When true, as given by the intent extra, a successful submission sets result code 200 and
     * finishes the screen.
     */
    boolean isCloseOnSubmit;



    /**
     * 拍照
     */
    private void GoCamera() {
        // Opens the camera through PictureSelector with selectList as the preselected media, and
        // the captured file is returned to onActivityResult. On API 23 and up it runs only once
        // write-storage permission is held, either directly from the photo button or from
        // onRequestPermissionsResult.
        PictureSelector.create(this)
                .openCamera()       //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .a()        //外部样式
                .b()      //图片列表点击 缩放效果 默认true
                .n()       // 进入相册按钮
                .o()       // 是否显示拍照按钮
                .c()//图片拍照是否进行压缩
                .d(false)  //同步true或异步false 压缩 默认同步
                .l()
                .a(false)
                .k()//是否开启点击声音
                .h()  //同步true或异步false 压缩 默认同步
                .withAspectRatio(3, 2)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .m()        //如果设置了图片最大选择数量，则设置是否在选择图片达到最大限制时隐藏未选择的图片,则显示图片和视频互斥，设置了mimeType 为 mimeTypeSyncCheck() 为false
                .d()//是否可播放音频
                .b(false)//是否压缩 true or false
                .c(true) //true or false 是否开启原图功能
                .e() //开启黑色标题，仿微信样式
                .selectionMedia(selectList)//传入已选择的图片
                .j()// 是否可预览图片
                .forResult();//结果回调onActivityResult code
    }

    /**
     * 选择相册
     */
    private void GoCameraSelect() {
        // Follows the same flow as GoCamera but opens the gallery and passes no preselected media.
        // The choice also lands in onActivityResult with the same request handling.
        PictureSelector.create(this)
                .openGallery()       //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .a()        //外部样式
                .f()        // 多选 or 单选 单选PictureConfig.SINGLE 多选PictureConfig.MULTIPLE
                .g()          // 最大图片选择数量
                .i()         // 最小选择数量
                .b()      //图片列表点击 缩放效果 默认true
                .n()       // 进入相册按钮
                .o()       // 是否显示拍照按钮
                .c()//图片拍照是否进行压缩
                .d(false)  //同步true或异步false 压缩 默认同步
                .l()
                .a(false)
                .k()//是否开启点击声音
                .h()  //同步true或异步false 压缩 默认同步
                .withAspectRatio(3, 2)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .m()        //如果设置了图片最大选择数量，则设置是否在选择图片达到最大限制时隐藏未选择的图片,则显示图片和视频互斥，设置了mimeType 为 mimeTypeSyncCheck() 为false
                .d()//是否可播放音频
                .b(false)//是否压缩 true or false
                .c(true) //true or false 是否开启原图功能
                .e() //开启黑色标题，仿微信样式
                .j()// 是否可预览图片
                .forResult();//结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only request code 188 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // Every returned item is shown and uploaded using the current isIdcardImage.
                    // If several items come back, all uploads target the same slot, and whichever
                    // successful response arrives last decides the stored key.
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        if(isIdcardImage){
                            setImage(media, ivPhotoIdcard,true );
                        }else {
                            setImage(media, ivPhotoUser,false);
                        }
                        // The compressed path is uploaded, not the original path. The flag is
                        // passed by value, so the response fills the slot chosen now even if the
                        // user switches slots before it returns.
                        uploadPicture(new File(media.getCompressPath()),isIdcardImage);
                    }
                    break;
            }
        }
    }

    /**
     * Only swaps the take-photo panel of the chosen slot for its retake link. The picture itself
     * appears after the upload, loaded from the URL the server returns.
     */
    private void setImage(LocalMedia localMedia, ImageView imageView,boolean isIdcard) {
        if(isIdcard){
            llTakePhotoIdcard.setVisibility(View.GONE);
            tvNewPhotoIdcard.setVisibility(View.VISIBLE);
        }else {
            llTakePhotoUser.setVisibility(View.GONE);
            tvNewPhotoUser.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureFileUtils.deleteCacheDirFile(this);  //清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限

    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_real_name_attestation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must exist before any photo control is tapped, because showPop uses it
        // directly. The status request then fills the form.
        initPopuWindow();
        showUserCertification();
    }

    private void initPopuWindow() {
        popuview = View.inflate(RealNameAttestationActivity.this, R.layout.popu_item, null);
        // Full width, with height wrapping its content. Focusable and outside-touchable, so
        // tapping outside dismisses it.
        popuwindow = new PopupWindow(popuview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuwindow.setOutsideTouchable(true);
        popuwindow.setFocusable(true);
        // Every dismissal path, including outside taps, restores full window opacity after showPop
        // dimmed it to 0.7.
        popuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The three popup buttons are routed into onViewClicked, which handles these ids alongside
        // the ButterKnife-bound ones.
        popuview.findViewById(R.id.photo).setOnClickListener(this::onViewClicked);
        popuview.findViewById(R.id.xiangcang).setOnClickListener(this::onViewClicked);
        popuview.findViewById(R.id.quxiao).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();

        //toolbar
        toolbarTitle.setText("实名认证");
        // Runs on every start, so the title and the right-button colour are reapplied after
        // returning from the picker.
        toolbarRight.setTextColor(getResources().getColor(R.color.colorPrimary));
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the write-storage request made by the camera button. Only the first
        // result is checked because only one permission is requested.
        if (requestCode == 1) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                GoCamera();

            } else {
                ToastUtils.showShortToast("请在设置中打开读写权限");
            }

        }
    }




    /**
     *点击事件 ids：toolbar_left,toolbar_right,选择照片,弹窗按钮
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.tv_new_photo_idcard,R.id.ll_take_photo_idcard,
            R.id.tv_new_photo_user,R.id.ll_take_photo_user})
    public void onViewClicked(View view) {
        // Both photo slots share one popup. The slot cases only record which slot was tapped so
        // that the later picker result knows where to go.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.ll_take_photo_idcard:
                isIdcardImage=true;
                showPop();
                break;
            case R.id.ll_take_photo_user:
                isIdcardImage=false;
                showPop();
                break;
            case R.id.tv_new_photo_idcard:
                isIdcardImage=true;
                showPop();
                break;
            case R.id.tv_new_photo_user:
                isIdcardImage=false;
                showPop();
                break;
            case R.id.toolbar_right:

                // In the rejected state, the first tap on the retry label only reopens the form
                // for editing and relabels the button to submit. The break skips submission, so a
                // second tap is needed to send.
                if(realNameStatus==2 && "重新申请".equals(toolbarRight.getText())){
                    etRealName.setEnabled(true);
                    etIdcard.setEnabled(true);
                    tvNewPhotoIdcard.setVisibility(View.VISIBLE);
                    tvNewPhotoUser.setVisibility(View.VISIBLE);
                    rlRealNameFail.setVisibility(View.GONE);
                    // Puts back the full number loaded earlier, so the full number is validated
                    // and submitted rather than the asterisk form.
                    etIdcard.setText(idCardNo);
                    toolbarRight.setText("提交");
                    break;
                }

                //相当于提交
                String realName = etRealName.getText().toString().trim();
                String idCard = etIdcard.getText().toString().trim();
                if(checked()){
                    // The argument order matches the saveCertificate parameters: personal photo
                    // key first, ID card key second.
                    saveCertificate(userPhoto,userCardPhoto,realName,idCard);
                }
                break;
            case R.id.photo://拍照
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                // Runtime permission exists only from API 23, so on older devices the camera opens
                // directly. If permission is missing, the camera opens later from
                // onRequestPermissionsResult once it is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkWritePermission = ContextCompat.checkSelfPermission(RealNameAttestationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkWritePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(RealNameAttestationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {

                        GoCamera();

                    }
                } else {
                    GoCamera();
                }

                break;
            case R.id.xiangcang:
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                GoCameraSelect();//选择相册
                break;
            // Cancel only closes the popup. isIdcardImage keeps the value set when the popup
            // opened, but no picker runs.
            case R.id.quxiao:
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                break;

        }
    }
    /**
     * The checks run in order and only the first failure shows a toast: name, ID present, ID
     * exactly 18 characters after trimming, ID card photo key, personal photo key. For example, a
     * 17-character ID gives the ID error toast even when both photo keys are also empty.
     */
    private boolean checked(){
        String realName = etRealName.getText().toString().trim();
        String idCard = etIdcard.getText().toString().trim();
        if(TextUtils.isEmpty(realName)){
            ToastUtils.showShortToast("请输入真实姓名");
        }else if(TextUtils.isEmpty(idCard)){
            ToastUtils.showShortToast("请输入身份证号");
        }else if(idCard.length()!=18){
            ToastUtils.showShortToast("身份证号有误，请检查");
        }else if(TextUtils.isEmpty(userCardPhoto)){
            ToastUtils.showShortToast("请上传身份证正面照片");
        }else if(TextUtils.isEmpty(userPhoto)){
            ToastUtils.showShortToast("请拍摄真人照片");
        }else {
            return true;
        }
        return false;
    }



    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window. showPop passes 0.7 and the popup's
        // dismiss listener passes 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
    /**
     * Acts as a toggle. The keyboard is always hidden first; then an open popup is closed, or
     * otherwise the window is dimmed and the popup is shown at the bottom, anchored on
     * ll_container.
     */
    private void showPop() {
        //hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        if (popuwindow != null && popuwindow.isShowing()) {
            popuwindow.dismiss();
        } else {

            backgroundAlpha(0.7f);
            popuwindow.showAtLocation(ll_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }

    /**
     * 保存实名认证
     * @param photo  个人照片 必传，调用上传api之后保存的url
     * @param cardPhoto  证件照片 必传，调用上传api之后保存的url
     * @param realName  真实姓名 必传
     * @param idCard  身份证号 必传
     */
    private void saveCertificate(String photo,String cardPhoto,String realName,String idCard){
        // With no stored token, nothing is sent and the user is asked to log in.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            return;
        }
        NetWorkManager.create("https://api.learning-app.example/", ExamService.class).saveCertificate(token,photo,cardPhoto,realName,idCard)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    layout_empty.setVisibility(View.VISIBLE);
                    layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                })
                .doFinally(() -> {
                    layout_empty.setVisibility(View.GONE);
                })
                .compose(RxLifecycleUtils.bindToLifecycle( this ) )
                .subscribe( new BlockingBaseObserver<SaveCertificate>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and the user is told the submission failed.
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("提交失败");
                    }

                    @Override
                    public void onNext(SaveCertificate data) {
                        // Status 1 means success. Any other value shows the server message and
                        // leaves the form unchanged for another try.
                        if(data.status==1){
                            ToastUtils.showShortToast("信息已提交，请等待核实");
                            // Reloads the record so refreshView switches to whatever state the
                            // server now reports.
                            showUserCertification();
                            if(isCloseOnSubmit) {
                                setResult(200);
                                finish();
                            }
                        }else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }
                } );
    }

    /**
     * 获取实名认证状态
     */
    final void showUserCertification(){
        // Called from initData and after each successful submission.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            return;
        }
        NetWorkManager.create("https://api.learning-app.example/", ExamService.class).showUserCertification(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle( this ) )
                .subscribe( new BlockingBaseObserver<UserCertificationData>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("获取认证信息失败，请稍后重试");
                        // On failure the screen is still laid out from the current realNameStatus:
                        // the intent extra, 0 by default, or the last loaded value.
                        refreshView();
                    }

                    @Override
                    public void onNext(UserCertificationData data) {
                        // A non-1 status only shows the message, and the view is not refreshed in
                        // that case.
                        if(data.status==1){
                            setUserCertificationData(data.data);
                        }else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }
                } );
    }

    /**
     * Null data means there is no record, so the screen goes to the not-submitted state. If data
     * is present but has no real record, only the failure reason text changes and realNameStatus
     * keeps its previous value before refreshView runs.
     */
    final void  setUserCertificationData(UserCertificationData.DataBean data){
        if(data==null){
            realNameStatus=0;
        }else {
            tvFailReason.setText(data.RealNameRecord);
            if(data.real!=null) {
                etRealName.setText(data.real.userTrueName);

                // The field shows the masked number, while idCardNo keeps the full one for a later
                // retry.
                etIdcard.setText(maskIdCard(data.real.userCardNum));
                // These save keys are what a submission sends back. The *Url fields below are only
                // used to display the images.
                userCardPhoto=data.real.userCardPhoto;
                userPhoto=data.real.userPhoto;
                realNameStatus=data.real.status;
                realNameRecord=data.RealNameRecord;
                idCardNo=data.real.userCardNum;
                Glide.with(this).load(data.real.userCardPhotoUrl).into(ivPhotoIdcard);
                Glide.with(this).load(data.real.userPhotoUrl).into(ivPhotoUser);
            }

        }
        refreshView();
    }

    /**
     * Maps realNameStatus onto the screen, and values other than 0 to 3 leave the views untouched.
     * Status 0 changes only texts and leaves visibility and enabled states as they already are.
     */
    private void refreshView() {
        if (realNameStatus == 0) { //去实名认证
            toolbarRight.setText("提交");
            tvIdCardPhotoLabel.setText("请拍摄身份证正面照片");
            tvPeoplePhotoLabel.setText("请拍摄真人照片");
        } else if (realNameStatus == 1) { //审核中
            toolbarRight.setVisibility(View.GONE);
            llRealNameStatus.setVisibility(View.VISIBLE);
            rlRealNameFail.setVisibility(View.GONE);
            ivStatusIcon.setImageResource(R.mipmap.icon_bg_tag_loseorverify);
            tvStatusText.setText("您的实名认证信息已提交，正在核实中");
            etRealName.setEnabled(false);
            etIdcard.setEnabled(false);
            llTakePhotoIdcard.setVisibility(View.GONE);
            llTakePhotoUser.setVisibility(View.GONE);
            tvNewPhotoIdcard.setVisibility(View.GONE);
            tvNewPhotoUser.setVisibility(View.GONE);
            tvIdCardPhotoLabel.setText("身份证正面照片");
            tvPeoplePhotoLabel.setText("真人照片");
        } else if (realNameStatus == 2) {//审核失败(驳回），去实名认证
            // This is the exact text onViewClicked compares against to decide between reopening
            // the form and submitting.
            toolbarRight.setText("重新申请");
            llRealNameStatus.setVisibility(View.GONE);
            rlRealNameFail.setVisibility(View.VISIBLE);
            tvFailReason.setText(realNameRecord);
            // All photo controls end up hidden in this state, and the retake links return only
            // when the user taps retry.
            llTakePhotoIdcard.setVisibility(View.GONE);
            llTakePhotoUser.setVisibility(View.GONE);
            tvNewPhotoIdcard.setVisibility(View.VISIBLE);
            tvNewPhotoUser.setVisibility(View.VISIBLE);
            etRealName.setEnabled(false);
            etIdcard.setEnabled(false);
            tvNewPhotoIdcard.setVisibility(View.GONE);
            tvNewPhotoUser.setVisibility(View.GONE);
        } else if (realNameStatus == 3) {//已认证，显示真实姓名
            toolbarRight.setVisibility(View.GONE);
            llRealNameStatus.setVisibility(View.VISIBLE);
            rlRealNameFail.setVisibility(View.GONE);
            ivStatusIcon.setImageResource(R.mipmap.icon_bg_tag_verify);
            tvStatusText.setText("您已实名认证");
            etRealName.setEnabled(false);
            etIdcard.setEnabled(false);
            llTakePhotoIdcard.setVisibility(View.GONE);
            llTakePhotoUser.setVisibility(View.GONE);
            tvNewPhotoIdcard.setVisibility(View.GONE);
            tvNewPhotoUser.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the first and last characters and replaces each one between them with an asterisk. For
     * example, "ABCDE" becomes "A***E", and an 18-character ID keeps 2 characters and gets 16
     * asterisks. A single character is kept as is because it is both first and last. Null or empty
     * input returns null.
     */
    private String maskIdCard(String idCard){
        String reStr=null;
        if(idCard!=null && idCard.length()>0){
            reStr="";
            for(int i=0;i<idCard.length();i++){
                if(i==0 || i==idCard.length()-1){
                    reStr+=idCard.substring(i, i+1);
                }else {
                    reStr+="*";
                }
            }
        }
        return reStr;

    }


    /**
     * 上传图片
     */
    private void uploadPicture(File file ,boolean isIdcardImage) {
        // The file is sent as a multipart part named "file" carrying its own file name, with the
        // token passed as a separate argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");
        NetWorkManager.create("https://api.learning-app.example/", ExamService.class).uploadPicture(body,token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Uses the same overlay handling as saveCertificate. A failed upload leaves
                    // the stored key unchanged, so checked() keeps failing until an upload
                    // succeeds or the key came from the server.
                    layout_empty.setVisibility(View.VISIBLE);
                    layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                })
                .doFinally(() -> {
                    layout_empty.setVisibility(View.GONE);
                })
                .compose(RxLifecycleUtils.bindToLifecycle( this ) )
                .subscribe( new BlockingBaseObserver<UploadPictureData>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("上传失败，请重试");
                    }

                    @Override
                    public void onNext(UploadPictureData data) {
                        // On success, saveUrl becomes the key submitted later, and url is loaded
                        // into the matching image view with the launcher icon as a thumbnail while
                        // it downloads.
                        if(data.status==1){
                            ToastUtils.showShortToast("上传成功");
                            // This is the parameter captured when the upload started, not the
                            // current field value.
                            if(isIdcardImage){
                                userCardPhoto=data.data.saveUrl;
                            }else {
                                userPhoto=data.data.saveUrl;
                            }

                            Glide.with(RealNameAttestationActivity.this).load(data.data.url).
                                    thumbnail(Glide.with(RealNameAttestationActivity.this).load(R.mipmap.ic_launcher_round)).
                                    listener(new RequestListener<Drawable>(){
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            Timber.e("onLoadFailed");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            Timber.e("onResourceReady");
                                            return false;
                                        }
                                    }).into(isIdcardImage?ivPhotoIdcard:ivPhotoUser);
                        }else {
                            ToastUtils.showShortToast(data.msg);
                        }

                    }
                } );

    }
}
