/*
 * Lets the user invite assistants, either by typing ids or by confirming a row from a
 * server-recommended list, and toggles a system-assistant setting. onCreate sets the checkbox from
 * the "systemAssistOn" extra and fetches the recommendations into recommendList, which ZuLiAdapter
 * renders. The send button joins the typed text and any uids in selectedList into one
 * space-separated string, posts it through inviteUser and finishes with result 101. Leaving by the
 * back icon or back key finishes with result 0. Every exit puts the checkbox state as "1" or "0"
 * under "isOpen" for the caller.
 */
package com.app.pinealgland.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.MyLog;
import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.widget.dialog.SysAlertDialog;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * function: 邀请助理
 */

public class YaoqingDetailActivity extends BaseActivity implements View.OnClickListener {
    private View backView;
    private View sendButton;
    private ListView                 listView;
    private ZuLiAdapter              adapter;
    private EditText                 inputEdit;
    /**
     * Rows are maps with keys "uid", "username" and "type"; a "type" of "1" shows the row's
     * checkbox as checked.
     */
    private List<Map<String, String>> recommendList  = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> selectedList   = new ArrayList<Map<String, String>>();
    private List<CheckBox>            checkBoxes     = new ArrayList<CheckBox>();
    private CheckBox                  systemAssistCheck;
    /**
     * Reset on every click and set only in the send branch.
     */
    private boolean hasContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqing_detail);
        backView = findViewById(R.id.backIv);
        listView = (ListView) findViewById(R.id.listView);
        inputEdit = (EditText) findViewById(R.id.et_input);
        sendButton = findViewById(R.id.btn_send);
        systemAssistCheck= (CheckBox) findViewById(R.id.system_zhili);
        backView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        systemAssistCheck.setOnClickListener(this);
        adapter = new ZuLiAdapter(recommendList);
        listView.setAdapter(adapter);

        // The isEmpty test guards against a missing extra; only the exact string "1" checks the
        // box, and anything else, including absence, unchecks it.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("systemAssistOn"))&&getIntent().getStringExtra("systemAssistOn").equals("1")){
            systemAssistCheck.setChecked(true);
        }else{
            systemAssistCheck.setChecked(false);
        }
        loadRecommendList();
    }

    @Override
    public void onClick(View v) {
        hasContent=false;
        switch (v.getId()) {
            case R.id.backIv:
                Intent intent=new Intent();
                intent.putExtra("isOpen",systemAssistCheck.isChecked()?"1":"0");
                setResult(0,intent);
                finish();
                break;
            case R.id.btn_send:
                //如果输入框不为空,或者列表中选中数量不等于0,则发送的内容不能为空
                if (!TextUtils.isEmpty(inputEdit.getText()) || selectedList.size()>0) {
                    hasContent=true;
                }
                if (hasContent) {
                    // The raw, untrimmed input is compared with the logged-in user's uid, so
                    // typing exactly one's own id is refused.
                    if(inputEdit.getText().toString().equals(Account.getInstance().getUid())){
                        showToast("不能邀请自己哦",false);
                        break;
                    }
                    // Example: input "abc" with selected uids 7 and 9 builds "abc 7 9 " and sends
                    // "abc 7 9"; with empty input the leading space is trimmed away, giving "7 9".
                    final String[] textStr = { inputEdit.getText().toString().trim() + " " };
                    for (int i = 0; i < selectedList.size(); i++) {
                        textStr[0] += (String) selectedList.get(i).get("uid") + " ";
                    }
                    // The request is posted and the screen finishes at once, so result 101 means
                    // an invite was sent, not that the server accepted it.
                    inviteUser(textStr[0].trim());
                    intent=new Intent();
                    intent.putExtra("isOpen",systemAssistCheck.isChecked()?"1":"0");
                    setResult(101,intent);
                    finish();
                }else{
                    showToast("内容不能为空", false);
                }
                break;
            case R.id.system_zhili:
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state that is sent.
                if (systemAssistCheck.isChecked()){
                    updateSystemAssist("1");
                }else{
                    updateSystemAssist("0");
                }
                break;
        }
    }


    /**
     * Sends "1" or "0" as type; on failure only a toast shows, and the checkbox keeps the state
     * the user set.
     */
    private void updateSystemAssist(String num){
        Map<String, String> params = new HashMap<>();
        params.put("deviceUid", Account.getInstance().getUid());
        params.put("type", num);
        httpClient.postAsync(this, HttpUrl.SYSTEM_ZHULI_CHANGE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject obj) {

            }

            @Override
            protected void onFailure(Throwable e, String res, String dirName) {
                showToast(dirName,false);
            }
        });
    }
    //邀请助理用户
    private void inviteUser(String uid) {
        Map<String, String> params = new HashMap<>();
        // inviteUid may hold several space-separated uids when called from the send button, or a
        // single uid when called from a recommended row.
        params.put("deviceUid", Account.getInstance().getUid());
        params.put("inviteUid", uid);
        httpClient.postAsync(this, HttpUrl.ZHULI_INVITE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject obj) {
                showToast("发送成功", false);
            }

            @Override
            protected void onFailure(Throwable e, String res, String dirName) {
                showToast(dirName, false);
            }
        });
    }
    //加载推荐助理
    private void loadRecommendList() {
        // The list is emptied and redrawn before the request, so after a failure or a parse error
        // the screen stays empty instead of showing old rows.
        recommendList.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("deviceUid", Account.getInstance().getUid());
        httpClient.postAsync(this, HttpUrl.ZHULI_TUIJIAN, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject obj) {
                MyLog.e(obj.toString());
                try {
                    JSONArray jsonArray = obj.getJSONArray("data");
                    // Rows go into a temporary list first and are added together, so a parse error
                    // partway through adds none of them.
                    List<Map<String, String>> tempList = new ArrayList<>();
                    for(int i = 0 ; i < jsonArray.length() ; i++){
                        Map<String, String> item = new HashMap<>();
                        JSONObject item_obj = jsonArray.getJSONObject(i);
                        item.put("uid", item_obj.getString("uid"));
                        item.put("username", item_obj.getString("username"));
                        // Every recommended row starts unchecked.
                        item.put("type", "0");
                        tempList.add(item);
                    }
                    recommendList.addAll(tempList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable e, String res, String dirName) {
                showToast(dirName, false);
            }
        });
    }



    class ZuLiAdapter extends BaseAdapter {

        private List<Map<String, String>> items;

        
    public ZuLiAdapter(List<Map<String, String>> items) {
            this.items = items;
        } 

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                // Inflating against parent without attaching gives the row the ListView's layout
                // params.
                convertView = getLayoutInflater().inflate(R.layout.item_zhuli_tuijian, parent,false);
                TextView nameLabel = (TextView) convertView.findViewById(R.id.nameLabel);
                ImageView headImage = (ImageView) convertView.findViewById(R.id.iv_userhead);
                final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_check);
                View msgLayout = convertView.findViewById(R.id.msg_layout);
                //ViewHolder减少查找
                ViewHolder holder = new ViewHolder();
                holder.nameLabel = nameLabel;
                holder.headImage = headImage;
                holder.msgLayout = msgLayout;
                holder.checkBox=checkBox;
                convertView.setTag(holder);
            }
            final Map<String, String> item = items.get(position);
            // The holder is read from the tag for both new and recycled rows, since new rows
            // stored theirs just above.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            PicUtils.loadCircleHead (holder.headImage, 2, item.get("uid"));
            holder.nameLabel.setText(item.get("username"));
            if (item.get("type").equals("1")){
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }
            // The listener is set again on every bind so a recycled row invites the user it
            // currently shows, not the one it was first inflated for.
            holder.msgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    };

                    DialogInterface.OnClickListener confirmClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The invite is posted and the list is reloaded straight away, without
                            // waiting for the invite's response.
                            inviteUser(item.get("uid"));
                            loadRecommendList();
                        }
                    };
                    SysAlertDialog.create(YaoqingDetailActivity.this, "", "你确定邀请" + item.get("username") + "成为您的助理？", cancelClickListener, confirmClickListener).show();

                }
            });
            return convertView;
        }

    }

    @Override
    public void onBackPressed() {
        // Mirrors the back icon: result 0 carrying the current checkbox state.
        Intent intent=new Intent();
        intent.putExtra("isOpen",systemAssistCheck.isChecked()?"1":"0");
        setResult(0,intent);
        super.onBackPressed();

    }

    //ViewHolder
   class ViewHolder{
        private View msgLayout;
        private ImageView headImage;
        private TextView nameLabel;
        private CheckBox checkBox;
    }

}
