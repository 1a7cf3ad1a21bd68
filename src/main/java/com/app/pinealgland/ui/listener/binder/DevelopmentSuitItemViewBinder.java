/*
 * Fills the listener zone template with the analysis zone's title string and its listener list,
 * passing null for both base constructor arguments.
 */
package com.app.pinealgland.ui.listener.binder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.AnalysisZoneEntity;
import com.app.pinealgland.data.entity.FragmentListenerItem;

import java.util.List;

/**
 * 首页深度解析专区.
 */
public class DevelopmentSuitItemViewBinder extends ListenerZoneViewBinder<AnalysisZoneEntity> {

    public DevelopmentSuitItemViewBinder() {
        super(null, null);
    }

    @Override
    protected int getTitleRes() {
        return R.string.zone_development_suit;
    }

    @Override
    protected List<FragmentListenerItem> getListeners(AnalysisZoneEntity zone) {
        // The zone's list is handed to the base binder unchanged.
        return zone.getList();
    }
}
