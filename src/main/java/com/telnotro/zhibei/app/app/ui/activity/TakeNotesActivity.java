/*
 * Provides a note editor tied to a set of knowledge, account and service ids passed in through
 * ARouter extras. initData injects those extras, finds the toolbar views, sets up the character
 * counter and then asks the server for an existing note. A returned note sets the id field and
 * replaces the editor text. The Save button in the toolbar sends a create request when id is still
 * 0 and an update request otherwise. A server status of 1 closes the screen. onStart uses toolbar
 * views that setListener finds, so initData must run before it.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.NoteInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 记笔记
 */
public class TakeNotesActivity extends MainSupportActivity {

    /**
     * Both view fields are assigned by TakeNotesActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_content_count)
    TextView tv_content_count;

    /**
     * The server id of the note being edited. It stays 0 until a note is passed in or loaded, and
     * 0 selects create over update on save.
     */
    @Autowired
    int id;
    @Autowired
    int knowledgeId;
    @Autowired
    int accountId;
    @Autowired
    int accountItemId;
    @Autowired
    int courseServiceId;
    @Autowired
    int serviceId;
    /**
     * Optional text to prefill the editor; it is null when the route carries no "content" extra.
     */
    @Autowired
    String content;

    private TextView toolbar_right;
    private TextView toolbar_title;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Creates a note. Only status 1 closes the screen. Any other status shows the server's msg and
     * keeps the text for another try. Network errors are logged and the user is told the save
     * failed; the screen stays open.
     */
    final void requestNewsNotes(String content, int knowledgeId, int accountId, int accountItemId, int courseServiceId, int serviceId, int accountType, String token) {
        NetWorkManager.create("https://api.notes.example/", UserService.class)
                .requestNewNote(content, knowledgeId, accountId, accountItemId, courseServiceId, serviceId,  accountType, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        ToastUtils.showShortToast("保存失败");
                    }

                    @Override
                    public void onNext(ResponseData userInfoBean) {
                        if (userInfoBean.status == 1) {
                            finish();
                        } else {
                            ToastUtils.showShortToast(userInfoBean.msg);
                        }
                    }
                });
    }

    /**
     * Loads the note that matches these ids. On status 1 with data, it records the note's id and
     * shows its text, replacing any prefilled content. Any other status shows the server message.
     * Errors are only logged and the editor keeps its current text.
     */
    private void requestNotes(int knowledgeId, int accountId, int accountItemId, int courseServiceId, int serviceId, int accountType, String token) {
        NetWorkManager.create("https://api.notes.example/", UserService.class)
                .requestNote(knowledgeId, accountId, accountItemId, courseServiceId, serviceId, accountType, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<NoteInfoData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                    }

                    @Override
                    public void onNext(NoteInfoData userInfoBean) {
                        if (userInfoBean.status == 1) {
                            if(userInfoBean.data!= null){
                                // From here on, a save sends an update for this note instead of
                                // creating a new one.
                                id = userInfoBean.data.id;
                                // setText runs after the watcher is attached, so the counter
                                // updates on its own.
                                et_content.setText(userInfoBean.data.content);
                            }
                        } else {
                            ToastUtils.showShortToast(userInfoBean.msg);
                        }
                    }
                });
    }

    /**
     * Matches the create path, except that the note id is sent too. Status 1 closes the screen,
     * any other status shows the server message, and an error shows a save-failed toast.
     */
    final void requestUpdateNotes(int id, String content, int knowledgeId, int accountId, int accountItemId, int courseServiceId, int serviceId, int accountType, String token) {
        NetWorkManager.create("https://api.notes.example/", UserService.class)
                .requestUpdateNote(id, content, knowledgeId, accountId, accountItemId, courseServiceId, serviceId,  accountType, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        ToastUtils.showShortToast("保存失败");
                    }

                    @Override
                    public void onNext(ResponseData userInfoBean) {
                        if (userInfoBean.status == 1) {
                            finish();
                        } else {
                            ToastUtils.showShortToast(userInfoBean.msg);
                        }
                    }
                });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_notes;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance();
        // Injection has to come before setListener, which reads the injected content field.
        ARouter.getInstance().inject(this);
        setListener();
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // The account type is fixed at 1. A missing token is sent as an empty string.
        requestNotes(knowledgeId,accountId,accountItemId,courseServiceId,serviceId,1,token);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and sets the labels and click listener again. It needs toolbar_title
        // and toolbar_right, which setListener assigns.
        toolbar_title.setText("记笔记");
        toolbar_right.setText("保存");
        toolbar_right.setTextColor(0xFF252525);
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read at click time, so any later change to the stored token is
                // used.
                String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                String content = et_content.getText().toString();
                // Only an empty string is rejected. Text made only of spaces still passes and is
                // sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast("请输入内容");
                } else {
                    SharedPreferenceUtil.getInstance().getString("PHONE_NUM", "");
                    // id is 0 only if no note was injected or loaded. For example, if requestNotes
                    // returned a note with id 42, this goes to the update call with 42.
                    if(id == 0){
                        requestNewsNotes(content,knowledgeId,accountId,accountItemId,courseServiceId,serviceId,1,token);
                    }else{
                        requestUpdateNotes(id, content,knowledgeId,accountId,accountItemId,courseServiceId,serviceId,1,token);
                    }
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // The toolbar views are found by hand because the binding class only covers the editor and
        // the counter.
        toolbar_right = findViewById(R.id.toolbar_right);
        toolbar_title = findViewById(R.id.toolbar_title);
        // The prefill is set before the watcher is attached, so the counter has to be written
        // here. A 12-character content gives "12/1000".
        if(!TextUtils.isEmpty(content)){
            et_content.setText(content);
            tv_content_count.setText(content.length()+"/1000");
        }
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the editor's whole current text, so the counter always shows its full
                // length. Clearing the field gives "0/1000".
                String etString = et_content.getText().toString();
                if (!TextUtils.isEmpty(etString)) {
                    tv_content_count.setText(etString.length()+"/1000");
                } else {
                    tv_content_count.setText("0/1000");
                }
            }
        });
    }
}
