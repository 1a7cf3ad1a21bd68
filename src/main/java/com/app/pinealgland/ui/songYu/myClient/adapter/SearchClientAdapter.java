package com.app.pinealgland.ui.songYu.myClient.adapter;

import android.app.Activity;

import javax.inject.Inject;

/**
 * The clients a search found, one name a row.
 */
public class SearchClientAdapter extends MyClientsListAdapter {

    @Inject
    public SearchClientAdapter(Activity activity) {
        super(activity);
    }
}
