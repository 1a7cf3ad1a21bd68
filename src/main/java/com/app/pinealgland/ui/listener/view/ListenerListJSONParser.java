package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the listener lists that the server sends.
 */
public class ListenerListJSONParser {

    /** The listeners of the array; none for a missing array. */
    public static List<FragmentListenerItem> parse(JSONArray array) {
        if (array == null) {
            return new ArrayList<>();
        }
        List<FragmentListenerItem> items = new Gson().fromJson(array.toString(),
                new TypeToken<List<FragmentListenerItem>>() {
                }.getType());
        return items == null ? new ArrayList<FragmentListenerItem>() : items;
    }
}
