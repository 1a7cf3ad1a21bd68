/*
 * Loads the search tag list and runs a search from the tag screen. When a view attaches,
 * `getSearchTag()` is requested, each entry under `data.list` is parsed into a `SearchTagBean` and
 * appended to `tagList`, and the list is handed to `SearchTagView.showTags`. Callers build the
 * search criteria with `putParam` into the shared `params` map. `searchByVip` then adds `isVip`
 * and sends the whole map to `startSearch`. A code 0 reply opens `AccuracySearchResultActivity`
 * with the type and result JSON and closes the tag screen, while code 1000 only shows the server
 * message.
 */
package com.app.pinealgland.ui.listener.view.Search.presenter;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.SearchTagBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

public class SearchTagPresenter extends BasePresenter {
    private DataManager dataManager;
    private ArrayList<SearchTagBean> tagList;
    /**
     * Entries build up across `putParam` and `searchByVip` calls and are never removed here, so a
     * later search still carries every key set earlier.
     */
    private Map<String, String> params;
    /**
     * The constructor casts the injected `Activity`, so injecting any other activity type throws
     * `ClassCastException`.
     */
    private SearchTagActivity activity;
    @Override
    public void onAttachView(MvpView view) {
        SearchTagView searchTagView = (SearchTagView) view;
        // Tags are requested again on every attach.
        loadTags(searchTagView);
    }

    @Inject
    public SearchTagPresenter(DataManager manager, Activity activity) {
        dataManager = manager;
        tagList = new ArrayList<>();
        params = new HashMap<>();
        this.activity = ((SearchTagActivity) activity);
    }

    public void loadTags(SearchTagView view) {
        LoadingUtils.setLoading(true,activity);
        this.addToSubscriptions(dataManager.getSearchTag()
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingUtils.setLoading(false,activity);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        try {
                            LoadingUtils.setLoading(false,activity);
                            // The reply must look like `{"data":{"list":[...]}}`. A missing key
                            // throws `JSONException`, which the catch below swallows after hiding
                            // the loading indicator, so no tags are shown.
                            JSONArray array =  jsonObject.getJSONObject("data").getJSONArray("list");
                            for (int i = 0;i < array.length(); i++){
                                JSONObject jsonItem = array.getJSONObject(i);
                                SearchTagBean bean = new SearchTagBean();
                                bean.parse(jsonItem);
                                // Every tag starts with an empty selection.
                                bean.setSelectContent("");
                                // Items are appended rather than replacing earlier ones, so a
                                // second load before detach would list each tag twice.
                                tagList.add(bean);
                            }
                            // The view receives this same list instance rather than a copy.
                            view.showTags(tagList);
                        }catch (Exception e){
                            LoadingUtils.setLoading(false,activity);
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    public void putParam(String key,String value){
        params.put(key,value);
    }


    @Override
    public void onDetachView() {
        // The list is emptied and dropped on detach.
        tagList.clear();
        tagList = null;
    }

    public void searchByVip(String type){
        LoadingUtils.setLoading(true,activity);
        // Overwrites any `isVip` value from a previous call, because the map is shared.
        params.put("isVip",type);
        this.addToSubscriptions(dataManager.startSearch(params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingUtils.setLoading(false,activity);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {

                        try{
                            // Only codes 0 and 1000 are handled; other codes reach neither branch.
                            switch (jsonObject.getInt("code")){
                                case 0:
                                    LoadingUtils.setLoading(false,activity);
                                    Intent intent = new Intent(activity,AccuracySearchResultActivity.class);
                                    intent.putExtra("type",type);
                                    // The `data` object is passed as a JSON string, so the result
                                    // screen has to parse it again.
                                    intent.putExtra("data",jsonObject.getJSONObject("data").toString());
                                    activity.startActivity(intent);
                                    // Finishing here means that going back from the results screen
                                    // skips the tag screen.
                                    activity.finish();
                                    break;
                                case 1000:
                                    LoadingUtils.setLoading(false,activity);
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        }catch (Exception e){
                            LoadingUtils.setLoading(false,activity);
                            e.printStackTrace();
                        }

                    }
                })
        );
    }
}
