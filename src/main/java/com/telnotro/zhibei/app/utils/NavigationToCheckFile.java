/*
 * Opens an attachment by its URL suffix. Images go to an in-app picture preview. Other files go to
 * a routed viewer page when the WPS package is installed, or else to a prompt to install it. An
 * empty URL only shows a toast.
 */
package com.telnotro.zhibei.app.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NavigationToCheckFile {
    //跳转查看文件页面
    public static void  navigationToExcle(Activity mActivity, String fileName, String fileUrl){
        if (!TextUtils.isEmpty(fileUrl)) {
            // This suffix check ignores case and has no dot. So "a.JPG" counts as an image,
            // and so does any URL ending in "png".
            String lowerUrl = fileUrl.toLowerCase(Locale.ROOT);
            if (lowerUrl.endsWith("jpg") || lowerUrl.endsWith("png") || lowerUrl.endsWith("jpeg")) {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                // Only the image preview gets WpsModel.EXAM_FILE_SERVICE prepended. The routed
                // page receives fileUrl unchanged.
                media.setPath(WpsModel.EXAM_FILE_SERVICE + fileUrl);
                selectList.add(media);
                PictureSelector.create(mActivity).externalPicturePreview(selectList);
            } else {
                // Only the package name cn.wps.moffice_eng is checked. Any other installed office
                // app still leads to the install prompt.
                if (WpsModel.isAppInstalled(mActivity, "cn.wps.moffice_eng")) {
                    // The extra keys "fileName" and "fileUrl" must match the keys read by the page
                    // registered at Page_Sample_Excle.
                    ARouter.getInstance().build(RouteUtils.Page_Sample_Excle).withString("fileName", fileName).withString("fileUrl", fileUrl).navigation();
                } else {
                    DialogUtils.showExplainDialog(mActivity, "提示", "附件需要使用WPS打开,请下载安装WPS");
                }
            }
        } else {
            ToastUtils.showShortToast("附件地址为空");
        }
    }

}
