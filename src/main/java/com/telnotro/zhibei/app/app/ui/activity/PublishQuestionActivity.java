/*
 * Screen for posting a question. The user types a title and description, may attach a picture from
 * the camera or gallery and a voice recording, then taps the right toolbar button to upload
 * everything as a multipart form. Validation of title and content runs first, then a stored login
 * token is checked, and only then is the request built and sent off the main thread behind a
 * loading dialog. Clicks on the toolbar, the photo and voice icons and the three popup menu
 * entries all go through onViewClicked. Picked images arrive through onActivityResult into
 * selectList, and the recorder fragment's list is read at publish time.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.entity.study.AddQuestionData;
import com.telnotro.zhibei.app.app.ui.fragment.SoundRecorderFragment;
import com.telnotro.zhibei.app.app.ui.fragment.SoundRecorderFragment.SoundRecordItem;
import com.telnotro.zhibei.app.app.ui.widget.LoadingProgressDialog;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishQuestionActivity extends MainSupportActivity {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.iv_take_voice)
    ImageView ivTakeVoice;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Filled from launch extras by the paired ARouter injector class. Each is sent as a form
     * field, and a null String is sent as empty.
     */
    @Autowired
    int accountId;
    @Autowired
    int productId;
    @Autowired
    String productVersion;
    @Autowired
    String serviceId;
    /**
     * 已选图片
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Tells whether the next voice-icon tap stops (true) or starts (false) a recording. It is
     * flipped on every tap.
     */
    private boolean isTakeVoice = false;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    Handler mHandler = new Handler();


    /**
     * 弹出拍照popuwindow
     */
    private PopupWindow popuwindow;
    /**
     * Inflated menu layout whose three text entries are routed to onViewClicked.
     */
    private View popuview;
    private SoundRecorderFragment soundRecorderFragment;
    /**
     * Snapshot of the recorder's list, taken when publish is tapped. It stays null until then.
     */
    List<SoundRecordItem> soundRecordList;

    /**
     * Left empty, so no dependency injection component is set up for this screen.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_publish_question;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must exist before any photo tap, because showPop calls showAtLocation on it.
        initPopuWindow();
        soundRecorderFragment = SoundRecorderFragment.getInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Puts the recorder fragment into fl_sound_recorder. Using replace leaves at most one
        // fragment in that container.
        transaction.replace(R.id.fl_sound_recorder,soundRecorderFragment);
        transaction.commit();
    }

    @Override
    protected void onStart() {
        // The toolbar texts are set on every start, so they are applied again after returning from
        // another screen.
        super.onStart();
        toolbarTitle.setText("发布问题");
        toolbarRight.setText("发布");
        toolbarRight.setTextColor(getResources().getColor(R.color.blue));
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.iv_take_photo, R.id.iv_take_voice})
    public void onViewClicked(View view) {
        // The tv_picture, tv_album and tv_cancel cases are reached only through the popup
        // listeners set in initPopuWindow, not through the annotation.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                // The recordings are read before validation, so requestPublish uploads the list as
                // it stands at this tap.
                soundRecordList = soundRecorderFragment.getSoundRecordList();
                if (checked()) {
                    requestPublish();
                }
                break;
            case R.id.iv_take_photo:
                showPop();
                break;
            case R.id.iv_take_voice:
                // A tap while recording stops it. The onRecordStopped callback then restores the
                // idle icon.
                if(isTakeVoice){
                    soundRecorderFragment.stopRecord();
                }else{
                    soundRecorderFragment.setRecordListener(new SoundRecorderFragment.RecordListener() {
                        @Override
                        public void onRecordStarted() {
                            // Posted through mHandler so the scroll runs on the UI thread,
                            // bringing the bottom of the scroll view, where the recorder sits,
                            // into view.
                            mHandler.post(() -> scrollView.fullScroll(NestedScrollView.FOCUS_DOWN));
                        }

                        @Override
                        public void onRecordStopped() {
                            ivTakeVoice.setImageResource(R.drawable.ic_record);
                        }
                    });
                    soundRecorderFragment.startRecord();
                    ivTakeVoice.setImageResource(R.drawable.ic_recording);
                }
                // Flipped after either branch, so the next tap does the opposite action.
                isTakeVoice = !isTakeVoice;
                break;
            case R.id.tv_picture://照一张
                // Dismissing the popup also triggers its dismiss listener, which brings the window
                // alpha back to 1.
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                /**
                 * 6.0以上动态获取权限
                 */
                if (Build.VERSION.SDK_INT >= 23) {
                    int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 is matched in onRequestPermissionsResult, which opens the
                        // camera if the permission is granted.
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        // Permission is already held, so the camera opens at once.
                        GoCamera();
                    }
                } else {
                    GoCamera();
                }
                break;
            case R.id.tv_album://去相册
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                GoCameraSelect();
                break;
            case R.id.tv_cancel://取消
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                }
                break;
        }
    }

    /**
     * 相册选择图片
     */
    private void GoCameraSelect() {
        // Opens the gallery picker with a 3:2 crop ratio. The chosen media come back through
        // onActivityResult.
        PictureSelector.create(this).openGallery()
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

    /**
     * 显示相机
     */
    private void GoCamera() {
        // Opens the camera with the same 3:2 settings and hands over selectList as the current
        // selection. The result is delivered to onActivityResult.
        PictureSelector.create(this).openCamera()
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
                .selectionMedia(selectList)//已选择的图片
                .j()
                .forResult();
    }

    private boolean checked() {
        // Returns true only when both trimmed fields are non-empty. The title is checked first, so
        // when both are blank only the title toast appears.
        boolean flag = false;
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) ToastUtils.showShortToast("标题不能为空");
        else if (TextUtils.isEmpty(etContent.getText().toString().trim())) ToastUtils.showShortToast("描述内容不能为空");
        else {
            flag = true;
        }
        return flag;
    }

    /**
     * 发布提问
     */
    private void requestPublish() {
        // An empty or missing token sends the user to the login route and returns before any
        // request is built.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Int fields are sent as decimal strings (for example, productId 12 becomes "12"). A null
        // productVersion or serviceId is sent as an empty string.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("content", content)
                .addFormDataPart("contentTag", content)
                .addFormDataPart("accountId", String.valueOf(accountId))
                .addFormDataPart("productId", String.valueOf(productId))
                .addFormDataPart("productVersion", productVersion==null ? "" : productVersion)
                .addFormDataPart("serviceId", serviceId==null ? "" : serviceId)
                .addFormDataPart("token", token);
        // Only the first selected image is attached, under the part name uploadImg.
        if (selectList.size() > 0) {
            File file = new File(selectList.get(0).getPath());
            builder = builder.addFormDataPart("uploadImg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Only the first recording is attached, under uploadAudio. soundRecordList was read in the
        // publish click just before this call.
        if (soundRecordList.size() > 0) {
            File file = new File(soundRecordList.get(0).getFilePath());
            builder = builder.addFormDataPart("uploadAudio", file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
        }

        // Shown on subscribe and dismissed in doFinally, so it closes on success, on error and on
        // disposal.
        LoadingProgressDialog dialog = LoadingProgressDialog.createDialog(this, "正在发布中");
        // The upload runs on the io scheduler and its result is delivered on the main thread.
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        NetWorkManager.create("https://qa-service.example/", HomeStudyService.class)
                .addQuestion(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dialog.show())
                .doFinally(() -> dialog.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<AddQuestionData>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and the user is told the question was not published.
                        timber.log.Timber.e("onError="+e);
                        // The failure toast is the only feedback here, and the form stays filled
                        // so the user can tap publish again.
                        ToastUtils.showShortToast("发布失败");
                    }

                    @Override
                    public void onNext(AddQuestionData data) {
                        // Status 1 closes the screen and shows success. Any other status shows the
                        // server's msg text.
                        if (data.status == 1) {
                            finish();
                            ToastUtils.showShortToast("发布成功");
                        } else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }
                });
    }

    private void setPhoto(LocalMedia localMedia) {
        // Loads the compressed file into ivPhoto and shows a placeholder thumbnail while it loads.
        Glide.with(this)
                .load(localMedia.getCompressPath())
                .thumbnail(Glide.with(this).load(R.drawable.load))
                .into(ivPhoto);
        ivPhoto.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves selectList and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes fall through to the same handling.
                case 188:
                    // 图片选择结果回调
                case 909:
                    // 拍照结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // Every item is loaded into the single ivPhoto, so with several items the last
                    // one stays visible.
                    for (LocalMedia media : selectList) {
                        timber.log.Timber.e("图片-----" + media.getCutPath());
                        setPhoto(media);
                    }
                    break;
            }
        }
    }

    /**
     * 初始化弹窗
     */
    private void initPopuWindow() {
        popuview = View.inflate(this, R.layout.layout_menu_pop, null);
        // The popup is full width and as tall as its content. Outside touch and focus let a tap
        // outside it close it.
        popuwindow = new PopupWindow(popuview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popuwindow.setOutsideTouchable(true);
        popuwindow.setFocusable(true);
        popuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings back the full opacity that showPop dimmed.
                backgroundAlpha(1);

            }
        });
        // These method references route the menu entries into the popup cases of onViewClicked.
        popuview.findViewById(R.id.tv_picture).setOnClickListener(this::onViewClicked);
        popuview.findViewById(R.id.tv_album).setOnClickListener(this::onViewClicked);
        popuview.findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClicked);
    }

    /**
     * 显示pop
     */
    private void showPop() {
        // Acts as a toggle. A visible popup is closed; otherwise the window is dimmed to 0.7 and
        // the popup is anchored bottom-centre in the window that holds ll_container.
        if (popuwindow != null && popuwindow.isShowing()) {
            popuwindow.dismiss();
        } else {
            backgroundAlpha(0.7f);
            popuwindow.showAtLocation(ll_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        // The change applies to the whole activity window and dims everything behind the popup.
        // For example, the value is 0.7 while the popup shows and 1 after it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cached files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1://申请单个权限
                // An empty result array counts as a denial and shows the hint to enable the
                // permission in settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GoCamera();
                } else {
                    ToastUtils.showShortToast("请在设置中打开读写权限");
                }
                break;
        }
    }
}
