package com.app.pinealgland.ui.songYu.card.view;

import android.support.v4.app.Fragment;

import com.base.pinealgland.network.HttpClient;

import javax.inject.Inject;

/**
 * The work room's page of the card picker.
 */
public class CardSelectWorkRoomFragment extends Fragment {
    @Inject
    HttpClient httpClient;
}
