/*
 * Holds the app's endpoint constants: the root domain, page addresses that home screens open,
 * share links that callers finish by appending an id, a fixed User-Agent value and the success
 * code string. Interface fields are implicitly public static final, so every value here is a
 * compile-time constant.
 */
package com.telnotro.zhibei.app.app.data.api;

public interface Api {
    String APP_DOMAIN = "http://app.learnplatform.example/";

    String HOME_CLASSES = "http://app.learnplatform.example/";
    String HOME_STUDY = "http://app.learnplatform.example/";
    String HOME_URL_QKL = "http://app.learnplatform.example/app/home/toBlockChainClass.do";
    String HOME_URL_QKL_PT = "http://app.learnplatform.example/app/home/toBlockChain.do";
    String HOME_URL_DXS = "http://app.learnplatform.example/app/home/toSchoolActivity.do";
    String HOME_URL_BPS = "http://app.learnplatform.example/block/introduction.do";
    String HOME_URL_DSJ = "http://app.learnplatform.example/topic/bigData.do";
    String HOME_URL_YHCY = "http://app.learnplatform.example/topic/topicIndex.do";
    String HOME_URL_HJCY = "http://app.learnplatform.example//topic/goldIndex.do";
    String HOME_BUY = "http://app.learnplatform.example/";
    String HOME_USER = "http://app.learnplatform.example/";

    //分享链接
    String SHARE_URL_CLASSES = "http://app.learnplatform.example/app/invite/queryProductDetail4Share.do?version=1&productId=";
    /**
     * Each share link ends in an open query parameter that the caller completes, e.g. appending id
     * 42 gives a link ending in share.do?id=42.
     */
    String SHARE_URL_BRAND_ZY = "http://app.learnplatform.example//mortgage/share.do?id=";
    String SHARE_URL_ASKBUY = "http://app.learnplatform.example//wantBuy/share.do?id=";
    String SHARE_DOWNLOAD_APK_URL = "http://www.learnplatform.example/APPdownload.do";
    String COMMON_UA_STR = "Mozilla/5.0 BiliDroid/5.15.0 (dev@mail.example)";//UA 信息

    String USER_GUIDE_BBZL = "http://app.learnplatform.example/app/user/pointContent.do";

    /**
     * Whatever is appended becomes the code_url value, so a link containing '&' or '?' needs
     * URL-encoding first.
     */
    String SHARE_QRCODE = "http://app.learnplatform.example/app/invite/qrCodeImg.do?code_url=";

    /**
     * A String, so it has to be compared with equals() rather than ==.
     */
    String RequestSuccess = "0";

}
