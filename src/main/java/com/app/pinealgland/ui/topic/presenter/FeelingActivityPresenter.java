/*
 * Loads the topic feed for a pull-to-refresh list and turns each server page into list items: an
 * optional red-packet header, then topic or ad beans, with promotion positions sent to the view.
 * onRefresh picks the network or, when offline, a cached JSON file through loadTopics. A
 * successful network page is written back to that cache on an IO thread before the main thread
 * rebuilds the data set. pageIndex, lastTopicId, usingCache and hasPackets carry state from one
 * refresh to the next. The remaining methods post a comment, refresh one article in place and open
 * a red-packet screen, all tracked so onDetachView can cancel them.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.AddTopicBean;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.mitarix.data.entity.TopicBean;
import com.app.pinealgland.data.entity.TopicPacketBean;
import com.app.pinealgland.data.entity.TopicPacketsBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.topic.view.FeelingActivityView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.core.adapter.Items;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mars.xlog.Log;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FeelingActivityPresenter extends BasePresenter<FeelingActivityView> implements PullRecyclerExtends.OnRecycleRefreshListener {

    /**
     * Log tag used for cache-write results and request errors.
     */
    public static final String TAG = FeelingActivityPresenter.class.getSimpleName();

    private DataManager dataManager;
    private Activity activity;
    /**
     * Two cache files in the app's file area, one for the "new" list (select type 1) and one for
     * every other select type; each holds the last network page, so a newer page overwrites it.
     */
    private static final String newCacheFileName = "com.app.pinealgland.ui.topic.presenter.FeelingActivityPresenter.CACHE_JSON_NEW.json";
    private static final String hotCacheFileName = "com.app.pinealgland.ui.topic.presenter.FeelingActivityPresenter.CACHE_JSON_HOT.json";
    /**
     * Next page to request; loadTopics post-increments it, so after a full refresh the request
     * asks for page 1 and the next load-more asks for page 2.
     */
    private int pageIndex = 0;
    /**
     * Set once a cached page has been served; while it stays set and the network is down, further
     * refreshes stop at once instead of replaying the same file.
     */
    private boolean usingCache;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Whether the current data set starts with a packet header; passed to notifyData again when a
     * single article changes.
     */
    private boolean hasPackets;
    private final Toast toast;

    @Inject
    public FeelingActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
        // Custom centred toast built once here and reused each time a comment is sent.
        toast = new Toast(activity);
        toast.setView(LayoutInflater.from(activity).inflate(R.layout.toast_comment_success, null));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void onAttachView(FeelingActivityView mvpView) {
        // Stops Glide image loading while the list moves and resumes it when scrolling settles, so
        // images are not fetched for rows that fly past.
        if (isViewAttached()) {
            getMvpView().getPullRecycler().getmRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //开启Glide
                        Glide.with(AppApplication.getApp().getApplication()).resumeRequests();
                    } else {
                        //禁用Glide
                        Glide.with(AppApplication.getApp().getApplication()).pauseRequests();
                    }
                }
            });
        }
    }

    @Override
    public void onDetachView() {
        subscriptions.unsubscribe();
    }

    /**
     * Id of the last topic on the latest "new" page, sent as a paging cursor; a full refresh
     * resets it to "0" and the IO step updates it after each network page.
     */
    private String lastTopicId;

    @Override
    public void onRefresh(final int pullType) {
        if (!isViewAttached()) {
            return;
        }
        // A pull type of 1 means a full refresh: it resets paging, the cursor and the cache flag,
        // and later clears the old items.
        if (1 == pullType) {
            usingCache = false;
            pageIndex = 1;
            getMvpView().getPullRecycler().smoothToTop();
            lastTopicId = "0";
        }
        final boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable();
        final int selectType = getMvpView().getSelectType();
        // Offline with the cache already shown: ends the spinner and turns off load-more, because
        // a cache file only ever holds one page.
        if (!isNetworkAvailable && usingCache) {
            getMvpView().getPullRecycler().onRefreshCompleted();
            getMvpView().getPullRecycler().enableLoadMore(false);
            return;
        }
        final Subscriber subscriber = new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                Log.i(TAG, "onError: " + e.getMessage());
                getMvpView().getPullRecycler().onRefreshCompleted();
                getMvpView().errorLayout();
            }

            public void handleWrapper(MessageWrapper<MessageTopicHome> wrapper) {
                if (!isViewAttached()) {
                    return;
                }
                getMvpView().getPullRecycler().onRefreshCompleted();
                // A full page is taken to be at least 15 items. Fewer items, or a null list, means
                // there is nothing more to load, so load-more is switched off.
                if (wrapper.getData().getList() != null && 15 <= wrapper.getData().getList().size()) {
                    getMvpView().getPullRecycler().enableLoadMore(true);
                } else {
                    getMvpView().getPullRecycler().enableLoadMore(false);
                }

                List<TopicPacketBean> packets = wrapper.getData().getPacketList();
                if (1 == pullType) {
                    // Cleared only after the new page has arrived, so a failed full refresh leaves
                    // the old items on screen.
                    getDataSet().clear();
                    getMvpView().clearPromotions();
                }
                // 如果红包列表请求结果有得到纪录，则编辑红包显示项
                hasPackets = false;
                if (packets != null && packets.size() > 0) {
                    TopicPacketsBean packetsBean = new TopicPacketsBean(packets);
                    getDataSet().add(packetsBean);
                    hasPackets = true;
                }
                List<MessageTopicHome.ListBean> list = wrapper.getData().getList();
                // 位置从0开始，而已经存在的项目数则从1开始
                int position = getDataSet().size();
                if (list != null && list.size() > 0) {
                    for (MessageTopicHome.ListBean item : list) {
                        // 推广项显示
                        if ("1".equals(item.getAdId())) {
                            getMvpView().addPromotion(position);
                        }
                        position++;
                        // Items whose type maps to normal or special become TopicBean, and ad
                        // types become AddTopicBean. getType always returns one of these three
                        // values.
                        switch (getType(item.getType())) {
                            case typeNormal:
                            case typeSpecial:
                                getDataSet().add(new TopicBean(item));
                                break;
                            case typeAd:
                                getDataSet().add(new AddTopicBean(item));
                                break;
                        }
                    }
                }
                getMvpView().refreshPromotions();
                getMvpView().notifyData(hasPackets);
            }

            @Override
            public void onNext(Object o) {
                handleWrapper((MessageWrapper<MessageTopicHome>) o);
            }
        };
        Subscription subscription = loadTopics(isNetworkAvailable, selectType)
                .observeOn(Schedulers.io())
                .doOnNext(wrapper -> {
                    if (isViewAttached() && isNetworkAvailable) {
                        Type wrapperType = new TypeToken<MessageWrapper<MessageTopicHome>>() {
                        }.getType();
                        if (1 == selectType) {
                            getMvpView().setCurrentRefreshTimeStamp(System.currentTimeMillis());
                            List<MessageTopicHome.ListBean> list = wrapper.getData().getList();
                            if (!StringUtils.isEmpty(list)) {
                                // Sets the cursor for the next request. The current request
                                // already captured the old value when loadTopics was called.
                                lastTopicId = list.get(list.size() - 1).getId();
                            }
                            boolean result = FileUtils.writeString(new Gson().toJson(wrapper, wrapperType), FileUtils.getFile(activity, newCacheFileName));
                            Log.i(TAG, "onRefresh: write topicNew file " + result);
                        } else {
                            boolean result = FileUtils.writeString(new Gson().toJson(wrapper, wrapperType), FileUtils.getFile(activity, hotCacheFileName));
                            Log.i(TAG, "onRefresh: write topicHot file " + result);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addToSubscriptions(subscription);
    }

    private Observable<MessageWrapper<MessageTopicHome>> loadTopics(final boolean isNetworkAvailable, final int selectType) {
        // Both pageIndex++ and the argument values are evaluated when this method is called, not
        // when the request is subscribed.
        return isNetworkAvailable ?
                selectType == 1 ?
                        dataManager.getNewTopicList(getMvpView().getSelectTopicType(), pageIndex++, getMvpView().getFilterStatus(), lastTopicId) :
                        dataManager.getHotTopicList(getMvpView().getSelectTopicType(), pageIndex++, getMvpView().getFilterStatus())
                :
                Observable.<MessageWrapper<MessageTopicHome>>create(subscriber -> {
                    final Type wrapperType = new TypeToken<MessageWrapper<MessageTopicHome>>() {
                    }.getType();
                    // Marked before reading, so the flag is set even if reading then fails.
                    usingCache = true;
                    FileReader fileReader = null;
                    try {
                        if (selectType == 1) {
                            fileReader = new FileReader(FileUtils.getFile(activity, newCacheFileName));
                            final MessageWrapper<MessageTopicHome> wrapper = new Gson().fromJson(fileReader, wrapperType);
                            subscriber.onNext(wrapper);
                        } else {
                            fileReader = new FileReader(FileUtils.getFile(activity, hotCacheFileName));
                            final MessageWrapper<MessageTopicHome> wrapper = new Gson().fromJson(fileReader, wrapperType);
                            subscriber.onNext(wrapper);
                        }
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        // Closes the reader on both success and failure.
                        if (fileReader != null) {
                            try {
                                fileReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 获得内容类型
    private final int typeNormal = 106;
    private final int typeAd = 124;
    private final int typeSpecial = 139;

    /**
     * Maps the server's item type: 2 becomes the ad type, 3 becomes the special type, and anything
     * else, for example 5, becomes the normal type.
     */
    public int getType(int type) {
        return type == 2 ? typeAd :
                (type == 3 ? typeSpecial : typeNormal);
    }

    /**
     * The list backing the recycler, owned by the view's pull widget. Every change here must be
     * followed by a view notify call.
     */
    public Items getDataSet() {
        return getMvpView().getPullRecycler().dataSet;
    }

    public void addMoodComment(@Nullable String topicId, @NotNull String comment) {
        // The toast appears for any response the server returns, before the code is checked. Only
        // a code of 0 with an attached view triggers a refresh, so the new comment shows up.
        subscriptions.add(dataManager.addMoodComment(topicId, comment).subscribe(wrapper -> {
            toast.show();
            if (wrapper.getCode() == 0 && isViewAttached()) {
                getMvpView().getPullRecycler().setRefreshing();
            }
        }, e -> {
            // Network or parsing errors show a "send failed, please retry later" message and
            // nothing else.
            ToastHelper.show("发送失败, 请稍后重试");
        }));
    }

    /**
     * Requests fresh data for one topic and writes it into the given bean, so the change shows
     * without reloading the list.
     */
    public void refreshArticle(MessageTopicHome.ListBean listBean) {
        Subscription subscription = dataManager.refreshArticle(listBean.getId())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleJson((JSONObject) o);
                    }

                    public void handleJson(JSONObject o) {
                        try {
                            // A non-zero code or a missing data object shows the server message
                            // and leaves the bean unchanged.
                            if (!(o.getInt("code") == 0) || !o.has("data")) {
                                ToastHelper.show(o.getString("msg"));
                                return;
                            }
                            JSONObject jo = o.getJSONObject("data");
                            // Copies only the keys that are present, so absent fields keep their
                            // old values, and the id itself may be replaced by topicIDNew.
                            if (jo.has("topicIDNew")) {
                                listBean.setId(jo.getString("topicIDNew"));
                            }
                            if (jo.has("title")) {
                                listBean.setTitle(jo.getString("title"));
                            }
                            if (jo.has("icon")) {
                                listBean.setIcon(jo.getString("icon"));
                            }
                            if (jo.has("username")) {
                                listBean.setOwnName(jo.getString("username"));
                            }
                            if (jo.has("topicType")) {
                                listBean.setTopicType(jo.getString("topicType"));
                            }
                            if (jo.has("commentNum")) {
                                listBean.setCommentNum(jo.getInt("commentNum"));
                            }
                            if (jo.has("praiseNum")) {
                                listBean.setPraiseNum(jo.getInt("praiseNum"));
                            }
                            if (jo.has("url")) {
                                listBean.setNewUrl(jo.getString("url"));
                            }
                            if (jo.has("viewNum")) {
                                listBean.setViewNum(jo.getString("viewNum"));
                            }

                            // Sets the bean's type to 2, which getType maps to the ad type.
                            listBean.setType(2);
                            // Re-renders with the packet state from the last page load, because
                            // this path does not touch the packet header.
                            getMvpView().notifyData(hasPackets);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        addToSubscriptions(subscription);
    }

    /**
     * Shows loading until the packet-detail request either succeeds or fails, and hides it in both
     * cases.
     */
    public void getPacketDetail(String id) {
        getMvpView().showLoading(true);
        Subscription subscription = dataManager.getPacketDetail(id)
                .subscribe(it -> {
                    getMvpView().showLoading(false);
                    // Status "2" opens the screen for grabbing the packet; any other status opens
                    // its detail screen.
                    if (it.getStatus().equals("2")) {
                        getMvpView().goRobRedPacket(it);
                    } else {
                        getMvpView().goRedPacketDetail(it);
                    }
                }, e -> {
                    getMvpView().showLoading(false);
                    getMvpView().showToast(e.getMessage());
                    Log.e(TAG, e.getMessage());
                });
        addToSubscriptions(subscription);
    }

}
