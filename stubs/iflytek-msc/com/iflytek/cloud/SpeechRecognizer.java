/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechRecognizer), a vendor SDK that no
 * registry serves; its recognizer runs on the vendor's cloud, which cannot be reached from here, so
 * the parameters have no engine to configure. Each listening session ends on the main thread with
 * onError ERROR_NO_RECOGNIZER, unless cancelled first.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int session;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        final int current = ++session;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (current == session) {
                    listener.onError(new SpeechError(SpeechError.ERROR_NO_RECOGNIZER, "no recognizer on this machine"));
                }
            }
        });
        return 0;
    }

    /** Ends the recording; the session still reports its outcome. */
    public void stopListening() {
    }

    public void cancel() {
        session++;
    }

    public void destroy() {
        session++;
    }
}
