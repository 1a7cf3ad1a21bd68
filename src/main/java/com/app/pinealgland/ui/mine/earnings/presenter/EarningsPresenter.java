/*
 * Drives an earnings screen: it builds year labels from 2016 to the current year for a carousel,
 * loads one year's per-month earnings into two adapters, and lets the user pick months and submit
 * a withdrawal. The early flag switches the whole flow between normal and early settlement: it
 * changes request parameters, which month statuses react to clicks, and which withdraw endpoint is
 * called. checkedMonths keeps the picked month labels across reloads, so each load re-adds those
 * months to the details list. bindView has to run first, because it fills the year list and
 * creates the carousel that the response handlers and withdraw requests read.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MonthEarningsBean;
import com.app.pinealgland.event.EarningsFinishEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.find.focus.content.FocusAudioViewBinder;
import com.app.pinealgland.ui.mine.earnings.adapter.MonthDetailsAdapter;
import com.app.pinealgland.ui.mine.earnings.adapter.MonthStatusAdapter;
import com.app.pinealgland.ui.mine.earnings.view.EarningsView;
import com.app.pinealgland.window.CarouselWindow;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述：收益Presenter
 */
public class EarningsPresenter extends BasePresenter {

    private DataManager mDataManager;
    private EarningsView mView;
    /**
     * statusAdapter gets one bean per month of the loaded year, while detailsAdapter holds only
     * the checked months and is the source for totals and withdraw requests.
     */
    private MonthStatusAdapter statusAdapter;
    private MonthDetailsAdapter detailsAdapter;
    /**
     * Labels such as "2016年" in ascending order, so a label's index equals its year minus 2016.
     */
    private List<String> mYears = new ArrayList<>();

    private CarouselWindow mCarouselWindow;

    /**
     * Index into mYears of the shown year; loadEarnings sets it to -1 when the requested label is
     * not in the list.
     */
    private int mCurrentIndex;
    /**
     * Keys are month labels like "3月" and the values are always empty strings, so the map is used
     * as a set; entries are not tied to a year.
     */
    private Map<String, String> checkedMonths = new HashMap<>();

    /**
     * When true, requests ask for early settlement and onMonthClicked only reacts to status "4"
     * months.
     */
    private boolean early;

    @Override
    public void onAttachView(MvpView mvpView) {
        bindView((EarningsView) mvpView);
    }

