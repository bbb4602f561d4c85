/*
 * Shows the result of a WeChat Pay payment: the SDK hands the payment response to onResp through
 * handleIntent, from onCreate or onNewIntent. A successful response starts a server query for the
 * order id held by MainApplication. A server status of 1 makes setSuccess fill the course card
 * from the response and the cached order detail; any other outcome leaves the failure state with a
 * button to the order detail. setSuccess stores accountId and productId, which gate the study and
 * share buttons, and onDestroy disposes the pending query.
 */
package com.telnotro.zhibei.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.WeChatPayStatus;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

  private IWXAPI api;

  @BindView(R.id.layout_empty) EmptyLayout layout_empty;

  @BindView(R.id.text_go_classes) TextView text_go_classes;
  @BindView(R.id.text_go_study) TextView text_go_study;
  @BindView(R.id.tv_share_order) TextView tv_share_order;

  @BindView(R.id.tv_order_price) TextView tv_order_price;
  @BindView(R.id.tv_study_valid_time) TextView tv_study_valid_time;
  @BindView(R.id.tv_study_title) TextView tv_study_title;
  @BindView(R.id.tv_study_price) TextView tv_study_price;
  @BindView(R.id.iv_study_img) RoundImageView iv_study_img;

  private TextView toolbar_title;

  private String validity;
  /**
   * Both stay 0 until setSuccess runs, so the study and share buttons do nothing but close or stay
   * put before a confirmed payment.
   */
  int accountId, productId;

  /**
   * Kept so onDestroy can cancel a status query still running when the screen closes.
   */
  private Disposable payStatusDisposable;

  /**
   * Asks the server for the payment state of the order id kept in MainApplication. Errors are
   * logged and shown with the failure state and the order detail button.
   */
  private void requestPayStatus() {

    String orderId = MainApplication.getInstance().getOrderId();
    // The request runs on the io scheduler and results are observed on the main thread, because
    // both callbacks change views.
    payStatusDisposable = NetWorkManager.create("https://app.example/", UserService.class)
        .requestWeChatResult(orderId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BlockingBaseObserver<WeChatPayStatus>() {
          @Override public void onError(Throwable e) {
            Timber.e("onError=" + e);
            layout_empty.setErrorType(EmptyLayout.DATA_PAY_ERROR);
            text_play_again.setVisibility(View.VISIBLE);
            ToastUtils.showShortToast("查询支付结果失败");
          }

          @Override public void onNext(WeChatPayStatus weChatPayStatus) {
            // Only status 1 switches the screen to success; any other status just shows the
            // server's msg and leaves the loading state shown from onCreate.
            if (weChatPayStatus.status == 1) setSuccess(weChatPayStatus);
            else ToastUtils.showShortToast(weChatPayStatus.msg);
          }
        });
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wxpay_entry);

    // Binding and the toolbar title lookup must come before handleIntent below, because onResp
    // writes to toolbar_title, layout_empty and text_play_again.
    ButterKnife.bind(this);

    AutoToolbar toolbar = findViewById(R.id.toolbar);
    toolbar_title = toolbar.findViewById(R.id.toolbar_title);

    // Loading is the initial state until onResp or the status query replaces it.
    layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);

    // Hidden until a failure path makes it visible.
    text_play_again.setVisibility(View.GONE);
    text_play_again.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ARouter.getInstance()
            .build("/page/user/order/detail")
            .withString("orderId", MainApplication.getInstance().getOrderId())
            .navigation();
        finish();
      }
    });

    text_go_classes.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ARouter.getInstance().build("/page/home").navigation();
        finish();
      }
    });

    text_go_study.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Both ids are positive only after setSuccess read them from a confirmed payment; the
        // screen closes either way.
        if(accountId > 0 && productId > 0){
          ARouter.getInstance()
              .build("/page/study/detail")
              .withInt("accountId", accountId)
              .withInt("productId", productId)
              .navigation();
        }
        finish();
      }
    });

    tv_share_order.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {

        // Unlike the other buttons this one keeps the screen open, so the user can return after
        // sharing.
        if (productId > 0) {
          ARouter.getInstance()
              .build("/page/share/web/view")
              .withInt("classesId", productId)
              .withInt("type", 8)
              .navigation();
        }
      }
    });

    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    api.handleIntent(getIntent(), this);
  }

  /**
   * Reads payStatus.data.courseAccount for the ids and validity, then fills the card only when
   * MainApplication holds order detail data; without it the screen switches to success but the
   * price, title and image views keep their layout values. Example: amount 99 and validity "365"
   * give the price text ending in "¥99" and a validity text with 365 between its two labels.
   */
  final void setSuccess(WeChatPayStatus payStatus) {
    layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
    toolbar_title.setText("支付完成");
    WeChatPayStatus.CourseAccount courseAccount = payStatus.data.courseAccount;
    accountId = courseAccount.id;
    productId = courseAccount.productId;
    validity = courseAccount.validity;

    MyOrderDetailData orderDetailData = MainApplication.getInstance().getMyOrderDetailData();

    if (orderDetailData != null) {
      MyOrderDetailData.OrderInfo info = orderDetailData.data.order;
      tv_order_price.setText("实付金额：" + "¥" + info.amount);
      tv_study_price.setText("¥" + info.totalAmount);
      tv_study_title.setText(courseAccount.productName);
      tv_study_valid_time.setText("有效期" + validity + "天");
      // The error_img drawable loads as a thumbnail while the cover downloads; both listener
      // methods return false, so Glide still handles placing the result or failure into the image
      // view itself.
      Glide.with(this)
          .load(info.productCover)
          .thumbnail(Glide.with(this).load(R.drawable.error_img))
          .listener(new RequestListener<Drawable>() {
            @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<Drawable> target, boolean isFirstResource) {

              Timber.e("onLoadFailed");
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {

              Timber.e("onResourceReady");

              return false;
            }
          })
          .into(iv_study_img);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this intent; handleIntent then delivers its
    // payment response to onResp.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  @Override
  protected void onDestroy() {
    if (payStatusDisposable != null) payStatusDisposable.dispose();
    super.onDestroy();
  }

  /**
   * Declared apart from the other views but bound the same way by ButterKnife.bind in onCreate.
   */
  @BindView(R.id.text_play_again) TextView text_play_again;

  @Override public void onReq(BaseReq req) {
  }

  @Override public void onResp(BaseResp resp) {
    Log.d("paydev", "onPayFinish, errCode = " + resp.errCode);

    // Responses of other types are ignored and leave the screen in its loading state.
    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      switch (resp.errCode) {
        case 0://支付成功
          // The page only turns to success once the server confirms, even though the toast appears
          // at once.
          requestPayStatus();
          ToastUtils.showShortToast("支付成功");
          break;
        case -1:// 支付失败
          toolbar_title.setText("支付失败");
          layout_empty.setErrorType(EmptyLayout.DATA_PAY_ERROR);
          text_play_again.setVisibility(View.VISIBLE);
          break;
        case 1:
          toolbar_title.setText("支付失败");
          layout_empty.setErrorType(EmptyLayout.DATA_PAY_ERROR);
          text_play_again.setVisibility(View.VISIBLE);
          break;
        // Every other error code gets the same failure state as -1 and 1.
        default:
          toolbar_title.setText("支付失败");
          text_play_again.setVisibility(View.VISIBLE);
          layout_empty.setErrorType(EmptyLayout.DATA_PAY_ERROR);
          break;
      }
    }
  }
}
