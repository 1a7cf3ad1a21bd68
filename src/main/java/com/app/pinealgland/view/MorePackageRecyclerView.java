/*
 * Puts the entries whose show flag is set into pages of PAGE_SIZE and shows the pages in one
 * horizontal row, with a PagerSnapHelper so each swipe settles on a whole page. setData replaces
 * the stored entries and rebuilds the pages; refreshData rebuilds them from the same entries after
 * their flags change. Taps are handled by the page binder, which is given the CallBack.
 */
package com.app.pinealgland.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.app.pinealgland.binder.MorePackageItemBinder;
import com.app.pinealgland.entity.MoreEntity;
import com.app.pinealgland.entity.MoreListEntity;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's "more" panel: the entries that are shown, eight to a page, in pages that are swiped
 * sideways. A tapped entry goes to the CallBack.
 */
public class MorePackageRecyclerView extends RecyclerView {

    private static final int PAGE_SIZE = 8;

    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final MorePackageItemBinder pageBinder = new MorePackageItemBinder();
    /**
     * Every entry from the last setData, shown or hidden, so that refreshData can bring back an
     * entry whose flag was turned on.
     */
    private final List<MoreEntity> entities = new ArrayList<>();

    public MorePackageRecyclerView(Context context) {
        this(context, null);
    }

    public MorePackageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter.register(MoreListEntity.class, pageBinder);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(adapter);
    }

    public void setData(List<MoreEntity> data) {
        entities.clear();
        // data must not be null, since addAll throws on null.
        entities.addAll(data);
        refreshData();
    }

    /** Lays the shown entries out again, after their show flags or badges changed. */
    public void refreshData() {
        List<Object> pages = new ArrayList<>();
        List<MoreEntity> page = new ArrayList<>();
        for (MoreEntity entity : entities) {
            if (!entity.isShow()) {
                continue;
            }
            page.add(entity);
            // A full page is wrapped and a new list is started, so 19 shown entries make pages of
            // 8, 8 and 3.
            if (page.size() == PAGE_SIZE) {
                pages.add(new MoreListEntity(page));
                page = new ArrayList<>();
            }
        }
        // Keeps a partly filled last page; with no shown entries the adapter gets no pages at all.
        if (!page.isEmpty()) {
            pages.add(new MoreListEntity(page));
        }
        adapter.setItems(pages);
        adapter.notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        pageBinder.setCallBack(callBack);
    }

    public interface CallBack {
        void onItemClick(MoreEntity entity);
    }
}
