/*
 * Shows the listeners passed in the arguments as a 4-column grid, each starting with a tick, and
 * lets the user untick some before greeting them all at once. Taps toggle membership in
 * selectedListeners, which the adapter reads to draw ticks. The greet button hands that list to
 * the injected presenter, toasts and dismisses; the update button asks the presenter for new
 * listeners, which arrive through showListeners and start fully selected again. The presenter is
 * attached when the view is created and detached when it is destroyed, and the dismiss listener is
 * called at that point too.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.ListenerBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.GreetPresenter;
import com.base.pinealgland.ui.OnDismissListener;
import com.base.pinealgland.ui.OnItemClickListener;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 一键问候弹窗
 */
public class GreetDialogFragment extends DialogFragment implements GreetContract.View {

    private static final String TAG = "GreetDialogFragment";

    /**
     * Argument key for the ParcelableArrayList of ListenerBean supplied by newInstance.
     */
    private static final String KEY_LISTENERS = "listeners";


    /**
     * Filled by bindPresenter through the host activity's component; null before onCreateView.
     */
    @Inject
    GreetPresenter presenter;

    @BindView(R.id.rv_listeners)
    RecyclerView rvListeners;
    Unbinder unbinder;

    private ListenersAdapter listenersAdapter;

    private OnDismissListener dismissListener;
    /**
     * The current selection, shared with ListenersAdapter through the outer instance. It is
     * replaced wholesale from the arguments and by showListeners, not only edited.
     */
    private List<ListenerBean> selectedListeners = new ArrayList<>();

    public static GreetDialogFragment newInstance(ArrayList<ListenerBean> listeners) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_LISTENERS, listeners);
        GreetDialogFragment fragment = new GreetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the dialog's content is set, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_greet_dialog, container, false);
        unbinder = ButterKnife.bind(this, v);
        bindPresenter();
        setupRecyclerView();
        return v;
    }

    private void bindPresenter() {
        // The host must be an RBaseActivity, or this cast throws.
        RBaseActivity activity = (RBaseActivity) getActivity();
        activity.getActivityComponent().injectGreetDialogFragment(this);
        presenter.attachView(this);
    }

    private void setupRecyclerView() {
        listenersAdapter = new ListenersAdapter();
        rvListeners.setAdapter(listenersAdapter);
        rvListeners.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The tag already holds the new state, set by the adapter before calling back: true adds
        // the item, false removes it. Removal matches through ListenerBean.equals.
        listenersAdapter.setOnItemClickListener((position, view, item)->{
            boolean isSelected = (boolean) view.getTag();
            if (isSelected) {
                selectedListeners.add(item);
            } else {
                selectedListeners.remove(item);
            }
        });
        // Every listener starts selected. The adapter shows the tick of each row in the selection.
        selectedListeners = getArguments().getParcelableArrayList(KEY_LISTENERS);
        // The adapter gets a copy, so removing someone from the selection keeps their row on
        // screen.
        listenersAdapter.setListeners(new ArrayList<>(selectedListeners));
    }

    @OnClick({R.id.iv_close, R.id.tv_one_key_greet, R.id.tv_listeners_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_one_key_greet:
                Log.d(TAG, "onViewClicked: " + selectedListeners);
                // An empty selection only shows a toast; the dialog stays open.
                if (selectedListeners.size() <= 0) {
                    showToast("至少要选择一个倾听者哦");
                    return;
                }
                // Runs before dismiss, because onDestroyView detaches the presenter.
                greetSelected();
                showToast("您已成功向倾听者打了招呼");
                dismiss();
                break;
            case R.id.tv_listeners_update:
                // The new list comes back asynchronously through showListeners.
                presenter.refreshListeners();
                break;
        }
    }

    private void greetSelected() {
        presenter.greet(selectedListeners);
    }

    @Override
    public void onDestroyView() {
        // Order: unbind the views, notify the dismiss listener, detach the presenter, then super.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        this.presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showListeners(List<ListenerBean> listeners) {
        // Every listener in the new list starts selected; the selection is a copy, so unticking
        // does not shrink the adapter's rows.
        this.selectedListeners = new ArrayList<>(listeners);
        listenersAdapter.setListeners(listeners);
    }

    @Override
    public void showToast(String message) {
        ToastHelper.showToast(message);
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Inner class so onBindViewHolder can read the fragment's selectedListeners.
     */
    class ListenersAdapter extends RecyclerView.Adapter<ListenersAdapter.ViewHolder> {

        private List<ListenerBean> listeners = new ArrayList<>();

        public void setListeners(List<ListenerBean> listeners) {
            this.listeners = listeners;
            notifyDataSetChanged();
        }

        private OnItemClickListener<ListenerBean> itemClickListener;

        public void setOnItemClickListener(OnItemClickListener<ListenerBean> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listeners, parent, false);
            return new ListenersAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ListenerBean listener = listeners.get(position);
            ConstraintLayout container = holder.itemListeners;
            ImageView ivListener = holder.ivListener;
            ImageView ivSelect = holder.ivSelect;
            // Rows are recycled, so the tick and the tag are set from the current selection
            // on every bind.
            boolean selected = selectedListeners.contains(listener);
            ivSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The tag mirrors the tick, so the click handler knows the current state of a recycled
            // row.
            holder.itemListeners.setTag(selected);
            holder.tvListenerName.setText(listener.getUsername());
            PicUtils.loadCircleHead(ivListener, UIUtils.dp2px(50), listener.getUid());
            container.setOnClickListener(v -> {
                // A missing tag is treated as selected. Example: tag true hides the tick, stores
                // false and reports false, so the listener is removed from the selection.
                Boolean isSelected = (Boolean) container.getTag();
                if (isSelected == null) {
                    isSelected = true;
                }
                if (!isSelected) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.INVISIBLE);
                }
                container.setTag(!isSelected);
                if (itemClickListener != null) {
                    // position is the one captured at bind time.
                    itemClickListener.onItemClick(position, container, listener);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listeners.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_listeners)
            ConstraintLayout itemListeners;
            @BindView(R.id.iv_listener)
            ImageView ivListener;
            @BindView(R.id.iv_select)
            ImageView ivSelect;
            @BindView(R.id.tv_listener_name)
            TextView tvListenerName;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the holder's four annotated fields from the row view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
