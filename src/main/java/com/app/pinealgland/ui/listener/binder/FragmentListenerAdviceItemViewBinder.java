/*
 * Plugs the listener-analysis zone into the listener zone template: a fixed title string, the
 * zone's listener list, and null for both base constructor arguments.
 */
package com.app.pinealgland.ui.listener.binder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerAnalysis;
import com.app.pinealgland.data.entity.FragmentListenerItem;

import java.util.List;

/**
 * 首页深度解析倾听者专区.
 */
public class FragmentListenerAdviceItemViewBinder extends ListenerZoneViewBinder<FragmentListenerAnalysis> {

    public FragmentListenerAdviceItemViewBinder() {
        super(null, null);
    }

    @Override
    protected int getTitleRes() {
        return R.string.zone_listener_advice;
    }

    @Override
    protected List<FragmentListenerItem> getListeners(FragmentListenerAnalysis zone) {
        // The listeners come straight from the zone's list, without filtering.
        return zone.getList();
    }
}
