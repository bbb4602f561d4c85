/*
 * Shows one question and a paged list of its replies, and lets the user post a reply. initData
 * wires the listeners and the adapter, shows the loading layout and fetches the first page.
 * requestData and requestReply both need a saved token; without one they route to the login page
 * instead. pageNo and totalPage are shared by refresh, load-more, retry and reply: each handler
 * sets pageNo before calling requestData, and addData reads it to decide whether to replace or
 * append the list. dispatchTouchEvent hides the soft keyboard when a touch lands outside the
 * focused EditText.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.QuestionDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.adapter.QuestionDetailAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public class QuestionDetailsActivity extends MainSupportActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_details;
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setAdapter runs before requestData so that questionDetailAdapter is already set when
        // addData writes into it.
        initToolBar();
        setListener();
        setAdapter();
        // The loading state stays up until addData or onError switches the empty layout to
        // HIDE_LAYOUT.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        requestData();
        hintKeyBoard();
    }


    @Override
    protected void setAdapter() {
        questionDetailAdapter = new QuestionDetailAdapter(R.layout.item_question_detail_reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(questionDetailAdapter);
        questionDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes addData replace the reply list instead of appending to
                // it.
                pageNo = 1;
                requestData();
                // The refresh indicator closes as soon as the request starts, not when the
                // response arrives.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages load only while more remain: with totalPage 3, pageNo 2 moves to 3, but at
                // pageNo 3 the footer shows no more data. pageNo is raised before the request, and
                // onError or an empty page lowers it back.
                if (totalPage > pageNo) {
                    pageNo++;
                    requestData();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout retries from the first page.
                pageNo = 1;
                requestData();
            }
        });
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEexpand starts true, so the first tap hides the body and shows "展开正文". In both
                // states the "watch images" label is shown only when pics holds at least one URL.
                if (isEexpand) {
                    tv_expand.setText("展开正文");
                    tv_content.setVisibility(View.GONE);
                    if (pics.size() > 0) {
                        tv_watch_img.setVisibility(View.VISIBLE);
                    } else {
                        tv_watch_img.setVisibility(View.GONE);
                    }
                } else {
                    tv_expand.setText("收起正文");
                    tv_content.setVisibility(View.VISIBLE);
                    if (pics.size() > 0) {
                        tv_watch_img.setVisibility(View.VISIBLE);
                    } else {
                        tv_watch_img.setVisibility(View.GONE);
                    }
                }
                isEexpand = !isEexpand;
            }
        });
        tv_answer_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestReply();
            }
        });
    }

    final void requestData() {
        // A missing token reads as "", which counts as empty and stops the request.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        // Fetches page pageNo for questionId on the io scheduler and delivers the result on the
        // main thread. The RxLifecycleUtils transformer ties the subscription to this activity.
        NetWorkManager.create("https://app.example/", UserService.class)
                .requestMyAskDetail(questionId, pageNo, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<QuestionDetailData>() {
                    @Override
                    public void onNext(QuestionDetailData data) {
                        // Only status 1 counts as success; any other status shows the server's msg
                        // and leaves the views unchanged.
                        if (data.status == 1) {
                            addData(data);
                        } else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        // On failure the loading layout is hidden and a page above 1 is rolled
                        // back, so the next load-more asks for the same page again. For example, a
                        // failed request at pageNo 2 resets it to 1.
                        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    final void addData(QuestionDetailData data) {
        // Every header view is made visible first, even when the response carries no question.
        tv_nick_name.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title_w.setVisibility(View.VISIBLE);
        tv_answer_time.setVisibility(View.VISIBLE);
        tv_expand.setVisibility(View.VISIBLE);
        tv_answer_count.setVisibility(View.VISIBLE);
        rl_answer_msg_count.setVisibility(View.VISIBLE);
        tv_watch_img.setVisibility(View.VISIBLE);
        tv_content.setVisibility(View.VISIBLE);
        if (data.data != null && data.data.courseQuestion != null) {
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            QuestionDetailData.CourseQuestion courseQuestion = data.data.courseQuestion;
            tv_nick_name.setText(courseQuestion.userName);
            tv_title.setText(courseQuestion.title);
            tv_answer_time.setText(DevicesUtil.getDateHMToString(Long.valueOf(courseQuestion.createTime)));
            tv_content.setText(courseQuestion.content);
            // The count is shown with a suffix, e.g. replayCount 5 becomes "5回复".
            tv_answer_count.setText(courseQuestion.replayCount + "回复");
            String desc = courseQuestion.contentTag;
            // contentTag is parsed as HTML, and the src of every img element is collected into a
            // new pics list, which replaces the previous one.
            org.jsoup.nodes.Document doc = Parser.parse(desc, "");
            Elements imgs = doc.select("img");
            pics = new ArrayList<>();
            for (Element img : imgs) {
                if (img != null) {
                    pics.add(img.attr("src"));
                }
            }

            if (pics.size() > 0) {
                tv_watch_img.setVisibility(View.VISIBLE);
            } else {
                tv_watch_img.setVisibility(View.GONE);
            }
        }
        if (data.data != null) {
            if (data.data.answerList != null && data.data.answerList.size() > 0) {
                layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                // totalPage is updated only from pages that contain replies.
                totalPage = data.data.page.totalPage;
                if (pageNo == 1) {
                    questionDetailAdapter.setNewData(data.data.answerList);
                } else {
                    questionDetailAdapter.addData(data.data.answerList);
                }
            } else if (pageNo == 1) {
                questionDetailAdapter.setNewData(null);
            } else {
                pageNo--;
            }
        } else {
            // With no data block at all, the same rule applies as for an empty page.
            if (pageNo == 1) {
                questionDetailAdapter.setNewData(null);
            } else {
                pageNo--;
            }
        }
    }

    final void requestReply() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        // Blank reply text is rejected before any network call.
        String content = et_reply_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入回复内容");
            return;
        }

        NetWorkManager.create("https://app.example/", UserService.class)
                .requestMyAskReply(questionId, content, content, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    @Override
                    public void onNext(ResponseData data) {
                        if (data.status == 1) {
                            // After a successful reply the input box is cleared and the list
                            // reloads from page 1 so the new reply appears.
                            et_reply_content.setText("");
                            ToastUtils.showShortToast("回复成功！");
                            pageNo = 1;
                            requestData();
                        } else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        ToastUtils.showShortToast("回复失败");
                    }
                });
    }

    /**
     * Reply list adapter, created in setAdapter and filled only by addData.
     */
    private QuestionDetailAdapter questionDetailAdapter;
    /**
     * Question id, read from the "id" intent extra by the injector and sent with both the detail
     * and the reply requests.
     */
    int questionId;
    /**
     * Current 1-based page. Refresh, retry and reply reset it to 1; load-more raises it; errors
     * and empty pages lower it.
     */
    int pageNo = 1;
    /**
     * Page count from the last non-empty response; load-more compares pageNo against it.
     */
    int totalPage = 1;
    /**
     * True while the question body is shown; each tap on tv_expand flips it.
     */
    boolean isEexpand = true;
    /**
     * Image URLs taken from the last contentTag; they decide whether tv_watch_img is visible.
     */
    ArrayList<String> pics = new ArrayList<>();
    /**
     * These view fields are assigned by QuestionDetailsActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_w)
    TextView tv_title_w;
    @BindView(R.id.tv_answer_time)
    TextView tv_answer_time;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_answer_reply)
    TextView tv_answer_reply;
    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;
    @BindView(R.id.tv_watch_img)
    TextView tv_watch_img;
    @BindView(R.id.rl_answer_msg_count)
    RelativeLayout rl_answer_msg_count;
    @BindView(R.id.et_reply_content)
    EditText et_reply_content;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Null or empty input is parsed as empty text. An anchor holding "[图片]" is inserted after each
     * img, the img elements are then selected again and removed, and what remains is serialized to
     * a string.
     */
    private void onUpdateQuesStem(String s) {
        s = TextUtils.isEmpty(s) ? "" : s;
        org.jsoup.nodes.Document doc = Parser.parse(s, "");
        Elements imgs = doc.select("img");
        for (Element e : imgs) {
            e.after("<a>[图片]</a>");
        }
        imgs = doc.select("img");
        for (Element e : imgs) {
            e.remove();
        }
        String question = doc.toString();
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture. The
        // event is always passed to super, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the result of hideSoftInputFromWindow, or false when the input method service is
     * unavailable. dispatchTouchEvent calls it only after isShouldHideInput has confirmed that v
     * is a non-null EditText.
     */
    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. For an EditText at (0, 1000) that is 1080×120, a touch at y=1050 returns false and
     * one at y=900 returns true. The comparisons are strict, so a touch exactly on an edge counts
     * as outside.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
