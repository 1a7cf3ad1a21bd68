package com.app.pinealgland.ui.songYu.radio.view;

/**
 * A radio talk page opened again while its talk runs (from a notice, for instance).
 */
public class SecondaryRadioLiveActivity extends BaseRadioLiveActivity {

    @Override
    protected void setUpView() {
        super.setUpView();
        if (sgCall.getCallState() != 0) {
            talking = true;
            showState("电台通话中");
        }
    }
}
