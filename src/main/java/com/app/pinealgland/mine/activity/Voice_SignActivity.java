/*
 * Shows the user's recorded signature voices in a pull-to-refresh list, where each voice can be
 * played, chosen as the selected one, deleted by long press, or added by recording a new one. A
 * load goes from refreshList to the PageAdapter subclass, whose createDataQuery supplies
 * ApplicationDataQuery; that query posts the user id and page number, parses the reply into
 * VoiceEntity objects, switches between the list and the empty area, and reports back through
 * queryCallback. voiceList is shared by the query, the row handlers and the reload paths. The
 * query appends to it and reports all of it, so every reload clears it first. Selection and
 * deletion change the rows at once and then call the server, and they reload the list when the
 * request itself fails.
 */
package com.app.pinealgland.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.adapter.BaseViewHolder;
import com.app.pinealgland.adapter.PageAdapter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.other.IDataQuery;
import com.app.pinealgland.data.other.IQueryDataResponse;
import com.app.pinealgland.entity.VoiceEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名语音
 */
public class Voice_SignActivity extends BaseActivity implements View.OnClickListener {
    // 已绑定的条目数
    static int boundItemCount = 0;
    @Inject
    DataManager dataManager;
    private applicationAdapter adapter;
    private ProgressBar loadingBar;
    private PullToRefreshListView voiceListView;
    private LinearLayout emptyArea;
    private final int initialPage = 1;
    /**
     * Holds every entity added by queryDataAsync since the last clear.
     */
    private List<VoiceEntity> voiceList = new ArrayList<>();
    /**
     * Read from the isFromAuth extra. When true, the loading bar is hidden, the first automatic
     * load is skipped, and a cancelled child activity empties the adapter.
     */
    private boolean fromAuth;
    /**
     * Id of the voice chosen by the last row tap, or the id read from AppApplication.recordId in
     * resetFromRecord.
     */
    private String selectedVoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_sign);
        // Pairs with unBindMediaPlayService in onDestroy.
        bindMediaPlayService();
        initListView();
        fromAuth = getIntent().getBooleanExtra("isFromAuth", false);
        loadingBar = (ProgressBar) findViewById(R.id.loadingBar);
        //如果是点击认证进来的，不显示加载按钮
        if (fromAuth)
            loadingBar.setVisibility(View.GONE);

        ImageView myBack = (ImageView) findViewById(R.id.my_voice_back);
        emptyArea = (LinearLayout) findViewById(R.id.empty_voice_area);
        findViewById(R.id.voice_commit).setOnClickListener(this);
        myBack.setOnClickListener(this);
        getActivityComponent().injectVoiceSignActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Both outcomes end the pull animation and hide the loading bar, so neither spinner stays up
     * after a load, whether or not it succeeded.
     */
    private PageAdapter.IQueryCallBack queryCallback = new PageAdapter.IQueryCallBack() {

        @Override
        public void onQuerySuccess(int errorCode) {
            voiceListView.onRefreshComplete();
            loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onQueryFailed(String describe) {
            voiceListView.onRefreshComplete();
            loadingBar.setVisibility(View.GONE);
        }

    };

    private void initListView() {
        voiceListView = (PullToRefreshListView) findViewById(R.id.voiceListView);
        // Only the pull-down gesture is enabled, so onPullUpToRefresh below is never triggered.
        voiceListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        voiceListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // queryDataAsync appends to voiceList and reports the whole list. Without this
                // clear, a pull would show every row twice.
                voiceList.clear();
                refreshList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

        });

        // The Runnable runs on this thread's looper only after onCreate returns. By then fromAuth
        // has been read from the intent and the adapter below exists, so a launch from
        // authentication skips this first load.
        Handler handler = new Handler();
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!fromAuth)
                    refreshList();
            }
        }, 1000);
        // 20 is handed to PageAdapter as its page size.
        adapter = new applicationAdapter(this, 20);
        voiceListView.setAdapter(adapter);
    }

    private void refreshList() {
        // The adapter gets its query from createDataQuery, and queryCallback ends the refresh UI
        // once the query reports.
        adapter.refleshAsync(queryCallback);
    }

    @Override
    protected void onDestroy() {
        // mAudioService is checked for null here, so teardown does not throw when no service is
        // held.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
        voiceList.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_voice_back:
                mAudioService.stopPlayer();
                voiceList.clear();
                this.finish();
                break;

            case R.id.voice_commit:
                // The player is reset before the recorder opens. Request code 1 is matched in
                // onActivityResult.
                mAudioService.resetPlayer(-1);
                Intent intent = new Intent(Voice_SignActivity.this, PublishVoiceActivity.class);
                // The signature flag and the ADD_AUDIO endpoint are passed through the intent to
                // PublishVoiceActivity.
                intent.putExtra("signature", true);
                intent.putExtra("url", HttpUrl.ADD_AUDIO);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://如果是点击的录制自我介绍
                    String voiceId = data.getStringExtra("id");
                    // An empty or missing id skips the selection request, but the list below is
                    // still reloaded so that the new recording appears.
                    if (!TextUtils.isEmpty(voiceId)) {
                        chooseVoice(voiceId);
                    }
                    // The clear and resetData come before the refresh, so the reload starts from
                    // an empty list and does not add to the old rows.
                    voiceList.clear();
                    adapter.resetData();
                    refreshList();
                    break;
            }
        }

        //如果是从认证页面来的，按返回清空列表
        if (resultCode == RESULT_CANCELED && fromAuth) {
            // requestCode is not checked here, so any child activity that returns cancelled
            // empties the adapter when fromAuth is set.
            adapter.clear();
        }
    }

    //录制完成，读取存储的录制id，重新初始化列表，然后判断是否是从认证页面过来
    private void resetFromRecord() {
        voiceList.clear();
        selectedVoiceId = AppApplication.recordId;
        // initListView creates a new adapter and posts a new load, which replaces the current
        // list. When fromAuth is set, that load is skipped because the activity finishes right
        // after.
        initListView();
        //如果是认证页面过来的，录制完添加后返回，finish自己, 我的页面不需要直接返回
        if (fromAuth) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 选中语音
     *
     * @param voiceId 语音ID
     */
    private void chooseVoice(String voiceId) {
        Map<String, String> params = new HashMap<String, String>();
        // The uid comes from the logged-in Account, and id is the voice to mark as selected.
        params.put("uid", String.valueOf(Account.getInstance().getUid()));
        params.put("id", voiceId);
        // A failed request reloads the list, so the shown selection follows the server's record.
        httpClient.postAsync(Voice_SignActivity.this, HttpUrl.VOICE_CHOSE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {

            }

            @Override
            protected void onFailure(Throwable e, String errorNo, String strMsg) {
                ToastHelper.show("选择失败, 请重试");
                voiceList.clear();
                adapter.resetData();
                refreshList();
            }
        });
    }

    /**
     * Supplies the adapter's pages. Only the asynchronous method does work, and it reports through
     * the listener that the adapter passes in.
     */
    class ApplicationDataQuery implements IDataQuery<VoiceEntity> {

        @Override
        public List<VoiceEntity> queryData(int page, int pageSize) {
            return null;
        }

        @Override
        public void queryDataAsync(int page, int pageSize,
                               final IQueryDataResponse<List<VoiceEntity>> responseListener) {
            Map<String, String> params = new HashMap<String, String>();
            // Only uid and page are sent, so the server chooses how many entries a page holds.
            params.put("uid", Account.getInstance().getUid());
            params.put("page", "" + page);
            httpClient.postAsync(Voice_SignActivity.this, HttpUrl.VOICE_MYLIST, params, new HttpResponseHandler() {
                @Override
                protected void onSuccess(JSONObject jsonObject) {
                    List<VoiceEntity> dataList = new ArrayList<>();
                    try {
                        // The reply must hold a data object with count and list. A missing key
                        // throws JSONException, which is handled at the end of this method.
                        JSONObject jo = jsonObject.getJSONObject("data");
                        VoiceEntity entity;
                        //若记录总数大于0，则有数据，进入处理
                        if (jo.getInt("count") > 0) {
                            voiceListView.setVisibility(View.VISIBLE);
                            emptyArea.setVisibility(View.GONE);
                            JSONArray jo1 = jo.getJSONArray("list");
                            for (int i = 0; i < jo1.length(); i++) {
                                entity = new VoiceEntity();
                                entity.parse(jo1.getJSONObject(i));
                                dataList.add(entity);
                                // Each entity goes both into this page's dataList and into the
                                // shared voiceList.
                                voiceList.add(entity);
                            }
                            emptyArea.setVisibility(View.GONE);
                            voiceListView.setVisibility(View.VISIBLE);
                        } else {
                            voiceListView.setVisibility(View.GONE);
                            emptyArea.setVisibility(View.VISIBLE);
                        }
                        // The listener receives the accumulated voiceList. For example, after a
                        // clear and a reply with 3 entries, it gets 3 rows, which is why every
                        // reload clears voiceList before it starts.
                        responseListener.onSuccess(voiceList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply is turned into a failure with a null throwable, so the
                        // listener still gets a message and the refresh UI still ends.
                        onFailure(null, "", "没有更多的数据可更新！");
                    }
                }

                @Override
                protected void onFailure(Throwable e, String errorNo, String strMsg) {
                    // When there is no network, the fixed offline message replaces the server's
                    // message.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        responseListener.onFailure("貌似没网络哦~");
                    } else {
                        responseListener.onFailure(strMsg);
                    }
                }
            });

        }
    }


    /**
     * Binds VoiceEntity rows to item_voice_sign views. It adds play, select and delete handlers to
     * each row and uses viewHolderList to restyle the other rows when one is tapped.
     */
    class applicationAdapter
            extends PageAdapter<VoiceEntity, applicationViewHolder> {

        /**
         * Gets one entry per bind. A recycled holder can appear more than once, which is harmless
         * because the loops only restyle entries that are not equal to the tapped holder.
         */
        public List<applicationViewHolder> viewHolderList = new ArrayList<applicationViewHolder>();

        public applicationAdapter(Context context, int pageSize) {
            super(context, pageSize);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.item_voice_sign;
        }

        @Override
        protected applicationViewHolder createViewHolder(View convertView, int viewType) {
            return new applicationViewHolder(convertView);
        }

        @Override
        protected IDataQuery<VoiceEntity> createDataQuery() {

            return new ApplicationDataQuery();
        }

        @Override
        protected void bindViewHolder(final applicationViewHolder holder, final VoiceEntity entity, final int position) {
            PicUtils.loadRoundRectHead(holder.thumbIcon,1,entity.getUserInfo().getUid(),4);

            holder.nameText.setText(entity.getUserInfo().getName());
            holder.dateText.setText(entity.getDate());

            Log.e("getCheckTime()", entity.getDate());

            // Appends a double quote to the total. For example, a total of 12 shows as 12".
            holder.totalText.setText(String.format("%s\"", entity.getTotal()));
            // The URL is stored on the holder so that the play listener reads the URL of the
            // entity last bound to this row.
            holder.url = entity.getUrl();
            final String sex = entity.getUserInfo().getSex();
            //默认初始化为播放图标
            if (sex.equals("0")) {
                holder.sexLayout.setBackgroundResource(R.drawable.image_voice_man);
            }


            holder.sexLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Starts playback of this row's URL. The loops below then show the pause
                        // icon on this row and the play icon on every other bound row.
                        mAudioService.initPlayer(holder.url, -1);
                        if (sex.equals("0")) {
                            holder.sexLayout.setBackgroundResource(R.drawable.image_voice_pause_man);

                            for (int i = 0; i < viewHolderList.size(); i++) {
                                if (!viewHolderList.get(i).equals(holder))
                                    viewHolderList.get(i).sexLayout.setBackgroundResource(R.drawable.image_voice_man);
                            }
                        } else {
                            holder.sexLayout.setBackgroundResource(R.drawable.image_voice_pause_women);

                            for (int i = 0; i < viewHolderList.size(); i++) {
                                if (!viewHolderList.get(i).equals(holder))
                                    viewHolderList.get(i).sexLayout.setBackgroundResource(R.drawable.image_voice_wome);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The play icon is reset by sex only while nothing is playing: "1" gets the women icon
            // and any other value gets the man icon.
            if (!mAudioService.isPlaying()) {
                if (entity.getUserInfo().getSex().equals("1")) { //女
                    holder.sexLayout.setBackgroundResource(R.drawable.image_voice_wome);
                } else {
                    holder.sexLayout.setBackgroundResource(R.drawable.image_voice_man);
                }
            }

            viewHolderList.add(holder);
            // Static and shared by all instances. It counts every bind, including rebinds of the
            // same row, and is not reset in this class.
            boundItemCount++;

            // Status "1" marks the selected voice. The row click below keeps this status in step
            // with the icon, so rebinding shows the same choice.
            if (entity.getStatus().equals("1")) {
                holder.chooseIcon.setBackgroundResource(R.drawable.image_voice_selected);
            } else {
                holder.chooseIcon.setBackgroundResource(R.drawable.image_voice_unselect);
            }

            holder.voiceArea.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("您确定删除该条信息吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is the one captured when this row was bound, so the
                                    // item is looked up by that index when the dialog is
                                    // confirmed.
                                    VoiceEntity voice = adapter.getItem(position);
                                    // The item is removed locally before the server call. A
                                    // transport failure reloads the list from the server.
                                    voiceList.remove(voice);
                                    adapter.remove(voice);
                                    adapter.notifyDataSetChanged();
                                    deleteVoice(voice);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                    // Returning true consumes the long press, so the voiceArea click
                    // listener, which selects this voice, does not also run.
                    return true;
                }
            });

            // A tap selects this voice. The server is told through chooseVoice, and the icons and
            // statuses change at once without waiting for the reply.
            holder.voiceArea.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    selectedVoiceId = entity.getId();
                    chooseVoice(selectedVoiceId);
                    holder.chooseIcon.setBackgroundResource(R.drawable.image_voice_selected);
                    for (int i = 0; i < viewHolderList.size(); i++) {
                        if (!viewHolderList.get(i).equals(holder))
                            viewHolderList.get(i).chooseIcon.setBackgroundResource(R.drawable.image_voice_unselect);
                    }

                    // All statuses are cleared first so that, after the next line, exactly one
                    // entity in voiceList has status "1".
                    for (int i = 0; i < voiceList.size(); i++) {
                        voiceList.get(i).setStatus("0");
                    }
                    // Marks the bound entity itself as selected.
                    entity.setStatus("1");
                }
            });
        }

        /**
         * 删除语音
         *
         * @param voice 语音
         */
        private void deleteVoice(VoiceEntity voice) {
            Map<String, String> params = new HashMap<String, String>();
            // The uid is taken from the voice's own user info, not from Account.
            params.put("uid", voice.getUserInfo().getUid());
            params.put("id", voice.getId());
            httpClient.postAsync(Voice_SignActivity.this, HttpUrl.DEL_VOICE, params, new HttpResponseHandler() {
                @Override
                protected void onSuccess(JSONObject jsonObject) {
                    // A code of 0 means the delete succeeded. Any other code only shows a toast,
                    // and the list is not reloaded on this path.
                    if (jsonObject.optInt("code") == 0) {
                        ToastHelper.show("删除成功");
                    } else {
                        ToastHelper.show("删除失败, 请重试");
                    }
                }

                @Override
                protected void onFailure(Throwable e, String errorNo, String strMsg) {
                    // A transport failure is logged, a message is shown and the list is reloaded
                    // from the server.
                    Log.d("TAG", Log.getStackTraceString(e));
                    ToastHelper.show("删除失败, 请重试");
                    voiceList.clear();
                    adapter.resetData();
                    refreshList();
                }
            });
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binds reuse them.
     */
    static class applicationViewHolder extends BaseViewHolder {
        private RelativeLayout voiceArea;
        private TextView dateText;

        private TextView nameText;
        private LinearLayout sexLayout;
        private TextView totalText;
        private ImageView chooseIcon;
        /**
         * Set on each bind and read by the play listener.
         */
        String url;
        private ImageView thumbIcon;

        public applicationViewHolder(View view) {
            super(view);
            //将布局加入到ViewHolder的，findViewById方法也是通过view调用的
            voiceArea = (RelativeLayout) view.findViewById(R.id.voice_are);
            dateText = (TextView) view.findViewById(R.id.voice_data);
            nameText = (TextView) view.findViewById(R.id.voice_name);
            sexLayout = (LinearLayout) view.findViewById(R.id.voice_liner_sex);
            totalText = (TextView) view.findViewById(R.id.voice_total);
            chooseIcon = (ImageView) view.findViewById(R.id.voice_chose);
            thumbIcon = (ImageView) view.findViewById(R.id.voice_thumb);
        }

    }

}
