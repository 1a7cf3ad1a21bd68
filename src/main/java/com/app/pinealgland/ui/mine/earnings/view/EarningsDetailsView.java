package com.app.pinealgland.ui.mine.earnings.view;

import android.content.Intent;

import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

public interface EarningsDetailsView extends MvpView {
    /**
     * The screen's intent with its "year" and "month" extras.
     */
    Intent getIntent();

    void setDetails(JSONObject json);
}
