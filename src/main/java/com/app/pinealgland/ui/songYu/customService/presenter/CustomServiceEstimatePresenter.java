/*
 * Drives a rating screen through CustomServiceEstimateView. loadLabels fetches the labels and
 * passes them to the view. addPic fills a capped list of local picture files, which the inner
 * PicAdapter shows with a trailing add cell that asks the view for camera permission.
 * submitEstimate uploads those files one after another, joins the returned urls, and posts them
 * with the rating fields. Network replies reach the view only while it is attached.
 */
package com.app.pinealgland.ui.songYu.customService.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.CustomerServiceLabel;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Rates the customer service: loads the label groups, keeps the pictures the user adds (nine at
 * most) and sends the rating, the pictures uploaded first.
 */
public class CustomServiceEstimatePresenter extends BasePresenter<CustomServiceEstimateView> {
    /**
     * Used by both addPic and the adapter's item count; once this many pictures are held, the add
     * cell disappears.
     */
    private static final int MAX_PICS = 9;

    private final DataManager dataManager;
    /**
     * Local files in the order added; PicAdapter reads them by position, and submitEstimate copies
     * the list before uploading.
     */
    private final List<File> pics = new ArrayList<>();
    /**
     * Created with the presenter and bound to pics, so the view can fetch it through getPicAdapter
     * before any picture exists.
     */
    private final PicAdapter picAdapter = new PicAdapter();

    @Inject
    public CustomServiceEstimatePresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(CustomServiceEstimateView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadLabels() {
        addToSubscriptions(dataManager.reply("app/customService/labels", new HashMap<>()).subscribe(json -> {
            JSONArray list = json.optJSONArray("data");
            // With no data array, or with the view gone, the reply is dropped silently; only a
            // request error shows the toast.
            if (list == null || !isViewAttached()) {
                return;
            }
            // The TypeToken keeps the List's element type for Gson, so each item becomes a
            // CustomerServiceLabel rather than a generic map.
            List<CustomerServiceLabel> labels = new Gson().fromJson(list.toString(),
                    new TypeToken<List<CustomerServiceLabel>>() {
                    }.getType());
            getMvpView().showLabels(labels);
        }, throwable -> ToastHelper.show("获取评价标签失败")));
    }

    public RecyclerView.Adapter getPicAdapter() {
        return picAdapter;
    }

    public void addPic(File file) {
        // A tenth picture, or a file that does not exist, is ignored without notice; the whole
        // list is refreshed because reaching nine removes the add cell.
        if (pics.size() < MAX_PICS && file.exists()) {
            pics.add(file);
            picAdapter.notifyDataSetChanged();
        }
    }

    public int getPicCount() {
        return pics.size();
    }

    /**
     * @param type the rated level's type
     * @param tags the chosen labels' types joined with "_"
     */
    public void submitEstimate(String type, String tags, String content) {
        // Calls the view without checking isViewAttached, so submitEstimate must only be called
        // while the view is attached.
        getMvpView().showLoading();
        // Uses a copy, so pictures added during upload are not sent; concatMap uploads one file at
        // a time in order, so the urls line up with the pictures.
        addToSubscriptions(Observable.from(new ArrayList<>(pics))
                .concatMap(file -> dataManager.uploadFile("customService/uploadPic", new HashMap<>(), "pic", file.getPath()))
                .map(json -> {
                    // A reply without a data object gives an empty string, which still takes a
                    // slot in the joined list.
                    JSONObject data = json.optJSONObject("data");
                    return data == null ? "" : data.optString("url");
                })
                .toList()
                .flatMap(urls -> {
                    // Runs once, after every upload has finished; with no pictures the list is
                    // empty and pics goes out as an empty string. Example: urls a and b become
                    // pics a,b.
                    Map<String, String> params = new HashMap<>();
                    params.put("type", type);
                    params.put("tags", tags);
                    params.put("content", content);
                    params.put("pics", android.text.TextUtils.join(",", urls));
                    return dataManager.reply("app/customService/estimate", params);
                })
                .subscribe(json -> {
                    // A reply that arrives after the screen is gone is dropped, toast included.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // A missing code reads as -1 and counts as a failure, so the server's msg is
                    // shown instead.
                    if (json.optInt("code", -1) == 0) {
                        ToastHelper.show("评价成功");
                        getMvpView().finishWithResult();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, throwable -> {
                    // Any failed upload stops the chain before the rating is posted; the toast
                    // shows even when the view is gone.
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                    ToastHelper.show("网络异常");
                }));
    }

    /**
     * The chosen pictures, then a cell that adds more while fewer than nine are chosen.
     */
    private class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_estimate_pic, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView.findViewById(R.id.iv_pic);
            View add = holder.itemView.findViewById(R.id.tv_add_pic);
            // Positions below the picture count show pictures; the single extra position is the
            // add cell.
            if (position < pics.size()) {
                image.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
                PicUtils.loadPic(image, pics.get(position));
                // Holders are reused, so each bind resets both visibilities and the listener;
                // clearing it keeps a picture cell from inheriting an old add-cell tap.
                holder.itemView.setOnClickListener(null);
            } else {
                image.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
                // The tap only asks the view for camera permission; this cell does not add a file
                // itself.
                holder.itemView.setOnClickListener(v -> {
                    if (isViewAttached()) {
                        getMvpView().requestCameraPermission();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Example: three pictures give four cells, the last one for adding; nine pictures give
            // nine cells and no add cell.
            return pics.size() < MAX_PICS ? pics.size() + 1 : pics.size();
        }
    }
}
