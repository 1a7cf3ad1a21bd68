/*
 * Drives a listener search screen with filter menus. It fills the filter option lists from app
 * constants and keeps a map of query parameters that the view changes through put and pop. Results
 * are paged from startSearchV4 into the view's pull recycler. onAttachView opens a disk cache and
 * builds the lists unless search is on, and onDetachView closes the cache. onRefresh takes its
 * request from createSearchObservable, which resets or advances pageNumber and the search_after
 * cursor, and then handleResult fills rows, promotions and notices before showResults handles the
 * empty state.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.BuildConfig;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.entity.NormalItemBean;
import com.app.pinealgland.data.entity.PackageSearchResult;
import com.app.pinealgland.data.entity.ServiceChargeItemBean;
import com.app.pinealgland.data.entity.TopicFilterItemBean;
import com.app.pinealgland.data.entity.TopicItemBean;
import com.app.pinealgland.data.entity.TopicTipsBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.ListenerListJSONParser;
import com.app.pinealgland.ui.listener.view.TopicCategoryView;
import com.base.pinealgland.ui.core.adapter.Items;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.file.DiskLruCacheUtils;
import com.base.pinealgland.util.file.FileUtils;
import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopicCategoryPresenter extends BasePresenter<TopicCategoryView> implements PullRecyclerExtends.OnRecycleRefreshListener{


    DataManager dataManager;
    public static final String PARAM_TOPIC = "topic";
    public static final String PARAM_SERVICE = "service";
    public static final String PARAM_CHARGE = "charge";
    /**
     * 性别
     */
    public static final String PARAM_SEX = "sex";
    /**
     * 家庭状况
     */
    public static final String PARAM_HOME = "family";
    /**
     * 资质认证
     */
    public static final String PARAM_CER = "credentials";
    /**
     * 年龄
     */
    public static final String PARAM_AGE = "age";
    /**
     * 教育背景
     */
    public static final String PARAM_EDUCATION = "education";
    /**
     * 星座
     */
    public static final String PARAM_CONSTELLATION = "constellation";
    /**
     * 职业
     */
    public static final String PARAM_PROFESSION = "jobs";
    /**
     * 特性
     */
    public static final String PARAM_CHARACTER = "trait";


    private int topicIndex = 0;
    /**
     * Opened in onAttachView, then closed and set to null in onDetachView; it stays null in search
     * mode, because attach then skips opening it.
     */
    private DiskLruCache diskLruCache;

    // data
    private ArrayList<TopicItemBean> topicSet = new ArrayList<>();
    private ArrayList<TopicFilterItemBean> topicSortSet = new ArrayList<>();

    private ArrayList<ServiceChargeItemBean> serviceChargeSet = new ArrayList<>();
    private ArrayList<NormalItemBean> sexSet = new ArrayList<>();
    private ArrayList<NormalItemBean> homeSet = new ArrayList<>();
    private ArrayList<NormalItemBean> cerSet = new ArrayList<>();
    private ArrayList<NormalItemBean> ageSet = new ArrayList<>();
    private ArrayList<NormalItemBean> serviceSet = new ArrayList<>();
    private ArrayList<NormalItemBean> schoolSet = new ArrayList<>();
    private ArrayList<NormalItemBean> constellationSet = new ArrayList<>();
    private ArrayList<NormalItemBean> professionSet = new ArrayList<>();
    private ArrayList<NormalItemBean> characterSet = new ArrayList<>();
    private ArrayList<TopicItemBean> packageSet = new ArrayList<>();

    /**
     * Query parameters sent with every startSearchV4 call; the view edits them through put and
     * pop, and createSearchObservable adds or removes search_after.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * search and screen both stop first-page results from being cached; search is also read in
     * onAttachView, so it must be set before attach to skip opening the cache and building the
     * lists.
     */
    private boolean search = false;
    private boolean screen = false;

    /**
     * Set once the display is switched in showResults, so switchDisplay runs at most once per
     * presenter.
     */
    private boolean displaySwitched = false;

    /**
     * Cursor taken from the last response's sort field; optString gives an empty string when the
     * field is missing, and the next load-more then sends no search_after.
     */
    private String searchAfter = "";
    /**
     * Page of the last request: reset to 1 when refreshType is 1, pre-incremented for a load-more
     * and decremented again if that request fails.
     */
    private int pageNumber = 1;



    @Inject
    public TopicCategoryPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    /**
     * Each list is built in constant order and stores its loop index as the item position; the
     * lists are appended to, and this runs from onAttachView while search is off.
     */
    private void initTopicLists(){
        // 全部 takes position 0 with query value 0, so the constants shift by one: at i = 1 the
        // entry is PACKAGE_CATE[0] with position 1.
        packageSet.add(new TopicItemBean("全部",0,0));
        for (int i = 1; i < Const.PACKAGE_CATE.length + 1; i++) {
            packageSet.add(new TopicItemBean(Const.PACKAGE_CATE[i - 1],MathUtils.toInt(Const.PACKAGE_CATE_VAL[i - 1]),i));
        }
        // Topic
        String[] commonQuestionConfigArr = Const.getCommonQuestionConfigArr();
        // Question mode builds topics from the question config arrays; positions match the indices
        // getTopicPosition returns in the same mode, which the topic checks rely on.
        if(getMvpView().isQuestions()){
            for (int i = 0; i < commonQuestionConfigArr.length; i++) {
                topicSet.add(new TopicItemBean(commonQuestionConfigArr[i],
                        MathUtils.toInt(Const.getCommonQuestionValConfigArr()[i]),i));
            }
        }else{
            // Const.initTopic is called only while the tag array is still null.
            if (Const.sCommonTAG_HOME == null) {
                Const.initTopic();
            }
            for (int i = 0; i < Const.sCommonTAG_HOME.length; i++) {
                topicSet.add(new TopicItemBean(Const.sCommonTAG_HOME[i],MathUtils.toInt(Const.sCommonTAG_VAL_HOME[i]),i));
            }
        }
        // 综合排序
        for (int i = 0; i < AppApplication.listnerTopicFilterV21.length; i++) {
            topicSortSet.add(new TopicFilterItemBean(AppApplication.listnerTopicFilterV21[i],
                    MathUtils.toInt(AppApplication.listnerTopicFilterV21_value[i]),i));
        }
        // 服务收费
        serviceChargeSet.add(new ServiceChargeItemBean("不限","",-1));
        for (int i = 0; i < FragmentListenerPresenter.sCommonSERVICE_CHARGE.length; i++) {
            serviceChargeSet.add(new ServiceChargeItemBean(FragmentListenerPresenter.sCommonSERVICE_CHARGE[i],
                    FragmentListenerPresenter.sCommonSERVICE_CHARGE_VAL[i],i));
        }

        for (int i = 0; i < Const.SEX.length; i++) {
            this.sexSet.add(new NormalItemBean(Const.SEX[i],i));
        }
        for (int i = 0; i < Const.HOME.length; i++) {
            this.homeSet.add(new NormalItemBean(Const.HOME[i],i));
        }
        for (int i = 0; i < Const.CER.length; i++) {
            this.cerSet.add(new NormalItemBean(Const.CER[i],i));
        }
        for (int i = 0; i < Const.AGE.length; i++) {
            this.ageSet.add(new NormalItemBean(Const.AGE[i],i));
        }
        for (int i = 0; i < Const.SERVICE.length; i++) {
            this.serviceSet.add(new NormalItemBean(Const.SERVICE[i],i));
        }
        for (int i = 0; i < Const.SCHOOL.length; i++) {
            this.schoolSet.add(new NormalItemBean(Const.SCHOOL[i],i));
        }
        for (int i = 0; i < Const.CONSTELLATION.length; i++) {
            this.constellationSet.add(new NormalItemBean(Const.CONSTELLATION[i],i));
        }
        for (int i = 0; i < Const.PROFESSION.length; i++) {
            this.professionSet.add(new NormalItemBean(Const.PROFESSION[i],i));
        }
        for (int i = 0; i < Const.CHARACTER.length; i++) {
            this.characterSet.add(new NormalItemBean(Const.CHARACTER[i],i));
        }
    }

    /**
     * For refreshType 1 this returns a first-page request that runs on the io scheduler, caches
     * its list and is observed on the main thread; otherwise it returns a next-page request with
     * no schedulers set here.
     */
    private Observable<JSONObject> createSearchObservable(int refreshType) {

        Observable<JSONObject> call;
        if (1 == refreshType) {
            params.remove("search_after");
            pageNumber = 1;
            // The key is built from topicType and page 1 before the request starts, so the cache
            // entry follows the topic chosen at request time.
            final String cacheKey = DiskLruCacheUtils.getCacheKey(params.get("topicType"), pageNumber);
            call = dataManager
                    .startSearchV4(pageNumber, params)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Action1<JSONObject>() {
                        @Override
                        public void call(JSONObject jsonObject) {
                            cacheResult(jsonObject);
                        }

                        public void cacheResult(JSONObject jsonObject) {
                            JSONObject objectData = jsonObject.optJSONObject("data");
                            // Only first pages that carry data are written, and only while neither
                            // search nor screen is on.
                            if (objectData != null && !search && !screen) {
                                DiskLruCacheUtils.putString(diskLruCache, cacheKey, objectData.optJSONArray("list").toString());
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The cursor is sent only when the previous response gave one; otherwise any old value
            // is removed from params.
            if (!TextUtils.isEmpty(searchAfter))
                params.put("search_after", searchAfter);
            else
                params.remove("search_after");
            // Pre-increment: after page 1 this requests page 2, and onError takes the number back
            // if the request fails.
            call = dataManager.startSearchV4(++pageNumber, params);
        }
        return call;
    }

    @Override
    public void onRefresh(final int refreshType) {

        // The recycler's refresh is marked complete in handleResult, onCompleted and onError, so
        // the spinner stops on every outcome.
        addToSubscriptions(createSearchObservable(refreshType).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                handleResult((JSONObject)o);
            }

            @Override
            public void onCompleted() {
                getMvpView().getPullRecycler().onRefreshCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Only a load-more failure rolls pageNumber back, so a retry asks for the same
                // page; a failed first page leaves it at 1.
                if (1 != refreshType) pageNumber--;
                getMvpView().getPullRecycler().onRefreshCompleted();
                e.printStackTrace();
            }

            public void handleResult(JSONObject data) {
                getMvpView().getPullRecycler().onRefreshCompleted();
                JSONObject objectData = data.optJSONObject("data");
                // Without data the method returns after stopping the spinner, leaving the rows,
                // cursor and load-more unchanged.
                if (objectData==null) {
                    return;
                }

                // Kept as search_after for the next load-more.
                searchAfter = objectData.optString("sort");
                List<FragmentListenerItem> result = ListenerListJSONParser.parse(objectData.optJSONArray("list"));
                JSONObject optJSONObject = objectData.optJSONObject("subListener");
                boolean needShow = MathUtils.toBoolean(objectData.optString("showJackarooNotice"));
                List<FragmentListenerItem> subList = null;
                // subListener is optional and subList stays null without it; showResults adds the
                // sub list only when the main rows end up empty.
                if (optJSONObject != null) {
                    subList = ListenerListJSONParser.parse(optJSONObject.optJSONArray("list"));
                }
                // A first page clears rows and promotions; outside waterfall mode a tips row goes
                // first for tips topics, and the Jackaroo and Psy parts are shown or hidden.
                if (1 == refreshType) {
                    getMvpView().getPullRecycler().dataSet.clear();
                    getMvpView().clearPromotions();
                    if (!getMvpView().isWaterFall()) {
                        if (hasTopicTips()) {
                            getMvpView().getPullRecycler().dataSet.add(new TopicTipsBean());
                        }

                        getMvpView().showJackaroo(needShow);
                        getMvpView().showPsy(isPsyTopic());

                    }
                }
                // appealText wins; noticeText is shown only when the topic has no tips row, and
                // otherwise the text is cleared with an empty string.
                String appealText = objectData.optString("appealText");
                String noticeText = objectData.optString("noticeText");
                if (!TextUtils.isEmpty(appealText)) {
                    getMvpView().showaApealText(appealText);
                } else {
                    if (!TextUtils.isEmpty(noticeText) && !hasTopicTips()) {
                        getMvpView().showaApealText(noticeText);
                    } else {
                        getMvpView().showaApealText("");
                    }
                }

                // Positions start at the current row count, so each promotion gets the index it
                // will have after addAll: with 3 rows already, an ad at result index 1 goes to
                // position 4.
                int size = getMvpView().getPullRecycler().dataSet.size();
                for (FragmentListenerItem item : result) {
                    if ("1".equals(item.getAdId())) {
                        getMvpView().addPromotion(item, size);
                    }
                    size++;
                }
                getMvpView().refreshPromotions();
                getMvpView().getPullRecycler().dataSet.addAll(result);
                // Called after the rows are added, so its empty check sees this page's results.
                showResults(subList);
                // An empty page turns load-more off; a page with items turns it back on.
                if (StringUtils.isEmpty(result)) {
                    getMvpView().getPullRecycler().enableLoadMore(false);
                } else {
                    getMvpView().getPullRecycler().enableLoadMore(true);
                }
            }
        }));
    }


    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isSearch() {
        return search;
    }

    /**
     * Fills the empty state and sets the special-topic flag, then notifies the adapter once for
     * all the changes.
     */
    private void showResults(@Nullable List<FragmentListenerItem> subList) {
        Items items = getMvpView().getPullRecycler().dataSet;
        // Only an empty dataset is handled here: with no sub list the error layout with its
        // reconnect view is shown, otherwise a PackageSearchResult header followed by the sub
        // list.
        if (StringUtils.isEmpty(items)) {
            if (StringUtils.isEmpty(subList)) {
                getMvpView().getPullRecycler().setEmptyDataArea(R.layout.error_data_layout, R.id.reconnect_tv);
            } else {
                if (!getMvpView().isWaterFall()) {
                    // Outside waterfall mode, in the main build and while isNine is false,
                    // switchDisplay runs once and displaySwitched blocks repeats.
                    if (!displaySwitched && BuildConfig.IS_MAIN && !getMvpView().isNine()) {
                        getMvpView().switchDisplay();
                        displaySwitched = true;
                    }
                }
                items.add(new PackageSearchResult(screen, null));
                items.addAll(subList);
            }
        }
        if (isSpecialRange()) {
            getMvpView().isSpecialTopic(true);
        } else {
            getMvpView().isSpecialTopic(false);
        }
        getMvpView().getPullRecycler().adapter.notifyDataSetChanged();
    }

    /**
     * True for 全部; for other topics true only when the matching topicSet entry has query value 29
     * or 32, and false when the topic is not found.
     */
    private boolean hasTopicTips() {
        String topic = StringUtils.notNull(params.get("topicType"));
        if (!"全部".equals(topic)) {
            int topicPosition = getTopicPosition(topic);
            if (topicPosition >= 0 && topicPosition < topicSet.size()) {
                int value = topicSet.get(topicPosition).getmQueryValue();
                return value == 29 || value == 32;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Looks the topic up first and tests the inclusive range 29 to 31, so 30 counts but 32 does
     * not; 全部 counts when it is not found as a topic.
     */
    private boolean isSpecialRange() {
        String topic = StringUtils.notNull(params.get("topicType"));
        int topicPosition = getTopicPosition(topic);
        if (topicPosition >= 0 && topicPosition < topicSet.size()) {
            int value = topicSet.get(topicPosition).getmQueryValue();
            return value >= 29 && value <= 31;
        } else {
            if ("全部".equals(topic)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only query value 29 counts, which also falls inside isSpecialRange.
     */
    private boolean isPsyTopic() {
        int topicPosition = getTopicPosition(StringUtils.notNull(params.get("topicType")));
        return topicPosition >=0 && topicPosition < topicSet.size() && topicSet.get(topicPosition).getmQueryValue() == 29 ;
    }

    /**
     * Empty keys are ignored; in question mode the topicType key is stored as appealType.
     */
    public void put(String key, String value) {
        if(!TextUtils.isEmpty(key)) {
            if (getMvpView().isQuestions() && "topicType".equals(key)) {
                params.put("appealType", value);
            } else {
                params.put(key, value);
            }
        }
    }

    public void pop(String key) {
        if(!TextUtils.isEmpty(key))
            params.remove(key);
    }

    public String[] getTab() {
        return Const.TAB;
    }

    /**
     * Returns the index in the same constant array that initTopicLists used to build topicSet in
     * this mode, so the result can index topicSet; it returns -1 for an empty or unknown topic.
     * The tag loop expects sCommonTAG_HOME to be initialized already.
     */
    public int getTopicPosition(String topic) {
        if (TextUtils.isEmpty(topic))
            return -1;
        String[] commonQuestionConfigArr = Const.getCommonQuestionConfigArr();
        if (getMvpView().isQuestions()) {
            for (int i = 0; i < commonQuestionConfigArr.length; i++) {
                if (topic.equals(commonQuestionConfigArr[i])) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < Const.sCommonTAG_HOME.length; i++) {
                if (topic.equals(Const.sCommonTAG_HOME[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Linear search by title in which the first match wins; returns -1 when the topic or the list
     * is empty.
     */
    public static <T extends DropMenuBean.CommonTitleBean> int getTopicPosition(String topic, ArrayList<T> arr) {
        if (TextUtils.isEmpty(topic) || StringUtils.isEmpty(arr))
            return -1;
        for (int i = 0; i < arr.size(); i++) {
            if (topic.equals(arr.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    /**
     * The getters return the presenter's own lists, so changes made by callers show up here.
     */
    public ArrayList<TopicItemBean> getPackageSet() {
        return packageSet;
    }

    public ArrayList<TopicFilterItemBean> getTopicSortSet() {
        return topicSortSet;
    }

    public ArrayList<TopicItemBean> getTopicSet() {
        return topicSet;
    }

    public ArrayList<ServiceChargeItemBean> getServiceChargeSet() {
        return serviceChargeSet;
    }

    public ArrayList<NormalItemBean> getSexSet() {
        return sexSet;
    }

    public ArrayList<NormalItemBean> getHomeSet() {
        return homeSet;
    }

    public ArrayList<NormalItemBean> getCerSet() {
        return cerSet;
    }

    public ArrayList<NormalItemBean> getAgeSet() {
        return ageSet;
    }

    public ArrayList<NormalItemBean> getServiceSet() {
        return serviceSet;
    }

    public ArrayList<NormalItemBean> getSchoolSet() {
        return schoolSet;
    }

    public ArrayList<NormalItemBean> getConstellationSet() {
        return constellationSet;
    }

    public ArrayList<NormalItemBean> getProfessionSet() {
        return professionSet;
    }

    public ArrayList<NormalItemBean> getCharacterSet() {
        return characterSet;
    }

    public DiskLruCache getDiskLruCache() {
        return diskLruCache;
    }

    /**
     * The view is cast to Context for the cache, so it must be one; in search mode nothing is
     * opened or built and diskLruCache stays null.
     */
    @Override
    public void onAttachView(TopicCategoryView view) {
        if(!search) {
            this.diskLruCache = DiskLruCacheUtils.openCache((Context) view,
                    FileUtils.getDiskCacheDir((Context) view, "TopicCategoryPresenter.CACHE_JSON"));
            initTopicLists();
        }
    }

    @Override
    public void onDetachView() {
        // The finally block nulls the field even if close throws, so a later attach opens a new
        // cache.
        if(diskLruCache!=null)
            try {
                diskLruCache.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                diskLruCache = null;
            }
    }
}
