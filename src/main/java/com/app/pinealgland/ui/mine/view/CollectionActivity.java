/*
 * Lists the user's collections in a paging pull-to-refresh recycler. setUpView injects the
 * presenter, registers four binders for the one item class with a linker that chooses among them
 * by type, and joins the event bus. setUpData triggers the first refresh, and each onRefresh then
 * loads page 1 or the next page through the presenter. A delete event, once the user confirms and
 * the presenter succeeds, drops the matching items from the recycler's data set. A successful
 * detail result reloads the list, and onDestroy leaves the bus joined in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.app.pinealgland.event.DeleteCollectionEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.mine.binder.CollectionMessageViewBinder;
import com.app.pinealgland.ui.mine.binder.CollectionPicViewBinder;
import com.app.pinealgland.ui.mine.binder.CollectionThemeViewBinder;
import com.app.pinealgland.ui.mine.binder.CollectionVoiceCourseViewBinder;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.base.pinealgland.ui.core.adapter.Linker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Iterator;

import javax.inject.Inject;

/**
 * The user's collections: themes ("1"), messages ("2", "4"), pictures ("3") and voice courses
 * ("5"). A long press removes one.
 */
public class CollectionActivity extends RBaseActivity implements PullRecycler.OnRecycleRefreshListener {
    private static final int REQUEST_DETAIL = 18;

    @Inject
    CollectionPresenter presenter;

    private PullRecyclerExtends rvContent;
    /**
     * Last page requested, counted from 1; it is bumped before a load-more request and stepped
     * back if that request fails.
     */
    private int page = 1;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_collection);
        setTitle("我的收藏");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectCollectionActivity(this);
        rvContent = (PullRecyclerExtends) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.adapter.<CollectionMsgBean>register(CollectionMsgBean.class)
                .to(new CollectionThemeViewBinder(), new CollectionMessageViewBinder(), new CollectionPicViewBinder(),
                        new CollectionVoiceCourseViewBinder())
                .withLinker((Linker<CollectionMsgBean>) (position, bean) -> {
                    // The index follows the order of the binders above: "1" goes to theme 0, "3"
                    // to picture 2, "5" to voice course 3. "2", "4" or any other type goes to the
                    // message binder, 1.
                    switch (bean.getType()) {
                        case "1":
                            return 0;
                        case "3":
                            return 2;
                        case "5":
                            return 3;
                        default:
                            return 1;
                    }
                });
        rvContent.setRefreshListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpData() {
        rvContent.setRefreshing();
    }

    @Override
    public void onRefresh(int action) {
        // A pull-down, or any action other than load-more, restarts at page 1; from page 2, a
        // load-more asks for page 3.
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        addToSubscriptions(presenter.loadPage(page, items -> {
            rvContent.onRefreshCompleted();
            if (page == 1) rvContent.dataSet.clear();
            rvContent.dataSet.addAll(items);
            // A full page (at least PAGE_SIZE items) leaves load-more on, while a shorter page
            // turns it off.
            rvContent.enableLoadMore(items.size() >= CollectionPresenter.PAGE_SIZE);
            rvContent.notifyAdapterByNormalEmpty();
        }, () -> {
            rvContent.onRefreshCompleted();
            // Undo the earlier increment so the next load-more asks for the same page again.
            if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH) page--;
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCollectionEvent(DeleteCollectionEvent event) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除这条收藏吗？")
                .setPositiveButton("删除", (dialog, which) -> addToSubscriptions(presenter.delete(event.getId(), event.getType(), () -> {
                    Iterator<Object> iterator = rvContent.dataSet.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Every item whose id equals the event's id is removed, not just the
                        // first; removing through the iterator keeps the walk valid.
                        if (item instanceof CollectionMsgBean && event.getId().equals(((CollectionMsgBean) item).getId())) {
                            iterator.remove();
                        }
                    }
                    rvContent.notifyAdapterByNormalEmpty();
                })))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result other than RESULT_OK, leave the list untouched.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            rvContent.setRefreshing();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
