package com.base.pinealgland.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that tells a listener how much of it was written, for upload progress.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final OkHttpProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, OkHttpProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, total, written == total ? 1 : 0);
                }
            }
        });
        delegate.writeTo(progressSink);
        progressSink.flush();
    }

    public interface OkHttpProgressListener {
        /**
         * done is 1 once the whole body is written, else 0.
         */
        void onProgress(long bytesWritten, long totalBytes, long done);
    }
}
