/*
 * Shows the introduction tab of a course detail screen. Two WebViews load course and teacher pages
 * whose paths are built from classesId, and setData fills the title, study stats, prices,
 * certificate and organization from a ClassesDetailData.Data. getInstance puts classesId in the
 * arguments, initView inflates the layout once and reuses it, and initData reads classesId back,
 * sets up and loads both WebViews, and wires the organization and share clicks. Both click
 * handlers cast the host activity to ClassesDetailActivity, so this fragment must be hosted by
 * one. The presenter is injected through the Dagger component built in setupFragmentComponent.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.telnotro.zhibei.app.di.component.DaggerClassesIntroduceComponent;
import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;

import timber.log.Timber;

/**
 * The loading and killMyself callbacks of the view contract do nothing here.
 */
public class ClassesIntroduceFragment extends MainSupportFragment<ClassesIntroducePresenter> implements ClassesIntroduceContract.View {
    /**
     * The content of both WebViews comes from the loaded URLs, not from setData.
     */
    @BindView(R.id.webView_classes)
    WebView webView_classes;
    @BindView(R.id.webView_teacher)
    WebView webView_teacher;
    //课程标题
    @BindView(R.id.tv_classes_title)
    TextView tv_classes_title;
    //课程信息
    @BindView(R.id.tv_classes_msg)
    TextView tv_classes_msg;
    //课程价格
    @BindView(R.id.tv_classes_price)
    TextView tv_classes_price;
    //课程原价
    @BindView(R.id.tv_classes_old_price)
    TextView tv_classes_old_price;
    //证书数据
    @BindView(R.id.tv_certificate)
    TextView tv_certificate;
    /**
     * This line, tv_certificate and tv_certificate_des are only ever made visible, in setData when
     * a certificate is present; nothing here hides them again.
     */
    @BindView(R.id.v_line_certificate)
    View  v_line_certificate;
    @BindView(R.id.tv_certificate_des)
    TextView tv_certificate_des;
    //机构信息
    @BindView(R.id.rl_organization)
    RelativeLayout rl_organization;
    /**
     * Like the certificate views, the organization row and this line are only made visible when a
     * merchant is present.
     */
    @BindView(R.id.v_line_organization)
    View  v_line_organization;
    @BindView(R.id.tv_organization_name)
    TextView tv_organization_name;
    @BindView(R.id.tv_organization_des)
    TextView tv_organization_des;
    @BindView(R.id.iv_my_person)
    CircleImageView iv_my_person;
    /**
     * Set by getInstance and read again from the arguments in initData; newInstance sets no
     * arguments, so it stays 0 and both page paths contain product 0.
     */
    private int classesId;

    /**
     * 分享
     */
    @BindView(R.id.tv_share)
    TextView tv_share;

    public static ClassesIntroduceFragment newInstance() {
        return new ClassesIntroduceFragment();
    }

    private String mTitle;
    /**
     * The title is stored only on this instance; classesId is also put in arguments as
     * "classesId", which is read back in initData.
     */
    public static ClassesIntroduceFragment getInstance(String title,int classesId) {
        ClassesIntroduceFragment sf = new ClassesIntroduceFragment();
        sf.mTitle = title;
        sf.classesId = classesId;
        Bundle args = new Bundle();
        // Arguments are kept by the framework when the fragment is recreated, unlike plain fields,
        // so classesId survives recreation through this bundle.
        args.putInt("classesId", classesId);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // With no container, no view is created and the fragment has no UI.
        if (container == null) {
            return null;
        } else {
            // The view is cached on the instance; on a later call it is detached from its old
            // parent first, because adding a view that still has a parent throws
            // IllegalStateException.
            if (this.view == null)
                this.view = inflater.inflate(R.layout.fragment_classes_introduce, container, false);
            else {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null)
                    parent.removeView(this.view);
            }
            return view;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt returns 0 if the key is absent.
            classesId = getArguments().getInt("classesId");
        }
        //设置删除线
        tv_classes_old_price.getPaint().setFlags(tv_classes_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Settings are applied before loadUrl so that the first page load already uses them.
        initWebView(webView_classes);
        initWebView(webView_teacher);
        // Example: classesId 12 gives the path /product/12/1/getproduarea.do, and the teacher page
        // uses the same id with getproducteacher.do.
        webView_classes.loadUrl("https://app.courses.example/product/"+classesId+"/1/getproduarea.do");
        webView_teacher.loadUrl("https://app.courses.example/product/"+classesId+"/1/getproducteacher.do");

        rl_organization.setOnClickListener(new OrganizationClickListener(this));
        tv_share.setOnClickListener(new ShareClickListener(this));

    }

