/*
 * Shows one user's reservation calendar: a horizontal row of dates, and below it the time slots of
 * the chosen date. setUpView fixes the mode and the uid once from the extras. setUpData and every
 * date tap call presenter.loadSchedule, whose results come back through showDates and showTimes.
 * In talker and modify modes, taps build the selected list, and confirm turns its keys into a
 * result, an order screen or a modify request. The presenter answers a modify request through
 * onReservationModified.
 */
package com.app.pinealgland.reservation.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.reservation.bean.ScheduleBean;
import com.app.pinealgland.reservation.binder.DateItemBinder;
import com.app.pinealgland.reservation.binder.ReservationItemBinder;
import com.app.pinealgland.reservation.binder.TimeDetailItemBinder;
import com.app.pinealgland.reservation.presenter.ReservationPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 预约时间. Type 100 without another user's uid: the listener opens and closes the slots of his
 * own schedule. Type 100 with a listener's uid: a talker picks slots to reserve, then orders
 * them (ReserveOrderActivity, or back to the caller that asked for a result). Type 1100: the slots
 * of reservation reserveId move, a price difference is paid at the cashier (type 42).
 */
public class ReservationActivity extends RBaseActivity implements ReservationPresenter.ReservationView,
        DateItemBinder.DateCallBack, TimeDetailItemBinder.ReserationCallBack {
    /**
     * These values come from the type extra. BINDER_TALKER is never passed in; setUpView sets it
     * when a listener schedule belongs to someone else.
     */
    public static final int TYPE_LISTENER = 100;
    public static final int TYPE_MODIFY = 1100;
    private static final int BINDER_TALKER = 1000;
    /**
     * These names are used both as extras for ReserveOrderActivity and as result extras, so both
     * screens read the same names.
     */
    public static final String EXTRA_TIME_KEYS = "appointmentTimeKeys";
    public static final String EXTRA_TIME_COUNT = "timeCount";

    @Inject
    ReservationPresenter presenter;

    TextView tvTitle;
    RecyclerView rvContent;
    RecyclerView rvDate;
    TextView tvReservation;
    TextView tvCancel;
    TextView tvConfirm;
    TextView tvTalkTip;
    TextView tvEmpty;

    private final MultiTypeAdapter dateAdapter = new MultiTypeAdapter();
    private final MultiTypeAdapter timeAdapter = new MultiTypeAdapter();
    /**
     * Holds the slots the talker has ticked, in tap order. clickDate clears it, so a selection
     * never spans two dates.
     */
    private final List<ScheduleBean.ReservationBean.TimeBean.DetailTimeBean> selected = new ArrayList<>();
    private int type;
    private String reserveId;
    private String uid;
    /**
     * Holds the date on screen. It stays 0 until showDates finds a date flagged select or a date
     * is tapped, and it is reused to reload after a listener toggles a slot.
     */
    private long currentDate;

    /**
     * Either id may be null or empty. An empty uid means the signed-in user's own schedule, and
     * reserveId is only read for TYPE_MODIFY.
     */
    public static Intent getNewIntent(Context context, int type, String reserveId, String uid) {
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("reserveId", reserveId);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_reservation);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        reserveId = getIntent().getStringExtra("reserveId");
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getIntExtra("type", TYPE_LISTENER);
        // Example: type 100 with another user's uid "42" becomes 1000 (talker), and type 100 with
        // an empty uid stays 100. Type 1100 keeps its value whatever the uid.
        if (type == TYPE_LISTENER && !isOwnSchedule()) {
            type = BINDER_TALKER;
        }
        // An empty uid is replaced by the signed-in uid, so loadSchedule and the cashier get a
        // real id.
        if (isOwnSchedule()) {
            uid = Account.getInstance().getUid();
        }
        tvTitle.setText(type == TYPE_LISTENER ? "设置可预约时间" : type == TYPE_MODIFY ? "修改预约时间" : "选择预约时间");
        tvReservation.setVisibility(type == TYPE_LISTENER ? View.GONE : View.VISIBLE);
        tvTalkTip.setText(type == TYPE_LISTENER ? "点击时段可开放或关闭预约" : "请选择预约时段");
        // The cancel/confirm pair stays hidden until tv_reservation is tapped with at least one
        // slot chosen. tv_reservation is gone in listener mode, so confirm is never reached there.
        showConfirmBar(false);
        dateAdapter.register(ScheduleBean.ReservationBean.DateBean.class, new DateItemBinder(this));
        rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDate.setAdapter(dateAdapter);
        // The binder is registered after type is final, so it gets 100, 1000 or 1100, with this
        // activity as the callback for taps.
        timeAdapter.register(ScheduleBean.ReservationBean.TimeBean.class, new ReservationItemBinder(type, this));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(timeAdapter);
    }

    @Override
    protected void setUpData() {
        // Date 0 is sent because no date is known yet; showDates then records the date flagged
        // select.
        presenter.loadSchedule(uid, 0);
    }

    private boolean isOwnSchedule() {
        // A null or empty uid, or the signed-in user's own uid, counts as the own schedule.
        return TextUtils.isEmpty(uid) || uid.equals(Account.getInstance().getUid());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reservation) {
            if (selected.isEmpty()) {
                ToastHelper.show("请选择预约时段");
            } else {
                showConfirmBar(true);
            }
        } else if (id == R.id.tv_cancel) {
            showConfirmBar(false);
        } else if (id == R.id.tv_confirm) {
            confirm();
        } else {
            // Any other id closes the screen.
            finish();
        }
    }

    private void showConfirmBar(boolean show) {
        tvCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Keys are joined in tap order, e.g. slots "a" then "c" give "a,c"; an empty selection gives
     * an empty string.
     */
    private String selectedKeys() {
        List<String> keys = new ArrayList<>();
        for (ScheduleBean.ReservationBean.TimeBean.DetailTimeBean item : selected) {
            keys.add(item.getKey());
        }
        return TextUtils.join(",", keys);
    }

    /**
     * Modify mode sends the new keys and waits for onReservationModified. A screen started for a
     * result, as ReserveOrderActivity does, gets the keys and the count back. Otherwise a new
     * ReserveOrderActivity opens for this uid.
     */
    private void confirm() {
        if (type == TYPE_MODIFY) {
            presenter.modifyReservation(reserveId, selectedKeys());
        } else if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TIME_KEYS, selectedKeys()).putExtra(EXTRA_TIME_COUNT, selected.size()));
            finish();
        } else {
            startActivity(ReserveOrderActivity.getIntent(this, uid, selectedKeys(), selected.size()));
            finish();
        }
    }

    @Override
    public void clickDate(long date) {
        currentDate = date;
        // The old date's slot objects are dropped, so the selection and its tip are reset before
        // the new date loads.
        selected.clear();
        updateSelectedTip();
        presenter.loadSchedule(uid, date);
    }

    @Override
    public void clickTimeByListener(String key) {
        // The reload runs in the callback, after the switch, and uses currentDate so the same day
        // stays on screen.
        presenter.switchTime(key, () -> presenter.loadSchedule(uid, currentDate));
    }

    @Override
    public void selectTimeByTalker(ScheduleBean.ReservationBean.TimeBean.DetailTimeBean item) {
        // Only status "0" slots can be ticked; a tap on any other status is ignored.
        if (!"0".equals(item.getStatus())) {
            return;
        }
        // The flag on the bean drives the row's look, and the list mirrors it; remove finds the
        // same object that add stored.
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        timeAdapter.notifyDataSetChanged();
        updateSelectedTip();
    }

    private void updateSelectedTip() {
        // Listener mode keeps its fixed hint; the other modes show the count, e.g. 已选3个时段.
        if (type != TYPE_LISTENER) {
            tvTalkTip.setText(selected.isEmpty() ? "请选择预约时段" : "已选" + selected.size() + "个时段");
        }
    }

    @Override
    public void showDates(List<ScheduleBean.ReservationBean.DateBean> dates) {
        // If several dates are flagged, the last one wins; if none is, currentDate keeps its
        // value.
        for (ScheduleBean.ReservationBean.DateBean date : dates) {
            if (date.isSelect()) {
                currentDate = date.getDate();
            }
        }
        dateAdapter.setItems(dates);
        dateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTimes(List<ScheduleBean.ReservationBean.TimeBean> times) {
        timeAdapter.setItems(times);
        timeAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(times.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReservationModified(String tax) {
        // Example: tax "20" opens the cashier for 20.0 with the new keys, while "0" only shows
        // 修改成功. Both paths then close this screen.
        if (MathUtils.toDouble(tax) > 0) {
            Intent pay = new Intent(this, PaywayActivity.class);
            pay.putExtra(PaywayActivity.TYPE, PaywayActivity.TYPE_RESERVE_MODIFY_TAX);
            pay.putExtra(PaywayActivity.TOTAL_PRICE, (float) MathUtils.toDouble(tax));
            pay.putExtra(PaywayActivity.SERVICE_UID, uid);
            pay.putExtra("orderId", reserveId);
            pay.putExtra("name", "修改预约");
            pay.putExtra(PaywayActivity.APPOINTMENT_TIME_KEYS, selectedKeys());
            startActivity(pay);
        } else {
            ToastHelper.show("修改成功");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
