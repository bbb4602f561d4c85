/*
 * Callback contract reporting start, byte-count progress, a finished File, or failure of a
 * transfer.
 */
package com.telnotro.zhibei.app.app.ui.listener;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onProgress(long contentLength, long currentByte, int progress);

    void onFinish(File file);

    void onFailure();
}
