/*
 * Feeds a pull-to-refresh list with the details of one promotion. Row 0 is a summary of cost,
 * new-person count, topic tags and a growth graph, and each later row is one person from the
 * bean's list. setDetails replaces the whole bean, and appendDetails adds the next page of people
 * to the current one; both redraw the list. Both kinds of view holder read the shared details
 * field at bind time, so person rows are offset by one from the list index. Tapping a person opens
 * a chat with that user's uid.
 */
package com.app.pinealgland.ui.mine.generalize.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GeneralizeDetailsBean;
import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.base.pinealgland.util.UIUtils;

import java.util.ArrayList;

public class GeneralizeDetailsAdapter extends BaseListAdapter {

    /**
     * Not null after construction, because a null argument is replaced by an empty bean.
     */
    private GeneralizeDetailsBean details;

    private Context context;

    private final static int TYPE_INFO = 1;
    private final static int TYPE_PERSON = 2;

    /**
     * Promotion type code. The value "2" makes renderTopics show only the single lead tag, without
     * the topic list.
     */
    private final String promoteType;

    public GeneralizeDetailsAdapter(GeneralizeDetailsBean details, Context context, String promoteType) {
        this.details = details == null ? new GeneralizeDetailsBean() : details;
        this.context = context;
        this.promoteType = promoteType;
    }


    /**
     * A null argument is ignored and the current rows stay. A missing person list is replaced by
     * an empty one, so the person rows and the empty hint can read it.
     */
    public void setDetails(GeneralizeDetailsBean details) {
        if (details != null) {
            if (details.getList() == null) {
                details.setList(new ArrayList<GeneralizeDetailsBean.Person>());
            }
            this.details = details;
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike setDetails, this uses only the incoming person list. The incoming cost, topics and
     * counts are dropped, so the summary row keeps the first page's values. A null page or list
     * still triggers a redraw.
     */
    public void appendDetails(GeneralizeDetailsBean details) {
        if (this.details == null) {
            this.details = new GeneralizeDetailsBean();
        }
        if (this.details.getList() == null) {
            this.details.setList(new ArrayList<GeneralizeDetailsBean.Person>());
        }
        if (details != null && details.getList() != null) {
            this.details.getList().addAll(details.getList());
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getDataCount() {
        // With no cost there is nothing to show, so even the summary row is hidden and the list
        // has no rows. With a cost set, the count is one summary row plus one row per person; for
        // example, 3 people give 4 rows.
        if (details == null || TextUtils.isEmpty(details.getCost())) {
            return 0;
        }
        if (details.getList() == null) {
            return 1;
        }
        return details.getList().size() + 1;
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_INFO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generalize_details, parent, false);
            return new InfoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preson, parent, false);
            return new PersonViewHolder(view);
        }
    }

    @Override
    protected int getDataViewType(int position) {
        // Only position 0 is the summary; every other position is a person.
        return position == 0 ? TYPE_INFO : TYPE_PERSON;
    }

    public class InfoViewHolder extends BaseViewHolder {

        @BindView(R.id.percentage_iv)
        ImageView percentageIv;
        @BindView(R.id.percentage_tv)
        TextView percentageTv;
        @BindView(R.id.generalize_money)
        TextView generalizeMoney;
        @BindView(R.id.newly_num)
        TextView newlyNum;
        @BindView(R.id.generalize_graph_ll)
        LinearLayout generalizeGraphLl;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;
        @BindView(R.id.flowLayout)
        FlowLayout flowLayout;

        public InfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            renderTopics(flowLayout , details.getTopic());
            generalizeMoney.setText(details.getCost());
            newlyNum.setText(details.getPersonNum());

            if (details.getList() != null && details.getList().size() > 0) {
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }

            // The graph shows only when growth is at least 100 percent.
            if (details.getAddScale() >= 100) {
                generalizeGraphLl.setVisibility(View.VISIBLE);
                percentageTv.setText("" + details.getAddScale() + "%");
                //计算图形高度比例
                adjustImageHeight(percentageIv, details.getAddScale());
            } else {
                generalizeGraphLl.setVisibility(View.GONE);
            }

        }

        @Override
        public void onItemClick(View v, int position) {

        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            return false;
        }
    }

    public class PersonViewHolder extends BaseViewHolder {
        @BindView(R.id.user_pic)
        ImageView userPic;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.time_tv)
        TextView timeTv;

        public PersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

            // Position 0 is the summary row, so adapter position 3 maps to list index 2.
            GeneralizeDetailsBean.Person person = details.getList().get(position-1);

            ImageLibraryHelper.loadCircleHead(AppApplication.getAppContext(), userPic, person.getUid());
            tvAccount.setText(String.format("", person.getUsername() ,person.getUid()));
            timeTv.setText(person.getTime());
        }

        @Override
        public void onItemClick(View v, int position) {
            GeneralizeDetailsBean.Person person = details.getList().get(position-1);
            ActivityIntentHelper.toChatActivity(context, person.getUid());
        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            return false;
        }
    }

    /**
     * Clears the old tags first, because the holder may be rebound with new data. In the non-"2"
     * case, each type code in types is turned into a label through GeneralizeTopic's topic map and
     * added after the lead tag.
     */
    private void renderTopics(FlowLayout layout , String[] types){
        layout.removeAllViews();

        TextView tv = (TextView) LayoutInflater.from(AppApplication.getAppContext()).inflate(R.layout.item_generalize_topic_1, layout, false);

        if ("2".equals(promoteType)) {
            tv.setText("");
            layout.addView(tv);
        } else {
            tv.setText("");
            layout.addView(tv);

            for (String type : types) {
                tv = (TextView) LayoutInflater.from(AppApplication.getAppContext()).inflate(R.layout.item_generalize_topic_1, layout, false);
                tv.setText((CharSequence) GeneralizeTopic.initTopicMap().get(type));
                layout.addView(tv);

            }

        }

    }

    /**
     * 按百分比调整图片高度
     *
     * @param imageView 图片
     * @param percent   百分比
     */
    private void adjustImageHeight(ImageView imageView, int percent) {
        //基准高度
        int averageH = 80;

        // Divides a base of 80dp by 1 + percent/100. So 100 percent gives 80/2, which is 40dp in
        // pixels, and 300 percent gives 80/4, which is 20dp. The caller only passes values of 100
        // or more, so the image is never taller than half the base.
        int startH = (int) (UIUtils.dp2px(averageH) / (percent / 100f + 1));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = startH;
        imageView.setLayoutParams(layoutParams);
    }
}
