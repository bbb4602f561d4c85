/*
 * Lets the user take or pick one photo, uploads it, shows the returned image and then submits its
 * stored path for a test record. Taps on the take-photo panel or the retake link toggle a bottom
 * popup. Its camera or gallery button opens PictureSelector, whose result reaches onActivityResult
 * and is uploaded by uploadPicture. A status-1 upload stores saveUrl and shows the image. Submit
 * is refused until saveUrl is non-empty. saveUserPhoto then posts it with the injected record id
 * and folder name, and hands the response data back to the caller through setResult before
 * finishing.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.ExamService;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.data.entity.exam.UploadPictureData;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CollecPictureActivity extends MainSupportActivity {

    /**
     * Both values are filled from the launching Intent by the ARouter injector and sent unchanged
     * with the save request.
     */
    @Autowired(name = "testUserRecordId")
    String testUserRecordId;
    @Autowired(name = "folderName")
    String folderName;

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.tv_a_new_photo)
    TextView tvANewPhoto;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.ll_take_photo)
    LinearLayout llTakePhoto;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    /**
     * Passed to the camera selector as already selected media, and replaced by each selector
     * result; one upload is started per entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created once in initData; showPop and the popup button cases assume it already exists.
     */
    private PopupWindow popuwindow;
    private View popuview;


    /**
     * Server-side path from the last successful upload. A non-empty value is the only condition
     * for submit to proceed, and each later successful upload overwrites it.
     */
    String saveUrl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collec_picture;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Builds the chooser popup once, up front, so the take-photo and new-photo taps have
        // something to show.
        initPopuWindow();
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onStart() {
        super.onStart();
        // The toolbar text and colour are set again on every onStart, not only on first creation.
        toolbarTitle.setText("采集照片");
        toolbarRight.setText("提交");
        toolbarRight.setTextColor(getResources().getColor(R.color.done_text));
    }

    /**
     * 上传照片
     *
     * @param file
     */
    private void uploadPicture(File file) {
        // The whole file goes in one multipart part named file, keeping its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The stored token, or an empty string if none is saved, is sent with the request as is.
        String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        NetWorkManager.create("https://api.example/", ExamService.class).uploadPicture(body, TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {//加载动画
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // While the request is in flight, the empty layout covers the screen in
                        // its loading state. doFinally hides it again after success, error or
                        // disposal.
                        layout_empty.setVisibility(View.VISIBLE);
                        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                layout_empty.setVisibility(View.GONE);
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new BlockingBaseObserver<UploadPictureData>() {
            @Override
            public void onError(Throwable e) {
                timber.log.Timber.e("onError=" + e);
                ToastUtils.showShortToast("照片上传失败，请重试");
            }

            @Override
            public void onNext(UploadPictureData uploadPictureData) {
                // Status 1 means success: saveUrl keeps the server path for the later save call,
                // and the separate display url is shown. Any other status only shows the server
                // message and leaves saveUrl as it was.
                if (uploadPictureData.status == 1) {
                    saveUrl = uploadPictureData.data.saveUrl;
                    setPhoto(uploadPictureData.data.url);
                } else {
                    ToastUtils.showShortToast(uploadPictureData.msg);
                }
            }

        });

    }

    /**
     * 设置图片
     */
    final void setPhoto(String url) {
        // Glide shows the default mipmap as a thumbnail until the remote image has loaded into
        // ivPhoto.
        Glide.with(this).load(url)
                .thumbnail(Glide.with(this).load(R.mipmap.icon_default_)).into(ivPhoto);
        // Hides the take-photo panel and shows the retake link, so later taps come through
        // tv_a_new_photo instead.
        llTakePhoto.setVisibility(View.GONE);
        tvANewPhoto.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化PopuWindow
     */
    private void initPopuWindow() {
        popuview = View.inflate(this, R.layout.popwindow, null);
        // The popup spans the full width and wraps its content height.
        popuwindow = new PopupWindow(popuview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss it. The
        // dismiss listener then restores full window opacity after showPop dimmed it to 0.7.
        popuwindow.setOutsideTouchable(true);
        popuwindow.setFocusable(true);
        popuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // ButterKnife does not bind the three popup buttons, so they are routed to onViewClicked
        // by hand; their ids match the btn cases there.
        popuview.findViewById(R.id.btnPhotograph).setOnClickListener(this::onViewClicked);
        popuview.findViewById(R.id.btnPictures).setOnClickListener(this::onViewClicked);
        popuview.findViewById(R.id.btnCancel).setOnClickListener(this::onViewClicked);
    }

    /**
     * 使用系统照相机
     */
    private void GoCamera() {
        // Opens camera capture with a 3:2 aspect ratio and passes the current selectList as
        // preselected media. The captured result comes back through onActivityResult.
        PictureSelector.create(this)
                .openCamera()
                .a()
                .b()
                .n()
                .o()
                .c()
                .d(false)
                .l()
                .a(false)
                .k()
                .h()
                .withAspectRatio(3, 2)
                .m()
                .d()
                .b(false)
                .c(true)
                .e()
                .selectionMedia(selectList)
                .j()
                .forResult();
    }

    /**
     * 打开相册
     */
    private void GoCameraSelect() {
        // Gallery version of the same option chain, with three extra options and no preselected
        // media. The result also comes back through onActivityResult.
        PictureSelector.create(this)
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
                .a(false)
                .k()
                .h()
                .withAspectRatio(3, 2)
                .m()
                .d()
                .b(false)
                .c(true)
                .e()
                .j()
                .forResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled or failed pick does nothing, so the previous
        // photo and saveUrl stay in place.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Both request codes are treated alike, as a selector result.
                    case 188:
                    case 909:
                        // Replaces selectList with the new picks and uploads each one from its
                        // compressed file. With several picks, whichever successful response
                        // arrives last sets saveUrl and the shown image.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            Log.i("图片-----》", media.getPath());
                            uploadPicture(new File(media.getCompressPath()));
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the selector's cached files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the code btnPhotograph uses to request storage write permission. A grant opens
        // the camera; an empty or denied result only shows a toast.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//开启权限
                    GoCamera();
                } else {// 权限拒绝
                    ToastUtils.showShortToast("请在设置中打开读写权限");
                }
                break;
            default:
                break;
        }
    }


    /**
     * popuwindow打开关闭
     */
    private void showPop() {
        // Works as a toggle. A showing popup is dismissed, and its listener restores opacity.
        // Otherwise the window is dimmed to 0.7 and the popup is shown at the bottom, centred,
        // over ll_container.
        if (popuwindow != null && popuwindow.isShowing()) {
            popuwindow.dismiss();
        } else {
            backgroundAlpha(0.7f);
            popuwindow.showAtLocation(ll_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * Sets the alpha of the whole window: 1f is fully opaque, and lower values dim the activity
     * behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }


    /**
     * Handles both the ButterKnife-bound views listed here and the popup buttons wired in
     * initPopuWindow.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.tv_a_new_photo, R.id.ll_take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left://返回
                cancelExamPage();
                break;
            case R.id.toolbar_right://提交
                // Submit needs a non-empty saveUrl, which exists only after a successful upload.
                if (saveUrl != null && saveUrl.length() > 0) {
                    saveUserPhoto();
                } else {
                    ToastUtils.showShortToast("请拍摄照片");
                }
                break;

            case R.id.ll_take_photo:
                showPop();
                break;
            case R.id.tv_a_new_photo:
                showPop();
                break;

            //popuwindow 拍照选择
            case R.id.btnPhotograph:
                // Each popup button dismisses the popup first, which also resets the window alpha.
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                // From Android 6.0, storage write is a runtime permission. If it is missing, it is
                // requested with code 1, and the camera opens later from
                // onRequestPermissionsResult once granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        GoCamera();
                    }
                } else {
                    GoCamera();
                }
                break;
            case R.id.btnPictures:
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                // The gallery opens without the permission check used for the camera.
                GoCameraSelect();
                break;
            case R.id.btnCancel:
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存用户照片
     */
    private void saveUserPhoto() {
        String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // Sends the token, record id, uploaded saveUrl and folder name. The loading overlay and
        // lifecycle binding work as in uploadPicture.
        NetWorkManager.create("https://api.example/", ExamService.class).saveUserPhoto(TOKEN, testUserRecordId, saveUrl, folderName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {//加载动画
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        layout_empty.setVisibility(View.VISIBLE);
                        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                layout_empty.setVisibility(View.GONE);
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new BlockingBaseObserver<ResponseExamData>() {
            @Override
            public void onError(Throwable e) {
                timber.log.Timber.e("onError=" + e);
                ToastUtils.showShortToast("照片保存失败，请重试");
            }

            @Override
            public void onNext(ResponseExamData responseExamData) {
                // Status 1 returns the response data to the caller. Otherwise the server message
                // is shown and the screen stays open so the user can retry.
                if (responseExamData.getStatus() == 1) {
                    ToastUtils.showShortToast("保存成功");
                    returnExamPage(responseExamData);
                } else {
                    ToastUtils.showShortToast(responseExamData.getMsg());
                }
            }

        });
    }

    final void returnExamPage(ResponseExamData responseExamData) {
        Intent intent = new Intent();
        // The caller receives the data under examData with RESULT_OK, and finish closes this
        // screen.
        intent.putExtra("examData", responseExamData.getData());
        setResult(RESULT_OK, intent);
        finish();

    }

    private void cancelExamPage() {
        // An Intent with no extras and RESULT_CANCELED tells the caller nothing was saved.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

}