    /**
     * Enables JavaScript and zooming with built-in controls, uses a wide viewport with overview
     * mode and a single-column layout, disables the cache and allows multiple windows.
     */
    private void initWebView(WebView webView){
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setAllowFileAccess(false); //设置不可访问文件
        webSettings.setSupportZoom(true); //设置支持缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        //设置此属性，可任意比例缩放。
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE makes every load fetch from the network rather than from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(true);
    }
    /**
     * Expects a ClassesDetailData.Data; null is ignored, and any other type throws
     * ClassCastException.
     */
    @Override
    public void setData(@Nullable Object data) {
        if(data == null) return;
        ClassesDetailData.Data detailData = (ClassesDetailData.Data)data;
        tv_classes_title.setText(detailData.product.name);
        // The shown count adds real and virtual learners; for example, learnNum 120 and virtualNum
        // 30 give "150人在学".
        int allStudyNumber = detailData.product.learnNum
                + detailData.product.virtualNum;
        tv_classes_msg.setText("课时" + detailData.product.classHour + "小时 | 有效期" +
                detailData.product.expireDay+ "天 | " + allStudyNumber + "人在学");
        //价格
        if(detailData.product.currentPrice.equals("0.00")){
            tv_classes_price.setText("免费");
        }else{
            tv_classes_price.setText("¥"+detailData.product.currentPrice);
        }

        // When price is null the old-price view keeps whatever text it already has.
        if(detailData.product.price != null){
            tv_classes_old_price.setText("¥"+detailData.product.price);
        }
        //证书处理
        if(detailData.certificate != null){
            tv_certificate_des.setVisibility(View.VISIBLE);
            tv_certificate.setVisibility(View.VISIBLE);
            v_line_certificate.setVisibility(View.VISIBLE);
            tv_certificate_des.setText(detailData.certificate.introduction);
        }

        if(detailData.merchant != null){

            rl_organization.setVisibility(View.VISIBLE);
            v_line_organization.setVisibility(View.VISIBLE);
            tv_organization_name.setText(detailData.merchant.name);
            tv_organization_des.setText(detailData.merchant.describe);

            String platformLogo = detailData.merchant.headPic;
            // Glide.with(this) ties the request to this fragment's lifecycle; the user_icon
            // thumbnail is shown until headPic loads.
            Glide.with(this)
                    .load(platformLogo)
                    .thumbnail(Glide.with(this).load(R.mipmap.user_icon))
                    .listener(new HeadPicLoadListener(this))
                    .into(iv_my_person);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this fragment as the view, and inject then sets the presenter.
        DaggerClassesIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .classesIntroduceModule(new ClassesIntroduceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the merchant from the host ClassesDetailActivity, not from the data given to setData,
     * and opens the organization course list route with its id, name, description and platformLogo
     * as "logo".
     */
    static class OrganizationClickListener implements View.OnClickListener {
        final ClassesIntroduceFragment fragment;
        
        OrganizationClickListener(ClassesIntroduceFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(View view) {
            ClassesDetailData.Merchant merchant = ((ClassesDetailActivity)fragment.getActivity()).merchant;
            //跳转到机构课程列表
            ARouter.getInstance();
            ARouter.getInstance().build("/page/org/classes/list").withInt("merchantId", merchant.merchantId).withString("name", merchant.name).withString("describe", merchant.describe).withString("logo", merchant.platformLogo).navigation();
        }
    }

    /**
     * Sharing is handled entirely by the host ClassesDetailActivity.
     */
    static class ShareClickListener implements View.OnClickListener {
        final ClassesIntroduceFragment fragment;
        
        ShareClickListener(ClassesIntroduceFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(View view) {
            ((ClassesDetailActivity)fragment.getActivity()).goToShare();
        }
    }

    /**
     * Logs both outcomes of the head picture load; returning false from each callback lets Glide
     * go on with its default handling of the image or the failure.
     */
    static class HeadPicLoadListener implements RequestListener<Drawable> {
        final ClassesIntroduceFragment fragment;
        
        HeadPicLoadListener(ClassesIntroduceFragment fragment) {
            this.fragment = fragment;
        }
        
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
    }
}
