/*
 * Renders the single header row at the top of a RecyclerView list: a search entry, a rotating
 * image banner, a vertically scrolling news ticker, a quick-match button, a yearly-ranking badge
 * and an animated red-packet button. onCreateViewHolder inflates the layout and sizes the banner
 * from the screen width. onBindViewHolder casts the item to the header entity, and bindHeader
 * fills each part and wires clicks that record an analytics event and open another screen. The
 * last bound red-packet view is kept in a field, so the public start and stop methods can run its
 * animation after binding. Nested classes build topic grid pages and banner pages, and each banner
 * page maps its sub type to a destination screen.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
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

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.SearchPersonActivity;
import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.pinealgland.injection.util.ScreenUtils;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.CustomGridView;
import com.app.pinealgland.ui.base.widgets.VerticalTextView;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.HomeTopicActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.StatisticsUtil;
import com.app.pinealgland.weex.HttpAdapter;
import com.app.pinealgland.weex.NetworkActivity;
import com.app.pinealgland.weex.WeexFileUtils;
import com.app.pinealgland.widget.loopbanner.ConvenientBanner;
import com.app.pinealgland.widget.loopbanner.holder.CBViewHolderCreator;
import com.app.pinealgland.widget.loopbanner.holder.Holder;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.thread.ThreadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;

/**
 * The binder holds state: redPacketView is replaced on every bind, so startRedPacketAnimation and
 * stopRedPacketAnimation act on the most recently bound header.
 */
public class FragmentListenerHeaderViewBinder extends ItemViewBinder {
  /**
   * Banner height as a fraction of screen width; on a screen 1080 pixels wide the banner is
   * (int)(1080 × 0.256) = 276 pixels tall.
   */
  private static final float BANNER_HEIGHT_RATIO = 0.256f;

  /**
   * Sub type codes are compared with getSubType() in LocalImageHolderView's click switch. A code
   * not listed here opens nothing, though the page click is still tracked.
   */
  private static final String SUB_TYPE_ARTICLE = "1";
  private static final String SUB_TYPE_MEDIA = "3";
  private static final String SUB_TYPE_WEB = "4";
  private static final String SUB_TYPE_CHAT = "5";

  private static final String SUB_TYPE_LIVE_ROOM = "7";
  private static final String SUB_TYPE_GROUP = "8";

  private static final String SUB_TYPE_RECHARGE = "9";

  /**
   * Red-packet view from the latest bindHeader call. It is null until the first bind, and the
   * animation methods check for that before using it.
   */
  private TextView redPacketView;

  @Override protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {

    // Both casts assume this binder is registered only for FragmentListenerHeader items with this
    // ViewHolder; any other item throws ClassCastException.
    ViewHolder headerHolder = (ViewHolder) holder;
    FragmentListenerHeader header = (FragmentListenerHeader) item;
    bindHeader(headerHolder, header);
  }

