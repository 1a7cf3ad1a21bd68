package com.base.pinealgland.eventbus.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Posts on the app's otto Bus from any thread: the bus takes events on the main thread only.
 */
public class EventPosterHelper {
    private final Bus bus;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public EventPosterHelper(Bus bus) {
        this.bus = bus;
    }

    public Bus getBus() {
        return bus;
    }

    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    bus.post(event);
                }
            });
        }
    }
}
