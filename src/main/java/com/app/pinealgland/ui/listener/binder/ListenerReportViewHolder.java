package com.app.pinealgland.ui.listener.binder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.mitarix.utils.AiPaiReportUtil;

import java.util.Map;

/**
 * Row of a listener list that reports the listener's exposure: report() at once, or
 * setReportData() each time the row comes into view.
 */
public class ListenerReportViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
    private String uid;
    private String topicTitle;
    private String eid;
    private Map<String, String> params;

    public ListenerReportViewHolder(View itemView) {
        super(itemView);
        itemView.addOnAttachStateChangeListener(this);
    }

    /**
     * Keeps the data of the bound listener; it is reported when the row is attached to the window.
     */
    public void setReportData(String uid, String topicTitle, String eid, Map<String, String> params) {
        this.uid = uid;
        this.topicTitle = topicTitle;
        this.eid = eid;
        this.params = params;
    }

    public void report(String uid, String topicTitle, String eid, Map<String, String> params) {
        AiPaiReportUtil.getInstance().reportListener(uid, topicTitle, eid, params);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (uid != null) {
            report(uid, topicTitle, eid, params);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
