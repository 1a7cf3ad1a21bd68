/*
 * Shows a horizontal strip of circular heads built from a list of strings, and marks the first
 * three positions with rank icons. The adapter keeps its own copy of the strings and reports their
 * count to the base adapter. Tapping any head opens a web page at LiveRoomPresenter.giftUrl, using
 * the context captured when a holder was created.
 */
package com.app.pinealgland.ui.discover.speech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;

public class LiveRoomAdapter extends BaseListAdapter {

    /**
     * The adapter's own list: the constructor and replaceItems copy into it, so later changes to
     * the caller's list are not seen.
     */
    private ArrayList<String> items = new ArrayList<>();
    private Context context;

    public LiveRoomAdapter(ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * The only mutator here that notifies the base adapter; the list is redrawn immediately.
     */
    public void replaceItems(ArrayList<String> beens) {
        items.clear();
        items.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * clear and addItem change the data without notifying, so the caller must trigger a refresh
     * afterwards.
     */
    public void clear() {
        items.clear();
    }

    public void addItem(String item) {
        items.add(item);
    }

    @Override
    protected int getDataCount() {
        return items.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Captured here because holders only have views; it is always set before any click, since
        // a holder must exist to be clicked.
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_room_head, null));
    }

    class ViewHolder extends BaseViewHolder {
        private final ImageView ivHead;
        private final ImageView ivRanking;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(com.base.pinealgland.R.id.iv_head);
            ivRanking = (ImageView) itemView.findViewById(R.id.iv_ranking);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // Each string is handed straight to the circular head loader; the 2 is passed through
            // unchanged.
            PicUtils.loadCircleHead(ivHead, 2, items.get(position));
            // Reset to VISIBLE first, because a recycled holder may have been hidden at a position
            // past 2.
            ivRanking.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 get the first, second and third icons. Any later position hides
            // the icon with INVISIBLE rather than GONE, so every head keeps the same spacing.
            switch (position) {
                case 0:
                    ivRanking.setImageResource(R.drawable.icon_no1);
                    break;
                case 1:
                    ivRanking.setImageResource(R.drawable.icon_no2);
                    break;
                case 2:
                    ivRanking.setImageResource(R.drawable.icon_no3);
                    break;
                default:
                    ivRanking.setVisibility(View.INVISIBLE);
                    break;
            }

        }

        @Override
        public void onItemClick(View view, int position) {
            // Every item opens the same page whatever its position.
            context.startActivity(SimpleWebActivity.getStartIntent(context, LiveRoomPresenter.giftUrl));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