    @Inject
    public EarningsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
        statusAdapter = new MonthStatusAdapter();
        detailsAdapter = new MonthDetailsAdapter();
    }

    /**
     * The view is cast to Context, so it must be one; mView is assigned before initYears because
     * initYears calls back into it.
     */
    public void bindView(EarningsView view) {
        mView = view;
        initYears((Context) view);
    }

    @Override
    public void onDetachView() {
        // Only the adapter lists are cleared; checkedMonths, mYears and the carousel are kept.
        if (statusAdapter != null) {
            if (statusAdapter.getData() != null)
                statusAdapter.getData().clear();
        }
        if (detailsAdapter != null) {
            if (detailsAdapter.getData() != null)
                detailsAdapter.getData().clear();
        }
    }

    public MonthStatusAdapter getStatusAdapter() {
        return statusAdapter;
    }

    public MonthDetailsAdapter getDetailsAdapter() {
        return detailsAdapter;
    }

    /**
     * Builds the carousel from the layout's context if it was never created through bindView.
     */
    public void showCarousel(LinearLayout earningsYear) {
        if (mCarouselWindow == null)
            initYears(earningsYear.getContext());
        mCarouselWindow.show(earningsYear);
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * With three labels and index 2, this returns false because 2 is not below 3 - 1.
     */
    public boolean hasNext() {
        return mCurrentIndex < mYears.size() - 1;
    }

    public boolean hasPrevious() {
        return mCurrentIndex > 0;
    }

    public void setEarly(boolean early) {
        this.early = early;
    }

    /**
     * Out-of-range positions yield an empty label instead of throwing.
     */
    public String getYearLabel(int position) {
        return (position < 0 || position >= mYears.size()) ? "" : mYears.get(position);
    }

    private void initYears(Context context) {
        int year = 0;
        // If parsing fails, year stays 0, the loop adds no labels and the index stays 0.
        try {
            year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).
                    format(new Date(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared first so repeated calls from bindView and showCarousel do not duplicate labels.
        mYears.clear();
        int index = 0;
        for (int j = 2016; j <= year; j++) {
            String yearLabel = String.format(Locale.getDefault(), "%d年", j);
            mYears.add(yearLabel);
            // Only the last pass matches, so the view is told about the current year's label
            // exactly once per call.
            if (year == j) {
                mCurrentIndex = j - 2016;
                mView.onYearSelected(yearLabel);
                index = j - 2016;
            }
        }
        // The carousel shares mYears and forwards each user selection straight to the view.
        mCarouselWindow = new CarouselWindow(context, yearLabel -> mView.onYearSelected(yearLabel), mYears, false);
        // index is year - 2016, the last position, so for 2016 itself it is 0.
        mCurrentIndex = index;
        mCarouselWindow.setSelection(index);
    }

    /**
     * Linear scan by exact string match; returns -1 when the label is absent.
     */
    private int indexOfYear(String year) {
        for (int i = 0; i < mYears.size(); i++) {
            if (year.equals(mYears.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * targetYear must carry a one-character suffix, which is cut off for the request: "2016年"
     * becomes "2016".
     */
    public void loadEarnings(String targetYear, String orders) {
        mCurrentIndex = indexOfYear(targetYear);
        mView.showLoading(String.format("获取%s数据中...", targetYear));
        Map map = new HashMap<>();
        map.put("year", targetYear.substring(0, targetYear.length() - 1));
        map.put("uid", Account.getInstance().getUid());
        map.put("isEarly", early ? "1" : "0");

        // Orders are only sent when the caller passes a non-empty string.
        if (!android.text.TextUtils.isEmpty(orders)) //提前结算
            map.put("orders", orders);
        addToSubscriptions(mDataManager.earnings(map).subscribe(response -> {
            // The response is ignored if the view detached while the request was in flight.
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                switch (response.getInt("code")) {
                    case 0:
                        JSONObject data = response.getJSONObject("data");

                        // The early flag reaches statusAdapter only when the server also reports
                        // that early settlement is allowed.
                        if ((data.has("canEarlySettlement") && "1".equals(data.getString("canEarlySettlement")))) {
                            mView.setCanForward();
                            if (early)
                                statusAdapter.setEarly(true);
                        }

                        JSONArray list = data.getJSONArray("list");
                        // Both lists are emptied before the rebuild so a reload does not append
                        // duplicates.
                        detailsAdapter.getData().clear();
                        statusAdapter.getData().clear();

                        for (int i = 0; i < list.length(); i++) {
                            MonthEarningsBean bean = new MonthEarningsBean().parse(list.getJSONObject(i));
                            // The month label comes from the position, not the response: entry i
                            // becomes "(i+1)月", so the list is read as January first.
                            bean.setMonth(String.format(Locale.getDefault(), "%d月", i + 1));
                            String month = bean.getMonth();

                            // In early mode a status "4" or previously checked month is replaced
                            // by a bean parsed from settlementList, keeping the month label; only
                            // checked months enter the details list, and orders are attached only
                            // when that bean's status is "4".
                            if (early) {
                                if (("4".equals(bean.getStatus()) || checkedMonths.containsKey(month))
                                        && data.has("settlementList")) {
                                    JSONObject jsonObject1 = data.getJSONObject("settlementList");
                                    bean = new MonthEarningsBean().parse(jsonObject1);
                                    if ("4".equals(bean.getStatus()))
                                        bean.setOrders(orders);
                                    bean.setMonth(month);
                                    if (checkedMonths.containsKey(month)) {
                                        bean.setCheck(true);
                                        detailsAdapter.addItem(bean);
                                    }
                                }
                            } else {
                                // In normal mode checked months and every status "0" month are
                                // preselected, but status "0" months are not written into
                                // checkedMonths.
                                if (checkedMonths.containsKey(month) || "0".equals(bean.getStatus())) {
                                    bean.setCheck(true);
                                    detailsAdapter.addItem(bean);
                                }
                            }
                            // Every month, replaced or not, is added in order, so an adapter
                            // position matches the month index used by checkMonth and
                            // onMonthClicked.
                            statusAdapter.addItem(bean);
                        }
                        statusAdapter.notifyDataSetChanged();
                        detailsAdapter.notifyDataSetChanged();
                        // The empty state is shown only when no month is selected.
                        mView.showContentState(detailsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        ((EarningsView) getMvpView()).setCanWithdraw(FocusAudioViewBinder.parseFlag(data.optString("isSetBank")));
                        break;
                    // Any non-zero code shows the server's msg and leaves the adapters untouched.
                    default:
                        ToastHelper.show(response.getString("msg"));
                        break;
                }
                // Reached for both success and error codes; a JSON exception skips this
                // re-selection.
                mCarouselWindow.setSelection(mCurrentIndex);
            } catch (Exception e) {
                ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_data_error));
                e.printStackTrace();
            }
        }, throwable -> {
            if(!isViewAttached()) return;
            ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_network_error));
            mView.hideLoading();
        }));
    }

    /**
     * Only records the month label; the lists change on the next loadEarnings call, which reads
     * checkedMonths.
     */
    public void checkMonth(int curPosition) {
        MonthEarningsBean bean = statusAdapter.getData().get(curPosition);
        checkedMonths.put(bean.getMonth(), "");
    }

    public void onMonthClicked(int curPosition) {
        MonthEarningsBean bean = statusAdapter.getData().get(curPosition);
        switch (bean.getStatus()) {
            // Status "0" toggles selection; a newly added month is also set unfolded.
            case "0":
                if (early) return;
                if (bean.isCheck()) {
                    checkedMonths.remove(bean.getMonth());
                    bean.setCheck(false);
                    detailsAdapter.removeItem(bean);
                } else {
                    checkedMonths.put(bean.getMonth(), "");
                    bean.setCheck(true);
                    bean.setFold(false);
                    detailsAdapter.addItem(bean);
                }
                statusAdapter.notifyDataSetChanged();
                detailsAdapter.notifyDataSetChanged();
                mView.showContentState(detailsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                break;
            // Opens details with the month label and the carousel's selected year label.
            case "1":
                if (early) return;
                mView.openEarningsDetails(bean.getMonth(), mCarouselWindow.getSelectedItem());
                break;
            // Statuses "2" and "3" both open the balance progress page for the bean's applyId.
            case "2":
                if (early) return;
                mView.openBalanceProgress(bean.getApplyId());
                break;
            case "3":
                if (early) return;
                mView.openBalanceProgress(bean.getApplyId());
                break;
            // A checked month is deselected here; an unchecked one opens the order list with its
            // position and month label.
            case "4": //可提前结算
                if (!early) return;
                if (bean.isCheck()) {
                    checkedMonths.remove(bean.getMonth());
                    bean.setCheck(false);
                    detailsAdapter.removeItem(bean);
                    statusAdapter.notifyDataSetChanged();
                    detailsAdapter.notifyDataSetChanged();
                    mView.showContentState(detailsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    mView.openOrderList(curPosition, bean.getMonth());
                }
                break;
        }
    }

    /**
     * 请求获取提现服务费
     */
    public void requestServiceCharge() {
        // The 50 minimum applies only in normal mode; early requests go through with any total.
        if (getTotalAmount() < 50 && !early) {
            ToastHelper.show("提现金额必须大于50元");
            return;
        }
        // String.valueOf on a double keeps a decimal part, so a total of 50 is sent as "50.0".
        String transMoney = String.valueOf(getTotalAmount());
        addToSubscriptions(mDataManager.getServiceCharge(transMoney, early).subscribe(response -> {
            if (!isViewAttached()) return;
            // A reply without data shows nothing, while a failure opens the confirm view with
            // empty strings.
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                String serviceCharge = StringUtils.notNull(data.optString("serviceCharge"));
                ((EarningsView) getMvpView()).showSettleConfirm(transMoney, serviceCharge);
            }
        }, throwable -> {
            if(!isViewAttached()) return;
            throwable.printStackTrace();
            ((EarningsView) getMvpView()).showSettleConfirm("", "");
        }));
    }

    /**
     * Sums the details beans after removing the "元" suffix: "12.5元" and "40元" give 52.5.
     */
    private double getTotalAmount() {
        double total = 0;
        List<MonthEarningsBean> list = detailsAdapter.getData();
        for (MonthEarningsBean bean : list) {
            total += MathUtils.toDouble(bean.getTotal().replace("元", ""));
        }
        return total;
    }

    public void submitWithdraw(String aliNo, String transMoney) {
        mView.showLoading("提交申请中...");

        // Early mode sends transMoney even when empty and takes orders from the first status "4"
        // bean in the details list.
        if (early) {
            Map params = new HashMap<>();
            params.put("uid", Account.getInstance().getUid());
            params.put("toBalance", aliNo);
            params.put("transMoney", transMoney);

            for (int i = 0; i < detailsAdapter.getData().size(); i++) {
                MonthEarningsBean bean = detailsAdapter.getData().get(i);
                if ("4".equals(bean.getStatus())) {
                    params.put("orders", bean.getOrders());
                    break;
                }
            }

            // isUnBind "1" sends the user to the withdraw screen; otherwise the progress page
            // opens with the returned id and EarningsFinishEvent is posted.
            addToSubscriptions(mDataManager.extractCashEarly(params).subscribe(response -> {
                if(!isViewAttached()) return;
                mView.hideLoading();
                try {
                    JSONObject data = response.getJSONObject("data");
                    if ("1".equals(data.optString("isUnBind"))) {
                        mView.openWithdraw();
                    } else {
                        mView.openBalanceProgress(data.optString("id"));
                        EventBus.getDefault().post(new EarningsFinishEvent());
                    }
                } catch (Exception e) {
                    ToastHelper.show("申请失败");
                    e.printStackTrace();
                }
            }, throwable -> {
                if(!isViewAttached()) return;
                mView.hideLoading();
                ToastHelper.show("申请失败");
                throwable.printStackTrace();
            }));
            // Returning here keeps the normal request from also being sent.
            return;
        }
        Map map = new HashMap<>();
        map.put("uid", Account.getInstance().getUid());
        map.put("toBalance", aliNo);
        if (!android.text.TextUtils.isEmpty(transMoney))
            map.put("transMoney", transMoney);

        // Builds a bracketed list of yyyyMM values: year "2016年" with months "3月" and "11月" gives
        // "[201603,201611]".
        StringBuilder timesBuilder = new StringBuilder("[");
        for (int i = 0; i < detailsAdapter.getData().size(); i++) {
            MonthEarningsBean bean = detailsAdapter.getData().get(i);
            // The year comes from the carousel's current selection, not from mCurrentIndex.
            String year = mCarouselWindow.getSelectedItem();
            String month = bean.getMonth();
            if (!android.text.TextUtils.isEmpty(year)&&!android.text.TextUtils.isEmpty(month)) {
                timesBuilder.append(year, 0, year.length() - 1);
                String tMonth=month.substring(0, month.length() - 1);
                // Single-digit months get a leading zero so each entry has six digits.
                if(tMonth.length()<=1){
                    timesBuilder.append("0");
                }
                timesBuilder.append(tMonth);
                // The separator is left off after the final bean.
                if (i != detailsAdapter.getData().size() - 1)
                    timesBuilder.append(",");

            }

        }
        map.put("times", timesBuilder.append("]").toString());

        // Handles the reply the same way as the early-settlement request.
        addToSubscriptions(mDataManager.extractCash(map).subscribe(response -> {
            if(!isViewAttached())
                return;
            mView.hideLoading();
            try {
                JSONObject data = response.getJSONObject("data");
                if ("1".equals(data.optString("isUnBind"))) {
                    mView.openWithdraw();
                } else {
                    mView.openBalanceProgress(data.optString("id"));
                    EventBus.getDefault().post(new EarningsFinishEvent());
                }
            } catch (Exception e) {
                ToastHelper.show("申请失败");
                e.printStackTrace();
            }
        }, throwable -> {
            if(!isViewAttached())
                return;
            mView.hideLoading();
            ToastHelper.show("申请失败");
            throwable.printStackTrace();
        }));
    }

}
