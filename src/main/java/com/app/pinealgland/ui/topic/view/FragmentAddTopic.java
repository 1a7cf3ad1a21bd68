/*
 * Builds the form fragment that ActivityAddTopic uses to compose a topic. It shows a two-column
 * grid for picking a topic type and, depending on the "mType" argument, either a random-picture
 * control or a paged list of sub-users to post as. Type labels and values come from shared
 * preferences (or Const defaults) and fill topicTypes, which the grid shows and
 * getSelectedTypeValue reads through selectedTypeIndex. The user list is loaded by UserAdapter
 * through UserQueryData's HTTP request. The chosen user is kept in selectedUid, which the row
 * click handler, the checkbox handler and bindUser share, and is reported to the host with
 * cbRoleClick.
 */
package com.app.pinealgland.ui.topic.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.adapter.BaseViewHolder;
import com.app.pinealgland.adapter.PageAdapter;
import com.app.pinealgland.data.entity.AddTopicTypeEntity;
import com.app.pinealgland.data.other.IDataQuery;
import com.app.pinealgland.data.other.IQueryDataResponse;
import com.app.pinealgland.entity.UserEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.topic.binder.AddTopicTypeItemViewBinder;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.file.SharePref;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAddTopic extends RBaseFragment implements AddTopicTypeItemViewBinder.OnItemClickListener {

    @BindView(R.id.tv_random)
    TextView tvRandom;
    @BindView(R.id.gp_random)
    Group gpRandom;
    @BindView(R.id.tv_type_select)
    TextView tvTypeSelect;
    @BindView(R.id.rv_type_select)
    RecyclerView rvTypeSelect;
    @BindView(R.id.gp_type_select)
    Group gpTypeSelect;
    @BindView(R.id.ptrListView)
    PullToRefreshListView ptrListView;
    /**
     * Adapter for the type grid. Its items are the topicTypes list itself, so a change to an
     * entity's selection shows only after notifyDataSetChanged.
     */
    private MultiTypeAdapter typeAdapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public FragmentAddTopic() {
    }

    /**
     * The bundle must not be null and should carry an "mType" string, since onCreate reads it
     * through getArguments().getString.
     */
    public static FragmentAddTopic newInstance(Bundle params) {
        FragmentAddTopic fragment = new FragmentAddTopic();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * Layout mode. "type1" shows the random-picture group and hides the user list; any other
     * value, including null, shows the list.
     */
    private String mType;
    private ActivityAddTopic activity;
    private String selectedUid;
    private String selectedUsername;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be ActivityAddTopic, or this cast throws ClassCastException. Later
        // callbacks use this reference to report the picked user, reset the photo and show toasts.
        activity = (ActivityAddTopic) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString("mType");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_addtopic, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Types are loaded before the adapter is given the list, so the grid receives filled
        // entries with the first one already selected.
        loadTopicTypes();
        typeAdapter = new MultiTypeAdapter();
        typeAdapter.register(AddTopicTypeEntity.class, new AddTopicTypeItemViewBinder(this));
        rvTypeSelect.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvTypeSelect.setAdapter(typeAdapter);
        typeAdapter.setItems(topicTypes);
    }

    private void loadTopicTypes() {
        // Labels come from one underscore-joined preference string, so "A_B_C" gives three labels.
        // An empty or missing value falls back to Const.ADD_TOPIC_TYPES.
        String topicTypes = SharePref.getInstance().getString("pref_topic_types");
        String[] typesArray = Const.ADD_TOPIC_TYPES;
        if (!TextUtils.isEmpty(topicTypes)) {
            typesArray = topicTypes.split("_");
        }

        // Values are read the same way and paired with labels by index, so the values array needs
        // at least as many entries as the labels array.
        String typeTypes = SharePref.getInstance().getString("pref_topic_types_type");
        String[] typeArray = Const.TOPIC_TYPES_VALUE;
        if (!TextUtils.isEmpty(typeTypes)) {
            typeArray = typeTypes.split("_");
        }

        for (int i = 0; i < typesArray.length; i++) {
            this.topicTypes.add(new AddTopicTypeEntity(typesArray[i], typeArray[i]));
        }

        // Marks the first entry selected to match selectedTypeIndex's starting value of 0. This
        // needs at least one label.
        this.topicTypes.get(0).setSelect(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUserList runs in both modes, so the user list's first load starts even when the list
        // is hidden.
        if ("type1".equals(mType)) {
            ptrListView.setVisibility(View.GONE);
            gpRandom.setVisibility(View.VISIBLE);
        } else {
            ptrListView.setVisibility(View.VISIBLE);
            gpRandom.setVisibility(View.GONE);
        }
        initUserList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why the query callbacks check
        // ptrListView before using it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private int selectedTypeIndex = 0;

    /**
     * 获取当前选中的类型值
     */
    public String getSelectedTypeValue() {
        // Falls back to "1" when the lookup throws, such as on an empty list or an index past its
        // end.
        String value = "1";
        try {
            value = topicTypes.get(selectedTypeIndex).getValue();
        } catch (Exception e) {

        }
        return value;
    }

    @OnClick({R.id.tv_random, R.id.tv_type_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_random:
                //清空已选图片，改用默认图片
                activity.setStrPhotoUrl(null);
                activity.getDefaultPhoto();
                break;
            case R.id.tv_type_select:
                // Tapping the label toggles the grid. onTypeSelected also hides it after a choice.
                if (gpTypeSelect.getVisibility() == View.VISIBLE) {
                    gpTypeSelect.setVisibility(View.GONE);
                } else {
                    gpTypeSelect.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void initUserList() {
        ptrListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView,
                                            View view, int position, long l) {
                        // A row click makes that user the selection, tells the host, and redraws
                        // so that bindUser checks only the matching row.
                        UserEntity entity = (UserEntity) adapterView.getAdapter()
                                .getItem(position);
                        selectedUid = entity.getUid();
                        selectedUsername = entity.getUsername();
                        activity.cbRoleClick(selectedUid, selectedUsername);
                        userAdapter.notifyDataSetChanged();
                    }
                });

        // Both handlers act only while the view is in REFRESHING state. Pull-down reloads through
        // refleshAsync, pull-up asks for the next page through queryDataAsync, and each ends
        // through queryCallBack.
        ptrListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        if (refreshView.getState().equals(
                                PullToRefreshBase.State.REFRESHING)) {
                            userAdapter.refleshAsync(queryCallBack);
                        }
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        if (refreshView.getState().equals(
                                PullToRefreshBase.State.REFRESHING)) {
                            userAdapter.queryDataAsync(queryCallBack);
                        }
                    }
                });

        // The runnable runs on a later pass of the main looper, after this method has created
        // userAdapter and attached it to the list, so refreshUserList finds both set.
        new Handler().postAtTime(new Runnable() {
            @Override
            public void run() {
                refreshUserList();
            }
        }, 1000);
        userAdapter = new UserAdapter(activity, 20);
        ptrListView.setAdapter(userAdapter);
        // Pull gestures are turned off, so the list is loaded by refreshUserList rather than by
        // the user pulling.
        ptrListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    /**
     * Ends the refresh indicator on both outcomes, and on failure also toasts errorString. The
     * null checks cover replies that arrive after onDestroyView has unbound the views.
     */
    private PageAdapter.IQueryCallBack queryCallBack = new PageAdapter.IQueryCallBack() {
        @Override
        public void onQuerySuccess(int errorId) {
            if (null != ptrListView) {
                ptrListView.onRefreshComplete();
            }
        }

        @Override
        public void onQueryFailed(java.lang.String errorString) {
            if (null != ptrListView) {
                ptrListView.onRefreshComplete();

            }
            activity.showToast(
                    errorString, false);
        }
    };

    private void refreshUserList() {
        // Shows the refresh indicator before the request, so the list appears busy until
        // queryCallBack calls onRefreshComplete.
        ptrListView.setRefreshing();
        userAdapter.refleshAsync(queryCallBack);
    }

    private UserAdapter userAdapter;
    private List<AddTopicTypeEntity> topicTypes = new ArrayList<>();

    /**
     * Holds the row views of item_my_role. The name view is looked up with the base module's R id.
     */
    class UserViewHolder extends BaseViewHolder {

        ImageView thumb;
        TextView nameText;
        RelativeLayout roleLayout;
        CheckBox roleCheckBox;


        public UserViewHolder(View v) {
            super(v);
            thumb = (ImageView) v.findViewById(R.id.thumb);
            nameText = (TextView) v.findViewById(com.base.pinealgland.R.id.tv_name);
            roleLayout = (RelativeLayout) v
                    .findViewById(R.id.layout_btn_role);
            roleCheckBox = (CheckBox) v.findViewById(R.id.cb_role);
        }

    }

    /**
     * Paged list adapter with 20 rows per page (set in initUserList). Its data comes from
     * UserQueryData and its rows are filled by bindUser.
     */
    class UserAdapter extends PageAdapter {

        public UserAdapter(Context context, int pageSize) {
            super(context, pageSize);
        }

        @Override
        protected IDataQuery<UserEntity> createDataQuery() {
            return new UserQueryData();
        }

        @Override
        protected int getLayoutId(int type) {
            return R.layout.item_my_role;
        }

        @Override
        protected BaseViewHolder createViewHolder(View v, int type) {
            return createUserViewHolder(v, type);
        }

        @Override
        protected void bindViewHolder(BaseViewHolder holder, Object item, int position) {
            bindUser((UserViewHolder) holder, (UserEntity) item, position);
        }

        protected UserViewHolder createUserViewHolder(View v, int type) {
            return new UserViewHolder(v);
        }

        protected void bindUser(final UserViewHolder holder, final UserEntity item, int position) {
            // With no selection yet, the first row's user becomes the default, so one row is
            // checked from the first load. Only the uid is set here: selectedUsername stays as it
            // was and the host is not told.
            if (selectedUid == null && position == 0) {
                selectedUid = item.getUid();
            }
            // Only the row whose uid equals selectedUid is checked. Rows are recycled, so every
            // bind sets the check state explicitly.
            if (item.getUid().equals(selectedUid)) {
                holder.roleCheckBox.setChecked(true);
            } else {
                holder.roleCheckBox.setChecked(false);
            }
            PicUtils.loadCircleHead(holder.thumb, 1, item.getUid());
            holder.nameText.setText(item.getUsername());
            // && binds tighter than ||, so the name is red when this row is the account's sub-uid,
            // or on every row when the sub-uid is "0". Otherwise it is gray.
            if (item.getUid() != null && item.getUid().equals(Account.getInstance().getSubuid()) || "0".equals(Account.getInstance().getSubuid())) {
                holder.nameText.setTextColor(getContext().getResources().getColor(R.color.listener_tag_red));
            } else {
                holder.nameText.setTextColor(getContext().getResources().getColor(R.color.gray_normal));
            }
            holder.roleCheckBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Unchecking is undone. Only a newly checked box changes the selection, and
                    // the refresh unchecks the other rows.
                    if (holder.roleCheckBox.isChecked()) {
                        activity
                                .cbRoleClick(item.getUid(), item.getUsername());
                        selectedUid = item.getUid();
                        selectedUsername = item.getUsername();
                        UserAdapter.this.notifyDataSetChanged();
                    } else {
                        holder.roleCheckBox.setChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Supplies pages of the account's sub-users to UserAdapter through queryDataAsync.
     */
    class UserQueryData implements IDataQuery<UserEntity> {
        @Override
        public List<UserEntity> queryData(int pageNo, int pageSize) {
            return null;
        }

        @Override
        public void queryDataAsync(int currentPageNo, int pageSize, final IQueryDataResponse<List<UserEntity>> response) {
            // The request sends the account uid, the page number and page size from the adapter,
            // and the device token.
            String token = SystemUtil.getToken(AppApplication.getApp().getApplication().getApplicationContext());
            Map<String, String> map = new HashMap<>();
            map.put("uid", Account.getInstance().getUid());
            map.put("page", String.valueOf(currentPageNo));
            map.put("pageSize", String.valueOf(pageSize));
            map.put("token", token);
            HttpClient httpClient = new HttpClient();
            httpClient.postAsync(getActivity(), HttpUrl.SUB_USER, map, new HttpResponseHandler() {
                @Override
                protected void onSuccess(JSONObject object) {
                    List<UserEntity> list = new ArrayList<>();
                    try {
                        // Expects data.list to be an array of user objects, each parsed by
                        // UserEntity.parse. A missing key or a bad entry throws JSONException, and
                        // the whole page is then reported as a failure through onFailure with a
                        // fixed message.
                        JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            UserEntity entity = new UserEntity();
                            entity.parse(jsonArray.getJSONObject(i));
                            list.add(entity);
                        }
                        response.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onFailure(null, "", "没有更多的数据可更新~");
                    }
                }

                @Override
                protected void onFailure(Throwable error, String content, String msg) {
                    // The no-network case gets its own message. Other failures pass on msg.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        response.onFailure("貌似没网络哦~");
                    } else {
                        response.onFailure(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onTypeSelected(String value, int index) {
        // Stores the index that getSelectedTypeValue reads and shows the chosen label. It then
        // marks only the entry at index as selected and redraws the grid before closing it.
        this.selectedTypeIndex = index;
        tvTypeSelect.setText(value);
        for (int i = 0; i < topicTypes.size(); i++) {
            AddTopicTypeEntity entity = topicTypes.get(i);
            if (i == index) {
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
        }

        typeAdapter.notifyDataSetChanged();
        gpTypeSelect.setVisibility(View.GONE);
    }
}
