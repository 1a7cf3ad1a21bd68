/*
 * Listener zone of the home list: it supplies the zone title and hands over the listener list from
 * SlowToLoseList for ListenerZoneViewBinder to draw.
 */
package com.app.pinealgland.ui.listener.binder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.data.entity.SlowToLoseList;
import com.app.pinealgland.data.entity.FragmentListenerItem;

import java.util.List;

/**
 * 首页倾听者专区 (one row per zone of the index).
 */
public class SlowToLoseViewBinder extends ListenerZoneViewBinder<SlowToLoseList> {

    /**
     * Passes both dependencies unchanged to the base, which hands them to every card binder.
     */
    public SlowToLoseViewBinder(DataManager dataManager, FragmentIndexMaiDian maiDianListener) {
        super(dataManager, maiDianListener);
    }

    @Override
    protected int getTitleRes() {
        // Resolved as both the zone title and the current topic of every card.
        return R.string.zone_slow_to_lose;
    }

    @Override
    protected List<FragmentListenerItem> getListeners(SlowToLoseList zone) {
        // Returns the entity's list unchanged; those listeners become the cards.
        return zone.getList();
    }
}
