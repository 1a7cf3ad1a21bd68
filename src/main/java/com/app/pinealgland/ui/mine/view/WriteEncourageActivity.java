/*
 * Screen for writing an encouragement note to another user, with a grid of label checkboxes and a
 * text box whose draft is kept per order. Labels come from a shared underscore-separated string;
 * at most 11 are shown, and a change-labels tap shuffles the pool and shows a new set. On confirm,
 * the text and the checked labels joined by spaces go to the presenter. On destroy, the trimmed
 * text is saved as a draft under the order id, or the draft is removed when the box is empty, and
 * setUpData restores it next time.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.CustomGridView;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class WriteEncourageActivity extends RBaseActivity implements WriteEncourageActivityView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(com.base.pinealgland.R.id.iv_head)
    ImageView ivHead;
    @BindView(com.base.pinealgland.R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.label_gv)
    CustomGridView labelGv;
    @BindView(com.michael.xx.msg_call.R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.activity_encourage_activirty)
    RelativeLayout activityEncourageActivity;
    @BindView(R.id.change_label_set_tv)
    TextView changeLabelSetTv;

    /**
     * Full label pool, either a fixed-size list from Arrays.asList or an empty ArrayList; both
     * allow the in-place shuffle in getLabels.
     */
    private List<String> labels;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context. The bundle
     * supplies the buyer, buy_uid, orderId, skip and url extras read below.
     */
    public static Intent getStartIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WriteEncourageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Appended to the order id to form the draft key; for example, order 42 gives the key "42
     * sp_save_encourage".
     */
    private static final String SAVED_CONTENT_SUFFIX = " sp_save_encourage";

    @Inject
    WriteEncourageActivityPresenter presenter;

    /**
     * Holds both click subscriptions so onDestroy can cancel them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void setUpContentView() {
        if (TextUtils.isEmpty(AppApplication.localEncourageLabel)) {
            labels = new ArrayList<>();
        } else {
            labels = Arrays.asList(AppApplication.localEncourageLabel.split("_"));
        }

        // When the skip extra is set, the layout is shown with the activity_encourage menu, whose
        // skip item is handled in onMenuItemClick.
        boolean show = getIntent().getBooleanExtra("skip", false);
        if (show) {
            setContentView(R.layout.activity_encourage_activirty, R.string.activity_encourage_give, R.menu.activity_encourage, 0);
        } else {
            setContentView(R.layout.activity_encourage_activirty, R.string.activity_encourage_give);
        }
    }

    @Override
    protected void setUpView() {
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so quick
        // repeats neither reshuffle twice nor submit twice.
        subscriptions.add(RxView.clicks(changeLabelSetTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                labelGv.setAdapter(new LocalLabelAdapter(getLabels(true)));
            }
        }));
        labelGv.setAdapter(new LocalLabelAdapter(getLabels(false)));
        subscriptions.add(RxView.clicks(btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Text is required while labels are optional; with none checked, an empty label
                // string is submitted.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.show("鼓励内容为必填");
                } else {
                    presenter.submitEncourage(etContent.getText().toString(), getSelectedLabels());
                }
            }
        }));
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectWriteEncourageActivity(this);
        presenter.attachView(this);
        String sellerName = getIntent().getStringExtra("buyer");
        String sellerUid = getIntent().getStringExtra("buy_uid");
        String orderId = getIntent().getStringExtra("orderId");

        // A draft is restored only when an order id is present; without one, nothing is loaded
        // here or saved in onDestroy.
        if (!TextUtils.isEmpty(orderId)) {
            loadSavedContent(orderId);
        }
        tvUsername.setText(sellerName);
        ImageLibraryHelper.loadCircleHead(this, ivHead, sellerUid);
    }

    private void loadSavedContent(String orderId) {
        String content = SharePref.getInstance().getString(orderId + SAVED_CONTENT_SUFFIX);
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
    }

    private void saveContent(String content) {
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            SharePref.getInstance().saveString(orderId + SAVED_CONTENT_SUFFIX, content);
        }
    }

    private void clearSavedContent() {
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            SharePref.getInstance().popString(orderId + SAVED_CONTENT_SUFFIX);
        }
    }

    /**
     * Emptying the box also means onDestroy will remove the stored draft instead of saving it.
     */
    public void clearContent() {
        etContent.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        subscriptions.unsubscribe();
        // The text is trimmed, so a box holding only spaces counts as empty and removes the stored
        // draft.
        String content = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            saveContent(content);
        } else {
            clearSavedContent();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.skip:
                // Passes the original intent to the web page and finishes this screen, so going
                // back does not return here.
                startActivity(SimpleWebActivity.getStartIntent(this, null, getIntent().getStringExtra("url"), SimpleWebActivity.SKIP_TYPE.SHOW_ORDER, getIntent()));
                finish();
                return true;
        }
        return super.onMenuItemClick(item);
    }

    /**
     * Walks the grid's current child views, each cast to CheckBox, and joins the checked texts
     * with single spaces, then cuts the trailing space. For example, checking A and C gives "A C",
     * and checking none gives an empty string.
     */
    public String getSelectedLabels() {
        String selectedLabels = "";
        for (int i = 0; i < labelGv.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) labelGv.getChildAt(i);
            if (checkBox.isChecked()) {
                selectedLabels += checkBox.getText().toString() + " ";
            }
        }
        if (!TextUtils.isEmpty(selectedLabels)) {
            selectedLabels = selectedLabels.substring(0, selectedLabels.length() - 1);
        }
        return selectedLabels;
    }

    /**
     * Returns a view of the first min(11, pool size) labels; for example, 15 labels give 11 and 4
     * labels give 4. With reset the pool is shuffled in place first, so a different subset can
     * appear.
     */
    public List<String> getLabels(boolean reset) {
        int size = 11;
        if (labels.size() < 11) {
            size = labels.size();
        }
        if(reset){
            Collections.shuffle(labels);
        }
        return labels.subList(0, size);
    }


    /**
     * Adapter that shows one CheckBox per label; a null list counts as zero items.
     */
    class LocalLabelAdapter extends BaseAdapter {
        private List<String> labels;

        LocalLabelAdapter(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public int getCount() {
            return labels == null ? 0 : labels.size();
        }

        public String getLabel(int position) {
            return labels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int i) {
            return getLabel(i);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox view = null;
            // A recycled view is reused, and only its text is replaced.
            if (convertView != null) {
                view = (CheckBox) convertView;
                view.setText(getLabel(position));
            } else {
                view = (CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_labels_d, parent, false);
                view.setText(getLabel(position));
            }
            return view;
        }
    }

}
