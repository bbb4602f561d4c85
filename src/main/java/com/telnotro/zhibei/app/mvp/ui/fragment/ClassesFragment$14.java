package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class ClassesFragment$14
        implements OnBannerListener {
    final ClassesFragment classesFragment;
    final List banners;

    ClassesFragment$14(ClassesFragment fragment, List list) {
        classesFragment = fragment;
        banners = list;
    }

    /**
     * position indexes the list captured in setBanner, which matches the image order. Banners with
     * an empty actionUrl do nothing; for the others, actionUrl is appended to a fixed base
     * address.
     */
    public void OnBannerClick(int position) {
        if (!TextUtils.isEmpty(((HomeClassesData.Banner) banners.get(position)).actionUrl)) {
            String html = "http://host.example/" + ((HomeClassesData.Banner) banners.get(position)).actionUrl;
            ARouter.getInstance().build("/page/x/walk/web/view").withString("html", html).withInt("type", 6).navigation();
        }
    }
}
