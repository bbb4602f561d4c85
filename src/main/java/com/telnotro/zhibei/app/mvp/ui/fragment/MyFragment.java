/*
 * The "My" page: shows the user's name, avatar, points, sign-in streak, coupon count and badges,
 * and routes each tap to an ARouter page. Most taps first check the TOKEN string in
 * SharedPreferenceUtil, and send the user to login if it is empty. onResume either asks
 * MyPresenter for the user's info and unread messages, or resets the page to logged-out defaults.
 * The presenter answers through the MyContract.View callbacks setUserData and setSignInData.
 * IsSignIn is shared by onResume, setUserData, setSignInData and the sign-in button, and stops a
 * second sign-in request once the server reports the user as signed in.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.telnotro.zhibei.app.di.component.DaggerMyComponent;
import com.telnotro.zhibei.app.di.module.MyModule;
import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import timber.log.Timber;

/**
 * 我的
 */
public class MyFragment extends MainSupportFragment<MyPresenter> implements View.OnClickListener, MyContract.View{
    /**
     * Set to the host activity in initView, and used there to reach the app component's image
     * loader.
     */
    private Context mContext;

    /**
     * Cached root view, kept across view recreation so the same inflated layout is returned again.
     */
    private View view;
    private boolean isFirstLoad = true;
    @BindView(R.id.tv_my_login_name)
    TextView tv_my_login_name;
    @BindView(R.id.tv_sign_in_state)
    TextView tv_sign_in_state;
    @BindView(R.id.tv_share_friend)
    TextView tv_share_friend;

    @BindView(R.id.tv_user_bb)
    TextView tv_user_bb;
    @BindView(R.id.tv_user_zl)
    TextView tv_user_zl;
    @BindView(R.id.tv_sign_in_count)
    TextView tv_sign_in_count;
    @BindView(R.id.tv_sale_count)
    TextView tv_sale_count;

    /**
     * True once setUserData sees signStatus 1 or a sign-in succeeds; onResume sets it back to
     * false when there is no token.
     */
    private boolean IsSignIn = false;

    @BindView(R.id.view_red_dot)
    View view_red_dot;
    @BindView(R.id.view_red_dot_1)
    TextView view_red_dot_1;

    private ImageLoader mImageLoader;//用于加载图片的管理类

