/*
 * Listening zone of the home list: it supplies the zone title and hands over the listener list
 * from ListeningYourList for ListenerZoneViewBinder to draw.
 */
package com.app.pinealgland.ui.listener.binder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.data.entity.ListeningYourList;
import com.app.pinealgland.data.entity.FragmentListenerItem;

import java.util.List;

/**
 * 首页耐心倾听专区.
 */
public class ListeningYourViewBinder extends ListenerZoneViewBinder<ListeningYourList> {

    /**
     * Passes both dependencies unchanged to the base, which hands them to every card binder.
     */
    public ListeningYourViewBinder(DataManager dataManager, FragmentIndexMaiDian maiDianListener) {
        super(dataManager, maiDianListener);
    }

    @Override
    protected int getTitleRes() {
        // Resolved once per holder as the cards' current topic, and again on each bind as the
        // title.
        return R.string.zone_listening_your;
    }

    @Override
    protected List<FragmentListenerItem> getListeners(ListeningYourList zone) {
        // Returns the entity's list unchanged, so its contents and order become the cards.
        return zone.getList();
    }
}
