/*
 * Shows one list page of contact groups or articles inside a host activity; its presenter is
 * injected and attached in afterCreate and detached in onDestroyView. The page kind and mode come
 * from the arguments set by newInstance. The presenter loads the list and hands groups to
 * onLoadSuccess, which replaces the recycler's data. Host buttons reach the page as EventBus
 * events, and only a resumed, visible page acts on them. selectedGroupId carries the chosen group
 * from a row tap to the move confirmation.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.data.entity.ContactGroupListEntity;
import com.app.pinealgland.data.entity.MessageArticle;
import com.app.pinealgland.event.BuildContactGroupEvent;
import com.app.pinealgland.event.MoveContactEvent;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupPresenter;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * One page of the contact groups: the client or listener groups, or the user's articles. When
 * moving a contact (mode 4098) a group is picked and the move confirmed; otherwise a group opens
 * its members and a long press renames or deletes it.
 */
public class ContactGroupFragment extends RBaseFragment implements ContactGroupView {
    /**
     * Keys under which newInstance stores the page kind and mode; getType and getMode read them
     * back.
     */
    private static final String ARG_TYPE = "com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment.ARG_TYPE";
    private static final String ARG_MODE = "com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment.ARG_MODE";
    /**
     * Only this mode value turns rows into a pick list; any other mode opens the group on tap.
     */
    private static final int MODE_MOVE = 4098;

    /**
     * Set by the activity component's inject call at the top of afterCreate and null before that.
     */
    @Inject
    ContactGroupPresenter presenter;

    private PullRecyclerExtends recycler;
    /**
     * The group picked in move mode. It starts from AddContactToGroupActivity's group when that is
     * the host and is null otherwise; row taps change it.
     */
    private String selectedGroupId;

    /**
     * Create pages through this method. getType and getMode read the arguments Bundle with no
     * fallback, and that Bundle is null for a fragment built any other way.
     */
    public static ContactGroupFragment newInstance(int type, int mode) {
        ContactGroupFragment fragment = new ContactGroupFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_group;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        recycler = (PullRecyclerExtends) mRootView.findViewById(R.id.pull_recycler_extends);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each item class gets its own binder, so the list can hold both groups and articles, and
        // each row is drawn by the binder registered for its class.
        recycler.register(ContactGroupListEntity.ListBean.class, new GroupBinder());
        recycler.register(MessageArticle.ListBean.class, new ArticleBinder());
        // Only type 5 pages get a refresh listener and paging; every other type has
        // pull-to-refresh turned off.
        if (getType() == 5) {
            recycler.setRefreshListener(presenter);
            recycler.enableLoadMore(true);
        } else {
            recycler.enablePullToRefresh(false);
        }
        // The view is attached before the first load so the presenter has somewhere to deliver the
        // result.
        presenter.attachView(this);
        presenter.loadContactGroups(getType());
        // In move mode, the host's current group therefore starts out checked.
        selectedGroupId = getActivity() instanceof AddContactToGroupActivity
                ? ((AddContactToGroupActivity) getActivity()).getGroupId() : null;
        // Registered here and unregistered in onDestroyView, so events reach the page only while
        // its view exists.
        EventBus.getDefault().register(this);
    }

    private int getMode() {
        return getArguments().getInt(ARG_MODE);
    }

    @Override
    public int getType() {
        return getArguments().getInt(ARG_TYPE);
    }

    @Override
    public PullRecyclerExtends getRecyclerView() {
        return recycler;
    }

    /**
     * Replaces rather than appends. The list is cleared first, a null result leaves it empty, and
     * in that case the empty placeholder is shown.
     */
    @Override
    public void onLoadSuccess(List<ContactGroupListEntity.ListBean> groups) {
        recycler.dataSet.clear();
        if (groups != null) {
            recycler.dataSet.addAll(groups);
        }
        recycler.adapter.notifyDataSetChanged();
        if (recycler.dataSet.isEmpty()) {
            recycler.setEmptyDataArea(R.layout.empty_common_layout, -1, "空空如也");
        }
    }

