/*
 * Snapshot of one download step: percent done, bytes read, total bytes.
 */
package com.telnotro.zhibei.app.app.download;

public class DownloadProgressEvent {

    public int progress;
    public int currentSize;
    public int totalSize;
}
