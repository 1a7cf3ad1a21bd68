/*
 * Shows one month of earnings detail for the user named by the "uid" and "time" intent extras,
 * where time is a Unix-seconds string. setUpData asks the injected presenter for the first load.
 * The presenter answers through one of the three EarningsExplainView callbacks. Each callback
 * writes the header texts, shows the month in tvTime, creates or updates the pager fragments, and
 * then passes the month, read back out of tvTime, to the fragments. The month changes through the
 * previous/next arrows, which leave the month arithmetic to the presenter, or through a year/month
 * picker dialog built once in setUpView; an upward swipe while a visible fragment reports it is at
 * its end asks for more of the same month.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.EarningsExplainBean;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.fragment.EarningsExplainFragment;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;
import com.app.pinealgland.ui.mine.earnings.view.EarningsExplainView;
import com.app.pinealgland.ui.songYu.chat.adapter.FragmentAdapter;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.widget.PickerView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class EarningsExplainActivity extends RBaseActivity implements EarningsExplainView {

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.michael.xx.msg_call.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_work_room)
    TextView tvWorkRoom;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_total_money_tips)
    TextView tvTotalTips;
    @BindView(R.id.tv_reward)
    TextView tvReward;

    @Inject
    EarningsExplainPresenter presenter;

    /**
     * Pager pages are created on the first callback that needs them, and their pager index follows
     * creation order: showTotalEarnings adds workRoomFragment before detailFragment, so the
     * work-room tab selects item 0 and the personal tab item 1, while the other two callbacks add
     * only detailFragment.
     */
    private EarningsExplainFragment detailFragment, workRoomFragment;
    private FragmentAdapter pagerAdapter;
    /**
     * Month being shown, as a Unix-seconds string. It is seeded from the intent, replaced by each
     * callback's current time and by the picker's confirm, and reused by loadMoreEarnings.
     */
    private String time;
    private AlertDialog dialog;
    /**
     * Wheels inside dialog, both created in initDatePicker, which has to run before showDatePicker
     * or the year listener touch them.
     */
    private PickerView yearPicker, monthPicker;

    /**
     * These extras are the activity's only inputs: setUpData reads "time" once, while "uid" is
     * read again from the intent on every load.
     */
    public static Intent newIntent(Context context, String uid, String time) {
        Intent intent = new Intent(context, EarningsExplainActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("time", time);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_earnings_explain);
    }

    @Override
    protected void setUpView() {
        // Injection has to happen here because setUpData uses presenter at once; initDatePicker
        // then builds the dialog once so every tap on the month reuses it.
        getActivityComponent().injectEarningsExplainActivity(this);
        initDatePicker();
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
        // Starts with an empty adapter; pages are added only when the first earnings callback
        // arrives.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), new ArrayList<>());
        vpContent.setAdapter(pagerAdapter);
        time = getIntent().getStringExtra("time");

        // The third argument is 1 here and on picker confirm, and 2 in loadMoreEarnings.
        presenter.loadEarnings(time, getIntent().getStringExtra("uid"), 1);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({com.michael.xx.msg_call.R.id.tv_time, R.id.ll_reward, R.id.tv_work_room, R.id.tv_self, R.id.iv_left, R.id.iv_next, R.id.iv_previous})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.tv_time:
                // Pulls the numbers out of the shown month text. The first match becomes the year
                // and every later match overwrites month, so "2017年03月" gives year "2017" and
                // month "03".
                Matcher m = Pattern.compile("\\d+").matcher(tvTime.getText());

                String year = "";
                String month = "";

                while (m.find()) {
                    if (TextUtils.isEmpty(year)) {
                        year = m.group();
                    } else {
                        month = m.group();
                    }
                }
                // Strips a leading zero so "03" becomes "3", because monthsUpTo builds unpadded
                // entries and getItemPosition has to match them; "10" to "12" pass unchanged.
                month = month.length() == 2 && month.startsWith("0") ? month.substring(1, 2) : month;
                showDatePicker(year, month);
                break;
            case R.id.iv_previous:
                // uid is re-read from the intent; the adjacent month is worked out by the
                // presenter, and the result comes back through a show callback.
                presenter.loadPreviousMonth(getIntent().getStringExtra("uid"));
                break;
            case R.id.iv_next:
                presenter.loadNextMonth(getIntent().getStringExtra("uid"));
                break;
            case R.id.ll_reward:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.REWARD_URL));
                break;
            case R.id.tv_work_room:
                // Index 0 is the work-room page only when showTotalEarnings created the pages.
                vpContent.setCurrentItem(0);
                break;
            case R.id.tv_self:
                vpContent.setCurrentItem(1);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Stores the callback's time for later loads, then takes the last number in the tvTime text as
     * the month, e.g. "2017年03月" gives "03". It relies on showTime having already updated tvTime;
     * if showTime rejected the time, the previous month text is used. Fragments not yet created
     * are skipped.
     */
    private void refreshFragments(String time) {
        this.time = time;
        Matcher m = Pattern.compile("\\d+").matcher(tvTime.getText());
        String month = "";

        while (m.find()) {
            month = m.group();
        }
        if (detailFragment != null)
            detailFragment.setTime(month);
        if (workRoomFragment != null)
            workRoomFragment.setTime(month);
    }

    @Override
    public void showEarnings(EarningsExplainBean bean, boolean use) {
        tvTitle.setText("成员收支明细");
        tvTotalTips.setText(String.format("成员接单收益：%s", bean.getTotalMoney()));
        showTime(bean.getCurrentTime());
        if (detailFragment == null) {
            detailFragment = EarningsExplainFragment.newInstance(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                    bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther(), false);
            detailFragment.setMoneyBean(bean.getMoneyBean());
            pagerAdapter.addFragment(detailFragment);
        } else {
            detailFragment.setMoneyBean(bean.getMoneyBean());
            if (use) {
                detailFragment.add(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                        bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther());
            } else {
                detailFragment.setAllLists(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                        bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther());
            }
        }
        refreshFragments(bean.getCurrentTime());
    }

    @Override
    public void showNetEarnings(EarningsExplainBean bean, boolean use) {
        tvTitle.setText("收支明细");
        tvTotalTips.setText(String.format("当前净收益：%s", bean.getTotalMoney()));
        showTime(bean.getCurrentTime());
        if (detailFragment == null) {
            detailFragment = EarningsExplainFragment.newInstance(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                    bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther(), true);
            detailFragment.setMoneyBean(bean.getMoneyBean());
            pagerAdapter.addFragment(detailFragment);
        } else {
            detailFragment.setMoneyBean(bean.getMoneyBean());
            if (use) {
                detailFragment.add(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                        bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther());
            } else {
                detailFragment.setAllLists(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                        bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther());
            }
        }
        refreshFragments(bean.getCurrentTime());
    }


    /**
     * Y of the last ACTION_DOWN seen while a visible fragment was at its end.
     */
    private float touchStartY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so this holds when either fragment is both at its end and
        // visible.
        if (workRoomFragment != null && workRoomFragment.isAtEnd() && workRoomFragment.isVisible() || detailFragment != null && detailFragment.isAtEnd() && detailFragment.isVisible()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    float touchEndY = event.getY();
                    // An upward drag of more than 100 pixels loads more, e.g. down at 800 and up
                    // at 650 gives 150. The event still goes on to super in every case, so the
                    // fragment's own scrolling keeps working.
                    if (touchStartY - touchEndY > 100)  // 向上滑动
                        loadMoreEarnings();
                    break;

            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Asks for the same month with 2 as the third argument; the answer arrives through a show
     * callback, whose use flag then chooses add or setAllLists.
     */
    public void loadMoreEarnings() {
        presenter.loadEarnings(time, getIntent().getStringExtra("uid"), 2);
    }

    @Override
    public void showTotalEarnings(EarningsExplainBean bean, boolean use) {
        llClassify.setVisibility(View.VISIBLE);
        tvTitle.setText("收益明细");
        tvTotalTips.setVisibility(View.VISIBLE);
        tvTotalTips.setText(String.format("当前总收益：%s", bean.getTotalMoney()));
        tvWorkRoom.setText(String.format("工作室  %s", bean.getWorkRoomMoney()));
        tvSelf.setText(String.format("个人  %s", bean.getSelfMoney()));
        showTime(bean.getCurrentTime());
        tvReward.setText(bean.getBounty());

        // Runs only on the first call, so the work-room page lands at index 0 and the page
        // listener is registered once.
        if (workRoomFragment == null) {
            workRoomFragment = EarningsExplainFragment.newWorkRoomInstance(bean.getWorkRoomEarnings(), bean.getCurrentTime());
            pagerAdapter.addFragment(workRoomFragment);
            vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swaps solid and outline backgrounds so the tab of the current page is the
                    // filled one.
                    if (position == 0) {
                        tvWorkRoom.setTextColor(getResources().getColor(R.color.white));
                        PicUtils.setBackground(tvWorkRoom, getResources().getDrawable(R.drawable.solid_2abbb4_left_shape));
                        tvSelf.setTextColor(getResources().getColor(R.color.text_color_black_dark));
                        PicUtils.setBackground(tvSelf, getResources().getDrawable(R.drawable.wireframe_2abbb4_right_shape));
                    } else {
                        tvWorkRoom.setTextColor(getResources().getColor(R.color.text_color_black_dark));
                        PicUtils.setBackground(tvWorkRoom, getResources().getDrawable(R.drawable.wireframe_2abbb4_left_shape));
                        tvSelf.setTextColor(getResources().getColor(R.color.white));
                        PicUtils.setBackground(tvSelf, getResources().getDrawable(R.drawable.solid_2abbb4_right_shape));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            if (use)
                workRoomFragment.add(bean.getWorkRoomEarnings(), bean.getCurrentTime());
            else
                workRoomFragment.showWithTime(bean.getWorkRoomEarnings(), bean.getCurrentTime());
        }

        // Created after the work-room page, so it lands at index 1.
        if (detailFragment == null) {
            detailFragment = EarningsExplainFragment.newInstance(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                    bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther(), true);
            detailFragment.setMoneyBean(bean.getMoneyBean());
            pagerAdapter.addFragment(detailFragment);
        } else {
            detailFragment.setMoneyBean(bean.getMoneyBean());
            if (use) {
                detailFragment.add(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                        bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther());
            } else {
                detailFragment.setAllLists(bean.getOneToOneEarnings(), bean.getComboEarnings(), bean.getGiftEarnings(), bean.getPublicClassEarnings(), bean.getGroupEarnings(),
                        bean.getTestEarnings(), bean.getVoiceCourseEarnings(), bean.getBoutiqueEarnings(), bean.getWinCustomerEarnings(), bean.getDistributions(), bean.getOther());
            }
        }
        refreshFragments(bean.getCurrentTime());
    }

    private void showTime(String time) {
        // time must be Unix seconds; an unparsable value yields -1, which shows an error toast and
        // leaves tvTime unchanged.
        long d = MathUtils.parseLong(time, -1L);
        if (-1L == d) {
            ToastHelper.show("时间段错误");
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
            // Multiplies by 1000 because Date takes milliseconds; SimpleDateFormat formats in the
            // device's default time zone.
            String text = format.format(new Date(d * 1000));
            tvTime.setText(text);
        }
    }

    private void initDatePicker() {
        final View view = View.inflate(this, R.layout.dialog_earnings_time, null);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        yearPicker = (PickerView) view.findViewById(R.id.pv_year);
        yearPicker.setPaintColor("#2abbb4");
        yearPicker.setCarousel(false);
        yearPicker.setOnChangeListener(new PickerView.OnChangeListener() {
            @Override
            public void onChange(int selected) {
                // The last year entry is the current year, so it offers only months up to the
                // current month; earlier years get 1 to 12.
                if (selected == yearPicker.getData().size() - 1) {
                    monthPicker.setData(monthsUpTo(TimeUtils.getCurrentMonth()));
                } else {
                    monthPicker.setData(monthsUpTo(12));
                }

            }
        });
        monthPicker = (PickerView) view.findViewById(R.id.pv_month);
        monthPicker.setPaintColor("#2abbb4");
        int year = TimeUtils.getCurrentYear();

        List<String> yearList = new ArrayList<>();
        // Years run from 2016 through the current year, so the last index is always the current
        // year.
        for (int i = 2016; i <= year; i++) {
            yearList.add(String.valueOf(i));
        }
        yearPicker.setData(yearList);
        monthPicker.setData(monthsUpTo(TimeUtils.getCurrentMonth()));

        view.findViewById(com.michael.xx.msg_call.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        view.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = yearPicker.getText();
                String month = monthPicker.getText();
                // Builds a first-of-month string such as "2017-3-01 00:00:00" from the wheel
                // texts, turns milliseconds into seconds, and stores it in time before loading
                // with 1 as the third argument.
                time = String.valueOf(TimeUtils.string2Millis(year + "-" + month + "-01 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000);
                presenter.loadEarnings(time, getIntent().getStringExtra("uid"), 1);
                dialog.cancel();
            }
        });

    }

    /**
     * Returns "1" through String.valueOf(end), e.g. 3 gives "1", "2", "3"; an end below 1 gives an
     * empty list.
     */
    private List<String> monthsUpTo(int end) {
        List<String> months = new ArrayList<>();

        for (int i = 1; i <= end; i++) {
            months.add(String.valueOf(i));
        }
        return months;
    }

    private void showDatePicker(String year, String month) {
        // Does nothing when the dialog was never built or is already showing.
        if (dialog == null || dialog.isShowing() || dialog == null)
            return;
        // A year missing from the list selects the first entry, 2016.
        int selected = yearPicker.getItemPosition(year);
        yearPicker.setSelected(selected >= 0 ? selected : 0);

        // Same month-range rule as the year wheel's change listener.
        if (selected == yearPicker.getData().size() - 1) {
            monthPicker.setData(monthsUpTo(TimeUtils.getCurrentMonth()));
        } else {
            monthPicker.setData(monthsUpTo(12));
        }
        // A month missing from the list, such as one after the current month, selects the first
        // entry.
        monthPicker.setSelected(monthPicker.getItemPosition(month) >= 0 ? monthPicker.getItemPosition(month) : 0);
        dialog.show();
    }

}
