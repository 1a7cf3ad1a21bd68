/*
 * Renders a home-screen topic block as a horizontally paged grid. Each bound
 * FragmentListenerTopicEntity supplies a list of pages, each a list of ThemeBean;
 * LocalPagerAdapter turns each page into a grid view, and GridAdapter fills its cells and wires
 * their clicks. The pager's height and its page-change listener are set once per holder, while
 * each bind replaces the pager adapter, attaches the line indicator and then moves to the
 * indicator's current page. Grid cells are routed by ThemeBean type: the "1000" cell opens the
 * full theme list, several fixed type codes open dedicated screens, and any other type opens a
 * topic category screen by title.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerHeader.ThemeBean;
import com.app.pinealgland.data.entity.FragmentListenerTopicEntity;
import com.app.pinealgland.reservation.activity.TurnOrderListenerActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.CustomGridView;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.GroupServiceListActivity;
import com.app.pinealgland.ui.listener.view.HomeTopicActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.StatisticsUtil;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.weex.HttpAdapter;
import com.app.pinealgland.weex.NetworkActivity;
import com.app.pinealgland.weex.WeexFileUtils;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.viewpagerindicator.LinePageIndicator;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class FragmentListenerTopicItemViewBinder extends ItemViewBinder {


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume the adapter registered this binder only for FragmentListenerTopicEntity
        // items; any other item or holder type would throw ClassCastException here.
        bindTopicEntity((FragmentListenerTopicItemViewBinder.ViewHolder) holder, (FragmentListenerTopicEntity) item);

    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createTopicViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createTopicViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_listener_topic, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is added once when the holder is created, not on each bind, so recycled
        // holders never stack duplicate listeners.
        viewHolder.topicHvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during a single drag; reading the flag and then
                // clearing it means the slide event is uploaded at most once, and only while the
                // preference reads true.
                if (SharePref.getInstance().getBoolean("pref_main_show")) {
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_SLIDE);
                    SharePref.getInstance().setBoolean("pref_main_show", false);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return viewHolder;
    }

    protected void bindTopicEntity(@NonNull ViewHolder holder, @NonNull FragmentListenerTopicEntity topicEntity) {
        // A new adapter is built on every bind, so the pages always come from this entity. The
        // cast assumes getHomePageTheme returns an ArrayList at runtime. The full theme list is
        // handed to every page so any page's "more" cell can open it.
        holder.topicHvp.setAdapter(new LocalPagerAdapter(topicEntity.getViewPagerList(), holder.itemView.getContext(), (ArrayList<ThemeBean>) topicEntity.getHomePageTheme()));
        // The adapter is set before attaching the indicator, so the indicator attaches to a pager
        // that already has this entity's pages.
        holder.topicTpi.setViewPager(holder.topicHvp);
        // Moves the pager to whatever page the indicator reports as current once it is attached.
        holder.topicHvp.setCurrentItem(holder.topicTpi.getCurrentPage());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_hvp)
        ViewPager topicHvp;
        @BindView(R.id.topic_tpi)
        LinePageIndicator topicTpi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustPagerHeight();
        }

        /**
         * 重新计算动态改变viewpager高度
         */
        private void adjustPagerHeight() {
            ViewGroup.LayoutParams layoutParams = topicHvp.getLayoutParams();
            // Sums three sizes, doubles the sum and adds 4dp. For example, at a density of 2 and
            // if scaleSize returns its input unchanged: 42 + 52 + 23 = 117, doubled to 234, plus 8
            // gives 238px. The height is fixed once in the constructor, so it does not change with
            // the number of themes.
            layoutParams.height = (UIUtils.dp2px(21) + UIUtils.dp2px(26) + UIUtils.scaleSize(UIUtils.dp2px(11.5f))) * 2 + UIUtils.dp2px(4);
            topicHvp.setLayoutParams(layoutParams);
        }

    }

    /**
     * Maps each page index to one inflated grid view, created on demand and removed when the pager
     * destroys it. The view itself is returned as the page key.
     */
    class LocalPagerAdapter extends PagerAdapter {

        private final List<List<ThemeBean>> pages;
        private final Context context;
        private final ArrayList<ThemeBean> allThemes;

        LocalPagerAdapter(List<List<ThemeBean>> pages, Context context, ArrayList<ThemeBean> allThemes) {
            this.pages = pages;
            this.context = context;
            this.allThemes = allThemes;
        }

        @Override
        public int getCount() {
            // A null page list yields zero pages, so createPageView is never called with a
            // position in that case.
            return pages == null ? 0 : pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @NonNull
        public View createPageView(@NonNull ViewGroup container, int position) {
            CustomGridView gridView = (CustomGridView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_listener_topic_grid, container, false);
            // Each grid receives only its own page's themes, plus the full list for the "more"
            // cell and its page index.
            gridView.setAdapter(new GridAdapter(pages.get(position), allThemes, position));
            // PagerAdapter expects instantiateItem to add the page to the container itself; the
            // grid fills the whole pager page.
            container.addView(gridView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return gridView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the grid returned by instantiateItem, so this undoes the earlier
            // addView.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }

    private class GridAdapter extends BaseAdapter {
        private final List<ThemeBean> themes;
        private final ArrayList<ThemeBean> allThemes;
        private int pageIndex = 0;

        GridAdapter(List<ThemeBean> themes, ArrayList<ThemeBean> allThemes, int pageIndex) {
            this.themes = themes;
            this.allThemes = allThemes;
            this.pageIndex = pageIndex;
        }

        @Override
        public int getCount() {
            // A null theme list shows an empty grid instead of failing.
            return themes == null ? 0 : themes.size();
        }

        @Override
        public Object getItem(int position) {
            return themes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            // On first inflation, the layout's own hot-icon drawable is stored as a tag under its
            // view id, so later rebinds of this recycled cell can restore it.
            if (itemView == null) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_topic_item_bean_binder, parent, false);
                ImageView newHot = itemView.findViewById(R.id.iv_hot);
                newHot.setTag(R.id.iv_hot, newHot.getDrawable());
            }
            ImageView ivHot = itemView.findViewById(R.id.iv_hot);
            ThemeBean themeBean = themes.get(position);
            // The hot icon shows only when isHot is exactly "1". Calling equals on the literal
            // makes a null value hide it instead of throwing.
            ivHot.setVisibility("1".equals(themeBean.getIsHot()) ? View.VISIBLE : View.GONE);
            // The default drawable is restored on every bind. Without this, a recycled cell that
            // once showed the purple icon would keep it for an ordinary hot theme.
            ivHot.setImageDrawable((Drawable) ivHot.getTag(R.id.iv_hot));
            // Titles containing this fixed phrase always show the icon in purple, overriding the
            // isHot rule above.
            if (themeBean.getTitle().contains("录音挑战")) {
                ivHot.setVisibility(View.VISIBLE);
                ivHot.setImageResource(R.drawable.icon_sy_hot_purple);
            }
            Context context = itemView.getContext();
            // "1000" is the trailing "more" cell that opens the full topic list
            if ("1000".equals(themeBean.getType())) {
                // The "more" cell ignores the bean's title and picture, uses a fixed label and
                // icon, and opens the list of all themes, not just this page.
                itemView.setOnClickListener((view) ->
                        context.startActivity(HomeTopicActivity.getTopicIntent(context, allThemes))
                );
                ((TextView) itemView.findViewById(R.id.title_tv)).setText("更多");
                ((ImageView) itemView.findViewById(R.id.icon_iv)).setImageResource(R.drawable.icon_hp_more);
            } else {
                ((TextView) itemView.findViewById(R.id.title_tv)).setText(themeBean.getTitle());
                // The icon URL is the current domain, a fixed theme-image path and the bean's pic
                // name joined as plain strings.
                PicUtils.loadPic(((ImageView) itemView.findViewById(R.id.icon_iv)), NetworkBase.getDOMAIN() + "image/theme/android_new/" + themeBean.getPic());
                // Type "36" reports with a false flag each time the cell is bound; its click
                // branch below reports the same action with true.
                if ("36".equals(themeBean.getType())) {
                    StatisticsUtil.reportTopicAction("0", "首页宫格", false);
                }
                // A new listener replaces the previous one on every getView, so a recycled cell
                // always acts on the bean and position of its latest bind.
                itemView.setOnClickListener(v -> {
                    String type = themeBean.getType();
                    Map<String, String> reportData = new HashMap<>();
                    reportData.put("classTitle", themeBean.getTitle());
                    // The position is the cell's index within this page, not across all pages: the
                    // first cell of every page reports "0".
                    reportData.put("position", String.valueOf(position));
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_INNER_CLICK, reportData);
                    StatisticsUtils.getInstance().onEvent(themeBean.getTitle(), "", "首页_话题");
                    // Each known type code tracks its own label and starts a dedicated screen.
                    // Anything unmatched falls to default, which treats the title as a topic
                    // category.
                    switch (type) {
                        case "34":
                            BinGoUtils.getInstances().track("首页_话题", "top50");
                            // The ranking screen uses a local bundle path when WeexFileUtils
                            // returns a non-empty one. Otherwise it passes the remote bundle URL
                            // plus a backup web page URL.
                            Intent intent = new Intent(context, NetworkActivity.class);
                            String bundleFilePath = WeexFileUtils.getLocalBundlePath("listener-rank");
                            if (!TextUtils.isEmpty(bundleFilePath)) {
                                intent.putExtra("bundleUrl", bundleFilePath);
                            } else {
                                intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v1/dist/views/listener-rank/index.js");
                                intent.putExtra("backupUrl", NetworkBase.getDOMAIN() + "html/listenerRank/index.html?downgrade=1");
                            }
                            // The ranking-list request is built and handed to HttpAdapter.preload
                            // before the screen starts.
                            Request request = HttpClient.generateGetRequest(null, NetworkBase.getDOMAIN() + "index.php?r=listener/rankingList&list=default", null);
                            HttpAdapter.getInstance().preload(request, 20);
                            context.startActivity(intent);
                            break;
                        case "40":
                            context.startActivity(SimpleWebActivity.getStartIntent(context, SimpleWebActivity.URLConst.VOICE_BOX_URL));
                            break;
                        case "36":
                            StatisticsUtil.reportTopicAction("0", "首页宫格", true);
                            BinGoUtils.getInstances().track("一键聊", "confide_enter");
                            context.startActivity(new Intent(context, ConfideActivity.class));
                            break;
                        case "37":
                            BinGoUtils.getInstances().track("首页_话题", "预约专区");
                            context.startActivity(TurnOrderListenerActivity.getIntent(context));
                            break;
                        case "38":
                            BinGoUtils.getInstances().track("首页_话题", themeBean.getTitle());
                            context.startActivity(SimpleWebActivity.getStartIntent(context, themeBean.getH5Url()));
                            break;
                        case "39":
                            BinGoUtils.getInstances().track("首页_话题", themeBean.getTitle());
                            context.startActivity(new Intent(context, GroupServiceListActivity.class));
                            break;
                        case "32":
                            BinGoUtils.getInstances().track("首页_话题", "实习专区");
                            context.startActivity(TopicCategoryActivity.getNineIntent(context, themeBean.getTitle()));
                            break;
                        default:
                            BinGoUtils.getInstances().track("首页_话题", themeBean.getTitle());
                            context.startActivity(TopicCategoryActivity.getStartIntent(context, themeBean.getTitle(), false));
                            break;
                    }
                });
            }
            return itemView;

        }
    }
}
