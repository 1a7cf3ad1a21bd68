package com.app.pinealgland.reservation.interation;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * The listener list of the reservation and turn-order screens.
 */
public interface ReservationListenerView extends MvpView {
    PullRecyclerExtends getRecyclerView();
}
