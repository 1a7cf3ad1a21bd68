/*
 * Psychological-consultant zone of the home list: it supplies the zone title and hands over the
 * listener list from PsyConsultantList for ListenerZoneViewBinder to draw.
 */
package com.app.pinealgland.ui.listener.binder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.data.entity.PsyConsultantList;
import com.app.pinealgland.data.entity.FragmentListenerItem;

import java.util.List;

/**
 * 首页心理咨询师专区.
 */
public class PsyConsultantViewBinder extends ListenerZoneViewBinder<PsyConsultantList> {

    /**
     * Passes both dependencies unchanged to the base, which hands them to every card binder.
     */
    public PsyConsultantViewBinder(DataManager dataManager, FragmentIndexMaiDian maiDianListener) {
        super(dataManager, maiDianListener);
    }

    @Override
    protected int getTitleRes() {
        // Used both as the visible title and as the current topic of every card.
        return R.string.zone_psy_consultant;
    }

    @Override
    protected List<FragmentListenerItem> getListeners(PsyConsultantList zone) {
        // Returns the entity's list unchanged; those listeners become the cards.
        return zone.getList();
    }
}
