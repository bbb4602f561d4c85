/*
 * Wraps an OkHttp response body so that reading it reports download progress. Content type and
 * length come straight from the wrapped body. source() returns a buffered stream over a forwarding
 * source, which counts bytes on each read and posts a DownloadProgressEvent to the default
 * EventBus. Any subscriber registered there sees the download advance as the body is consumed.
 */
package com.telnotro.zhibei.app.app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载ResponseBody包装类
 */
public class DownloadResponseBody extends ResponseBody {

    ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public DownloadResponseBody( ResponseBody responseBody) {
        this.responseBody = responseBody;
    }



    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads the same stream and the byte count is never
        // restarted.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {

        return new ForwardingSource(source) {
            // Counter kept by this wrapper across all read calls; it grows by each chunk's size.
            long totalBytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (bytesRead != -1) {
                    DownloadProgressEvent event = new DownloadProgressEvent();
                    // Percent done, truncated: 2,500 of 10,000 bytes gives 25. When the length is
                    // unknown (negative) or zero, it stays 0.
                    event.progress = responseBody.contentLength() > 0 ? (int) (totalBytesRead * 100.0f / responseBody.contentLength()) : 0;
                    event.totalSize = (int) contentLength();
                    event.currentSize = (int) totalBytesRead;
                    EventBus.getDefault().post(event);
                }
                return bytesRead;
            }
        };
    }
}
