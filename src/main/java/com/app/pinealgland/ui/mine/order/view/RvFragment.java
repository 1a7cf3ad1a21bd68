/*
 * Shows one tab of the order list, with the loading and paging done by an injected presenter.
 * newInstance stores type, status and service type as arguments, and onCreate reads them back.
 * onViewCreated injects the presenter, attaches it, passes it those values, connects the
 * PullRecycler to the presenter's adapter and refresh listener, and starts a refresh. When the tab
 * becomes visible, it reports its index to the host activity and posts its delete-mode flag on
 * EventBus. Select-all and delete act on the presenter's adapter.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.event.OrderDeletableEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.order.presenter.RvPresenter;
import com.app.pinealgland.widget.dialog.RemindDialog;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RvFragment extends Fragment implements RvView {

    /**
     * Null until onViewCreated injects it, so setType and setFilter must not be called before the
     * view is created.
     */
    @Inject
    RvPresenter presenter;
    public PullRecycler prvContent;

    private String type;
    private String status;
    private String serviceType;
    private boolean deletable;

    private int tabPosition;

    public static RvFragment newInstance(String type, String status,String serviceType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("status", status);
        args.putString("service_type", serviceType);
        RvFragment fragment = new RvFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public void setType(String type){
        this.type=type;
        presenter.setUidKey(type);
    }
    public void setFilter(String filter){
        this.serviceType=filter;
        presenter.setServiceType(filter);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        type=getArguments().getString("type");
        status = getArguments().getString("status");
        serviceType = getArguments().getString("service_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rv, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        prvContent = view.findViewById(R.id.prv_content);
        ((RBaseActivity) getActivity()).getActivityComponent().injectRvFragment(this);
        Log.i("RvFragment: ", status);
        presenter.attachView(this);
        presenter.setUidKey(type);
        presenter.setStatus(status);
        presenter.setServiceType(serviceType);
        prvContent.setLayoutManager(new CustomLineaLayoutManager(getContext()));
        prvContent.setRefreshListener(presenter);
        // The user cannot pull to refresh; the first load is started from code on the next lines
        // instead.
        prvContent.enablePullToRefresh(false);
        prvContent.setAdapter(presenter.getAdapter());
        prvContent.setRefreshing();
        // Integer.valueOf throws if status is null or not numeric; e.g. "0" gives tab 0, "1" also
        // gives tab 0, and "3" gives tab 2.
        int trueStatus = Integer.valueOf(status);
        // Status 0 maps to the first tab, other statuses are shifted down by one
        tabPosition = (trueStatus == 0) ? 0 : trueStatus - 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays null if the view was never created, so onDestroy checks before
        // detaching.
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public PullRecycler getPullRecycler() {
        return prvContent;
    }

    /**
     * When this page becomes visible, reports its tab to the activity and refreshes the delete controls.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the fragment is attached, when getActivity is null; the host
        // must be a MyOrderActivity or the cast throws.
        if (isVisibleToUser && getActivity() != null) {
            ((MyOrderActivity) getActivity()).pageIndex = tabPosition;
            // Posts the last stored deletable value again, so the visible tab's delete controls
            // match this tab.
            controlSelectDeleteView(deletable);
        }
    }

    @Override
    public void controlSelectDeleteView(boolean deletable) {
        // The event carries tabPosition so receivers can tell which tab posted it.
        EventBus.getDefault().post(new OrderDeletableEvent(deletable, tabPosition));
        this.deletable = deletable;
    }

    @Override
    public void showLoading(boolean showLoading) {
        LoadingUtils.showLoading(showLoading, getContext());
    }

    /**
     * Selects or deselects all finished orders.
     *
     * @param isSelectAll
     */
    public void isSelectAllFinishOrders(boolean isSelectAll) {
        // Select mode is set on the presenter's adapter, which holds the selection state.
        presenter.getAdapter().setSelectMode(isSelectAll);
    }

    /**
     * Asks for confirmation, then deletes the selected orders.
     */
    public void deleteOrders() {
        final List list = presenter.getAdapter().getSelectedOrders();
        // With nothing selected, only a toast is shown and no dialog opens.
        if (list.size() == 0) {
            ToastHelper.showToast(getString(R.string.choose_one_order_at_least));
        } else {
            // Without a fragment manager, for example when detached, the request is silently
            // dropped.
            if (getFragmentManager() != null) {
                new RemindDialog.Builder()
                        .title(getString(R.string.delete_orders_record))
                        .content(getString(R.string.delete_orders_tip))
                        .cancelable(false)
                        .onConfirm(fragment -> {
                            // Deletes the list taken when the delete button was pressed, then
                            // closes the dialog.
                            presenter.deleteSelectedOrders(list);
                            fragment.dismiss();
                            return null;
                        })
                        .onOther(fragment -> {
                            fragment.dismiss();
                            return null;
                        })
                        .build()
                        .show(getFragmentManager(), getClass().getSimpleName());
            }
        }
    }
}
