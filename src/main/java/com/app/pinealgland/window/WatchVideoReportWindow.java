/*
 * Pops up a panel of four report reasons plus a cancel button for a given report id and user id.
 * The constructor inflates the layout, binds the views and sets the popup to close on outside
 * touches; showAt places it at the bottom of the anchor's window. Tapping a reason posts that
 * reason's label with both ids to the server and closes the popup at once. The server's reply
 * arrives later as a toast.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WatchVideoReportWindow extends PopupWindow {

    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    private Context context;

    /**
     * Sent unchanged as "uid" and "id" with every report.
     */
    private String userId, reportId;

    /**
     * The window is built right away, so the context must be able to inflate a layout.
     */
    public WatchVideoReportWindow(String reportId, String userId, Context context) {
        this.reportId = reportId;
        this.userId = userId;
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent because the popup, not a view group, hosts it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_watch_video_report, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background drawable (here fully
        // transparent), let the back key and outside touches dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Returns false so the touch still reaches the child views and the buttons keep working.
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View content = v.findViewById(R.id.ll_content);
                // A layout without ll_content makes any touch on the root close the popup.
                if (content == null || !isInside(content, event)){
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. Example:
     * for a view at (0, 1500) that is 1080 by 400, a touch at y 1900 is inside and one at y 1901
     * is outside.
     */
    private static boolean isInside(View view, MotionEvent event) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= loc[0] && x <= loc[0] + view.getWidth()
                && y >= loc[1] && y <= loc[1] + view.getHeight();
    }

    public void showAt(View anchor) {
        // Calling it again while the popup is showing does nothing.
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    @OnClick({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, com.michael.xx.msg_call.R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_0:
                // The label of the tapped view is the report content that is sent.
                submitReport(tv0.getText().toString());
                dismiss();
                break;
            case R.id.tv_1:
                submitReport(tv1.getText().toString());
                dismiss();
                break;
            case R.id.tv_2:
                submitReport(tv2.getText().toString());
                dismiss();
                break;
            case R.id.tv_3:
                submitReport(tv3.getText().toString());
                dismiss();
                break;
            case com.michael.xx.msg_call.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Builds form fields id, uid and content and posts them to HttpUrl.ZHIBO_BLOCK. Because it is
     * public, it can also send any content string without going through the popup.
     */
    public void submitReport(String content) {
        HttpClient httpClient = new HttpClient();
        Map<String, String> map = new HashMap<>();
        map.put("id", reportId);
        map.put("uid", userId);
        map.put("content", content);
        // Asynchronous. Success and failure each show a toast.
        httpClient.postAsync(HttpUrl.ZHIBO_BLOCK, map, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                ToastHelper.showToast("投诉已提交\n我们将在一个工作日内处理，并将结果反馈给您。");
            }

            @Override
            protected void onFailure(Throwable error, String strMsg, String jsonResponse) {
                // error may be null here, so it is checked before printing.
                if (error!=null){
                    error.printStackTrace();
                }
                ToastHelper.showToast("投诉提交失败，请稍后重试");
            }
        });
    }
}