    /**
     * Only the page in sight answers the host's buttons.
     */
    private boolean isCurrentPage() {
        return isResumed() && getUserVisibleHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuildGroup(BuildContactGroupEvent event) {
        // EventBus delivers the event to every registered page, so without this check each of them
        // would open its own dialog.
        if (!isCurrentPage()) {
            return;
        }
        final EditText input = new EditText(getContext());
        input.setHint("分组名称");
        new AlertDialog.Builder(getContext())
                .setTitle("新建分组")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The input is trimmed first, so text made only of spaces counts as empty and
                    // nothing is created.
                    String name = input.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastHelper.show("请填写分组名称");
                    } else {
                        // The new group is created under this page's type.
                        presenter.createContactGroup(getType(), name);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveContact(MoveContactEvent event) {
        // A move needs both the visible page and an AddContactToGroupActivity host, which supplies
        // the contact's uid.
        if (!isCurrentPage() || !(getActivity() instanceof AddContactToGroupActivity)) {
            return;
        }
        // With no group picked, the user is asked to choose one and no request is sent.
        if (TextUtils.isEmpty(selectedGroupId)) {
            ToastHelper.show("请选择分组");
            return;
        }
        presenter.changeContactGroup(((AddContactToGroupActivity) getActivity()).getContactUid(), selectedGroupId);
    }

    /**
     * Long-press menu: item 0 opens a rename dialog filled with the current name, and any other
     * item deletes the group at once.
     */
    private void showGroupOptions(final ContactGroupListEntity.ListBean group) {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"重命名", "删除"}, (dialog, which) -> {
                    if (which == 0) {
                        final EditText input = new EditText(getContext());
                        input.setText(group.getGroupName());
                        // The rename passes the trimmed text and true to modifyContactGroup.
                        new AlertDialog.Builder(getContext())
                                .setTitle("重命名分组")
                                .setView(input)
                                .setPositiveButton("确定", (d, w) -> presenter.modifyContactGroup(group.getGroupId(),
                                        input.getText().toString().trim(), true))
                                .setNegativeButton("取消", null)
                                .show();
                    } else {
                        presenter.deleteContactGroup(group.getGroupId());
                    }
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before detaching keeps an event from arriving while the presenter has no
        // view.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroyView();
    }

    private class GroupBinder extends ItemViewBinder<ContactGroupListEntity.ListBean, RecyclerView.ViewHolder> {
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull final ContactGroupListEntity.ListBean group) {
            // text1 in the single-choice layout is a CheckedTextView, which this cast relies on.
            CheckedTextView text = (CheckedTextView) holder.itemView.findViewById(android.R.id.text1);
            // Example: a group named Family with count 3 shows as Family(3).
            text.setText(String.format("%s(%s)", group.getGroupName(), group.getCount()));
            // Read on each bind and captured by the listeners below, so a row behaves according to
            // the mode at its last bind.
            boolean moving = getMode() == MODE_MOVE;
            // A drawable of 0 removes the check mark outside move mode.
            text.setCheckMarkDrawable(moving ? android.R.drawable.checkbox_on_background : 0);
            // A group with a null id is never checked, even when selectedGroupId is null.
            text.setChecked(moving && group.getGroupId() != null && group.getGroupId().equals(selectedGroupId));
            holder.itemView.setOnClickListener(v -> {
                if (moving) {
                    selectedGroupId = group.getGroupId();
                    // The whole list is redrawn so the previously checked row loses its mark.
                    recycler.adapter.notifyDataSetChanged();
                } else {
                    // Outside move mode, a tap opens the group's member list, passing its id and
                    // name.
                    startActivity(ContactGroupDetailActivity.getStartIntent(getContext(), group.getGroupId(), group.getGroupName()));
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (!moving) {
                    showGroupOptions(group);
                }
                // In move mode, returning false leaves the long press unconsumed and no menu
                // appears.
                return !moving;
            });
        }
    }

    private class ArticleBinder extends ItemViewBinder<MessageArticle.ListBean, RecyclerView.ViewHolder> {
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull final MessageArticle.ListBean article) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(article.getTitle());
            holder.itemView.setOnClickListener(v -> {
                // Rows without a url do nothing when tapped.
                if (!TextUtils.isEmpty(article.getUrl())) {
                    startActivity(SimpleWebActivity.getStartIntent(getContext(), article.getUrl()));
                }
            });
        }
    }
}
