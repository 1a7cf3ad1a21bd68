/*
 * Loads a listener's schedule and sends two kinds of changes to the server, each as a
 * DataManager.reply request whose JSON result goes back to the attached ReservationView. Every
 * response handler first checks that a view is still attached and drops the result if not. A
 * response counts as success only when its code is the string "0"; otherwise the server's msg is
 * shown as a toast. loadSchedule fills the day list only on the first load and the slot list on
 * every load. switchTime reports success through a callback from its caller, and modifyReservation
 * through onReservationModified. Each request is registered with addToSubscriptions.
 */
package com.app.pinealgland.reservation.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.reservation.bean.ScheduleBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A listener's reservation schedule: the days, and for one day its time slots by part of the day.
 * The listener opens and closes his own slots; a talker's chosen slots move a reservation.
 */
public class ReservationPresenter extends BasePresenter<ReservationPresenter.ReservationView> {
    private final DataManager dataManager;
    /**
     * One Gson instance, used by parse to turn each element of a response array into a bean.
     */
    private final Gson gson = new Gson();

    public interface ReservationView extends MvpView {
        void showDates(List<ScheduleBean.ReservationBean.DateBean> dates);

        void showTimes(List<ScheduleBean.ReservationBean.TimeBean> times);

        /**
         * The reservation moved; tax is the price difference still to pay ("0" when none).
         */
        void onReservationModified(String tax);

        void showToast(String message);
    }

    @Inject
    public ReservationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ReservationView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * date 0 asks for the first day of the schedule.
     */
    public void loadSchedule(String uid, long date) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // A date of 0 or below is left out of the request entirely rather than sent as a value.
        if (date > 0) {
            params.put("date", String.valueOf(date));
        }
        addToSubscriptions(dataManager.reply("app/appointment/schedule", params)
                .subscribe(json -> {
                    // A response can arrive after the screen has detached; it is dropped here.
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    // Success needs both code "0" and a data object. Code "0" without data still
                    // takes the toast branch, showing msg, which may then be empty.
                    if (!"0".equals(json.optString("code")) || data == null) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    // Only the first load (date 0 or below) replaces the day list. Loading a
                    // chosen day refreshes the slots alone, so the days shown stay as they are.
                    if (date <= 0) {
                        getMvpView().showDates(parse(data.optJSONArray("dateList"), ScheduleBean.ReservationBean.DateBean.class));
                    }
                    getMvpView().showTimes(parse(data.optJSONArray("timeList"), ScheduleBean.ReservationBean.TimeBean.class));
                }, e -> {
                    // Errors from the request itself show a fixed retry toast, but only while a
                    // view is attached.
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }

    /**
     * The listener opens a closed slot of his schedule, or closes an open one.
     */
    public void switchTime(String key, Runnable onDone) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        addToSubscriptions(dataManager.reply("app/appointment/switchTime", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // onDone runs only on code "0" and only while a view is attached. On failure
                    // it never runs, so a caller that updates its slot inside onDone leaves it
                    // unchanged.
                    if ("0".equals(json.optString("code"))) {
                        onDone.run();
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("设置失败，请重试");
                    }
                }));
    }

    /**
     * timeKeys is passed through unchanged as appointmentTimeKeys; this method neither checks nor
     * splits it.
     */
    public void modifyReservation(String reserveId, String timeKeys) {
        Map<String, String> params = new HashMap<>();
        params.put("reserveId", reserveId);
        params.put("appointmentTimeKeys", timeKeys);
        addToSubscriptions(dataManager.reply("app/appointment/modify", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if ("0".equals(json.optString("code"))) {
                        JSONObject data = json.optJSONObject("data");
                        // tax falls back to "0" both when data is missing and when data has no tax
                        // field.
                        getMvpView().onReservationModified(data == null ? "0" : data.optString("tax", "0"));
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("修改失败，请重试");
                    }
                }));
    }

    /**
     * Reads each array element as its JSON text and hands it to Gson as a T. A null array gives an
     * empty list, never null, because the null check sits in the loop condition and ends the loop
     * before its first step.
     */
    private <T> List<T> parse(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(gson.fromJson(array.optString(i), type));
        }
        return list;
    }
}
