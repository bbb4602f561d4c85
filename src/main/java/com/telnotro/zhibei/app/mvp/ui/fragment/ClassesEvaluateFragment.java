/*
 * Shows a course's evaluations and, for buyers, the user's own rating, and lets a logged-in user
 * submit a star rating with text. onResume reads productId and type from the arguments that
 * newInstance stores, then fetches the evaluation list, plus the user's own evaluation when type
 * is 2. onLazyInitView creates the adapter and click listeners once; setAllData also creates them
 * if a list response comes first. A successful submit from the dialog refetches both. Each request
 * reads the token from shared preferences, runs on the io scheduler, delivers on the main thread
 * and is bound to the fragment lifecycle.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.entity.classes.EvaluateData;
import com.telnotro.zhibei.app.app.data.entity.classes.UserEvaluateData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.widget.EvaluateDialog;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.adapter.EvaluateAdapter;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class ClassesEvaluateFragment extends MainSupportFragment {
    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;
    @BindView(R.id.tv_answer_all)
    TextView tv_answer_all;
    @BindView(R.id.rb_my_evaluate)
    RatingBar rb_my_evaluate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_evaluate_ok)
    RelativeLayout rl_evaluate_ok;

    @BindView(R.id.ll_evaluate_no)
    LinearLayout ll_evaluate_no;

    @BindView(R.id.tv_answer_null)
    TextView tv_answer_null;

    @BindView(R.id.tv_study_content)
    TextView tv_study_content;



    /**
     * Null until setAdapter runs. setAllData checks for null before use, and the answer-list click
     * reads its data to find the course id.
     */
    EvaluateAdapter evaluateAdapter;
    /**
     * Backing list given to the adapter. setAllData replaces it with the response list instead of
     * appending, so each response shows only that page.
     */
    private ArrayList<EvaluateData.Evaluate> list=new ArrayList<>();

    private int productId;
    EvaluateDialog mDialog;
    /**
     * Stays 0 until onResume copies it from the arguments. setAdapter, onResume and the dialog's
     * submit check all branch on it.
     */
    int type=0;//1：没购买界面   2：购买了界面
    /**
     * Guards onLazyInitView so the adapter and listeners are set up only on its first call.
     */
    private boolean isFirstLoad=true;
    /**
     * Copied from each non-empty response's page info. pageNo is sent with every list request and
     * stays 1 here, so only the first page is ever fetched.
     */
    private int totalPage=1;
    private int pageNo=1;

    /**
     * The keys "productId" and "type" must match the ones onResume reads back. The arguments
     * survive fragment re-creation, which plain fields would not.
     */
    public static ClassesEvaluateFragment newInstance(int product,int type) {
        ClassesEvaluateFragment fragment = new ClassesEvaluateFragment();
        Bundle args = new Bundle();

        args.putInt("productId", product);
        args.putInt("type", type);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Nothing is injected; the fragment makes its own network calls instead of using a presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mContext = getActivity();

        // Without a parent container no view is inflated and null is returned.
        if (container == null) {
            return null;
        }
        // The inflated view is kept in the field and reused. A View can have only one parent, so a
        // reused view is first removed from its old parent; adding it again while still attached
        // would throw.
        if (this.view == null) {
            this.view = inflater.inflate(R.layout.frag_classes_evaluate, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Timber.d( "onLazyInitView");

        if (isFirstLoad) {
            isFirstLoad = false;

            setAdapter();

            setListener();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so productId and type are refreshed and both requests are sent
        // again each time the fragment returns to the foreground.
        if (getArguments() != null) {
            productId = getArguments().getInt("productId");
            type = getArguments().getInt("type");

        }

        requestData();

        if(type==2)//购买了界面要获取用户的评价信息
        requestMyEvaluateData();




    }

    /**
     * Sends productId, a fixed 1, pageNo and the token, which may be empty. On status 1 the data
     * goes to setAllData. Any other status shows the server's msg, and a network error is only
     * logged.
     */
    final void requestData(){

        String token= SharedPreferenceUtil.getInstance().getString("TOKEN", "");

        // bindToLifecycle ties the subscription to the fragment, so a response that arrives after
        // the fragment is gone is not delivered to views that may no longer exist.
        NetWorkManager.create("https://app.example/",HomeClassesService.class).getClassesEvaluateData(productId,1,pageNo,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {


            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<EvaluateData>() {

                    @Override
                    public void onError(Throwable e) {

                        Timber.e("onError=" + e);
                    }

                    @Override
                    public void onNext(EvaluateData upDateData) {

                        if(upDateData.status==1){
                            setAllData(upDateData.data);

                        }else {
                            ToastUtils.showShortToast(upDateData.msg);
                        }

                    }


                });

    }

    /**
     * With no token the request is skipped and the own-evaluation views keep their current
     * visibility.
     */
    final void requestMyEvaluateData(){

        String token= SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if(!TextUtils.isEmpty(token)) {
            NetWorkManager.create("https://app.example/", HomeClassesService.class).getClassesMyEvaluateData(productId,1, token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {

                }
            }).doFinally(new Action() {
                @Override
                public void run() throws Exception {

                }
            }).compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BlockingBaseObserver<UserEvaluateData>() {

                        @Override
                        public void onError(Throwable e) {

                            Timber.e("onError=" + e);
                        }

                        @Override
                        public void onNext(UserEvaluateData upDateData) {

                            if (upDateData.status == 1) {
                                // A null data with status 1 means the user has not rated yet. The
                                // prompt ll_evaluate_no is then shown, and clicking it opens the
                                // rating dialog.
                                if(upDateData.data!=null){
                                    rl_evaluate_ok.setVisibility(View.VISIBLE);
                                    tv_study_content.setVisibility(View.VISIBLE);
                                    tv_study_content.setText(upDateData.data.content);
                                    // The star count is cast to float for the RatingBar, so a star
                                    // value of 4 shows as 4.0 filled stars.
                                    rb_my_evaluate.setRating((float)upDateData.data.star);

                                    ll_evaluate_no.setVisibility(View.GONE);
                                }else {
                                    rl_evaluate_ok.setVisibility(View.GONE);
                                    tv_study_content.setVisibility(View.GONE);
                                    ll_evaluate_no.setVisibility(View.VISIBLE);
                                }


                            } else {
                                ToastUtils.showShortToast(upDateData.msg);
                            }

                        }


                    });
        }
    }

    /**
     * Needs a token; without one it shows a login toast and sends nothing. It posts productId, a
     * fixed 1, the chosen star count and the text.
     */
    final void sendMyEvaluateData(int starNum,String content){

        String token= SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            return;
        }
        NetWorkManager.create("https://app.example/", HomeClassesService.class).sendClassesMyEvaluateData(productId,1,starNum,content,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {

            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {

                    @Override
                    public void onError(Throwable e) {

                        Timber.e("onError=" + e);
                        // A failed submit shows a toast, while the two fetch requests only log
                        // their errors.
                        ToastUtils.showShortToast("评价失败");
                    }

                    @Override
                    public void onNext(ResponseData upDateData) {

                        if(upDateData.status==1){
                            ToastUtils.showShortToast("已收到您的评价!");
                            // Both lists are fetched again, so the new evaluation shows in the
                            // list and in the user's own rating area.
                            requestData();

                            requestMyEvaluateData();

                        }else {
                            ToastUtils.showShortToast(upDateData.msg);
                        }

                    }


                });



    }


    /**
     * Binds the current list to a vertical RecyclerView. When type is 1, both the own-rating area
     * and the rating prompt are hidden.
     */
    private void setAdapter(){
        this.evaluateAdapter = new EvaluateAdapter(R.layout.item_evaluate,list);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));//布局管理器。
        recyclerView.setAdapter(evaluateAdapter);
        if(type==1){//没购买此课程
            ll_evaluate_no.setVisibility(View.GONE);
            rl_evaluate_ok.setVisibility(View.GONE);
        }
    }


    /**
     * A null or empty response shows tv_answer_null and returns early, leaving the previous list
     * and count as they were. Otherwise the count is shown with totalRecord prefixed, so 12
     * records give "12条评论", and the adapter gets the new list.
     */
    final void setAllData(EvaluateData.Data data){
        if(data==null||data.list==null||data.list.size()<=0){
            tv_answer_null.setVisibility(View.VISIBLE);
            return;
        }
        tv_answer_null.setVisibility(View.GONE);
        totalPage=data.page.totalPage;
        tv_answer_count.setText(data.page.totalRecord+"条评论");
        ArrayList<EvaluateData.Evaluate> list_temp= (ArrayList<EvaluateData.Evaluate>) data.list;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list = list_temp;
        // Covers a response that arrives before onLazyInitView has created the adapter and
        // listeners.
        if(this.evaluateAdapter==null){
            setAdapter();
            setListener();

        }
        this.evaluateAdapter.setNewData(this.list);

    }

    private void setListener(){
        tv_answer_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String token= SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                if(TextUtils.isEmpty(token)){
                    ToastUtils.showShortToast("请先登录");
                    return;
                }

                // 没有评论时无法取得课程 id
                if(evaluateAdapter.getData().isEmpty()){
                    return;
                }

                // The course id for the answer-list page comes from the first evaluation's
                // productId, so at least one evaluation must be loaded.
                String id = evaluateAdapter.getData().get(0).productId;

                ARouter.getInstance()
                        .build("/page/classes/answer/list")
                        .withString("id", id)
                        .navigation();

            }
        });


        // Opening the rating dialog needs a token; without one only a login toast is shown.
        ll_evaluate_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String token= SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                if(TextUtils.isEmpty(token)){
                    ToastUtils.showShortToast("请先登录");
                    return;
                }


                showDialog();
            }
        });



    }


    /**
     * The dialog is created once and reused. Its button listeners are set again on every call,
     * which replaces the previous ones.
     */
    final void showDialog(){
        if(mDialog==null){
            mDialog = new EvaluateDialog(mContext, R.style.CommonDialog, R.layout.dialog_evaluate);
        }
        mDialog.setNegativeButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.setPositiveButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in this order: empty text, then not bought, then zero stars.
                        // Only when all pass is the rating sent and the dialog closed, before the
                        // server has replied.
                        if(TextUtils.isEmpty(mDialog.getTextContent())){
                            ToastUtils.showShortToast("内容不能为空");
                            return;
                        }
                        // The cast needs the host activity to be ClassesDetailActivity. The submit
                        // is blocked when type is 1 and that activity's state field is 1.
                        if(type==1&&((ClassesDetailActivity)getActivity()).state==1){
                            ToastUtils.showShortToast("请先购买该课程");
                            return;
                        }
                        if(mDialog.getStartNum()==0){
                            ToastUtils.showShortToast("您还未评星");
                            return;
                        }

                        sendMyEvaluateData(mDialog.getStartNum(),mDialog.getTextContent());

                        mDialog.dismiss();
                    }
                });
        mDialog.show();//显示对话框。


    }
}
