/*
 * Shows a workroom's member list in a pull-to-refresh list driven by WorkRoomMangerPresenter, and
 * invites new members through AddMemberActivity, refreshing the list whenever a started screen
 * returns RESULT_OK. Accounts whose store info has isHighClassBoss "1" get a drop-down with three
 * invite kinds; all others go straight to the plain invite. The presenter calls back into this
 * view to open a schedule dialog and to show anchored tip popups. In the schedule dialog, the time
 * pickers and a week-day sub-dialog write into shared fields (startTime, endTime, weekState,
 * weekFlags), which are then sent through presenter.setWorkTime. Those fields live on the activity
 * instance, so a later dialog starts from earlier choices unless the presenter passes non-empty
 * values.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.ScreenUtils;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMangerPresenter;
import com.app.pinealgland.ui.mine.workroom.view.WorkRoomMangerView;
import com.base.pinealgland.ui.widget.PickerView;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.michael.xx.msg_call.R;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class WorkRoomMangerActivity extends RBaseActivity implements WorkRoomMangerView {
    @BindView(com.app.pinealgland.R.id.recycler_view)
    PullRecycler recyclerView;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Injected in setUpData through the activity component, so it is null before that call.
     */
    @Inject
    WorkRoomMangerPresenter presenter;

    @BindView(com.app.pinealgland.R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.app.pinealgland.R.id.tv_right)
    TextView tvRight;
    /**
     * Keeps the last tip popup so showPopupWinow can dismiss it before building the next one.
     */
    private PopupWindow tipWindow;
    /**
     * Built on first use by getListenerSelectWindow and reused for every later tap.
     */
    private PopupWindow listenerSelectWindow;

    @OnClick({R.id.iv_back, com.app.pinealgland.R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.app.pinealgland.R.id.tv_right:
                // Only the exact string "1" opens the three-way choice; any other value, including
                // null, takes the plain addMember path.
                if ("1".equals(Account.getInstance().getStoreInfoBean().getIsHighClassBoss())) {
                    getListenerSelectWindow().showAsDropDown(tvRight);
                } else {
                    addMember();
                }

                break;
        }
    }

    /**
     * Uses the member count cached in the account's store info. When the count equals 20, a toast
     * replaces the invite screen. Otherwise AddMemberActivity opens with request code 101 and no
     * "type" extra, and its RESULT_OK triggers a refresh in onActivityResult.
     */
    public void addMember() {
        int count = Account.getInstance().getStoreInfoBean().getStoreMemCount();

        if(count == 20){
            ToastHelper.show("您的工作室已达到20人,不可再添加成员");
        }else {
            Intent intent = new Intent(this, AddMemberActivity.class);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * The click lambdas read the listenerSelectWindow field, which is set before the window can be
     * shown, so their dismiss calls act on this same cached window. tv_anchor goes through
     * addMember and its count check. tv_f_anchor and tv_high_level open AddMemberActivity directly
     * with type "2" and "1".
     */
    private PopupWindow getListenerSelectWindow() {
        if (this.listenerSelectWindow != null) {
            return listenerSelectWindow;
        } else {
            View detail = LayoutInflater.from(this).inflate(com.app.pinealgland.R.layout.window_wookroom_listner_select, null);
            detail.findViewById(com.app.pinealgland.R.id.tv_anchor).setOnClickListener(v -> {
                listenerSelectWindow.dismiss();
                addMember();
            });

            detail.findViewById(com.app.pinealgland.R.id.tv_f_anchor).setOnClickListener(v -> {
                listenerSelectWindow.dismiss();
                Intent intent = new Intent(this, AddMemberActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 101);
            });

            detail.findViewById(com.app.pinealgland.R.id.tv_high_level).setOnClickListener(v -> {
                listenerSelectWindow.dismiss();
                Intent intent = new Intent(this, AddMemberActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 101);

            });

            // Size is fixed at 120 by 105 dp, converted to pixels by UIUtils.dip2px.
            PopupWindow popupWindow = new PopupWindow(detail, UIUtils.dip2px(120), UIUtils.dip2px(105));
            popupWindow.setOutsideTouchable(true);


            this.listenerSelectWindow = popupWindow;
            return listenerSelectWindow;
        }
    }

    /**
     * Points at the mode label of the most recently opened schedule dialog, so the week dialog's
     * confirm can update that label.
     */
    private TextView weekModeText;

    /**
     * Working times of the open schedule dialog. They are seeded from the defaults, overwritten by
     * picker selections, and passed unchanged to presenter.setWorkTime.
     */
    String startTime;
    String endTime;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_workroom_manger);
    }

    @Override
    protected void setUpView() {
        titleTv.setText("成员管理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("邀请成员");
    }

    @Override
    protected void setUpData() {
        // Injection must come before attachView and getAdapter, because presenter is null until
        // this call.
        getActivityComponent().injectWorkRoomMangerActivity(this);
        presenter.attachView(this);
        // The recycler uses the presenter's adapter and registers the presenter as its refresh
        // listener. The pull gesture is switched off, so refreshes start from the setRefreshing
        // calls here and in the result callbacks.
        recyclerView.setLayoutManager(new CustomLineaLayoutManager(this));
        recyclerView.setAdapter(presenter.getAdapter());
        recyclerView.setRefreshListener(presenter);
        recyclerView.setRefreshAnimation(false);
        recyclerView.enablePullToRefresh(false);
        recyclerView.onPullEnable(true);
        recyclerView.setRefreshing();

        presenter.getStoreInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * Any RESULT_OK refreshes the list, whatever the request code. The null check guards against
     * the binding having already been cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (recyclerView != null) {
                recyclerView.setRefreshing();
            }
        }
    }

    /**
     * Applies the same refresh rule when the activity is re-entered through a transition with
     * RESULT_OK.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (recyclerView != null) {
                recyclerView.setRefreshing();
            }
        }
    }

    /**
     * Builds a bottom-anchored schedule dialog. isChecked "1" ticks the switch. Submit sends type,
     * "1" or "0" from the switch, the current weekState, the picked times and position to
     * presenter.setWorkTime, then closes. Cancel only closes.
     */
    @Override
    public void showTimeMineDialog(String isChecked, String defaultStartTime, String defaultEndTime, String weekState, String type, int position) {
        final AlertDialog dialog = new AlertDialog.Builder(this, com.app.pinealgland.R.style.DialogStyle).create();
        View v = LayoutInflater.from(WorkRoomMangerActivity.this).inflate(com.app.pinealgland.R.layout.dialog_time_bsucket_workroom_manger, null);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_sumbit = (TextView) v.findViewById(com.app.pinealgland.R.id.tv_sumbit);
        TextView tv_mode = (TextView) v.findViewById(com.app.pinealgland.R.id.tv_mode);
        TextView tv_show_time = (TextView) v.findViewById(R.id.tv_time);
        ImageView iv_nexy = (ImageView) v.findViewById(com.app.pinealgland.R.id.btn_next);
        PickerView pv_start = (PickerView) v.findViewById(com.app.pinealgland.R.id.pv_start_time);
        PickerView pv_end = (PickerView) v.findViewById(com.app.pinealgland.R.id.pv_end_time);
        TextView tv_title = (TextView) v.findViewById(com.app.pinealgland.R.id.title_rbc_tv);
        weekModeText = tv_mode;

        tv_title.setText("开启排班");
        final CheckBox cb = (CheckBox) v.findViewById(com.app.pinealgland.R.id.btn_rbc_rb);
        if ("1".equals(isChecked)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // An empty argument keeps whatever the field initializer or an earlier dialog left, so a
        // second dialog can open with the previous member's schedule.
        if (!TextUtils.isEmpty(defaultStartTime)) {
            this.defaultStartTime = defaultStartTime;
        }
        if (!TextUtils.isEmpty(defaultEndTime)) {
            this.defaultEndTime = defaultEndTime;
        }
        if (!TextUtils.isEmpty(weekState)) {
            this.weekState = weekState;
            // weekFlags is re-split only from a non-empty weekState, which must have seven
            // "_"-separated parts because showWeekDialog indexes weekFlags 0 to 6.
            this.weekFlags = weekState.split("_");
        }

        // The working times restart from the stored defaults on each open, discarding unsubmitted
        // picks from an earlier dialog.
        startTime = this.defaultStartTime;
        endTime = this.defaultEndTime;
        tv_mode.setText(TimeUtils.getWeekState(this.weekState));
        tv_show_time.setText(TimeUtils.buildTime(startTime, endTime));


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String isShow = cb.isChecked() ? "1" : "0";
                presenter.setWorkTime(type, isShow, WorkRoomMangerActivity.this.weekState, startTime, endTime, position);
                dialog.dismiss();
            }
        });

        tv_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeekDialog();
            }
        });

        iv_nexy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeekDialog();
            }
        });

        // Picker entries are looked up using the default passed through addCharByIndex(value, 2),
        // and selections are turned back with removeChar. The stored times therefore stay in the
        // same raw form as defaultStartTime and defaultEndTime.
        pv_start.setData(TimeUtils.getPickerData());
        pv_start.setSelected(TimeUtils.getIndexByStr(TimeUtils.addCharByIndex(this.defaultStartTime, 2)));
        pv_start.setOnSelectListener(new PickerView.onSelectListener() {
                                         @Override
                                         public void onSelect(String text) {
                                             startTime = TimeUtils.removeChar(text);
                                             tv_show_time.setText(TimeUtils.buildTime(startTime, endTime));
                                         }
                                     }
        );

        pv_end.setData(TimeUtils.getPickerData());
        pv_end.setSelected(TimeUtils.getIndexByStr(TimeUtils.addCharByIndex(this.defaultEndTime, 2)));
        pv_end.setOnSelectListener(new PickerView.onSelectListener() {
                                       @Override
                                       public void onSelect(String text) {
                                           endTime = TimeUtils.removeChar(text);
                                           tv_show_time.setText(TimeUtils.buildTime(startTime, endTime));
                                       }
                                   }
        );
        // The dialog is shown before its content is set, so setContentView replaces the default
        // content. setLayout(-1, -2) is MATCH_PARENT wide by WRAP_CONTENT tall, sitting at the
        // bottom over a transparent background.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setLayout(-1, -2);
        // Back and outside touches are ignored, so only cancel or submit closes the dialog.
        dialog.setCancelable(false);

    }

    /**
     * Returns null once the view binding has been unbound.
     */
    public PullRecycler getRecyclerView() {
        return this.recyclerView;
    }


    /**
     * Any showing tip is dismissed first, and an exception from that dismiss is printed and
     * ignored so the new tip still appears. The new window's content is measured before placement,
     * because its width is needed to right-align it.
     */
    @Override
    public void showPopupWinow(String title, String subTitle, View v) {
        try {
            if (tipWindow != null && tipWindow.isShowing()) {
                tipWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.tipWindow = WindowUtils.buildNormalWindow(title, subTitle, this, v);

        int marginRight = getResources().getDimensionPixelSize(com.app.pinealgland.R.dimen.work_room_manager_window_margin_right);
        int[] size = WindowUtils.fetchLayoutSize(this.tipWindow.getContentView());

        int[] location = computePosition(v, marginRight, size[0]);

        this.tipWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    // Places the window just below the anchor, right-aligned to the screen edge minus the margin.
    public static int[] computePosition(View anchor, int marginRight, int windowWidth) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Example: an anchor at (40, 300) with height 50, on a 1080 px wide screen with margin 30
        // and window width 400, gives (650, 350). The anchor's own x is overwritten.
        location[1] = location[1] + anchor.getHeight();
        location[0] = ScreenUtils.getScreenWidth(anchor.getContext()) - marginRight - windowWidth;

        return location;
    }

    /**
     * Seven "_"-separated flags, one per checkbox cb_1 to cb_7. weekFlags holds the same flags
     * split apart, and the two must stay the same length.
     */
    private String weekState = "1_1_1_1_1_0_0";
    private String[] weekFlags = {"1", "1", "1", "1", "1", "0", "0"};
    /**
     * Four-character raw times, fed to the pickers through addCharByIndex and replaced only by
     * non-empty dialog arguments.
     */
    private String defaultStartTime = "2200";
    private String defaultEndTime = "0800";

    /**
     * Checkboxes start from weekFlags, which keeps the last toggles until a stored week state is loaded.
     * Cancel leaves weekState as it was, but any toggles already written into weekFlags stay
     * there.
     */
    private void showWeekDialog() {
        // The dialog is built anew on every call, with no cached instance, so its checkboxes
        // always reflect weekFlags at the time of opening.
        final AlertDialog dialog = new AlertDialog.Builder(WorkRoomMangerActivity.this, com.app.pinealgland.R.style.DialogStyle).create();
        View v = LayoutInflater.from(WorkRoomMangerActivity.this).inflate(com.app.pinealgland.R.layout.dialog_seslecter_day, null);
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        v.findViewById(com.app.pinealgland.R.id.tv_sumbit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins weekFlags with "_" and rejects an all-zero result with a toast, so this
                // dialog never saves an empty week. On success it updates weekState and the mode
                // label of the open schedule dialog.
                if (!"0_0_0_0_0_0_0".equals(StringUtils.parseString(weekFlags, "_"))) {
                    weekState = StringUtils.parseString(weekFlags, "_");
                    weekModeText.setText(TimeUtils.getWeekState(weekState));
                    dialog.dismiss();
                } else {
                    ToastHelper.show("请选择重复时间");
                }

            }
        });

        final CheckBox[] cbs = new CheckBox[7];
        cbs[0] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_1);
        cbs[1] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_2);
        cbs[2] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_3);
        cbs[3] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_4);
        cbs[4] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_5);
        cbs[5] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_6);
        cbs[6] = (CheckBox) v.findViewById(com.app.pinealgland.R.id.cb_7);

        // Each listener maps checkbox cb_n to weekFlags[n-1]. Listeners are attached before the
        // initial setChecked calls, so those calls also write weekFlags, but with the values
        // already stored there.
        for (int i = 0; i < cbs.length; i++) {
            cbs[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    switch (compoundButton.getId()) {
                        case com.app.pinealgland.R.id.cb_1:
                            if (isChecked) {
                                weekFlags[0] = "1";
                            } else {
                                weekFlags[0] = "0";
                            }
                            break;
                        case com.app.pinealgland.R.id.cb_2:
                            if (isChecked) {
                                weekFlags[1] = "1";
                            } else {
                                weekFlags[1] = "0";
                            }
                            break;
                        case com.app.pinealgland.R.id.cb_3:
                            if (isChecked) {
                                weekFlags[2] = "1";
                            } else {
                                weekFlags[2] = "0";
                            }
                            break;
                        case com.app.pinealgland.R.id.cb_4:
                            if (isChecked) {
                                weekFlags[3] = "1";
                            } else {
                                weekFlags[3] = "0";
                            }
                            break;
                        case com.app.pinealgland.R.id.cb_5:
                            if (isChecked) {
                                weekFlags[4] = "1";
                            } else {
                                weekFlags[4] = "0";
                            }
                            break;
                        case com.app.pinealgland.R.id.cb_6:
                            if (isChecked) {
                                weekFlags[5] = "1";
                            } else {
                                weekFlags[5] = "0";
                            }
                            break;
                        case com.app.pinealgland.R.id.cb_7:
                            if (isChecked) {
                                weekFlags[6] = "1";
                            } else {
                                weekFlags[6] = "0";
                            }
                            break;
                    }
                }
            });
            if ("1".equals(weekFlags[i])) {
                cbs[i].setChecked(true);
            } else {
                cbs[i].setChecked(false);
            }
        }
        dialog.setView(v, 0, 0, 0, 0);
        // Not cancelable, so it closes only through cancel or a confirmed selection with at least
        // one day.
        dialog.setCancelable(false);
        dialog.show();
    }
}
