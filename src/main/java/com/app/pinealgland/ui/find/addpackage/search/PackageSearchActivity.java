/*
 * Shows hot package keywords as tiles in a three-column grid and opens PackageSearchResultActivity
 * for a typed or tapped keyword. The presenter, attached in setUpView, loads the keywords and
 * pushes them back through showHotKeywords, which refills the list the adapter was given.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 套餐搜索: type a keyword or pick a hot one.
 */
public class PackageSearchActivity extends RBaseActivity implements MvpView {
    @Inject
    PackageSearchActivityPresenter packageSearchActivityPresenter;

    private EditText searchEt;
    /**
     * Backing list handed to the adapter in setUpView; showHotKeywords changes it in place rather
     * than giving the adapter a new list.
     */
    private final List<String> keywords = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    protected void setUpContentView() {
        // Fills the presenter field that setUpView attaches, so it must have run by then.
        getActivityComponent().injectPackageSearchActivity(this);
        setContentView(R.layout.activity_package_search);
    }

    @Override
    protected void setUpView() {
        searchEt = findViewById(R.id.et_search);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search(searchEt.getText().toString().trim()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.register(String.class, new KeywordBinder());
        adapter.setItems(keywords);
        recyclerView.setAdapter(adapter);
        // Last step, so the adapter is in place before the presenter's keyword request can deliver
        // a result.
        packageSearchActivityPresenter.attachView(this);
    }

    void search(String keyword) {
        // Empty keywords start nothing: the search button trims first, so a field of only spaces
        // is ignored; tile keywords are used untrimmed.
        if (!TextUtils.isEmpty(keyword)) {
            startActivity(PackageSearchResultActivity.getStartIntent(this, keyword));
        }
    }

    public void showHotKeywords(List<String> hot) {
        keywords.clear();
        keywords.addAll(hot);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        packageSearchActivityPresenter.detachView();
        super.onDestroy();
    }

    class KeywordBinder extends ItemViewBinder<String, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView tile = new TextView(parent.getContext());
            tile.setGravity(Gravity.CENTER);
            tile.setPadding(0, UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
            tile.setBackgroundResource(R.drawable.screens11_bg_tile);
            // ViewHolder is abstract, hence the empty anonymous subclass around the plain TextView
            // tile.
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull String keyword) {
            ((TextView) holder.itemView).setText(keyword);
            // Tapping a tile runs the same search path as the button.
            holder.itemView.setOnClickListener(v -> search(keyword));
        }
    }
}
