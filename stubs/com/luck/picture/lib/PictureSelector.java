/*
 * Stand-in for the PictureSelector library (camera and gallery, a device). create(activity or fragment)
 * starts a request; on it openGallery() opens the gallery, openCamera() the camera and
 * externalPicturePreview(list) previews pictures in the device's picture viewer. The device returns the
 * picture file that the system property "picture.selector.file" names: forResult() delivers it to the
 * caller's onActivityResult with request code 188 and RESULT_OK, read back by obtainMultipleResult(Intent);
 * with the property unset it delivers RESULT_CANCELED and no data.
 * It shows no screen of its own: the selection options are accepted with nothing to act on. Of those
 * options only withAspectRatio and selectionMedia carry their real names; the others keep the
 * single-letter names the app's files use.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** Names the picture file the device returns. */
    private static final String FILE_PROPERTY = "picture.selector.file";
    /** The request code the callers' onActivityResult takes for both the gallery and the camera. */
    private static final int CHOOSE_REQUEST = 188;
    private static final String EXTRA_PATHS = "com.luck.picture.lib.paths";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** The pictures a delivered result carries; empty for none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                result.add(media);
            }
        }
        return result;
    }

    /** Opens the gallery. */
    public Selection openGallery() {
        return new Selection(this);
    }

    /** Opens the camera. */
    public Selection openCamera() {
        return new Selection(this);
    }

    /** Previews the pictures: the device's picture viewer shows the first, with the paths of all as an extra. */
    public void externalPicturePreview(List<LocalMedia> medias) {
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host == null || medias == null || medias.isEmpty()) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(media.getPath());
        }
        host.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(paths.get(0)), "image/*")
                .putStringArrayListExtra(EXTRA_PATHS, paths));
    }

    /** Delivers the picture the device returns, or a cancel, to the caller's onActivityResult. */
    void deliver() {
        String file = System.getProperty(FILE_PROPERTY);
        final Intent data;
        final int resultCode;
        if (TextUtils.isEmpty(file)) {
            data = null;
            resultCode = Activity.RESULT_CANCELED;
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file);
            data = new Intent().putStringArrayListExtra(EXTRA_PATHS, paths);
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.onActivityResult(CHOOSE_REQUEST, resultCode, data);
                    return;
                }
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, CHOOSE_REQUEST, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * The request's options (mime type, counts, crop, compress, preselected pictures, ...), accepted with
     * nothing to act on; forResult() finishes the request.
     */
    public static class Selection {

        private final PictureSelector selector;

        Selection(PictureSelector selector) {
            this.selector = selector;
        }

        public Selection a() { return this; }
        public Selection b() { return this; }
        public Selection c() { return this; }
        public Selection d() { return this; }
        public Selection e() { return this; }
        public Selection f() { return this; }
        public Selection g() { return this; }
        public Selection h() { return this; }
        public Selection i() { return this; }
        public Selection j() { return this; }
        public Selection k() { return this; }
        public Selection l() { return this; }
        public Selection m() { return this; }
        public Selection n() { return this; }
        public Selection o() { return this; }
        public Selection a(boolean value) { return this; }
        public Selection b(boolean value) { return this; }
        public Selection c(boolean value) { return this; }
        public Selection d(boolean value) { return this; }
        public Selection withAspectRatio(int aspectRatioX, int aspectRatioY) { return this; }
        public Selection selectionMedia(List<LocalMedia> selected) { return this; }

        /** Delivers the result to the caller's onActivityResult. */
        public void forResult() {
            selector.deliver();
        }
    }
}
