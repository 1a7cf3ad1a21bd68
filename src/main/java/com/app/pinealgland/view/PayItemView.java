package com.app.pinealgland.view;

import com.app.pinealgland.data.entity.PayTypeBean;

/**
 * A pay type row of a {@link PayListView}; its listener hears which pay type was chosen.
 */
public final class PayItemView {

    private PayItemView() {
    }

    public interface ItemClickListener {
        void onItemClick(PayTypeBean payTypeBean);
    }
}
