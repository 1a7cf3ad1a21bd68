/*
 * Turns the JSON text of a tag search reply into listener items. parseResult reads the "list"
 * array from that object and hands it to ListenerListJSONParser, while text that fails to parse
 * ends in a toast and an empty list. The attach and detach hooks do nothing, so this presenter
 * holds no view state between attachments.
 */
package com.app.pinealgland.ui.listener.view.Search.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.ListenerListJSONParser;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the listeners of a tag search result (the reply's data, handed over by SearchTagPresenter).
 */
public class AccuracySearchResultPresenter extends BasePresenter<AccuracySearchResultActivity> {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public AccuracySearchResultPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(AccuracySearchResultActivity view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * @param data the data object of the search reply, as JSON text
     */
    public List<FragmentListenerItem> parseResult(String data) {
        try {
            // A missing or non-array "list" makes optJSONArray return null, which the parser turns
            // into an empty list without a toast; for example {"list":[]} and {} both give an
            // empty result.
            return ListenerListJSONParser.parse(new JSONObject(data).optJSONArray("list"));
        } catch (JSONException | NullPointerException e) {
            // Both parse errors and null failures take the same path: one toast, then an empty
            // list, so callers always get a list back.
            ToastHelper.show(activity.getString(com.app.pinealgland.R.string.tv_data_parse_error));
            return new ArrayList<>();
        }
    }
}
