/*
 * Connects each view field of RecommendPackageSearchActivity to the layout view with the matching
 * id, and clears the fields on unbind. For each field the constructor calls
 * Utils.findRequiredViewAsType on source, which fails with the quoted field name in its message if
 * the view is missing or has another type. The recycler id comes from the base module's resources,
 * not the app's. unbind sets every field back to null and drops the target, so a second unbind
 * throws.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;

public class RecommendPackageSearchActivity_ViewBinding<T extends RecommendPackageSearchActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RecommendPackageSearchActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required, so a layout lacking any of these ids fails here rather than
        // later at first use.
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.searchActionTv = Utils.findRequiredViewAsType(source, R.id.search_action_tv, "field 'searchActionTv'", TextView.class);
        target.hotSearchContainerLl = Utils.findRequiredViewAsType(source, R.id.hot_search_container_ll, "field 'hotSearchContainerLl'", LinearLayout.class);
        target.searchHotFl = Utils.findRequiredViewAsType(source, R.id.search_hot_fl, "field 'searchHotFl'", FlowLayout.class);
        target.searchActionDeleteIv = Utils.findRequiredViewAsType(source, R.id.search_action_delete_iv, "field 'searchActionDeleteIv'", ImageView.class);
        target.searchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'searchHistoryFl'", FlowLayout.class);
        target.searchHistoryContainerLl = Utils.findRequiredViewAsType(source, R.id.search_history_container_ll, "field 'searchHistoryContainerLl'", LinearLayout.class);
        // This id lives in the base library's resource class, so the pull recycler must be
        // declared with that id in the activity's layout.
        target.mPullRecyclerExtends = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.pullRecycler, "field 'mPullRecyclerExtends'", PullRecyclerExtends.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so this check turns a second call into an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivClear = null;
        target.searchEt = null;
        target.searchActionTv = null;
        target.hotSearchContainerLl = null;
        target.searchHotFl = null;
        target.searchActionDeleteIv = null;
        target.searchHistoryFl = null;
        target.searchHistoryContainerLl = null;
        target.mPullRecyclerExtends = null;

        // Releasing the target lets the activity be collected even if this binding object is still
        // referenced.
        this.target = null;
    }
}
