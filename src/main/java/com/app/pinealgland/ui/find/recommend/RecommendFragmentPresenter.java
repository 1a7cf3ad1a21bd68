/*
 * Loads the recommendation page and turns it into the ordered rows of the fragment's list. On
 * refresh it checks the network. If online, it fetches the page and caches the JSON in a file; if
 * offline, it reads that file. It then parses the data object into GrowthSetMealEntity and fills
 * the recycler's data set with focus, topic, grow-up, hot and guess rows, in that order.
 * updateView then resets dividers, notifies the adapter and picks between the data view and the
 * empty view. checkPackage decides which package screen to open. Every subscription goes through
 * addToSubscriptions.
 */
package com.app.pinealgland.ui.find.recommend;

import android.app.Activity;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.GrowthFocusEntity;
import com.app.pinealgland.data.entity.GrowthGrowUpEntity;
import com.app.pinealgland.data.entity.GrowthGuessEntity;
import com.app.pinealgland.data.entity.GrowthHotEntity;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.data.entity.GrowthTopicEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivity;
import com.app.pinealgland.ui.find.focus.content.FocusImageViewBinder;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendFragmentPresenter extends BasePresenter implements PullRecyclerExtends.OnRecycleRefreshListener {
    private DataManager dataManager;
    /**
     * Used as the context for the cache file, the loading indicator and starting activities.
     */
    private Activity activity;
    /**
     * Names the cache file that holds the last network response, which is read back when offline.
     */
    private final static String cacheKey = "com.app.pinealgland.ui.find.recommend.RecommendFragmentPresenter.Growth";

    @Inject
    public RecommendFragmentPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(MvpView view) {
        // The cast means the attached view must implement RecommendFragmentView, or a
        // ClassCastException is thrown.
        bindView((RecommendFragmentView) view);
    }

    public void bindView(RecommendFragmentView view) {
    }

    @Override
    public void onDetachView() {

    }

    public void checkPackage() {
        // The loading indicator turns on at subscribe time and turns off in both the success and
        // error handlers.
        addToSubscriptions(dataManager.checkPackage()
                .doOnSubscribe(() -> LoadingUtils.setLoading(true, activity))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (jsonObject) -> {
                            LoadingUtils.setLoading(false, activity);
                            // Only code 0 is acted on; any other code just hides the loading
                            // indicator.
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // The validation string is turned into a state. State 1 opens
                                // AddPackageActivity, state 0 opens ComboActivity with true, and
                                // any other state does nothing.
                                int state = FocusImageViewBinder.getPackageState(data.optString("validation"));
                                if (1 == state) {
                                    activity.startActivity(AddPackageActivity.getStartIntent(activity));
                                } else if (0 == state) {
                                    activity.startActivity(ComboActivity.getStartIntent(activity, true));
                                }
                            }
                        }, (e) -> {
                            LoadingUtils.setLoading(false, activity);
                            e.printStackTrace();
                        }
                ));
    }


    @Override
    public void onRefresh(int page) {
        // The network check emits a single Boolean that picks the source below; the page argument
        // is not used, so each refresh reloads everything.
        addToSubscriptions(Observable.create((Observable.OnSubscribe<Boolean>) sub -> sub.onNext(NetworkUtil.isNetworkAvailable()))
                .flatMap(isNet -> {
                    if (isNet) {
                        // Every network response, whatever its code, is written to the cache on
                        // the io scheduler before it reaches the main thread.
                        return dataManager.getRecommendPageV3().observeOn(Schedulers.io()).map(jsonObject -> {
                            FileUtils.writeFile(jsonObject.toString(), FileUtils.getCacheFile(activity, cacheKey));
                            return jsonObject;
                        }).observeOn(AndroidSchedulers.mainThread());
                    } else {
                        // When offline, the cached JSON is parsed on io. A missing or unreadable
                        // file goes to onError, which ends the refresh and shows the empty area if
                        // the list holds nothing.
                        return Observable.create((Observable.OnSubscribe<JSONObject>) sub -> {
                            try {
                                String s = FileUtils.readFile(FileUtils.getCacheFile(activity, cacheKey)).toString();
                                sub.onNext(new JSONObject(s));
                            } catch (IOException | JSONException e) {
                                sub.onError(e);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                }).subscribe(
                        (response) -> {
                            if (isViewAttached()) {
                                ((RecommendFragmentView) getMvpView()).getPullRecycler().onRefreshCompleted();
                                // optString turns a numeric 0 into "0", so a string comparison
                                // accepts both forms; on failure the current rows stay unchanged.
                                if (!"0".equals(response.optString("code"))) {
                                    ToastHelper.show(response.optString("msg"));
                                } else {
                                    JSONObject data = response.optJSONObject("data");
                                    if (null != data && isViewAttached()) {
                                        ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.clear();
                                        GrowthSetMealEntity growthSetMealEntity = new Gson().fromJson(data.toString(), GrowthSetMealEntity.class);
                                        if (!ListUtils.isEmpty(growthSetMealEntity.getHomePageFoucsList())) {
                                            ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.add(new GrowthFocusEntity(growthSetMealEntity.getHomePageFoucsList()));
                                        }
                                        List<GrowthSetMealEntity.TopicListEntity> tempTopic = growthSetMealEntity.getTopicList();
                                        if (!ListUtils.isEmpty(tempTopic)) {
                                            List<GrowthTopicEntity.GrowthInnerTopicEntity> list = new ArrayList<>();
                                            // Topics are split into pages of at most 8. With 19
                                            // topics, i=0 gives [0,8), i=8 gives [8,16), and then
                                            // 24<19 is false, so the last page is [16,19) and i=19
                                            // ends the loop. With exactly 8 topics, 8<8 is false,
                                            // so there is one page of 8.
                                            for (int i = 0; i < tempTopic.size();) {
                                                if (i + 8 < tempTopic.size()) {
                                                    list.add(new GrowthTopicEntity.GrowthInnerTopicEntity(tempTopic.subList(i, i + 8)));
                                                    i += 8;
                                                } else {
                                                    list.add(new GrowthTopicEntity.GrowthInnerTopicEntity(tempTopic.subList(i, tempTopic.size())));
                                                    i = tempTopic.size();
                                                }
                                            }
                                            ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.add(new GrowthTopicEntity(list));
                                        }
                                        if (!ListUtils.isEmpty(growthSetMealEntity.getGrowUpList())) {
                                            ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.add(new GrowthGrowUpEntity(growthSetMealEntity.getGrowUpList()));
                                        }
                                        List<GrowthSetMealEntity.HotListEntity> hotList = growthSetMealEntity.getHotList();
                                        if (!ListUtils.isEmpty(hotList)) {
                                            ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.add(new GrowthHotEntity(hotList));
                                            // After the GrowthHotEntity row, each hot item becomes
                                            // its own row and stores its index in the hot list.
                                            for (int i = 0; i < hotList.size(); i++) {
                                                GrowthSetMealEntity.HotListEntity hotListEntity = hotList.get(i);
                                                hotListEntity.setPosition(i);
                                                ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.add(hotListEntity);
                                            }
                                        }
                                        if (!ListUtils.isEmpty(growthSetMealEntity.getGuessList())) {
                                            ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.add(new GrowthGuessEntity(growthSetMealEntity.getGuessList()));
                                        }
                                        // Only reached when the data object is present; a null
                                        // data object leaves the list and the empty view
                                        // untouched.
                                        updateView();
                                    }
                                }
                            }
                        },
                        (e) -> {
                            if (isViewAttached()) {
                                ((RecommendFragmentView) getMvpView()).getPullRecycler().onRefreshCompleted();
                                e.printStackTrace();
                                // Redraws after an error so that an empty list shows the error
                                // layout with its reconnect view.
                                updateView();
                            }
                        }
                ));
    }

    /**
     * Callers check isViewAttached first, because every step here goes through getMvpView.
     */
    private void updateView() {
        ((RecommendFragmentView) getMvpView()).refreshItemDecoration();
        ((RecommendFragmentView) getMvpView()).getPullRecycler().adapter.notifyDataSetChanged();
        // An empty data set shows the error layout with reconnect_tv; otherwise showData switches
        // back to the rows.
        if (((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet == null || ((RecommendFragmentView) getMvpView()).getPullRecycler().dataSet.size() == 0) {
            ((RecommendFragmentView) getMvpView()).getPullRecycler().setEmptyDataArea(R.layout.error_data_layout, R.id.reconnect_tv);
        } else {
            ((RecommendFragmentView) getMvpView()).getPullRecycler().showData();
        }
    }
}
