/*
 * Shows a sample document by downloading it and opening it in WPS. initData builds a progress
 * dialog and the local paths file2 and file1, then, once storage write permission is held,
 * isFileExist runs on a worker thread. That thread either reports that file1 already exists or
 * downloads the URL into file2, and it posts a result code to the main-thread handler. On success
 * the handler passes the file to openFile, which launches WPS with a FileProvider URI and finishes
 * the activity. isFileExist depends on initData having set the dialog and both paths first.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.telnotro.zhibei.app.utils.WpsModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @Description: 样题
 */
public class SampleExcleActivity extends MainSupportActivity {

    /**
     * 文件名
     */
    String fileName;
    /**
     * 文件链接
     */
    String fileUrl;

    private ImageButton iv_back;
    private TextView tv_title;

    Context context;
    ProgressDialog mProgressDialog;

    /**
     * 下载成功
     */
    public static final int DOWNLOAD_SUCCESS = 1;
    /**
     * 下载失败
     */
    public static final int DOWNLOAD_ERROR = 2;

    /**
     * 文件已存在
     */
    public static final int DOWNLOAD_OK = 3;


    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * show toasts for results posted by the worker thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS://下载成功
                    file = (File) msg.obj;
                    // openFile returns true only after WPS has started and this activity has been
                    // finished.
                    if (openFile(file.getAbsolutePath())) {
                        ToastUtils.showShortToast("正在打开文件,请稍后");
                    } else {
                        ToastUtils.showShortToast("打开文件失败");
                    }
                    break;
                case DOWNLOAD_OK://已经存在
                    // An existing copy is only logged here and is not opened.
                    Log.e("附件", "SampleExcleActivity" + "文件已经存在");
                    break;
                case DOWNLOAD_ERROR:
                    ToastUtils.showShortToast("加载失败");
                    break;
                default:
            }
        }
    };


    /**
     * 下载资源
     *
     * @param path            要下载的资源地址
     * @param targetDir       要保存的文件的地址
     * @param progressDialog  显示下载进度的对话框
     */
    public static File downLoad(String path, String targetDir, ProgressDialog progressDialog) {
        // Stays null on a non-200 response or on any exception, and callers treat null as failure.
        File file = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(path);

            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            if (conn.getResponseCode() == 200) {

                // getContentLength returns -1 when the server sends no length, and that becomes
                // the dialog's maximum.
                int max = conn.getContentLength();

                progressDialog.setMax(max);

                is = conn.getInputStream();
                // targetDir is a full file path, and any existing file there is overwritten.
                file = new File(targetDir);

                fos = new FileOutputStream(file);
                byte[] b = new byte[1024];
                int len;
                // Running byte total, for example reads of 1024, 1024 and 500 bytes give 2548.
                int process = 0;
                while ((len = is.read(b)) != -1) {
                    fos.write(b, 0, len);
                    process += len;
                    progressDialog.setProgress(process);
                }

                fos.flush();
                // Streams are closed here for the normal path and again in finally for the
                // exception path.
                fos.close();
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("附件", "下载异常" + e.toString());
            // A partly written file may remain on disk, but the caller only sees null.
            file = null;
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception ignored) {
            }
            try {
                if (is != null) is.close();
            } catch (Exception ignored) {
            }
            if (conn != null) conn.disconnect();
        }
        return file;
    }


    /**
     * file2 is the download target, file1 is a File built from the path part of file2's
     * FileProvider URI and is what the existence check tests, and file holds the last download the
     * handler received.
     */
    File file, file2, file1;


    private void isFileExist() {
        // A null fileUrl, or one of three characters or fewer, is rejected without starting a
        // thread.
        if (fileUrl != null && fileUrl.length() > 3) {
            new Thread() {
                @Override
                public void run() {
                    File file1flag = file1;
                    if (file1flag.exists()) {
                        Message msg = Message.obtain();
                        msg.obj = file1;
                        msg.what = DOWNLOAD_OK;
                        handler.sendMessage(msg);
                        mProgressDialog.dismiss();
                    } else {
                        // The download URL is the WpsModel.EXAM_FILE_SERVICE prefix joined
                        // directly to fileUrl.
                        File file = downLoad(WpsModel.EXAM_FILE_SERVICE + fileUrl, file2.getAbsolutePath(), mProgressDialog);
                        Log.e("附件", "file1=" + file1.getAbsolutePath());
                        Message msg = Message.obtain();
                        if (file != null) {
                            msg.obj = file;
                            msg.what = DOWNLOAD_SUCCESS;
                        } else {
                            msg.what = DOWNLOAD_ERROR;
                        }
                        handler.sendMessage(msg);
                        mProgressDialog.dismiss();
                    }

                }
            }.start();
        } else {
            ToastUtils.showShortToast("链接错误");
            mProgressDialog.dismiss();
        }

    }

    /**
     * Returns the text after the last slash: "a/b/c.xls" gives "c.xls", a string without a slash
     * is returned whole since lastIndexOf gives -1, and null or a single character gives an empty
     * string.
     */
    public String getFileName(String url) {
        if (url != null && url.length() > 1) {
            return url.substring(url.lastIndexOf("/") + 1);
        } else
            return "";

    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_excel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept for openFile, which builds the FileProvider URI with it.
        context = this;
        iv_back = (ImageButton) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = (TextView) findViewById(R.id.tv_title);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // The prefix is joined without a separator, so "c.xls" becomes "wordAndPdfc.xls" in the
        // external storage root.
        file2 = new File(Environment.getExternalStorageDirectory(), "wordAndPdf" + getFileName(fileUrl));
        // The authority must match a provider declared for the app, and FileProvider throws if
        // file2 lies outside its configured paths.
        Uri fileUri = FileProvider.getUriForFile(context, "com.telnotro.zhibei.app.fileProvider", file2);
        file1 = new File(fileUri.getPath());

        // Storage permission is requested at runtime only from API 23, while older versions grant
        // it at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SampleExcleActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one handled in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                isFileExist();
            }
        } else {
            isFileExist();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array means the request was interrupted, and it is treated like
                // a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isFileExist();
                } else {
                    ToastUtils.showShortToast("请在设置中打开存储权限");
                    finish();
                }
                break;
            default:
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // fileName is null if the launching intent had no such extra, which leaves the title
        // empty.
        tv_title.setText(fileName);

        Log.e("附件", "fileUrl=" + fileUrl);

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * 用WPS打开一个文件
     *
     * @param filePath 文件路径
     * @return 是否已启动WPS
     */
    boolean openFile(String filePath) {

        boolean result = false;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("OpenMode", "ReadMode");
        bundle.putString("ThirdPackage", getPackageName());
        bundle.putBoolean("ClearTrace", true);//清除打开记录
        bundle.putBoolean("ClearFile", true); //关闭后删除打开文件

        // Lets WPS read the content URI, which it could not open without this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // Targets the WPS component explicitly, so if it is not installed startActivity throws
        // ActivityNotFoundException and the method returns false.
        intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
        File file = new File(filePath);
        // A missing file also returns false, and the handler then shows the failure toast.
        if (!file.exists()) {
            Log.e("附件", "文件为空或者不存在");
        } else {
            Uri uri1 = FileProvider.getUriForFile(context, "com.telnotro.zhibei.app.fileProvider", file);
            intent.setData(uri1);
            intent.putExtras(bundle);
            try {
                startActivity(intent);
                finish();
                result = true;
            } catch (ActivityNotFoundException e) {
                Log.e("附件", "打开wps异常：" + e.toString());
                ToastUtils.showShortToast("需安装WPS office后才能打开");
                e.printStackTrace();
            }
        }
        return result;
    }
}
