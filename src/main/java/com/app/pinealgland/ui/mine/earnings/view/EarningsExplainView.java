package com.app.pinealgland.ui.mine.earnings.view;

import com.app.mitarix.data.entity.EarningsExplainBean;
import com.base.pinealgland.ui.MvpView;

/**
 * Earnings breakdown of a month. use is true when the bean is a further page to append.
 */
public interface EarningsExplainView extends MvpView {
    /**
     * A studio member's earnings, seen by the studio owner.
     */
    void showEarnings(EarningsExplainBean bean, boolean use);

    /**
     * The user's own earnings.
     */
    void showNetEarnings(EarningsExplainBean bean, boolean use);

    /**
     * A studio owner's earnings: the studio part and the personal part.
     */
    void showTotalEarnings(EarningsExplainBean bean, boolean use);
}
