/*
 * Shows a four-column grid of gifts: the catalogue stored in SharePref under
 * GiftUtil.PREF_GIFT_LIST, followed by the window's extra gifts. Tapping a cell stores its
 * position in selected and redraws the grid to highlight it. The send button buys the gift at that
 * position through an asynchronous POST. On success the window closes and the gift is posted on
 * the default EventBus; on failure the server message is toasted and the window stays open.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.pinealgland.data.entity.GiftBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.utils.GiftUtil;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gift shelf of a chat: the stored gift catalogue plus the chat's extra gifts. The chosen
 * gift is bought for the chat partner; once bought it is posted on the EventBus, and the chat plays
 * its animation ({@link #show(View, GiftBean)}).
 */
public class ChatGiftWindow extends PopupWindow {

    static final String URL_GIFT_PURCHASE = "app/gift/giftPurchase";

    private final Activity activity;
    private final String toUid;
    private final String orderId;
    private final int type;
    private final String remark;
    /**
     * Gifts appended after the catalogue. show(List) replaces them; otherwise the constructor's
     * list is used for every show.
     */
    private final List<GiftBean> extraGifts = new ArrayList<>();
    private final List<GiftBean> gifts = new ArrayList<>();
    private final BaseAdapter adapter;
    /**
     * Position in gifts of the highlighted cell, -1 when none. It is reset each time gifts is
     * rebuilt, so an old position never marks a different gift.
     */
    private int selected = -1;

    public ChatGiftWindow(Activity activity, String toUid, int type) {
        // No extra gifts, and an empty orderId and remark, which the purchase sends as they are.
        this(activity, toUid, null, "", type, "");
    }

    public ChatGiftWindow(Activity activity, String toUid, List<GiftBean> extraGifts, String orderId, int type, String remark) {
        super(activity);
        this.activity = activity;
        this.toUid = toUid;
        this.orderId = orderId;
        this.type = type;
        this.remark = remark;
        if (extraGifts != null) {
            this.extraGifts.addAll(extraGifts);
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        GridView grid = new GridView(activity);
        grid.setNumColumns(4);
        adapter = new GiftAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetChanged makes getView run again, and getView colours the cell at
                // selected.
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(grid);
        Button send = new Button(activity);
        send.setText("赠送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is bought until a cell is chosen; the range check also covers a position
                // beyond the current list.
                if (selected >= 0 && selected < gifts.size()) {
                    purchase(gifts.get(selected));
                }
            }
        });
        root.addView(send);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void loadGifts() {
        gifts.clear();
        // The stored value is a JSON array of GiftBean; an empty string skips parsing and leaves
        // only the extra gifts.
        String stored = SharePref.getInstance().getString(GiftUtil.PREF_GIFT_LIST);
        if (!TextUtils.isEmpty(stored)) {
            List<GiftBean> catalogue = new Gson().fromJson(stored, new TypeToken<List<GiftBean>>() {
            }.getType());
            if (catalogue != null) {
                gifts.addAll(catalogue);
            }
        }
        // Extras come after the catalogue: with 3 stored gifts and 1 extra, position 3 is the
        // extra gift.
        gifts.addAll(extraGifts);
        selected = -1;
        adapter.notifyDataSetChanged();
    }

    private void purchase(final GiftBean gift) {
        Map<String, String> params = new HashMap<>();
        params.put("giftType", gift.getId());
        // type comes from the constructor, cost is the gift's price string, and num is always one,
        // so each tap of send buys a single gift.
        params.put("type", String.valueOf(type));
        params.put("cost", gift.getPrice());
        params.put("num", "1");
        params.put("toUid", toUid);
        params.put("orderId", orderId);
        params.put("remark", remark);
        params.put("uid", Account.getInstance().getUid());
        new HttpClient().postAsync(URL_GIFT_PURCHASE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                // The window closes only after the server accepts; the event is the chosen
                // GiftBean itself.
                dismiss();
                EventBus.getDefault().post(gift);
            }

            @Override
            protected void onFail(Throwable throwable, String code, String msg) {
                // The window and the selection stay as they were, so send can be tapped again.
                ToastHelper.show(msg);
            }
        });
    }

    /** Opens the shelf at the bottom of the anchor's screen. */
    public void show(View anchor) {
        // loadGifts runs before showing, so the grid reflects the stored catalogue and extras as
        // they are now.
        loadGifts();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** Opens the shelf with these extra gifts. */
    public void show(List<GiftBean> extra) {
        extraGifts.clear();
        if (extra != null) {
            extraGifts.addAll(extra);
        }
        // The activity's decor view is the anchor, so the caller does not have to supply a view.
        show(activity.getWindow().getDecorView());
    }

    /** Plays a sent gift: its picture grows and fades over the anchor's screen. */
    public void show(View anchor, GiftBean gift) {
        ImageView image = new ImageView(activity);
        PicUtils.loadPic(image, gift.getPicUrl());
        // A 160 dp square in pixels, e.g. 480 at density 3; half of it is the pivot below, the
        // picture's centre.
        int size = (int) (160 * activity.getResources().getDisplayMetrics().density);
        // A separate popup holds the animation, independent of whether the shelf itself is open.
        final PopupWindow animation = new PopupWindow(image, size, size);
        AnimationSet set = new AnimationSet(true);
        // Grows from 30% to full size around the centre while fading from opaque to clear; both
        // last 2000 ms because the set shares its duration.
        set.addAnimation(new ScaleAnimation(0.3f, 1f, 0.3f, 1f, size / 2f, size / 2f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(2000);
        animation.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        image.startAnimation(set);
        // Dismissed after the same 2000 ms; without fillAfter the view would snap back to full
        // opacity when the animation ends.
        image.postDelayed(new Runnable() {
            @Override
            public void run() {
                animation.dismiss();
            }
        }, 2000);
    }

    private class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public GiftBean getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setBackgroundColor(position == selected ? Color.parseColor("#DDF5F4") : Color.WHITE);
            ImageView pic = new ImageView(parent.getContext());
            int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
            cell.addView(pic, new LinearLayout.LayoutParams(size, size));
            PicUtils.loadPic(pic, getItem(position).getPicUrl());
            TextView name = new TextView(parent.getContext());
            name.setText(getItem(position).getName() + "\n" + getItem(position).getPrice() + "果币");
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
            return cell;
        }
    }
}
