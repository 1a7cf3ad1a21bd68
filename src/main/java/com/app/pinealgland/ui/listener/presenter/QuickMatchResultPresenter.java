/*
 * Keeps the quick-match answers for the result screen while the screen is attached. Attaching
 * registers with the default EventBus, so QuickMatchEvent and FinishQuickMatchEvent posts are
 * delivered on the main thread. onMatched appends answers, one per uid, and asks the view to
 * redraw. onFinished sets the finished flag, which both blocks later answers and decides whether
 * detaching sends a cancel request. Call setTimestamp before the finish event arrives so that
 * finishes for other matches can be told apart.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.event.FinishQuickMatchEvent;
import com.app.pinealgland.event.QuickMatchEvent;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Collects the listeners who answer a quick match (posted from IM by HxMsgHandle) until the
 * match ends; leaving before the end cancels the match.
 */
public class QuickMatchResultPresenter extends BasePresenter<QuickMatchResultActivity> {
    private final DataManager dataManager;
    /**
     * getMatches hands the view this same list rather than a copy, so each add shows up there
     * directly.
     */
    private final List<QuickMatchEvent> matches = new ArrayList<>();
    private String timestamp;
    private boolean finished;

    @Inject
    public QuickMatchResultPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<QuickMatchEvent> getMatches() {
        return matches;
    }

    @Override
    public void onAttachView(QuickMatchResultActivity view) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        // Leaving before a matching finish event cancels the match on the server; a missing
        // timestamp is sent as an empty string. The reply is ignored and errors are only printed.
        if (!finished) {
            Map<String, String> params = new HashMap<>();
            params.put("timestamp", timestamp == null ? "" : timestamp);
            dataManager.reply("app/search/cancelQuickMatch", params).subscribe(reply -> {
            }, Throwable::printStackTrace);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatched(QuickMatchEvent event) {
        if (finished) {
            return;
        }
        // A linear scan by uid means a listener who answers twice is listed once.
        for (QuickMatchEvent match : matches) {
            if (match.getUid().equals(event.getUid())) {
                return;
            }
        }
        matches.add(event);
        getMvpView().showMatches();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinished(FinishQuickMatchEvent event) {
        // A finish for another match is dropped, while an unset or empty timestamp accepts any
        // finish. Example: with timestamp A, an event for B returns here, but with timestamp null
        // it ends the match.
        if (timestamp != null && !timestamp.isEmpty() && !timestamp.equals(event.getTimestamp())) {
            return;
        }
        finished = true;
        // The flag passed to the view is true when nobody answered.
        getMvpView().showFinished(matches.isEmpty());
    }
}
