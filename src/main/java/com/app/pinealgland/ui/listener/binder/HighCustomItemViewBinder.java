/*
 * Binds a single cover cell. On each bind it reports the EID_LISTENER_EXPOSE event for the current
 * user, loads the item's picture or a bundled fallback drawable, and makes the whole cell open a
 * web page. The page URL is the item's own URL or a fixed default, with the current uid appended
 * as a parameter. The report call comes from ListenerReportViewHolder, which the holder extends.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerHighCustomItem;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import java.util.HashMap;
import java.util.Map;

public class HighCustomItemViewBinder extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindItem((ViewHolder) holder, (FragmentListenerHighCustomItem) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_high_custom_binder, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull FragmentListenerHighCustomItem highCustomItem) {
        Map<String, String> reportData = new HashMap<>();
        reportData.put("position", "0");
        // This runs on every bind, so scrolling the cell back into view reports again. The
        // position is always "0".
        holder.report(Account.getInstance().getUid(), "定制解决方案", AiPaiReportUtil.EID_LISTENER_EXPOSE, reportData);
        // A null or empty picture falls back to the bundled background drawable.
        if (!TextUtils.isEmpty(highCustomItem.getPic())) {
            PicUtils.loadPic(holder.ivCover, highCustomItem.getPic());
        } else {
            PicUtils.loadPic(holder.ivCover, R.drawable.bg_high_custom);
        }
        holder.rootView.setOnClickListener(v -> {
            // The uid is read at click time, not at bind time. The item URL replaces the fixed
            // default only when it is non-empty, and the uid is appended to whichever URL is used.
            String url = NetworkUtil.appendParam(SimpleWebActivity.URLConst.HEIGHTCUSTOM_INDEX_URL, "uid", Account.getInstance().getUid());
            if (!TextUtils.isEmpty(highCustomItem.getUrl())) {
                url = NetworkUtil.appendParam(highCustomItem.getUrl(), "uid", Account.getInstance().getUid());
            }
            Intent intent = SimpleWebActivity.getStartIntent(holder.rootView.getContext(), url);
            holder.rootView.getContext().startActivity(intent);
        });
    }

    class ViewHolder extends ListenerReportViewHolder {
        View rootView;
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView is the whole item view, so the click area covers the entire cell, not just
            // the cover image.
            rootView = itemView;
        }
    }
}
