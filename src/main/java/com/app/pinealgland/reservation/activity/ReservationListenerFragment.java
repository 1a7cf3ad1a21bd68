/*
 * Fragment that lists listeners for reservations in one of three modes, chosen from its arguments
 * or the host activity's intent: embedded (no top bar, list type 0), order-turning (top bar, list
 * type 1, queried by the order id) or reservation list (top bar, list type 0, fixed topic).
 * afterCreate binds views, injects the presenter and Otto bus, registers with Otto and EventBus,
 * sets the mode before building the list, and then binds AudioPlayService. onDestroyView undoes
 * each of these steps. The bound service is handed to the item binder, and audio events posted on
 * the bus redraw the list.
 */
package com.app.pinealgland.reservation.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.SearchPersonActivity;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.event.FinishReservationListenerEvent;
import com.app.pinealgland.reservation.interation.ReservationListenerView;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReservationListenerFragment extends RBaseFragment implements ReservationListenerView {
    @BindView(R.id.iv_reservation_back)
    ImageView ivReservationBack;
    @BindView(R.id.tv_reservation_title)
    TextView tvReservationTitle;
    @BindView(R.id.iv_reservation_search)
    ImageView ivReservationSearch;
    @BindView(R.id.rv_reservation)
    PullRecyclerExtends rvReservation;
    @BindView(R.id.gp_top)
    Group gpTop;
    private Unbinder unbinder;
    @Inject
    ReservationListenerPresenter mListenerPresenter;
    @Inject
    Bus mBus;
    /**
     * True only in order-turning mode; it decides how items are built and whether
     * FinishReservationListenerEvent closes the activity.
     */
    private boolean isTurnOrder;
    private FragmentListenerItemViewBinder fragmentListenerItemViewBinder;
    /**
     * Intent extra keys, except IS_RESERVATION_FRAGMENT, which is read from the fragment's
     * arguments as set by newInstance.
     */
    public static final String IS_TURN_ORDER_ACTIVITY = "is_turn_order_activity";
    public static final String IS_RESERVATION_FRAGMENT = "is_reservation_fragment";
    public static final String IS_RESERVATION_ACTIVITY = "is_reservation_activity";
    /**
     * Read from the intent extra "orderId" in order-turning mode and null otherwise; it feeds both
     * the item binder and the presenter's query key.
     */
    private String orderId;
    /**
     * Null until onServiceConnected runs, so onStop does nothing before the service connects.
     */
    private AudioPlayService mAudioService;
    /**
     * mBound follows the live connection, while mBindRequested records whether bindService
     * returned true; both are cleared together on destroy.
     */
    private boolean mBound = false;
    private boolean mBindRequested = false;
    /**
     * Set only in reservation-list mode, where the item binder receives a fixed topic.
     */
    private boolean isReservationActivity;


    public ReservationListenerFragment() {
    }

    /**
     * Marks the instance through its arguments, so initTop picks embedded mode whatever extras the
     * host activity's intent carries.
     */
    public static ReservationListenerFragment newInstance() {
        ReservationListenerFragment reservationListenerFragment = new ReservationListenerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_RESERVATION_FRAGMENT, true);
        reservationListenerFragment.setArguments(bundle);
        return reservationListenerFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_listener;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Binding comes first because initTop and initRecyclerView use the bound views; injection
        // must come before register and attachView, which use the injected fields.
        unbinder = ButterKnife.bind(this, mRootView);
        ((RBaseActivity) getActivity()).getActivityComponent().injectReservationListenerFragment(this);
        mBus.register(this);
        EventBus.getDefault().register(this);
        mListenerPresenter.attachView(this);

        initTop();
        initRecyclerView();

        // BIND_AUTO_CREATE starts the service if needed; if bindService returns false, no
        // connection callback arrives, mAudioService stays null and items get no audio service.
        mBindRequested = getActivity().bindService(AudioPlayService.getBindIntent(getContext()), mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mListenerPresenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (null != mBus) {
            mBus.unregister(this);
        }

        // mBindRequested records a successful bindService call, so the binding is released even
        // if no connection arrived or it was reported lost.
        if (mBound || mBindRequested) {
            // The flags are reset even when the activity is gone, so a later call will not try to
            // unbind again.
            if (getActivity() != null) {
                getActivity().unbindService(mConnection);
            }
            mBound = false;
            mBindRequested = false;
        }
    }


    private void initTop() {
        // Arguments take precedence over intent extras; if no flag is set at all, isTurnOrder
        // stays false, no list type is set here and the top group keeps the visibility it has in
        // the layout.
        if (getArguments() != null && getArguments().getBoolean(IS_RESERVATION_FRAGMENT, false)) {
            isTurnOrder = false;
            mListenerPresenter.setListType(0);
            gpTop.setVisibility(View.GONE);
        } else if (getActivity() != null && getActivity().getIntent() != null) {
            if (getActivity().getIntent().getBooleanExtra(IS_TURN_ORDER_ACTIVITY, false)) {//opened for turning an order
                isTurnOrder = true;
                // A missing extra yields null, which then reaches setQueryKey and the item binder.
                orderId = getActivity().getIntent().getStringExtra("orderId");
                mListenerPresenter.setListType(1);
                mListenerPresenter.setQueryKey(orderId);
                gpTop.setVisibility(View.VISIBLE);
                tvReservationTitle.setText(getActivity().getString(R.string.reservation_title));
            } else if (getActivity().getIntent().getBooleanExtra(IS_RESERVATION_ACTIVITY, false)) { //opened as the reservation list
                isTurnOrder = false;
                mListenerPresenter.setListType(0);
                gpTop.setVisibility(View.VISIBLE);
                tvReservationTitle.setText(getActivity().getString(R.string.reservation_list_title));
                isReservationActivity = true;
            }
        }
    }

    private void initRecyclerView() {
        // Depends on initTop having run first, since it reads isTurnOrder and orderId; the two
        // flags passed are always opposites. The binder exists before bindService is called, so
        // onServiceConnected always finds it.
        fragmentListenerItemViewBinder = new FragmentListenerItemViewBinder(mListenerPresenter.getDataManager(), getActivity(), 102, new StringBuilder(), !isTurnOrder, isTurnOrder, orderId);
         if (isReservationActivity){
             fragmentListenerItemViewBinder.setCurrentTopic("预约专区");
         }
        rvReservation.setLayoutManager(new CustomLineaLayoutManagerEx(getActivity()));
        // Rows of type FragmentListenerItem are drawn by this binder; the audio service is
        // attached to it later, in onServiceConnected.
        rvReservation.adapter.register(FragmentListenerItem.class, fragmentListenerItemViewBinder);
        rvReservation.enableLoadMore(true);
        rvReservation.setFooterbinder(R.layout.widget_pull_to_refresh_no_more_data, null);
        // The presenter receives the list's refresh callbacks, and setRefreshing is called last,
        // once the adapter, footer and listener are in place.
        rvReservation.setRefreshListener(mListenerPresenter);
        rvReservation.setRefreshing();
    }


    @Subscribe
    public void finishReservationListener(FinishReservationListenerEvent event) {
        // Only order-turning mode closes its activity on this event; the other modes ignore it.
        if (getActivity() != null && isTurnOrder) {
            getActivity().finish();
        }
    }


    @OnClick({R.id.iv_reservation_back, R.id.iv_reservation_search})
    public void onClick(View view) {
        // Returns early for a click that arrives after the fragment has been detached.
        if (getActivity() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_reservation_back:
                // The isFinishing check skips a second finish call when a repeat tap arrives while
                // the activity is already closing.
                if (!getActivity().isFinishing()) {
                    getActivity().finish();
                }
                break;
            case R.id.iv_reservation_search:
                getActivity().startActivity(new Intent(getContext(), SearchPersonActivity.class));
                break;
        }
    }

    @Override
    public PullRecyclerExtends getRecyclerView() {
        return rvReservation;
    }

    /**
     * The null check makes a call made before injection return quietly instead of throwing.
     */
    public void autoRefresh() {
        if (mListenerPresenter != null) {
            mListenerPresenter.refreshIfExpired();
        }
    }

    /**
     * Otto subscriber: each MediaInfo posted on the bus redraws every row so the rows can reflect
     * playback state; rvReservation is nulled by unbind, hence the check.
     */
    @com.squareup.otto.Subscribe
    public void AudioMessage(AudioPlayService.MediaInfo mediaInfo) {
        if (rvReservation != null) {
            rvReservation.adapter.notifyDataSetChanged();
        }
    }


    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The cast assumes the service runs in this process and returns
            // AudioPlayService.LocalBinder from onBind.
            AudioPlayService.LocalBinder binder = (AudioPlayService.LocalBinder) service;
            mAudioService = binder.getService();

            mBound = true;

            if (fragmentListenerItemViewBinder != null) {
                fragmentListenerItemViewBinder.setAudioService(mAudioService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // mAudioService is kept here, so onStop may still call stopPlayer on the last instance
            // received.
            mBound = false;
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the fragment stops, not only when it is destroyed.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
    }
}
