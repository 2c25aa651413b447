/*
 * Wraps an OkHttp response body so that each read of its bytes is reported to a listener. The
 * content type and length come straight from the wrapped body. source() builds a buffered source,
 * once, over a ForwardingSource that counts the bytes and calls the listener on every read. That
 * includes the last read, which returns -1 with done set.
 */
package ru.zalvero.util;

import android.support.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Download progress of an OkHttp response body.
 */
public class Progress {

    public interface ProgressListener {
        /**
         * Called as the body is read; contentLength is -1 when the server did not tell it.
         */
        void update(long bytesRead, long contentLength, boolean done);
    }

    /**
     * A response body that reports to the listener how much of it has been read.
     */
    public static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Nullable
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
            // The source is built once and kept, so repeated calls share one byte count instead of
            // each starting again at zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                private long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // The end-of-stream -1 is not added, so the total stays at the bytes actually
                    // read. For example, reads of 100 and 50 and then -1 give 150.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }
}