    /**
     * Creates the fragment with no arguments bundle; all data comes later from preferences and the
     * presenter.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // With no container there is nothing to attach to, so no view is created and null is
        // returned.
        if (container == null) {
            return null;
        }
        // The first call inflates and wires up the layout. Later calls reuse the cached view, but
        // first detach it from its old parent, because Android throws if a view that still has a
        // parent is added again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my, container, false);

            setListener(view);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void setListener(View view) {
        // Fetches the ImageLoader from the app component via mContext, which is why initView
        // assigns mContext before calling this.
        mImageLoader= ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @BindView(R.id.iv_my_person)
    CircleImageView iv_my_person;

    @BindView(R.id.rl_my_setting)
    AutoRelativeLayout rl_my_setting;
    @BindView(R.id.rl_my_note)
    AutoRelativeLayout rl_my_note;


    @Override
    @OnClick({ R.id.iv_my_person, R.id.tv_my_login_name, R.id.tv_share_friend, R.id.rl_my_order, R.id.btn_order_daifukuan, R.id.btn_order_daipingjia, R.id.btn_order_daishangke, R.id.rl_my_attestation, R.id.rl_my_setting, R.id.rl_message, R.id.rl_my_note, R.id.rl_my_edu, R.id.rl_my_teacher, R.id.rl_my_qusetion, R.id.rl_my_quan, R.id.btn_sign_in })
    public void onClick(View view) {
        // Every id in @OnClick lands here. Apart from settings, each branch needs a non-empty
        // TOKEN. Without one, most branches toast and open login with from=120 and request code
        // 120 for a result. The name text instead opens login with a plain navigation and no
        // toast.
        switch (view.getId()) {
            case R.id.iv_my_person://我的个人信息
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/user/info").navigation();
                }
                break;
            case R.id.tv_my_login_name://我的个人信息
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ARouter.getInstance().build( "/page/user/login").navigation();
                } else {
                    ARouter.getInstance().build( "/page/user/user/info").navigation();
                }
                break;
            case R.id.tv_share_friend://分享给好友
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {

                    // The stored USER_CODE goes to the web page route as "code", together with
                    // type 9.
                    String customer_id=SharedPreferenceUtil.getInstance().getString("USER_CODE","");
                    ARouter.getInstance().build("/page/web/view")
                    .withString("code", customer_id).withInt("type",9).navigation();
                }
                break;
            // The order list tab is chosen by type: 1 here, 2 for daishangke, 3 for daipingjia,
            // and 0 for all orders.
            case R.id.btn_order_daifukuan:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/order/list").withInt("type",1).navigation();
                }
                break;
            case R.id.btn_order_daishangke://待上课
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/order/list").withInt("type",2).navigation();
                }
                break;
            case R.id.btn_order_daipingjia://待评价
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/order/list").withInt("type",3).navigation();
                }
                break;
            case R.id.rl_my_order://全部订单
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");

                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/order/list").withInt("type",0).navigation();
                }
                break;
            case R.id.rl_message://我的消息
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                }else {
                    // Unread system and order counts are read from MainApplication at tap time and
                    // passed as extras to the notification page.
                    int unReadSystemMessageCount=MainApplication.getInstance().getUnReadSystemMessageCount();
                    int unReadOrderMessageCount=MainApplication.getInstance().getUnReadOrderMessageCount();
                    ARouter.getInstance().build( "/page/user/setting/notification")
                            .withInt("unReadSystemMessageCount",unReadSystemMessageCount)
                            .withInt("unReadOrderMessageCount",unReadOrderMessageCount)
                    .navigation();
                }
                break;
            // Settings is the only entry here with no login check.
            case R.id.rl_my_setting:
                ARouter.getInstance().build( "/page/user/setting").navigation();
                break;
            case R.id.rl_my_note:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/note/list").navigation();
                }
                break;
            // Both this entry and rl_my_teacher open the same power list route, told apart by type
            // 1 and type 2.
            case R.id.rl_my_edu:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/power/list").withInt("type",1).navigation();

                }

                break;
            case R.id.rl_my_teacher:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/power/list").withInt("type",2).navigation();
                }

                break;
            case R.id.rl_my_qusetion:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/answer/list").navigation();
                }

                break;
            case R.id.rl_my_quan:

                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/discount/list").withInt("type",1).navigation();
                }
                break;
            case R.id.rl_my_attestation://我的认证
                if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN",""))){
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                } else {
                    ARouter.getInstance().build( "/page/user/attestation/list").navigation();
                }
                break;
            case R.id.btn_sign_in:
                // The token is read once and passed to the presenter. If IsSignIn is already true,
                // only a toast is shown and no request is made.
                String userToken=  SharedPreferenceUtil.getInstance().getString("TOKEN","");
                if (TextUtils.isEmpty(userToken)) {
                    ToastUtils.showShortToast("请先登录");
                    ARouter.getInstance().build( "/page/user/login").withInt("from",120).navigation(getActivity(),120);
                }else {
                    if (IsSignIn){
                        ToastUtils.showShortToast("您已签到！");
                    }else {
                        mPresenter.requestSignInData(true,userToken);
                    }
                }
                break;

        }
    }

    //加载数据
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        // Runs every time the page comes back into view, so the data is refreshed after returning
        // from login or any other page.
        super.onResume();

        String userToken=  SharedPreferenceUtil.getInstance().getString("TOKEN","");

        // With a token, the two requests are fired, and their results arrive later through
        // setUserData and the presenter's other callbacks.
        if (!TextUtils.isEmpty(userToken)){ //TOKEN判断空
            //请求网络数据
            mPresenter.requestMyInfoData(false,userToken);
            mPresenter.requestUnReadMsg(userToken);
        }else {
            //恢复默认数据
            view_red_dot.setVisibility(View.GONE);
            view_red_dot_1.setVisibility(View.GONE);
            tv_user_bb.setText("0");
            tv_user_zl.setText("0");
            iv_my_person.setImageResource(R.drawable.icon_my_person);
            IsSignIn=false;
            tv_sign_in_count.setText("连续0天");
            tv_sign_in_state.setText("点击签到");
            //修改签到图片状态
            tv_sign_in_state.setCompoundDrawables(null,null,null,null);

            MainApplication.getInstance().setMsgStatus(false);
        }

        // Name shown in order of preference: the saved nickname, then the masked phone number if
        // logged in, then the login/register prompt.
        String nickName=  SharedPreferenceUtil.getInstance().getString("NICK_NAME","");
        String phoneNum=  SharedPreferenceUtil.getInstance().getString("PHONE_NUM","");
        if (!TextUtils.isEmpty(nickName)){
            tv_my_login_name.setText(nickName+" >");
        }else {
            // Masking keeps the first 3 chars and everything from index 7. For example,
            // "13812345678" becomes "138" + "****" + "5678" + " >". The phone string needs at
            // least 7 characters, or substring throws.
            if(!TextUtils.isEmpty(phoneNum)&&!TextUtils.isEmpty(userToken)){
                //显示号码
                tv_my_login_name.setText(phoneNum.substring(0,3)+"****"+phoneNum.substring(7,phoneNum.length())+" >");
            }else {
                tv_my_login_name.setText("登录 / 注册");
            }
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a MyModule bound to this view,
        // then injects mPresenter, which onResume and onClick depend on.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches snackbarText.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before ArmsUtils is asked to start anything.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
    }

    @Override
    public void setSignInData(SignInData.Data data){
        ToastUtils.showShortToast("签到成功");
        DialogUtils.showSignInSuc(getActivity(),data.point);

        IsSignIn=true;

        String userToken=  SharedPreferenceUtil.getInstance().getString("TOKEN","");

        // The token is read again here; if it is empty by now, only the login toast is shown and
        // no refresh is requested.
        if (TextUtils.isEmpty(userToken)) {
            ToastUtils.showShortToast("请先登录");
        }else {
            //请求
            mPresenter.requestMyInfoData(false,userToken);
        }
    }


    public void setData(Object data) {
    }

    @Override
    public void setUserData(MyInfoData data) {
        // An unpaid count of 0 hides the order badge; otherwise the badge shows the number, so 3
        // becomes "3".
        if (data.data.notPayCount==0){
            view_red_dot_1.setVisibility(View.GONE);
        }else {
            view_red_dot_1.setVisibility(View.VISIBLE);
            view_red_dot_1.setText(""+data.data.notPayCount);
        }
        // The message dot is shown only when msgCount is above zero.
        if (data.data.msgCount>0){
            view_red_dot.setVisibility(View.VISIBLE);
        }else {
            view_red_dot.setVisibility(View.GONE);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without that the icon would have empty bounds.
        Drawable leftDrawable=getResources().getDrawable(R.drawable.btn_signed);
        leftDrawable.setBounds(0,0,leftDrawable.getMinimumWidth(),leftDrawable.getMinimumHeight());
        // The streak text is filled in both branches, for example signNums 5 gives "连续5天"; only
        // the state text and icon depend on signStatus.
        if (data.data.signStatus==1){//1签到，0未签到
            IsSignIn=true;
            tv_sign_in_count.setText("连续"+data.data.signNums+"天");
            tv_sign_in_state.setText("已签到");
            //修改签到图片状态
            tv_sign_in_state.setCompoundDrawables(leftDrawable,null,null,null);
        }else {
            IsSignIn=false;
            tv_sign_in_count.setText("连续"+data.data.signNums+"天");
            tv_sign_in_state.setText("点击签到");
            //修改签到图片状态
            tv_sign_in_state.setCompoundDrawables(null,null,null,null);
        }
        // couponCount 2 is shown as "2张".
        tv_sale_count.setText(data.data.couponCount+"张");

        // A non-empty nickname is saved to preferences, so the next onResume can show it before
        // any response arrives; an empty one leaves the current name text unchanged.
        if (!TextUtils.isEmpty(data.data.nickName)){
            SharedPreferenceUtil.getInstance().putString("NICK_NAME",data.data.nickName);
            tv_my_login_name.setText(data.data.nickName+" >");
        }


        tv_user_bb.setText(data.data.pointbb);
        tv_user_zl.setText(data.data.pointzl);

        //加载用户头像
        Glide.with(this)
                .load(data.data.headPic)
                .thumbnail(Glide.with(this).load(R.drawable.icon_my_person))
                .listener(new RequestListener<Drawable>() {
                    // Both listener methods only log, and return false so that Glide goes on with
                    // its default handling of the failure or the loaded image.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Timber.d("onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Timber.d("onResourceReady");
                        return false;
                    }
                })
                .into(iv_my_person);
        // The message dot is updated again with the same msgCount rule, after the avatar load has
        // been started.
        if (data.data.msgCount>0){
            view_red_dot.setVisibility(View.VISIBLE);
        }else {
            view_red_dot.setVisibility(View.GONE);
        }
    }
}
