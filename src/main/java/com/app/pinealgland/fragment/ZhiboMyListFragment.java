/*
 * Shows the signed-in user's lives as text rows, fetched from one of two endpoints chosen by the
 * tab read from the host in onCreate. onCreateView builds the list and starts the fetch. The
 * fetch's success callback rebuilds the parsed JSON list and the adapter rows together. A tap
 * converts the tapped JSON to LiveHomeEntity and hands it to the class-row click handler.
 */
package com.app.pinealgland.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.ZhiboMyListActivity;
import com.app.pinealgland.entity.LiveHomeEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.discover.publicclass.itembinder.PublicClassSingleViewBinder;
import com.base.pinealgland.util.MathUtils;
import com.google.gson.Gson;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One page of 我的直播: the lives bought (host tab 1) or the user's own lives (tab 2), as the host's
 * CHECK says when the page is made; a row opens the live.
 */
public class ZhiboMyListFragment extends BaseFragment {
    /**
     * Only this value picks app/live/myBuyList; every other tab value, such as 2, loads
     * app/live/myLiveList.
     */
    private static final int TAB_BOUGHT = 1;

    /**
     * Index i here is adapter row i, since both are rebuilt in the same loop; the click listener
     * depends on that match.
     */
    private final List<JSONObject> lives = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;
    /**
     * Stays 1 when the host is not ZhiboMyListActivity.
     */
    private int tab = TAB_BOUGHT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, which runs before onCreateView, so loadLives already sees the host's
        // tab.
        if (getActivity() instanceof ZhiboMyListActivity) {
            tab = ((ZhiboMyListActivity) getActivity()).CHECK;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhibo_my_list, container, false);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        ListView lvContent = (ListView) view.findViewById(R.id.lv_content);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener((parent, v, position, id) -> openLive(lives.get(position)));
        loadLives();
        return view;
    }

    private void loadLives() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        addSubscription(dataManager.reply(tab == TAB_BOUGHT ? "app/live/myBuyList" : "app/live/myLiveList", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // A reply with no data object or no list ends with zero rows, and the empty
                    // hint shows.
                    JSONArray list = data == null ? null : data.optJSONArray("list");
                    lives.clear();
                    List<String> rows = new ArrayList<>();
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject live = list.optJSONObject(i);
                        lives.add(live);
                        // startTime is in seconds, shown as the class rows show it
                        rows.add(live.optString("title") + "  " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                                .format(MathUtils.parseLong(live.optString("startTime")) * 1000));
                    }
                    // The new rows replace the old ones instead of being appended, matching the
                    // cleared lives list.
                    adapter.clear();
                    adapter.addAll(rows);
                    tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastHelper.show("加载失败，请重试")));
    }

    private void openLive(JSONObject live) {
        // Gson maps the JSON keys onto LiveHomeEntity fields by name through a string round trip;
        // keys with no matching field are skipped.
        PublicClassSingleViewBinder.clickItem(new Gson().fromJson(live.toString(), LiveHomeEntity.class), getContext());
    }
}
