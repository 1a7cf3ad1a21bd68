package com.app.pinealgland.ui.mine.combo.view;

import android.content.Intent;

import com.base.pinealgland.ui.MvpView;

/**
 * The custom combo editor: its intent holds the combo being edited ("custom"), and it closes with
 * a result once the combo is saved or deleted.
 */
public interface CustomComboView extends MvpView {
    Intent getIntent();

    void setResult(int resultCode);

    void finish();
}
