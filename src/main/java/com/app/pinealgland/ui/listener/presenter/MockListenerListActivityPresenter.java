/*
 * Drives a pull-to-refresh home list. A pull-to-refresh fetches the index data, stores its
 * protobuf bytes in DiskCache on an IO thread, then rebuilds the whole dataSet on the main thread
 * through renderFirstUserList and notifyAdapter. Load-more fetches guess-like pages and appends
 * their rows, announcing only the inserted range. initCache renders the last stored index bytes,
 * so cached rows can show before any network reply. Static state is shared by every instance:
 * lastRefreshTime throttles loads and drives autoRefresh, and huodongArr keeps the last non-empty
 * activity list for getOneKeyGreetList. onAttachView opens the disk cache and registers for
 * EventBus events, and onDetachView undoes both.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.AdsListenerList;
import com.app.pinealgland.data.entity.AnalysisZoneEntity;
import com.app.pinealgland.data.entity.CustomListenerList;
import com.app.pinealgland.data.entity.FragmentListenerAnalysis;
import com.app.pinealgland.data.entity.FragmentListenerGuessLikeItem;
import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.pinealgland.data.entity.FragmentListenerHighCustomItem;
import com.app.pinealgland.data.entity.FragmentListenerQuestionItem;
import com.app.pinealgland.data.entity.FragmentListenerTopicEntity;
import com.app.pinealgland.data.entity.HomeSwitchBean;
import com.app.pinealgland.data.entity.GuidePicEntity;
import com.app.mitarix.data.entity.ListenerBean;
import com.app.pinealgland.data.entity.ListeningYourList;
import com.app.pinealgland.data.entity.PsyConsultantList;
import com.app.pinealgland.data.entity.SlowToLoseList;
import com.app.pinealgland.entity.FragmentListenerGuessLikeHeader;
import com.app.pinealgland.entity.ProminentEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.MockListenerListActivityView;
import com.app.pinealgland.utils.DiskCache;
import com.app.pinealgland.utils.RxUtil;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.ui.core.adapter.Items;
import com.base.pinealgland.util.AppInfoUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.encrypt.MD5;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.file.SharePref;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mitarix.socket.event.ListenerRemoveEvent;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;
import newUser.firstUserListV4.FirstUserListV4OuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MockListenerListActivityPresenter extends BasePresenter<MockListenerListActivityView> implements PullRecyclerExtends.OnRecycleRefreshListener {

    private static final String LOG_TAG = "MckListenerListActivit";
    /**
     * Static, so one throttle clock is shared by all instances. Each accepted loadPage sets it,
     * and autoRefresh compares the current time against it.
     */
    private static long lastRefreshTime;
    /**
     * Created without overriding sizeOf, so the limit of 5 counts entries rather than bytes.
     */
    public static LruCache<String, Items> mLruCache = new LruCache<>(5);
    /**
     * Next guess-like page to request. Pull-to-refresh resets it to 1, each load-more
     * post-increments it, and a failed load-more decrements it.
     */
    private int page = 1;
    private DataManager dataManager = null;
    /**
     * Opened in onAttachView and closed in onDetachView. It stays null if buildCache fails to open
     * the directory.
     */
    private DiskLruCache diskCache;
    private MainActivity activity;
    /**
     * Static and shared. renderFirstUserList replaces it only with a non-empty list, so an empty
     * server list keeps the previous value.
     */
    public static List<FirstUserListV4OuterClass.FirstUserListHuodongArrV4> huodongArr = new ArrayList<>();

    @Inject
    public MockListenerListActivityPresenter(Activity activity, DataManager dataManager) {
        // The injected Activity must be a MainActivity; any other type fails here with a
        // ClassCastException.
        this.activity = (MainActivity) activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(MockListenerListActivityView view) {
        diskCache = buildCache(activity);
        // Registration lets removeListeners receive ListenerRemoveEvent. It is paired with the
        // unregister in onDetachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        if (diskCache != null) {
            try {
                diskCache.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Nulled in finally even when close throws, so a second detach skips the close.
                diskCache = null;
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(int action) {
        Log.i(LOG_TAG, "onRefresh() called with: " + "action = [" + action + "]");
        // Only pull-to-refresh resets the page counter. Load-more keeps counting from the current
        // value.
        if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
            page = 1;
        }
        loadPage(action);
    }


    private void loadPage(final int action) {
        Log.d(LOG_TAG, "loadNormalPage");
        long currentTimeMillis = System.currentTimeMillis();
        // Load-more calls are dropped unless more than 1000 ms have passed since the last accepted
        // one; a refresh always runs. For example, after a refresh at t=10000, a load-more at
        // t=10800 or t=11000 is ignored, and one at t=11001 runs.
        if (PullRecycler.ACTION_PULL_TO_REFRESH == action || currentTimeMillis - lastRefreshTime > 1 * 1000) {
            lastRefreshTime = currentTimeMillis;
        } else {
            return;
        }
        if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
            // A refresh turns load-more back on, because an empty guess-like page may have
            // switched it off.
            getMvpView().getPullRecycler().enableLoadMore(true);
            addToSubscriptions(dataManager.index(1, false)
                    .observeOn(Schedulers.io())
                    .doOnNext(firstUserListV4 -> {
                        if (firstUserListV4 != null) {
                            DiskCache.getInstance(activity).putByte("newUser/firstUserListV4", firstUserListV4.toByteArray());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(firstUserListV4 -> {
                        // The request may finish after the view detached; rows are touched only
                        // while a view is attached.
                        if (isViewAttached()) {
                            getMvpView().getPullRecycler().onRefreshCompleted();
                            renderFirstUserList(firstUserListV4);
                            notifyAdapter();
                        }
                    }, throwable -> {
                        if (isViewAttached()) {
                            getMvpView().getPullRecycler().onRefreshCompleted();
                        }
                        throwable.printStackTrace();
                    }));
        } else {
            // Post-increment: the request uses the current page, and a failed request gives it
            // back. After a refresh, the first load-more fetches page 1 and leaves page at 2.
            addToSubscriptions(dataManager.getGuessLike(page++)
                    .observeOn(Schedulers.io())
                    .doOnNext(firstUserListV3GuessLike -> {
                        if (firstUserListV3GuessLike != null) {
                            DiskCache.getInstance(activity).put("newUser/firstUserListV3GuessLike", firstUserListV3GuessLike);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(firstUserListV3GuessLike -> {
                        getMvpView().getPullRecycler().onRefreshCompleted();
                        // Recorded before anything is appended, so notifyItemRangeInserted covers
                        // only the new rows, the header included. Example: 8 rows exist, and on
                        // page 2 a header plus 10 items are added; size becomes 19, and the call
                        // is notifyItemRangeInserted(8, 11).
                        int startIndex = getMvpView().getPullRecycler().dataSet.size();
                        if (firstUserListV3GuessLike != null) {
                            ArrayList<FragmentListenerGuessLikeItem> dataSetGuessLike = new ArrayList<FragmentListenerGuessLikeItem>();
                            List<FirstUserListV3GuessLike.FirstUserListRecord> list = firstUserListV3GuessLike.getRecordList();
                            if (!ListUtils.isEmpty(list)) {
                                for (FirstUserListV3GuessLike.FirstUserListRecord record : list) {
                                    FragmentListenerGuessLikeItem likeItem = new FragmentListenerGuessLikeItem(record, firstUserListV3GuessLike.getFiftySevenNewUser());
                                    dataSetGuessLike.add(likeItem);
                                }
                            }
                            if (!ListUtils.isEmpty(dataSetGuessLike)) {
                                // page was already incremented when the request was sent, so 2
                                // here means this reply answers the first load-more after a
                                // refresh. The header is therefore added once, and the offset gets
                                // the size including it.
                                if (page == 2) {
                                    getMvpView().getPullRecycler().dataSet.add(new FragmentListenerGuessLikeHeader());
                                    getMvpView().setupGuessLikeItemOffset(getDataSetSize());
                                }
                                getMvpView().getPullRecycler().dataSet.addAll(dataSetGuessLike);
                            }

                            // Load-more stays on only while pages return records. A null response
                            // also turns it off.
                            if (ListUtils.isEmpty(list)) {
                                getMvpView().getPullRecycler().enableLoadMore(false);
                            } else {
                                getMvpView().getPullRecycler().enableLoadMore(true);
                            }
                        } else {
                            getMvpView().getPullRecycler().enableLoadMore(false);
                        }
                        getMvpView().getPullRecycler().adapter.notifyItemRangeInserted(startIndex, getDataSetSize() - startIndex);
                    }, throwable -> {
                        // Undoes the post-increment, so the next load-more asks for the same page
                        // again.
                        page--;
                        getMvpView().getPullRecycler().onRefreshCompleted();
                        throwable.printStackTrace();
                    }));
        }
    }

    /**
     * Reads the stored index bytes on an IO thread and renders them on the main thread. Any
     * exception from reading or parsing is only printed. onCompleted runs in finally, so a failed
     * read completes without emitting anything, and the current rows stay.
     */
    public void initCache() {
        addToSubscriptions(Observable.create((Observable.OnSubscribe<FirstUserListV4OuterClass.FirstUserListV4>) subscriber -> {
            try {
                FirstUserListV4OuterClass.FirstUserListV4 firstUserList = FirstUserListV4OuterClass.FirstUserListV4.parseFrom(DiskCache.getInstance(activity).getAsBytes("newUser/firstUserListV4"));
                Log.i(LOG_TAG, "initCache: loaded");
                subscriber.onNext(firstUserList);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(firstUserListV4 -> {
            renderFirstUserList(firstUserListV4);
            notifyAdapter();
        }, Throwable::printStackTrace));
    }

    /**
     * Rebuilds the whole dataSet in a fixed order: the header at index 0, the chat/radio switch, then one theme row, the
     * zones, the ads, the psycho zone and the zone list. analysisApplication casts index 0 to
     * FragmentListenerHeader. A null list or null data leaves the current rows unchanged.
     */
    private void renderFirstUserList(FirstUserListV4OuterClass.FirstUserListV4 firstUserList) {
        FirstUserListV4OuterClass.FirstUserListDataV4 firstUserListData;
        if (firstUserList != null) {
            Log.d(LOG_TAG, "call: firstUserList.data:v1");
            firstUserListData = firstUserList.getData();
            if (firstUserListData != null) {
                // Called before the dataSet is cleared, on every render, whether from the network
                // or from initCache.
                getMvpView().setPlayAroundSwitch(firstUserListData.getPlayAroundSwitch());
                // Persists the theme titles and types to preferences before the list is rebuilt.
                saveTopicTags(firstUserListData.getHomePageThemeList());
                getMvpView().getPullRecycler().dataSet.clear();
                getMvpView().getPullRecycler().dataSet.add(new FragmentListenerHeader(firstUserListData));
                getMvpView().getPullRecycler().dataSet.add(new HomeSwitchBean(false, 0));


                // Exactly one theme row is added. ProminentEntity is used when the V2 theme list
                // has entries; otherwise FragmentListenerTopicEntity is used.
                if (firstUserListData.getHomePageThemeV2List() != null
                        && firstUserListData.getHomePageThemeV2Count() != 0) {

                    getMvpView().getPullRecycler().dataSet.add(new ProminentEntity(firstUserListData));
                } else {
                    getMvpView().getPullRecycler().dataSet.add(new FragmentListenerTopicEntity(firstUserListData));
                }
                if (firstUserListData.getHuodongArrList() != null && firstUserListData.getHuodongArrList().size() > 0) {
                    huodongArr = firstUserListData.getHuodongArrList();
                }
                // The activity window and listener-apply calls run on every successful render, the
                // cached one included.
                getMvpView().showActivityWindow(new FragmentListenerHeader.HuodongBean(firstUserListData));
                getMvpView().initListenerApply();

                // Each zone row is added only when its zone exists and its record list is
                // non-empty; an empty zone adds no row.
                if (firstUserListData.getPatienceListenZone() != null && !ListUtils.isEmpty(firstUserListData.getPatienceListenZone().getRecordList())) {
                    getMvpView().getPullRecycler().dataSet.add(new ListeningYourList(firstUserListData.getPatienceListenZone()));
                }
                if (firstUserListData.getAnalysisListenerZone() != null && !ListUtils.isEmpty(firstUserListData.getAnalysisListenerZone().getRecordList())) {
                    getMvpView().getPullRecycler().dataSet.add(new FragmentListenerAnalysis(firstUserListData.getAnalysisListenerZone()));
                }
                if (firstUserListData.getHighClassZone() != null && !ListUtils.isEmpty(firstUserListData.getHighClassZone().getRecordList())) {
                    getMvpView().getPullRecycler().dataSet.add(new CustomListenerList(firstUserListData.getHighClassZone()));
                }
                if (firstUserListData.getAnalysisZone() != null && !ListUtils.isEmpty(firstUserListData.getAnalysisZone().getRecordList())) {
                    getMvpView().getPullRecycler().dataSet.add(new AnalysisZoneEntity(firstUserListData.getAnalysisZone()));
                }

                // Uses the protobuf presence check, so the customized row appears only when the
                // field was set.
                if (firstUserListData.hasCustomized()) {
                    getMvpView().getPullRecycler().dataSet.add(new FragmentListenerHighCustomItem(firstUserListData.getCustomized()));
                }
                List<FirstUserListV4OuterClass.FirstUserListAdsListV4> advList = firstUserListData.getAdsListList();
                for (int i = 0; i < advList.size(); i++) {
                    FirstUserListV4OuterClass.FirstUserListAdsListV4 record = advList.get(i);
                    AdsListenerList entity = new AdsListenerList(record);
                    // Only the first ad row is flagged as header. With no ads, no header flag is
                    // set and no ad rows are added.
                    if (i == 0) {
                        entity.setHeader(true);
                    }
                    getMvpView().getPullRecycler().dataSet.add(entity);
                }
                if (firstUserListData.getPsychoZone() != null && !ListUtils.isEmpty(firstUserListData.getPsychoZone().getRecordList())) {
                    getMvpView().getPullRecycler().dataSet.add(new PsyConsultantList(firstUserListData.getPsychoZone()));
                }
                // One SlowToLoseList row is added per zone, in the order the response lists them.
                for (FirstUserListV4OuterClass.FirstUserListZoneV4 record : firstUserListData.getZoneList()) {
                    getMvpView().getPullRecycler().dataSet.add(new SlowToLoseList(record));
                }

            }
        }
    }

    private int getDataSetSize() {
        return getMvpView().getPullRecycler().dataSet.size();
    }

    /**
     * Reads two underscore-joined preference strings, names and values, each with a default, and
     * pairs them by position. Names beyond the number of values are dropped. Example: names
     * "A_B_C" with values "1_2" give two items, (A,1) and (B,2). setDrawableRes receives the
     * position index. An empty names string returns null, not an empty list. saveQuestionItems
     * writes the same keys in this format.
     */
    public static ArrayList<FragmentListenerQuestionItem> loadQuestionItemFromLocal() {
        ArrayList<FragmentListenerQuestionItem> arrayList = new ArrayList<>();
        String questionStr = SharePref.getInstance()
                .getString("com.base.pinealagland.util.Const.COMMON_QUESTION_HOME"
                        , "帮我分析问题_耐心倾听安抚_给我建议_矛盾调解_心理咨询师_婚姻家庭咨询师_陪我聊天_亲子教育专家_定时提醒服务_制定解决方案_心理督导师_心理治疗师_帮朋友下单_帮我传话_律师_职业生涯规划师_人力资源管理师_其他");
        if (TextUtils.isEmpty(questionStr)) {
            arrayList = null;
        } else {
            String[] questionClassStr = questionStr.split("_");
            String valStr = SharePref.getInstance().getString("com.base.pinealagland.util.Const.COMMON_QUESTION_HOME_VAL", "1_2_3_4_5_6_7_8_9_10_11_12_13_14_15_16_17_100");
            String[] vals = valStr.split("_");
            for (int i = 0; i < questionClassStr.length; i++) {
                if (i < vals.length) {
                    FragmentListenerQuestionItem item = new FragmentListenerQuestionItem(questionClassStr[i], vals[i]);
                    item.setDrawableRes(i);
                    arrayList.add(item);
                }
            }
        }
        return arrayList;
    }


    /**
     * Joins the titles and the types of kept themes with "_" and saves both strings; themes whose
     * isNormal is "0" are skipped. The separator is chosen by position in the full list, not among
     * the kept entries. Example: themes A(type 1), B(type 2), C(type 3), all kept, store "A_B_C"
     * and "1_2_3".
     */
    private void saveTopicTags(List<FirstUserListV4OuterClass.FirstUserListThemeV4> tags) {
        StringBuilder tagsBuilder = new StringBuilder();
        StringBuilder valBuilder = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            FirstUserListV4OuterClass.FirstUserListThemeV4 record = tags.get(i);
            if ("0".equals(record.getIsNormal())) continue;
            if (i == tags.size() - 1) {
                tagsBuilder.append(record.getTitle());
                valBuilder.append(record.getType());
            } else {
                tagsBuilder.append(record.getTitle()).append("_");
                valBuilder.append(record.getType()).append("_");
            }
        }
        SharePref.getInstance().saveString("com.base.pinealagland.util.Const.COMMON_TAGS_HOME", tagsBuilder.toString());
        SharePref.getInstance().saveString("com.base.pinealagland.util.Const.COMMON_TAGS_VAL_HOME", valBuilder.toString());
        // Runs after both keys are written.
        Const.initTopic();
    }

    /**
     * Writes the format loadQuestionItemFromLocal reads back: titles and types joined with "_", at
     * matching positions. A null or empty list returns early and leaves the stored values
     * unchanged.
     */
    private void saveQuestionItems(ArrayList<FragmentListenerQuestionItem> dataSet) {
        if (ListUtils.isEmpty(dataSet)) {
            return;
        }
        String[] nameArr = new String[dataSet.size()];
        String[] valArr = new String[dataSet.size()];
        for (int i = 0; i < dataSet.size(); i++) {
            FragmentListenerQuestionItem item = dataSet.get(i);
            nameArr[i] = item.getTitle();
            valArr[i] = item.getType();
        }
        SharePref.getInstance().saveString("com.base.pinealagland.util.Const.COMMON_QUESTION_HOME", TextUtils.join("_", nameArr));
        SharePref.getInstance().saveString("com.base.pinealagland.util.Const.COMMON_QUESTION_HOME_VAL", TextUtils.join("_", valArr));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeListeners(ListenerRemoveEvent event) {
        getMvpView().getPullRecycler().dataSet.removeAll(event.getListeners());
        notifyAdapter();
    }

    /**
     * Always does a full notify. When the dataSet is empty, it also shows the error layout with
     * its reconnect view.
     */
    public void notifyAdapter() {
        getMvpView().getPullRecycler().adapter.notifyDataSetChanged();
        if (getMvpView().getPullRecycler().dataSet == null || getMvpView().getPullRecycler().dataSet.size() == 0) {
            getMvpView().getPullRecycler().setEmptyDataArea(R.layout.error_data_layout, R.id.reconnect_tv);
        }
    }

    public DataManager getDataManger() {
        return dataManager;
    }

    public void autoRefresh() {
        Log.i(LOG_TAG, "autoRefresh() called");
        // Triggers only when at least 300000 ms have passed since the last accepted load. Example:
        // last load at 0; a call at 299999 does nothing, and a call at 300000 sets refreshing.
        if (System.currentTimeMillis() - lastRefreshTime >= 300000L) {
            if (isViewAttached()) {
                getMvpView().getPullRecycler().setRefreshing();
            }
        }
    }

    /**
     * Relies on index 0 holding a FragmentListenerHeader, which renderFirstUserList always adds
     * first. Returns early when the view is detached or the dataSet is empty.
     */
    public void analysisApplication() {
        if (!isViewAttached()) {
            return;
        }
        if (StringUtils.isEmpty(getMvpView().getPullRecycler().dataSet)) {
            return;
        }

        FragmentListenerHeader entity = (FragmentListenerHeader) getMvpView().getPullRecycler().dataSet.get(0);
        if (entity == null) return;
        if (entity.issIsAd1()) {
            dataManager.analysisApplication(entity.getsAdUrl()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Object jsonObject) {
                    // The result is cast to JSONObject; it is only logged.
                    logStatistics((JSONObject) jsonObject);
                }


                public void logStatistics(JSONObject object) {
                    Log.d("TAG", "统计分析日志" + object);
                }
            });
        }

    }

    public void getGuidePics() {
        addToSubscriptions(dataManager.getGuidePics()
                .subscribe(new Action1() {
                    @Override
                    public final void call(Object messageWrapper) {
                        handleGuidePics((MessageWrapper) messageWrapper);
                    }

                    public final void handleGuidePics(MessageWrapper<GuidePicEntity> messageWrapper) {
                        // Only code 0 with non-null data reaches the view. The six URLs are passed
                        // in a fixed order: console, promotion, topic, demand, manual, mine.
                        if (messageWrapper.getCode() == 0) {
                            GuidePicEntity data = messageWrapper.getData();
                            if (data != null) {
                                List<String> picUrls = new ArrayList<>();
                                picUrls.add(data.getConsole());
                                picUrls.add(data.getPromotion());
                                picUrls.add(data.getTopic());
                                picUrls.add(data.getDemand());
                                picUrls.add(data.getManual());
                                picUrls.add(data.getMine());
                                getMvpView().downloadGuidePic(picUrls);
                            }
                        }
                    }
                }, new Action1() {
                    @Override
                    public final void call(Object throwable) {
                        handleError((Throwable) throwable);
                    }

                    public final void handleError(Throwable value) {
                        value.printStackTrace();
                    }
                }));
    }

    /**
     * Opens a 30 MiB (31457280-byte) DiskLruCache with one value per entry. It uses the app
     * version code as the cache version, so a different version code discards the old entries.
     * Returns null when opening throws IOException.
     */
    public static DiskLruCache buildCache(Context context) {
        DiskLruCache cache = null;
        try {
            File cacheDir = FileUtils.getDiskCacheDir(context, "FragmentListenerPresenter.CACHE_JSON");
            cache = DiskLruCache.open(cacheDir, AppInfoUtils.getVersionCode(context), 1, 30 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cache;
    }

    /**
     * 获取缓存键
     */
    public static String buildLocalJSONKey(int mCurrentTopicV2, int page) {
        // Example: topic 3, page 2 builds "topic:3|page:2", and the key is the MD5 encoding of
        // that string.
        StringBuilder sb = new StringBuilder("topic:");
        sb.append(mCurrentTopicV2);
        sb.append("|page:");
        sb.append(page);
        return MD5.encode(sb.toString());
    }

    /**
     * Does nothing without a view or when no activity list was kept. Otherwise it takes the first
     * entry whose id is "activity_greet", parses its info as a JSON array of ListenerBean, and
     * shows them in one dialog. The break stops at the first match.
     */
    public void getOneKeyGreetList() {
        MockListenerListActivityView view = getMvpView();
        if (view == null || huodongArr.size() <= 0) {
            return;//没有对象
        }
        for (FirstUserListV4OuterClass.FirstUserListHuodongArrV4 huodongArrBean : huodongArr) {
            if (huodongArrBean.getId().equals("activity_greet")) {
                Log.i(LOG_TAG, " equal activity_greet");
                String str = huodongArrBean.getInfo();
                JsonArray array = new JsonParser().parse(str).getAsJsonArray();
                Gson gson = new Gson();
                ArrayList<ListenerBean> listenerArray = new ArrayList<>();
                for (JsonElement jsonElement : array) {
                    ListenerBean bean = gson.fromJson(jsonElement, ListenerBean.class);
                    listenerArray.add(bean);
                }
                view.showOneKeyGreetDialog(listenerArray);
                break;
            }
        }
    }

    public void setShowGroupDialogCountDown() {
        // Fires once, 10 seconds after the call. The dialog is shown only if a view is still
        // attached at that moment.
        addToSubscriptions(Observable.timer(10L, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(aLong -> {
                    if (getMvpView() != null) {
                        getMvpView().showGroupDialog();
                    }
                }));
    }

}