  @NonNull @Override protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHeaderHolder(inflater, parent);
  }

  @NonNull protected ViewHolder createHeaderHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_fragment_listener_header, parent, false);
    ViewHolder holder = new ViewHolder(view);
    ((ConstraintLayout.LayoutParams) holder.convenientBanner.getLayoutParams()).height = (int) (ScreenUtils.getScreenWidth(view.getContext()) * BANNER_HEIGHT_RATIO);
    return holder;
  }

  protected void bindHeader(@NonNull ViewHolder headerView, @NonNull FragmentListenerHeader header) {
    // Only the exact string "1" shows the badge; null or any other value hides it.
    headerView.ivYearTop.setVisibility("1".equals(header.getShowYearRank()) ? View.VISIBLE : View.GONE);

    headerView.ivYearTop.setOnClickListener(view -> {
      AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_YEAR_TOP);
      headerView.itemView.getContext().startActivity(SimpleWebActivity.getStartIntent(headerView.itemView.getContext(),"http://www.listen-app.example/html/activity/annual/index.html"));
    });

    // Stored before the visibility change below so that the animation methods act on this holder's
    // button.
    redPacketView = headerView.tvRedPacket;

    boolean showRed = "1".equals(header.getShowRedPacket());
    headerView.tvRedPacket.setVisibility(showRed ? View.VISIBLE : View.GONE);

    // The animation starts only when the button is shown, so a hidden button does not run its
    // frame animation.
    if (headerView.tvRedPacket.getVisibility() == View.VISIBLE){
      startRedPacketAnimation();
    } else {
      stopRedPacketAnimation();
    }

    headerView.tvRedPacket.setOnClickListener(view -> {
      Map<String, String> maps = new HashMap<>();
      // The click event is tagged with source "1" in the report map.
      maps.put("source", "1");
      AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_REDPACK_CLICK, maps);
      headerView.tvRedPacket.getContext().startActivity(new Intent(headerView.tvRedPacket.getContext(), RedPacketSquareActivity.class));
    });


    // A null focus list leaves the banner's earlier pages in place, because setupBanner does
    // nothing in that case.
    setupBanner(headerView.convenientBanner, header.getAndroidFocus());

    // 自动轮播效果
    if(!headerView.convenientBanner.isTurning()) {
      // Because of the isTurning check, a rebind does not restart the timer; pages advance every
      // 5000 ms.
      headerView.convenientBanner.startTurning(5000);
    }
    // Each ticker entry stays still for 4000 ms and then scrolls in a 200 ms animation.
    headerView.notificationListenerTv.setTextStillTime(4000);
    //设置动画时间
    headerView.notificationListenerTv.setAnimTime(200);
    // The item view's context is captured by the search and quick-match listeners and by the
    // ticker's item listener.
    Context ctx = headerView.itemView.getContext();
    setupTrendList(headerView.notificationListenerTv, header.getTrend(), ctx);
    headerView.searchActionTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Two events are recorded per search click: an entry event and a page event with an empty
        // value.
        BinGoUtils.getInstances().track("搜索话题/倾听者入口", "首页_搜索");
        BinGoUtils.getInstances().track("首页_搜索", "");

        ctx.startActivity(new Intent(ctx, SearchPersonActivity.class));
      }
    });

    headerView.tvQuickMatch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        BinGoUtils.getInstances().track("首页_精准筛选", "");

        ctx.startActivity(new Intent(ctx, QuickMatchActivity.class));
      }
    });

    // Loads the local banner background drawable with its top corners rounded at radius 10.
    PicUtils.loadRoundRectTopPic(headerView.ivBannerBg, R.drawable.banner_bg, 10);

  }

  /**************************************************
   * 开启播放 红包广场头布局动画
   **************************************************/
  public void startRedPacketAnimation() {
    // Requires bindHeader to have run. Index 1 of getCompoundDrawables() is the top drawable
    // (left, top, right, bottom), and it must be an AnimationDrawable or the cast throws. The
    // isRunning check keeps repeated binds from calling start again.
    if (redPacketView != null && redPacketView.getVisibility() == View.VISIBLE){

      AnimationDrawable animation = (AnimationDrawable) redPacketView.getCompoundDrawables()[1];
      if (!animation.isRunning()) {
        animation.start();
      }
    }
  }
  /**************************************************
   * 停止播放 红包广场头布局动画
   **************************************************/
  public void stopRedPacketAnimation() {
    // Acts only while the stored view is visible, and reads the same top drawable as
    // startRedPacketAnimation.
    if (redPacketView != null && redPacketView.getVisibility() == View.VISIBLE){
      AnimationDrawable animation = (AnimationDrawable) redPacketView.getCompoundDrawables()[1];
      if (animation.isRunning()) {
        animation.stop();
      }
    }
  }

  /**
   * setPages gets a new LocalImageHolderView for each banner page through the creator, and the
   * pages are decorated with two right-aligned indicator drawables. A null list changes nothing.
   */
  public void setupBanner(ConvenientBanner<FragmentListenerHeader.AndroidFocusBean> convenientBanner, List<FragmentListenerHeader.AndroidFocusBean> pics) {
    if (pics != null) {
      convenientBanner.setPages(new CBViewHolderCreator() {
        @Override
        public Object createHolder() {
          return createHolderView();
        }

        public LocalImageHolderView createHolderView() {
          return new LocalImageHolderView();
        }
      }, pics)
          .setPageIndicator(new int[]{R.drawable.icon_mr_banner, R.drawable.icon_dq_banner})
          .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

      // With exactly one image, looping is turned off so the banner does not scroll onto the same
      // page; with two or more images it loops.
      if (1 == pics.size()) {
        convenientBanner.setCanLoop(false);
      } else {
        convenientBanner.setCanLoop(true);
      }
    }
  }

  public void setupTrendList(VerticalTextView notificationListenerTv, List<FragmentListenerHeader.TrendBean> trend, Context ctx) {
    // If the trend list counts as empty for StringUtils.isEmpty, or the view is null, the ticker
    // is left as it was.
    if (!StringUtils.isEmpty(trend) && notificationListenerTv != null) {

      // The raw cast requires the trend list to be an ArrayList at runtime.
      notificationListenerTv.setTextList((ArrayList) trend);
      notificationListenerTv.startAutoScroll();
      notificationListenerTv.setOnItemClickListener(new VerticalTextView.OnItemClickListener() {
        @Override
        public void onItemClick(final int position) {
          // The analytics events are posted 1500 ms later, while the navigation below starts at
          // once.
          ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
              BinGoUtils.getInstances().track("IM聊天入口", "首页_动态播报");
              BinGoUtils.getInstances().track("首页_动态播报", "");
            }
          }, 1500);
          // The entry at the tapped position decides the target. If its type equals the go-to-zone
          // constant, that user's zone opens; any other type opens a chat with the author, tagged
          // with the string "1018".
          if (Const.FRAGMENT_LISTENER_TREND_TYPE_GOTO_ZONE.equals(trend.get(position).getType())) {
            ctx.startActivity(NewZoneActivity.newStartIntent(ctx, trend.get(position).getUid()));
          } else {
            ActivityIntentHelper.toChatActivityFrom(ctx, trend.get(position).getUid(), trend.get(position).getAuthor(),
                "1018");
          }
        }
      });
    }

  }


  /**
   * Pager over topic pages, where each page is a grid of ThemeBean cells. The complete theme list
   * goes to every page for its "more" cell.
   */
  class LocalPagerAdapter extends PagerAdapter {
    private final List<List<FragmentListenerHeader.ThemeBean>> pages;
    private final Context context;
    private final ArrayList<FragmentListenerHeader.ThemeBean> allThemes;

    @Override public Object instantiateItem(ViewGroup container, int position) {
      return createPageView(container, position);
    }

    public LocalPagerAdapter(List<List<FragmentListenerHeader.ThemeBean>> pages, Context context, ArrayList<FragmentListenerHeader.ThemeBean> all) {
      this.pages = pages;
      this.context = context;
      this.allThemes = all;
    }

    @Override
    public int getCount() {
      // A null page list gives zero pages, so no page is ever instantiated.
      return pages == null ? 0 : pages.size();
    }

    /**
     * Adds the inflated grid to the container itself and returns it as the page key.
     * isViewFromObject matches that key by identity, and destroyItem removes it.
     */
    public View createPageView(ViewGroup parent, int pageIndex) {
      CustomGridView gridView = (CustomGridView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listener_topic_grid, parent, false);
      gridView.setAdapter(new GridAdapter(pages.get(pageIndex), allThemes, pageIndex));
      parent.addView(gridView, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
      return view == o;
    }
  }

  /**
   * Fills one grid page from that page's items, with allThemes kept for the "more" cell.
   */
  private class GridAdapter extends BaseAdapter {

    private final List<FragmentListenerHeader.ThemeBean> items;
    private final ArrayList<FragmentListenerHeader.ThemeBean> allThemes;
    private int pageIndex = 0;

    public GridAdapter(List<FragmentListenerHeader.ThemeBean> items, ArrayList<FragmentListenerHeader.ThemeBean> allThemes, int index) {
      this.items = items;
      this.allThemes = allThemes;
      this.pageIndex = index;
    }

    @Override
    public int getCount() {
      // A null item list gives an empty page, so getView is never called for it.
      return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
      return items.get(i);
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
      // The grid may pass back a recycled cell. Because of that, both branches below set the click
      // listener, title, icon and hot marker again.
      if (convertView == null) {
        convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_item_bean_binder, viewGroup, false);
      }
      ImageView ivhot = (ImageView) convertView.findViewById(R.id.iv_hot);

      // Type "1000" marks the "more" cell. It shows a fixed title and icon, hides the hot marker,
      // and opens the topic screen with the full theme list.
      if ("1000".equals(items.get(i).getType())) {
        final View itemView = convertView;
        convertView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            itemView.getContext().startActivity(HomeTopicActivity.getTopicIntent(itemView.getContext(),
                allThemes));
          }
        });
        ((TextView) convertView.findViewById(R.id.title_tv)).setText("更多");
        ((ImageView) convertView.findViewById(R.id.icon_iv)).setImageResource(R.drawable.icon_hp_more);
        ivhot.setVisibility(View.GONE);
      } else {
        final View itemView = convertView;
        convertView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            String type = items.get(i).getType();
            // Types "32", "36" and "34" open their own screens. Any other type opens the topic
            // category screen for the item's title and tracks that title.
            if ("32".equals(type)) {
              BinGoUtils.getInstances().track("首页_话题", "实习专区");
              itemView.getContext().startActivity(TopicCategoryActivity.getNineIntent(itemView.getContext(), items.get(i).getTitle()));
            } else if ("36".equals(type)) {
              BinGoUtils.getInstances().track("一键聊", "confide_enter");
              itemView.getContext().startActivity(new Intent(itemView.getContext(), ConfideActivity.class));
            } else if ("34".equals(type)) {
              BinGoUtils.getInstances().track("首页_话题", "top50");
              Context context = itemView.getContext();
              Intent intent = new Intent(context, NetworkActivity.class);
              String resolveUrl = WeexFileUtils.getLocalBundlePath("listener-rank");
              // A locally stored bundle path is preferred. Otherwise the bundle comes from the
              // remote domain, with a backup web page URL as fallback.
              if (!TextUtils.isEmpty(resolveUrl)) {
                intent.putExtra("bundleUrl", resolveUrl);
              } else {
                intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v1/dist/views/listener-rank/index.js");
                intent.putExtra("backupUrl", NetworkBase.getDOMAIN() + "html/listenerRank/index.html?downgrade=1");
              }
              // The ranking list request is handed to preload just before the screen starts.
              Request request = HttpClient.generateGetRequest(null, NetworkBase.getDOMAIN() + "index.php?r=listener/rankingList&list=default", null);
              HttpAdapter.getInstance().preload(request, 20);
              context.startActivity(intent);

            } else {
              BinGoUtils.getInstances().track("首页_话题", items.get(i).getTitle());
              itemView.getContext().startActivity(TopicCategoryActivity.getStartIntent(itemView.getContext(), items.get(i).getTitle(), false));
            }
          }
        });
        ((TextView) convertView.findViewById(R.id.title_tv)).setText(items.get(i).getTitle());

        ImageView ivIg = (ImageView) convertView.findViewById(R.id.icon_iv);
        PicUtils.loadPic(ivIg, items.get(i).getPic());

        // Type "30" shows the hot marker; any other type hides it, which also clears it from a
        // recycled cell.
        if ("30".equals(items.get(i).getType())) {
          ivhot.setVisibility(View.VISIBLE);
        } else {
          ivhot.setVisibility(View.GONE);
        }
      }
      return convertView;
    }
  }

  /**
   * Banner page holder: createView builds the ImageView once, and UpdateUI then binds that page's
   * focus item to it.
   */
  public class LocalImageHolderView implements Holder {
    /**
     * Icon names from the focus data are appended to this base address to form the image URL.
     */
    private static final String IMAGE_BASE_URL = "http://cache-other.listen-app.example/HomePage/";
    private ImageView imageView;

    @Override
    public void UpdateUI(Context context, final int position, Object data) {
      bindImage(context, position, (FragmentListenerHeader.AndroidFocusBean) data);
    }

    @Override
    public View createView(Context context) {
      // 用代码创建翻页控件
      imageView = new ImageView(context);
      // CENTER_CROP fills the fixed banner height set in createHeaderHolder, cropping images that
      // have another aspect ratio.
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      return imageView;
    }

    public void bindImage(final Context ctx, final int position, final FragmentListenerHeader.AndroidFocusBean action) {
      // A null icon skips both the image load and the click listener.
      if (action.getIcon() != null) {
        PicUtils.loadRoundRectTopPic(imageView, IMAGE_BASE_URL + action.getIcon(), R.drawable.banner_bg, 10);

        // Reports an impression (isClick false) for a matching page as soon as it is bound, before
        // any click.
        reportBannerStatistics(action, false);
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The page number in the event is one-based, so position 0 is reported as "第1张".
            BinGoUtils.getInstances().track("首页_焦点图", String.format(Locale.CHINA, "第%d张", position + 1));

            switch (action.getSubType()) {
              case SUB_TYPE_ARTICLE: {
                BinGoUtils.getInstances().track("文章详情入口", "首页_焦点图");
                Intent intent = new Intent(ctx, ArticleDetailsActivity.class);
                intent.putExtra("topic_Id", action.getId());
                intent.putExtra("isBanner", true);
                ctx.startActivity(intent);
              }
              break;

              case SUB_TYPE_WEB:
                // Only the web sub type also reports a click to the page statistics.
                reportBannerStatistics(action, true);
                ctx.startActivity(SimpleWebActivity.getStartIntent(ctx, action.getWebsite()));
                break;

              case SUB_TYPE_MEDIA:
                ctx.startActivity(MediaPlayerActivity.getStartIntent(ctx, action.getId()));
                break;

              case SUB_TYPE_CHAT:
                ActivityIntentHelper.toChatActivity(ctx,action.getId(),"");
                break;

              case SUB_TYPE_LIVE_ROOM:
                Intent intent = new Intent(ctx, LiveRoomActivity.class);
                intent.putExtra("id",action.getId());
                // When the application already holds a live room, the initialization flag extra is
                // set to false. Otherwise the extra is left out and the screen's default applies.
                if (AppApplication.liveRoom!=null){
                  intent.putExtra("isNeedInitAgora",false);
                }
                ctx.startActivity(intent);
                break;

              case SUB_TYPE_GROUP:
                ctx.startActivity(new Intent(ctx , AllGroupActivity.class));
                break;

              case SUB_TYPE_RECHARGE:
                ctx.startActivity(new Intent(ctx , RechargeActivity.class));
                break;
            }
          }
        });
      }
    }

    /**
     * 上报第0期的统计数据
     */
    private void reportBannerStatistics(final FragmentListenerHeader.AndroidFocusBean action, boolean isClick) {
      // Only items whose website contains this page path report anything; a null website or any
      // other page reports nothing.
      if (action.getWebsite() != null && action.getWebsite().contains("activity/sgstory/dist/index.html")) {
        StatisticsUtil.reportSourceAction("0", isClick);
      }
    }

  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.search_action_tv)
    TextView searchActionTv;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<FragmentListenerHeader.AndroidFocusBean> convenientBanner;
    @BindView(R.id.notification_listener_tv)
    VerticalTextView notificationListenerTv;
    @BindView(R.id.tv_quick_match)
    TextView tvQuickMatch;
    @BindView(R.id.iv_banner_bg)
    ImageView ivBannerBg;
    @BindView(R.id.iv_year_top)
    ImageView ivYearTop;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

  }
}
