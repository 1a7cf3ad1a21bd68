/*
 * Shows the user's white list and lets them open a listed user's page, remove an entry after
 * confirmation, or go to a search screen to add one. Every onResume reloads the list from the
 * server and replaces the contents of the shared lists, while a successful delete removes one
 * entry locally instead of fetching again. Both paths end by sending an empty message to
 * MyHandler, which picks the list or the empty layout by whether lists has entries and notifies
 * the adapter. The progress bar is shown only while a load is in flight.
 */
package com.app.pinealgland.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.adapter.MyBaseAdapter;
import com.app.pinealgland.entity.WhiteListEntity;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.widget.CircleImageView;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.PicUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhiteListActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout emptyLayout;//空白布局
    private ProgressBar progressBar;//进度条
    private ListView listView;//数据列表

    private WhiteListAdapter myAdapter;//适配器
    /**
     * Filled by loadWhiteList and shrunk by deleteWhiteListUser; also handed to the adapter at
     * creation, and its size alone decides which layout MyHandler shows.
     */
    private List<WhiteListEntity> lists = new ArrayList<>();//白名单对象列表


    /**
     * Created while the activity is constructed, so its messages are handled on the main thread,
     * and the network callbacks hand UI updates over through it.
     */
    private Handler mHandler = new MyHandler (this);

    private static class MyHandler extends Handler {
        /**
         * The weak reference keeps a queued message from holding a finished activity in memory; if
         * the activity is gone, the message is simply dropped.
         */
        private WeakReference<WhiteListActivity> activityRef;

        public MyHandler(WhiteListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() != null) {
                WhiteListActivity activity = activityRef.get();
                if (activity.lists.size() > 0) {
                    activity.showList();
                } else {
                    activity.showEmpty();
                }


            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list);
        initViews();
    }

    private void initViews() {

        emptyLayout = (RelativeLayout) findViewById(R.id.rl_account_empty);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        listView = (ListView) findViewById(R.id.lv_content);

        myAdapter = new WhiteListAdapter(lists, WhiteListActivity.this);
        listView.setAdapter(myAdapter);
        //listview的item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override //点击某一条记录会将改记录的uid传进下一个界面
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // NewZoneActivity receives the entry's uid, not its white-list id, which is what
                // the delete request uses.
                startActivity (new Intent (WhiteListActivity.this, NewZoneActivity.class).putExtra ("uid", ((WhiteListEntity) (myAdapter.getItem (position))).getUid ()));
            }
        });
        //listView的长按事件
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            //长按item点击事件，手指按下后持续一段时间后自动触发
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The confirmation names the user by username; the entry is looked up again by
                // position only when the positive button is pressed.
                new AlertDialog.Builder(WhiteListActivity.this)
                        .setMessage("确定将用户【" + ((WhiteListEntity) (myAdapter.getItem(position))).getUsername() + "】" + "从白名单中删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteWhiteListUser(((WhiteListEntity) (myAdapter.getItem(position))).getId(), position);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();

                // Returning true consumes the long press so it is not also delivered as a normal
                // item click.
                return true;
            }
        });
        findViewById(R.id.iv_add_account).setOnClickListener(this);
        findViewById(R.id.btn_add_account).setOnClickListener(this);
        findViewById(com.michael.xx.msg_call.R.id.iv_back).setOnClickListener(this);

    }
    //删除User
    private void deleteWhiteListUser(final String id, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        httpClient.postAsync (HttpUrl.DELETE_WHITE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject obj) {
                showToast("删除成功！", false);
                // Removal matches by server id rather than by position and stops at the first
                // match; if no entry matches, the list is left as it was but the view is still
                // refreshed.
                for (int i = 0; i < lists.size(); i++) {
                    if (id.equals(lists.get(i).getId())) {
                        lists.remove(i);
                        break;
                    }
                }
                mHandler.sendEmptyMessage(0);
            }

            @Override
            protected void onFailure(Throwable e, String res, String dirName) {
                showToast("删除失败", false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from SearchActivity or NewZoneActivity shows the
        // current server list.
        loadWhiteList();
    }
    //Get请求加载数据
    private void loadWhiteList() {
        showLoading();
        httpClient.postAsync (this, HttpUrl.WHITE_LIST, null, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject obj) {
                try {
                    // If data or list is missing, JSONException is thrown before clear runs and
                    // the previous entries stay; a bad entry partway through leaves only the
                    // entries parsed before it.
                    JSONArray jsonArray = obj.getJSONObject("data").getJSONArray("list");
                    lists.clear();
                    for(int i = 0 ; i< jsonArray.length() ; i++){
                        WhiteListEntity entity = new WhiteListEntity();
                        entity.parse(jsonArray.getJSONObject(i));
                        lists.add(entity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent whether or not parsing succeeded, so the progress bar always gives way to
                // the list or the empty layout.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            protected void onFailure(Throwable e, String res, String dirName) {
                showToast("获取数据失败",false);
                // On failure lists is not touched, so whatever was loaded before is shown again,
                // or the empty layout if nothing was.
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
        listView.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.INVISIBLE);
    }

    private void showEmpty(){
        progressBar.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);

        myAdapter.notifyDataSetChanged();
    }

    private void showList(){
        progressBar.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.INVISIBLE);

        myAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both add controls open the same search screen with isWhiteList set to true.
            case R.id.btn_add_account://添加账号的按钮
                startActivity (new Intent (this, SearchActivity.class).putExtra ("isWhiteList", true));
                break;
            case R.id.iv_add_account://添加账号的按钮
                startActivity (new Intent (this, SearchActivity.class).putExtra ("isWhiteList", true));
                break;
            // The back icon's id comes from another package's R class, matching the lookup in
            // initViews.
            case com.michael.xx.msg_call.R.id.iv_back:
                finish();
                break;
        }
    }


    private class WhiteListAdapter extends MyBaseAdapter<WhiteListEntity> {

        public WhiteListAdapter(List<WhiteListEntity> mList, Context mCon) {
            super(mList, mCon);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Rows are inflated once and their ViewHolder is stored as the tag; recycled rows
            // reuse the holder and only rebind the name and avatar.
            if (convertView == null) {
                convertView = c().inflate(R.layout.item_white_list, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            WhiteListEntity entity = (WhiteListEntity) getItem(position);
            vh.tvName.setText(entity.getUsername());
            // The avatar is loaded by the entry's uid, not by an image URL on the entity.
            PicUtils.loadHead (vh.ivHead, 1, entity.getUid ());
            return convertView;
        }

        private class ViewHolder {
            public TextView tvName;
            public CircleImageView ivHead;

            public ViewHolder(View v) {
                tvName = (TextView) v.findViewById(R.id.item_white_name);
                ivHead = (CircleImageView) v.findViewById(R.id.iv_head_portrait);
            }
        }
    }

}
