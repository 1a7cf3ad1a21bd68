/*
 * Lists the listeners who answered a quick match. setUpData passes the timestamp from the intent
 * to the presenter and gives the adapter presenter.getMatches() once, before attaching the view.
 * showMatches never sets items again, only updating the count text and notifying the adapter, so
 * new rows appear only as that same list changes. showFinished reports the end, with separate text
 * when nobody answered, and each row is a MatchBinder card that opens a chat with that listener on
 * tap.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.QuickMatchEvent;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import javax.inject.Inject;

/**
 * 极速配对结果: the listeners who answered the match, as they come; a tap opens the chat.
 */
public class QuickMatchResultActivity extends RBaseActivity implements MvpView {
    private static final String EXTRA_TIMESTAMP = "timestamp";

    @Inject
    QuickMatchResultPresenter presenter;

    private TextView stateTv;
    /**
     * Created with the activity and registered in setUpView, before setUpData gives it any items.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();

    public static Intent getStartIntent(Context context, String timestamp) {
        return new Intent(context, QuickMatchResultActivity.class).putExtra(EXTRA_TIMESTAMP, timestamp);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectQuickMatchResultActivity(this);
        setContentView(R.layout.activity_quick_match_result);
    }

    @Override
    protected void setUpView() {
        stateTv = findViewById(R.id.tv_state);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only QuickMatchEvent items have a binder, so those are the only rows this list can
        // render.
        adapter.register(QuickMatchEvent.class, new MatchBinder());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        // The timestamp is set and the items bound before attachView, so the adapter already holds
        // the list by the time the presenter can call back.
        presenter.setTimestamp(getIntent().getStringExtra(EXTRA_TIMESTAMP));
        adapter.setItems(presenter.getMatches());
        presenter.attachView(this);
        stateTv.setText(R.string.quick_match_waiting);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    public void showMatches() {
        // The count comes from the current list size; for example three answers format 3 into the
        // answered string.
        stateTv.setText(getString(R.string.quick_match_answered, presenter.getMatches().size()));
        adapter.notifyDataSetChanged();
    }

    public void showFinished(boolean nobody) {
        // nobody picks the no-answer text; otherwise the plain finished text replaces the waiting
        // or answered count.
        stateTv.setText(nobody ? R.string.quick_match_none : R.string.quick_match_finished);
    }

    static class MatchBinder extends ItemViewBinder<QuickMatchEvent, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_listener_ads_card, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull QuickMatchEvent match) {
            View root = holder.itemView;
            // The avatar is loaded as a circular head from the listener's uid.
            PicUtils.loadCircleHead((ImageView) root.findViewById(R.id.avatar_iv), 2, match.getUid());
            ((TextView) root.findViewById(R.id.nick_tv)).setText(match.getUsername());
            ((TextView) root.findViewById(R.id.content_tv)).setText(root.getContext().getString(R.string.quick_match_listener,
                    match.getIntroduce(), match.getTotalTime(), match.getCommentNum()));
            // The voice label of the shared card layout is always hidden in these rows.
            root.findViewById(R.id.voice_label_iv).setVisibility(View.GONE);
            // A tap opens a chat with this row's uid and username; the binding is redone whenever
            // the row is rebound, so the listener always matches the shown item.
            root.setOnClickListener(v -> ActivityIntentHelper.toChatActivityFrom(v.getContext(), match.getUid(), match.getUsername(), "1011"));
        }
    }
}
