/*
 * Lets a presenter drive the distribution team screen: it can reach the list and guide text
 * widgets directly, show trend entries, show or hide rank tips, set the user name, group id and
 * right-side visibility, and show messages.
 */
package com.app.pinealgland.ui.dispatch.view;

import android.widget.TextView;

import com.app.pinealgland.data.entity.DistributionTeamListEntity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface TeamDistributionView extends MvpView {
    PullRecyclerExtends getRecyclerView();

    TextView getGuideTextView();

    void showTrends(List<DistributionTeamListEntity.TrendsEntity> list);

    void showRankTips(String rank, String fight);

    void hideTips();

    void setUsername(String username);

    void setGroupId(String id);

    void setRightVisibility(int visibility);

    void showToast(String message);
}
