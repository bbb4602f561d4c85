/*
 * Shows the signed-in user's two point balances, pointbb and pointzl, and opens a list page when
 * either balance row is tapped. On each resume requestData sends the stored token, fetches the
 * user's info off the main thread and writes both balances into the text views on the main thread.
 * Both row handlers first check the same stored token: with none they show a toast and route to
 * the login page for a result, otherwise to the power list page.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AssetsFragment extends MainSupportFragment {

    /**
     * Bound from the inflated layout by AssetsFragment_ViewBinding and reset to null by its
     * unbind.
     */
    @BindView(R.id.tv_user_bb)
    TextView tv_user_bb;
    @BindView(R.id.tv_user_zl)
    TextView tv_user_zl;
    @BindView(R.id.ll_my_integral_bb)
    LinearLayout ll_my_integral_bb;
    @BindView(R.id.ll_my_integral_zl)
    LinearLayout ll_my_integral_zl;

    /**
     * Keeps one view for the fragment's lifetime: the first call inflates it without attaching it,
     * and later calls return the same object. With no container nothing is created or cached.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        mContext = getActivity();
        if (container == null) {
            return null;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_assets, container, false);
        } else {
            // Android refuses to add a view that already has a parent, so the kept view is
            // detached from its old container before it is returned.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    public void setData(Object o) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ll_my_integral_bb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                // An absent token reads as the empty default, so absent and empty both mean logged
                // out.
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance();
                    // Starts login for a result, passing 120 both as the "from" extra and as the
                    // request code, so the result reaches the host activity under that code.
                    ARouter.getInstance()
                            .build("/page/user/login")
                            .withInt("from", 120)
                            .navigation(getActivity(), 120);

                } else {
                    ARouter.getInstance();
                    // The type extra is the only difference between the two handlers: the bb row
                    // sends 1 and the zl row below sends 2.
                    ARouter.getInstance()
                            .build("/page/user/power/list")
                            .withInt("type", 1)
                            .navigation();

                }

            }
        });

        ll_my_integral_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance();
                    ARouter.getInstance()
                            .build("/page/user/login")
                            .withInt("from", 120)
                            .navigation(getActivity(), 120);

                } else {
                    ARouter.getInstance();
                    ARouter.getInstance()
                            .build("/page/user/power/list")
                            .withInt("type", 2)
                            .navigation();

                }

            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the balances whenever the user comes back, for example
        // from the login or list pages opened above.
        requestData();
    }


    private void requestData() {

        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

        // The request runs on the IO scheduler and results arrive on the main thread, which the
        // setText calls in onNext require. The token goes out as stored, even when it is empty.
        NetWorkManager.create("https://service.example/", UserService.class).requestMyInfo(token)
                .subscribeOn(Schedulers.io())
                //观察者获取切换线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                //被观察者整个流程结束的时候调用
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                //管理生命周期，防止mvp导致的内存泄露
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<MyInfoData>() {
                    // Failures are only logged, and the balances keep their previous text.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                    }

                    // Only status 1 counts as success, and it sets data.pointbb and data.pointzl
                    // as received, with no formatting. Any other status toasts the server's msg
                    // and leaves both balances unchanged.
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull MyInfoData myInfoData) {
                        /**
                         * 根据返回数据做处理
                         * **/
                        if (myInfoData.status == 1) {
                            tv_user_bb.setText(myInfoData.data.pointbb);
                            tv_user_zl.setText(myInfoData.data.pointzl);
                        } else {
                            ToastUtils.showShortToast(myInfoData.msg);
                        }


                    }
                });


    }

}
