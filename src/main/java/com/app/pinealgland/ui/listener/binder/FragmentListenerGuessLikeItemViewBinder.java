/*
 * Binds listener cards in a RecyclerView list: onCreateViewHolder inflates item_listener, and
 * onBindViewHolder hands each item to bindItem. bindItem first reads the item's isNewStyle flag
 * into the shared newStyle field, then fills the row section by section; the helpers read that
 * field to choose margins, colours, line caps and which sections show. Clicks on the card, rating,
 * comments, badges, voice and intro go through tracking (the three MaiDian listeners via
 * interactiveMaiDian, BinGoUtils, AiPaiReportUtil) before opening chat, profile, work room, web or
 * dialog screens. The setters for search, question, audio service, MaiDian listeners and offset
 * only affect binds and clicks that happen after they are called.
 */
package com.app.pinealgland.ui.listener.binder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerGuessLikeItem;
import com.app.pinealgland.data.entity.MessagePraiseTopic;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.SpanUtils;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.maidian.PreciseSearchResultMaiDian;
import com.app.pinealgland.maidian.TopicCategoryMaiDian;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.ViewPagerActivity;
import com.app.pinealgland.ui.listener.view.FragmentListenerExperienceDialog;
import com.app.pinealgland.ui.mine.view.BadgeActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.entity.AptitudeBean;
import com.base.pinealgland.entity.UnderGoBean;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.UIUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Implements the three ConnectToListener interfaces so the hosting screen can hand in its own
 * tracking object; each one is kept in its own field, and any of them may stay null.
 */
public class FragmentListenerGuessLikeItemViewBinder extends ItemViewBinder<FragmentListenerGuessLikeItem, FragmentListenerGuessLikeItemViewBinder.ViewHolder>
        implements FragmentIndexMaiDian.ConnectToListener, PreciseSearchResultMaiDian.ConnectToListener, TopicCategoryMaiDian.ConnectToListener {

    /**
     * Indexed by the item's levelIcoType in bindRating; entry 0 also serves as the fallback icon
     * when the type or count is out of range.
     */
    public static final int[] SCORE_RES_ID = {
            R.drawable.icon_level_0,
            R.drawable.icon_level_1,
            R.drawable.icon_level_2,
            R.drawable.icon_level_3,
            R.drawable.icon_level_4
    };
    public static final int INTRODUCE_MAX_LENGTH = 1;
    public static final int INTRODUCE_MAX_LENGTH_NEW = 2;
    /**
     * Compared against item.getAdId(): WORK_ROOM_ID switches avatar, gender, label, comment and
     * click handling to the work-room variants, and ADD_ID sends a card click straight to chat or
     * profile without the own-uid check.
     */
    public static final String ADD_ID = "1";
    public static final String CONFIDE_ID = "4";
    public static final String WORK_ROOM_ID = "3";
    /**
     * Compared with viewType in trackGuessLikeClick, where HOME_TYPE and QUICK_TYPE take priority
     * over the search and question flags.
     */
    public static final int HOME_TYPE = 102;  //首页
    public static final int INNER_TYPE = 153;
    public static final int QUICK_TYPE = 136;
    private final DataManager dataManager;
    private final FragmentActivity activity;
    /**
     * Supplied by the caller and kept as the same instance, so its contents are read at click
     * time; trackGuessLikeClick uses its first "_"-separated segment, and trackAndOpen checks
     * whether it is empty.
     */
    private final StringBuilder trackBuilder;
    /**
     * May be null; then bindVoice shows every voice label stopped, and playVoice does nothing.
     */
    private AudioPlayService audioService;
    /**
     * Kept so a new experience dialog is not stacked while the previous one is still visible.
     */
    private FragmentListenerExperienceDialog experienceDialog;
    /**
     * Built on the first rating click and reused afterwards.
     */
    private Dialog introduceDialog;
    private TopicCategoryMaiDian topicCategoryMaiDian;
    private PreciseSearchResultMaiDian preciseSearchMaiDian;
    private FragmentIndexMaiDian fragmentIndexMaiDian;
    /**
     * Subtracted from the adapter position when reporting the card's position in bindItem.
     */
    private int guessLikeOffset;
    private boolean isSearch = false;
    private boolean isQuestion = false;
    private int viewType;

    /**
     * Scratch buffer for buildIntroText, emptied at the start of each call; the String it returns
     * is independent of the buffer, so the next bind's reuse does not change text already set.
     */
    private StringBuilder contentBuilder = new StringBuilder();
    /**
     * Forwards the flag and parameters to the given listener only when it is non-null, so tracking
     * calls made before a MaiDian listener is set are no-ops.
     */
    private InteractiveMaiDian interactiveMaiDian = new InteractiveMaiDian() {
        @Override
        public void onClick(int flag, String param1, String param2, AllMaiDian maiDian) {
            if (maiDian != null) {
                maiDian.maidian(flag, param1, param2);
            }
        }
    };

    /**
     * Overwritten at the start of every bindItem, so helpers and listeners read the value from the
     * most recent bind.
     */
    private boolean newStyle = true;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FragmentListenerGuessLikeItem item) {
        bindItem(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    /**
     * The type is stored as viewType and only decides which tracking branch trackGuessLikeClick
     * takes.
     */
    public FragmentListenerGuessLikeItemViewBinder(DataManager dataManager, FragmentActivity activity, int type, StringBuilder stringBuilder) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.viewType = type;
        this.trackBuilder = stringBuilder;
    }


    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }


    public void setQuestion(boolean question) {
        isQuestion = question;
    }


    /**
     * Returns without touching the layout when it is null, the drawable is 0 or the count is not
     * positive, so earlier icons stay in place in that case. Otherwise it clears the layout and
     * inflates count icons, giving every icon after the first a start margin. For example, count 3
     * yields three icons, the second and third each offset by
     * fragment_listener_vip_label_margin_start.
     */
    public void buildRating(Context context, LinearLayout linearLayout, @DrawableRes int drawable, int count) {
        if (linearLayout == null || drawable == 0 || count <= 0) {
            return;
        }
        linearLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_listener_rating, linearLayout, false);
            if (i != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                int margin = context.getResources().getDimensionPixelSize(R.dimen.fragment_listener_vip_label_margin_start);
                params.setMargins(margin, 0, 0, 0);
                view.setLayoutParams(params);
            }
            ((ImageView) view).setImageResource(drawable);
            linearLayout.addView(view);
        }
    }

    /**
     * Called with the item's state before it is flipped. When expand is true, shows the plain text
     * capped at 2 lines (new style) or 1 line with the expand control visible; when false, shows
     * the full HTML with no cap and hides the control.
     */
    private void setExpandableText(boolean expand, @NonNull TextView textView, @NonNull View expandView, @NonNull String htmlContent,
                                   @NonNull String content) {
        if (expand) {
            applyText(textView, content, (newStyle) ? 2 : 1, false);
            expandView.setVisibility(View.VISIBLE);
        } else {
            applyText(textView, htmlContent, 0, true);
            expandView.setVisibility(View.GONE);
        }
    }

    /**
     * The HTML path clears the ellipsis and lifts the line cap so the whole rich text shows. The
     * plain path replaces each newline with the '\0' character, then applies the given line cap
     * with an ellipsis at the end; null or empty content becomes an empty string.
     */
    private void applyText(@NonNull TextView textView, String content, int maxLine, boolean html) {
        if (html) {
            textView.setText(Html.fromHtml(content));
            textView.setEllipsize(null);
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            textView.setText(TextUtils.isEmpty(content) ? "" : content.replace('\n', '\0'));
            textView.setMaxLines(maxLine);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    /**
     * Builds the rich version of the intro in the same order as buildIntroText: entries of
     * newTopicList that have content, then the introduction, then every entry of list as title
     * followed by content. Each content is followed by two line breaks, and each section starts
     * with a bold black heading line whose height is set from font_large.
     */
    private SpannableStringBuilder buildIntroSpannable(String introduction, List<UnderGoBean> list, List<UnderGoBean> newTopicList, Context context) {
        int textBlack = context.getResources().getColor(R.color.text_color_black);
        SpanUtils spanUtils = new SpanUtils();


        // The heading for this section is added only when at least one entry has non-empty
        // content; entries with empty content are skipped entirely.
        if (!StringUtils.isEmpty(newTopicList)) {
            boolean isShowUnderTitle = false;
            for (UnderGoBean t : newTopicList) {
                if (!TextUtils.isEmpty(t.getContent())) {
                    isShowUnderTitle = true;
                    break;
                }
            }
            if (isShowUnderTitle)
                spanUtils.appendLine("").setBold().setForegroundColor(textBlack).setLineHeight(R.dimen.font_large, 3);
            for (UnderGoBean t : newTopicList) {
                if (!TextUtils.isEmpty(t.getContent())) {
                    spanUtils.append(t.getContent()).appendLine().appendLine();
                }
            }
        }

        if (!TextUtils.isEmpty(introduction)) {
            spanUtils.appendLine("").setBold().setForegroundColor(textBlack).setLineHeight(R.dimen.font_large, 3).appendLine(introduction);
        }
        if (!StringUtils.isEmpty(list)) {
            spanUtils.appendLine("").setBold().setForegroundColor(textBlack).setLineHeight(R.dimen.font_large, 3);
            for (UnderGoBean t : list) {
                spanUtils.append(t.getTitle() + "")
                        .setForegroundColor(textBlack)
                        .append(t.getContent()).appendLine().appendLine();
            }
        }
        return spanUtils.create();
    }

    /**
     * Plain-text twin of buildIntroSpannable, written into the caller's builder after clearing it.
     * Entries of newTopicList with empty content are skipped, while every entry of list is written
     * as title then content plus two newlines. With no topics, introduction "Hi" and no list, the
     * result is "Hi\n".
     */
    private String buildIntroText(StringBuilder stringBuilder, String introduction, List<UnderGoBean> list, List<UnderGoBean> newTopicList) {
        stringBuilder.setLength(0);
        if (!StringUtils.isEmpty(newTopicList)) {
            boolean isShowUnderTitle = false;
            for (UnderGoBean t : newTopicList) {
                if (!TextUtils.isEmpty(t.getContent())) {
                    isShowUnderTitle = true;
                    break;
                }
            }
            if (isShowUnderTitle)
                stringBuilder.append("");
            for (UnderGoBean t : newTopicList) {
                if (!TextUtils.isEmpty(t.getContent())) {
                    stringBuilder.append(t.getContent()).append("\n").append("\n");
                }
            }
        }
        if (!TextUtils.isEmpty(introduction)) {
            stringBuilder.append(introduction).append("\n");
        }
        if (!StringUtils.isEmpty(list)) {
            stringBuilder.append("");
            for (UnderGoBean t : list) {
                stringBuilder.append(t.getTitle()).append("").append(t.getContent()).append("\n").append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Posted to the view's message queue, so the change runs on the UI thread after the current
     * pass. The background must be an AnimationDrawable or null, because it is cast before start
     * or stop. Stopping also replaces the background with resId, so the row ends up with a fresh
     * drawable in its first frame.
     */
    public void voiceAnimation(boolean isStart, @DrawableRes final int resId, final ImageView target) {
        target.post(new Runnable() {
            @Override
            public void run() {
                if (isStart) {
                    AnimationDrawable animation = (AnimationDrawable) target.getBackground();
                    if (animation != null) {
                        animation.start();
                    }
                } else {
                    AnimationDrawable animation = (AnimationDrawable) target.getBackground();
                    if (animation != null) {
                        animation.stop();
                    }
                    target.setBackgroundDrawable(null);
                    target.setBackgroundResource(resId);
                }
            }
        });
    }

    /**
     * True when any entry in either list has non-empty content; both lists null or empty, or
     * entries whose content is all empty, give false.
     */
    private boolean hasIntroContent(List<UnderGoBean> undergo, List<UnderGoBean> newTopic) {
        boolean contain = false;
        if (!StringUtils.isEmpty(undergo) || !StringUtils.isEmpty(newTopic)) {
            if (!StringUtils.isEmpty(undergo)) {
                for (UnderGoBean t : undergo) {
                    if (!TextUtils.isEmpty(t.getContent())) {
                        contain = true;
                        break;
                    }
                }
            }
            if (!StringUtils.isEmpty(newTopic)) {
                for (UnderGoBean t : newTopic) {
                    if (!TextUtils.isEmpty(t.getContent())) {
                        contain = true;
                        break;
                    }
                }
            }
        }
        return contain;
    }


    /**
     * Maps the numeric sex code to a theme: 0 and 1 pick the male and female badge layouts in
     * renderBadges, and any other code, including a failed parse, becomes OTHER, for which no
     * theme badge is drawn.
     */
    public enum GENDER {
        MALE(0), FEMALE(1), OTHER(2);
        private final int gender;

        GENDER(int gender) {
            this.gender = gender;
        }

        public static GENDER mapIntToValue(final int value) {
            for (FragmentListenerGuessLikeItemViewBinder.GENDER genderEnum : FragmentListenerGuessLikeItemViewBinder.GENDER.values()) {
                if (value == genderEnum.gender) {
                    return genderEnum;
                }
            }
            return OTHER;
        }


    }


    /**
     * Inflates with attachToRoot false, leaving attachment to the RecyclerView; the holder's
     * constructor then binds the row's views.
     */
    @NonNull
    protected ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_listener, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Section order matters only in that newStyle is set first: every helper called afterwards
     * reads it.
     */
    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final FragmentListenerGuessLikeItem item) {
        // True only when isNewStyle is exactly "1"; null, empty or any other value, such as "0",
        // selects the old style.
        newStyle = !(TextUtils.isEmpty(item.getIsNewStyle()) || !("1".equals(item.getIsNewStyle())));
        // 埋点
        Map<String, String> map = new HashMap<>();
        // Reported position is one-based and relative to the guess-like block: adapter position 4
        // with offset 2 reports "3".
        map.put("position", String.valueOf(getPosition(holder) + 1 - guessLikeOffset));
        map.put("uiversion", newStyle ? "5700" : "0");
        holder.setReportData(item.getUid(), "", "", map);


        // Shown only when the flag is exactly "1"; any other value, including null, hides it.
        holder.ivChristmasHat.setVisibility("1".equals(item.getIsShowChristmas())?View.VISIBLE:View.GONE);


        bindWorkRoomLabel(holder, item);
        // Always hidden here; bindUndergo only recolours it.
        holder.tvXuanyan.setVisibility(View.GONE);
        // Work-room cards load their avatar from the item's picture URL; all others load a
        // circular head by uid.
        if (WORK_ROOM_ID.equals(item.getAdId())) {
            PicUtils.loadCirclePic(holder.avatarIv, item.getPic());
        } else {
            PicUtils.loadCircleHead(holder.avatarIv, 2, item.getUid());
        }
        holder.nickTv.setText(item.getUsername());
        bindGender(holder, item);
        // The row's layout params are read as RecyclerView.LayoutParams and changed in place: top
        // margin 0, bottom margin 5dp in new style and 10dp in old style.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.topMargin = 0;

        if (newStyle) {
            params.bottomMargin = UIUtils.dp2px(5);
            holder.undergoFl.setVisibility(View.GONE);
        } else {
            params.bottomMargin = UIUtils.dp2px(10);
            bindUndergo(holder, item);
        }


        // Labels are always built first; a work-room card then has them replaced by a single
        // work-room icon.
        UIUtils.buildLabelViews(holder.badgeContainerLl, item.getLabel(), item.getLabelColor(), item.getRemark());
        if (WORK_ROOM_ID.equals(item.getAdId())) {
            holder.badgeContainerLl.removeAllViews();
            View view = LayoutInflater.from(activity).inflate(R.layout.item_listener_rating, holder.badgeContainerLl, false);
            ((ImageView) view).setImageResource(R.drawable.label_gzs);
            holder.badgeContainerLl.addView(view);
        }

        bindCharge(holder, item);

        // The rating row is shown only when levelIcoType parses to a positive number.
        if (MathUtils.parseInt(item.getLevelIcoType()) > 0) {
            holder.userReplyRatingLl.setVisibility(View.VISIBLE);
            bindRating(holder, item);
        } else {
            holder.userReplyRatingLl.setVisibility(View.GONE);
        }

        // Only the exact value "0" hides the sales line; any other value, including null, is
        // formatted into format_sell_time.
        if ("0".equals(item.getThirtyDaysServiceDur())) {
            holder.soldTimeTv.setVisibility(View.GONE);
        } else {
            holder.soldTimeTv.setVisibility(View.VISIBLE);
            holder.soldTimeTv.setText(String.format(activity.getResources().getText(R.string.format_sell_time).toString(), item.getThirtyDaysServiceDur()));
            if (newStyle) {
                holder.soldTimeTv.setTextColor(Color.parseColor("#ADADAD"));
            } else {
                holder.soldTimeTv.setTextColor(activity.getResources().getColor(R.color.text_color_grey_15));
            }
        }
        bindEvaluate(holder, item);
        // An empty experience list clears the text so a recycled row does not keep the previous
        // card's tags.
        if (!StringUtils.isEmpty(item.getExperience())) {
            setTagText(holder.characterTv, item.getExperience(), item.getAptitude());

        } else {
            holder.characterTv.setText("");
        }

        // Badges are built only in the old style; in the new style the flow layout is hidden and
        // left as it was.
        if (newStyle) {
            holder.badgeContainerFl.setVisibility(View.GONE);
        } else {
            holder.badgeContainerFl.setVisibility(View.VISIBLE);
            bindBadges(holder, item);
        }
        bindIntroduce(holder, item);
        // A card click reports to the three MaiDian listeners with flags 1, 0 and 2, skipping any
        // that is null, then tracks and navigates.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactiveMaiDian.onClick(1, item.getUid(), "", topicCategoryMaiDian);
                interactiveMaiDian.onClick(0, item.getUid(), "", preciseSearchMaiDian);
                interactiveMaiDian.onClick(2, item.getUid(), "", fragmentIndexMaiDian);
                trackAndOpen(holder, item);
            }
        });

        // A voice object whose URL is empty is handled in bindVoice, which then hides the
        // container.
        if (item.getUserIntroVoice() != null) {
            bindVoice(holder, item);
        } else {
            holder.voiceContainerFl.setVisibility(View.GONE);
        }


        bindWelfare(holder, MathUtils.parseBoolean(item.getIsWelfare()));
    }

    /**
     * In the new style, an experience list of 4 or more entries drops its first entry before
     * joining with " | ": ["a","b","c","d"] gives "b | c | d", while ["a","b"] gives "a | b". The
     * old style joins every entry.
     */
    private void setTagText(TextView textView, List<String> strings, List<AptitudeBean> datas) {
        if (newStyle) {
            boolean aptitude = false;
            if (!ListUtils.isEmpty(datas)) {
                for (AptitudeBean data : datas) {
                    if (TextUtils.isEmpty(data.getName())) {
                        continue;
                    }
                    if ("".equals(data.getName())) {
                        aptitude = true;
                        break;
                    }
                }
            }
            SpanUtils spanUtils = new SpanUtils();
            if (aptitude) {
                spanUtils.append("").
                        setForegroundColor(textView.getContext().getResources().getColor(R.color.color_ff8104)).append("");
            }
            if (strings.size() >= 4) {
                spanUtils.append(TextUtils.join(" | ", strings.subList(1, strings.size())));
            } else {
                spanUtils.append(TextUtils.join(" | ", strings));
            }
            textView.setText(spanUtils.create());
        } else {
            textView.setText(TextUtils.join(" | ", strings));
        }
    }

    /**
     * When the flag is off, the listener is removed as well as hidden, so a recycled row cannot
     * open the dialog.
     */
    private void bindWelfare(ViewHolder holder, boolean ismFlag) {
        if (ismFlag) {
            holder.ivWelfare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWelfareDialog();
                }
            });
            holder.ivWelfare.setVisibility(View.VISIBLE);
        } else {
            holder.ivWelfare.setOnClickListener(null);
            holder.ivWelfare.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new image dialog on every click rather than reusing one.
     */
    private void showWelfareDialog() {
        DialogBuilder.createImageDialog(activity,
                R.drawable.pic_welfare,
                R.string.welfare_title,
                R.string.welfare_content,
                R.string.iknow)
                .show();
    }

    /**
     * Old-style only. The experience button shows with a gender-specific image when either list
     * has content, and its click fetches topic data for the uid before opening the dialog; fetch
     * errors are only printed.
     */
    private void bindUndergo(ViewHolder holder, final FragmentListenerGuessLikeItem item) {
        if (hasIntroContent(item.getUndergo(), item.getNewTopic())) {
            holder.undergoFl.setVisibility(View.VISIBLE);
            if (item.isFemale()) {
                holder.undergoFl.setImageResource(R.drawable.btn_hpjingli_girl);
            } else {
                holder.undergoFl.setImageResource(R.drawable.btn_hpjingli_boy);
            }
        } else {
            holder.undergoFl.setVisibility(View.GONE);
        }


        if (item.isFemale()) {
            holder.tvXuanyan.setTextColor(activity.getResources().getColor(R.color.text_color_red_3));
            holder.tvXuanyan.setBackgroundResource(R.drawable.bg_mp_xy_girl);
        } else {
            holder.tvXuanyan.setTextColor(activity.getResources().getColor(R.color.text_color_blue));
            holder.tvXuanyan.setBackgroundResource(R.drawable.bg_mp_xy_boy);
        }


        holder.undergoFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactiveMaiDian.onClick(3, "", "", fragmentIndexMaiDian);


                dataManager.fetchPariseTopic(item.getUid()).subscribe(new Action1<MessagePraiseTopic>() {
                    @Override
                    public void call(MessagePraiseTopic data) {
                        BinGoUtils.getInstances().track("", "");
                        showExperienceDialog(data, item.getUid(), item.getAdId());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Undergo is passed as slogans only when non-empty, otherwise null. The newTopic list is cast
     * to ArrayList, so getNewTopic must return an ArrayList or null.
     */
    private void bindBadges(ViewHolder holder, FragmentListenerGuessLikeItem item) {

        ArrayList<UnderGoBean> slogans = null;
        if (!StringUtils.isEmpty(item.getUndergo())) {
            slogans = (ArrayList<UnderGoBean>) item.getUndergo();
        }

        renderBadges(activity, holder.badgeContainerFl, (ArrayList<UnderGoBean>) item.getNewTopic(),
                item.getCustom(), item.getAptitude(), slogans, GENDER.mapIntToValue(MathUtils.parseInt(item.getSex())), fragmentIndexMaiDian, interactiveMaiDian);
    }


    /**
     * Falls back to five level-0 icons when the count is not positive or the type is outside
     * SCORE_RES_ID. Type 2 with count 3 draws three icon_level_2 icons; type 7 draws the fallback.
     */
    private void bindRating(ViewHolder holder, FragmentListenerGuessLikeItem item) {
        int ratingCount = MathUtils.parseInt(item.getLevelIcoNum());
        int ratingIndex = MathUtils.parseInt(item.getLevelIcoType());
        if (ratingCount <= 0 || ratingIndex < 0 || ratingIndex >= SCORE_RES_ID.length) {
            buildRating(activity, holder.userReplyRatingLl, SCORE_RES_ID[0], 5);
        } else {
            buildRating(activity, holder.userReplyRatingLl, SCORE_RES_ID[ratingIndex], ratingCount);
        }
        holder.userReplyRatingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScoreIntroduce();
            }
        });
    }

    /**
     * Female cards use the pink colour in both styles; male cards use blue in the old style. An
     * empty minimum charge is formatted as 0.
     */
    private void bindCharge(ViewHolder holder, FragmentListenerGuessLikeItem item) {
        if (item.isFemale()) {
            holder.labelChargeTv.setTextColor(activity.getResources().getColor(R.color.text_color_pink));
        } else {
            if (newStyle) {
                holder.labelChargeTv.setTextColor(Color.parseColor(""));
            } else {
                holder.labelChargeTv.setTextColor(activity.getResources().getColor(R.color.text_color_blue));
            }
        }
        holder.labelChargeTv.setText(String.format(activity.getResources().getText(R.string.format_charge).toString(), TextUtils.isEmpty(item.getMiniCharge()) ? 0 : item.getMiniCharge()));
    }

    /**
     * Reports the click, then chooses a destination. A non-empty package URL opens it in
     * SimpleWebActivity. A work-room card opens its space by item id, not uid. Any other card
     * opens chat when the login's IsRandomIM is "0" and the user profile otherwise, which requires
     * the login bean and that flag to be non-null. trackGuessLikeClick runs after every path.
     */
    private void trackAndOpen(ViewHolder holder, FragmentListenerGuessLikeItem item) {
        Map<String, String> map = new HashMap<>();
        map.put("position", getPosition(holder) + "");
        map.put("topicTitle", "");
        map.put("uiversion", newStyle ? "5700" : "0");
        AiPaiReportUtil.getInstance().simpleUpload("", item.getUid(), map);
        if (TextUtils.isEmpty(item.getPackageUrl())) {
            if (WORK_ROOM_ID.equals(item.getAdId())) {
                activity.startActivity(WorkRoomSpaceActivity.newInent(activity, item.getId()));
            } else if (ADD_ID.equals(item.getAdId())) {
                if (Account.getInstance().getLoginBean().getIsRandomIM().equals("0")) {
                    ActivityIntentHelper.toChatActivityADDSource(activity, item.getUid(), "", "1011", "", newStyle);
                } else {
                    ActivityIntentHelper.toNewUserInfo(activity, item.getUid(), item.getAdId(), "1007", "", "");
                }
            } else {
                // A card without a uid, or showing the signed-in user, opens nothing; tracking
                // still runs.
                if (item.getUid() != null && !item.getUid().equals(Account.getInstance().getUid()))
                    if (TextUtils.isEmpty(trackBuilder)) {
                        if (Account.getInstance().getLoginBean().getIsRandomIM().equals("0")) {
                            ActivityIntentHelper.toChatActivityADDSource(activity, item.getUid(), "", "1011", "", newStyle);
                        } else {
                            ActivityIntentHelper.toNewUserInfo(activity, item.getUid(), item.getAdId(), "1007", "", "");
                        }

                    } else {

                        if (Account.getInstance().getLoginBean().getIsRandomIM().equals("0")) {
                            ActivityIntentHelper.toChatActivityADDSource(activity, item.getUid(), "", "1011", "", newStyle);
                        } else {
                            ActivityIntentHelper.toNewUserInfo(activity, item.getUid(), item.getAdId(), "1007", "", "");
                        }
                    }

            }
            BinGoUtils.getInstances().track("", "");

        } else {
            BinGoUtils.getInstances().track("inner_portal_hypnosis", "inner_click_hypnosis");
            activity.startActivity(SimpleWebActivity.getStartIntent(activity, item.getPackageUrl()));
        }
        /* 猜你喜欢点击 */
        trackGuessLikeClick();
    }

    /**
     * Branches are tried in order: HOME_TYPE, QUICK_TYPE, isSearch, isQuestion, then the rest.
     * Several branches write the static BinGoUtils action head and event, which stay set for later
     * tracking anywhere in the app. The last two branches take the first "_" segment of
     * trackBuilder: "abc_def" gives "abc", and a null or empty split gives an empty segment.
     */
    private void trackGuessLikeClick() {
        if (viewType == HOME_TYPE) {
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "首页_猜你喜欢";
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
            BinGoUtils.getInstances().track("", "首页_猜你喜欢");
        } else if (viewType == FragmentListenerGuessLikeItemViewBinder.QUICK_TYPE) {
            BinGoUtils.getInstances().track("", "");
        } else if (isSearch) {
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "";
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
            BinGoUtils.getInstances().track("", "");
        } else if (isQuestion) {
            String[] strs = StringUtils.splitString(trackBuilder.toString(), "_");
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "" + (strs != null && strs.length > 0 ? strs[0] : "");
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
        } else {
            String[] strs = StringUtils.splitString(trackBuilder.toString(), "_");
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "" + (strs != null && strs.length > 0 ? strs[0] : "");
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
        }
    }

    /**
     * The new style shows the good rate in grey with no arrow and no click. The old style shows
     * the comment count with an arrow, and its click opens comments by item id for work rooms or
     * by uid otherwise.
     */
    private void bindEvaluate(ViewHolder holder, final FragmentListenerGuessLikeItem item) {
        if (newStyle) {
            holder.receiveEvaluateNumTv.setText(String.format("", item.getGoodRate()));
            holder.receiveEvaluateNumTv.setTextColor(Color.parseColor("#ADADAD"));
            holder.receiveEvaluateNumTv.setCompoundDrawables(null, null, null, null);
            holder.receiveEvaluateNumTv.setOnClickListener(null);
        } else {
            holder.receiveEvaluateNumTv.setText(String.format(activity.getResources().getText(R.string.format_comment_num).toString(), item.getCommentNum()));
            holder.receiveEvaluateNumTv.setTextColor(activity.getResources().getColor(R.color.text_color_grey_15));
            holder.receiveEvaluateNumTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(holder.receiveEvaluateNumTv.getContext(), R.drawable.pic_jiantou_pj), null);

            holder.receiveEvaluateNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WORK_ROOM_ID.equals(item.getAdId())) {
                        activity.startActivity(UserCommentActivity.getstartIntentForWorkRoom(activity, item.getId()));
                    } else {
                        BinGoUtils.getInstances().track("portal_comment", "home_comment");
                        activity.startActivity(UserCommentActivity.getstartIntent(activity, item.getUid()));
                    }
                    BinGoUtils.getInstances().track("", "");
                }
            });
        }
    }

    /**
     * Sets the intro as plain text capped at 2 lines (new style) or 1 line, then measures the same
     * text with a StaticLayout at the view's current width and paint. If it needs at most one
     * line, the expand control is hidden and both click listeners are removed; otherwise both the
     * text and the control toggle it.
     */
    private void bindIntroduce(final ViewHolder holder, final FragmentListenerGuessLikeItem item) {
        String contentStr = buildIntroText(contentBuilder, item.getIntroduce(), item.getUndergo(), item.getPersonalIntroduce());
        if (newStyle) {
            applyText(holder.contentTv, contentStr, 2, false);
        } else {
            applyText(holder.contentTv, contentStr, 1, false);
        }
        // The rich HTML is rebuilt on every click. Open and close state lives on the item: when it
        // starts closed, the click logs flag 5, shows the full HTML, hides the control, then flips
        // to open. The next click on the text collapses it and shows the control again.
        View.OnClickListener expandClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinGoUtils.getInstances().track("", "");
                String richTextContent = Html.toHtml(buildIntroSpannable(item.getIntroduce(), item.getUndergo(), item.getPersonalIntroduce(), activity));
                if (!item.isOpen()) {
                    interactiveMaiDian.onClick(5, "", "", fragmentIndexMaiDian);
                }
                setExpandableText(item.isOpen(), holder.contentTv, holder.contentExpandFl, richTextContent, contentStr);
                item.revertOpen();
            }
        };

        StaticLayout staticLayout = new StaticLayout(contentStr, holder.contentTv.getPaint(), holder.contentTv.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int maxLines = staticLayout.getLineCount();
        if (maxLines <= 1) {
            holder.contentExpandFl.setVisibility(View.GONE);
            holder.contentTv.setOnClickListener(null);
            holder.contentExpandFl.setOnClickListener(null);
        } else {
            holder.contentExpandFl.setVisibility(View.VISIBLE);
            holder.contentTv.setOnClickListener(expandClickListener);
            holder.contentExpandFl.setOnClickListener(expandClickListener);
        }
    }

    /**
     * Hidden for work-room cards; otherwise the background is blue or pink by gender, and the text
     * is formatted with the age.
     */
    private void bindGender(ViewHolder holder, FragmentListenerGuessLikeItem item) {
        if (WORK_ROOM_ID.equals(item.getAdId())) {
            holder.genderTv.setVisibility(View.GONE);
        } else {
            holder.genderTv.setVisibility(View.VISIBLE);
            if (!item.isFemale()) {
                holder.genderTv.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.common_background_blue_1));
                holder.genderTv.setText(String.format("", item.getAge()));
            } else {
                holder.genderTv.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.common_background_pink_1));
                holder.genderTv.setText(String.format("", item.getAge()));
            }
        }
    }

    /**
     * The click listener is cleared on every bind. A non-empty isStore shows a gender-specific
     * icon, but in search mode a jackaroo item then overrides it, forcing the label visible with
     * its own icon.
     */
    private void bindWorkRoomLabel(ViewHolder holder, FragmentListenerGuessLikeItem item) {
        holder.labelWorkRoomTv.setOnClickListener(null);
        if (!TextUtils.isEmpty(item.getIsStore())) {
            holder.labelWorkRoomTv.setVisibility(View.VISIBLE);
            if (item.isFemale()) {
                holder.labelWorkRoomTv.setImageResource(R.drawable.icon_sygzs_girl);
            } else {
                holder.labelWorkRoomTv.setImageResource(R.drawable.icon_sygzs_boy);
            }
        } else {
            holder.labelWorkRoomTv.setVisibility(View.GONE);
        }

        if (item.getIsJackaroo() && isSearch) {
            holder.labelWorkRoomTv.setVisibility(View.VISIBLE);
            holder.labelWorkRoomTv.setImageResource(R.drawable.bq_shixiqi);
        }

    }

    /**
     * Playback state is looked up by the hash of the voice URL. Only MEDIA_PLAYER_STATUS_PREPARE
     * animates; every other state, or a missing audio service, resets the label to its still
     * drawable. An empty URL hides the container and sets no new listener.
     */
    private void bindVoice(ViewHolder holder, final FragmentListenerGuessLikeItem item) {
        holder.voiceContainerFl.setVisibility(TextUtils.isEmpty(item.getUserIntroVoice().getVoiceIntro()) ? View.GONE : View.VISIBLE);
        final String voiceIntro = item.getUserIntroVoice().getVoiceIntro();
        if (!TextUtils.isEmpty(voiceIntro)) {
            if (audioService != null) {
                AudioPlayService.MediaStatus status = audioService.getMediaItemState(voiceIntro.hashCode());
                switch (status) {
                    case MEDIA_PLAYER_STATUS_PREPARE:
                        voiceAnimation(true, (item.isFemale() ? R.drawable.animation_voice_fmale : R.drawable.animation_voice_male), holder.voiceLabelIv);
                        break;
                    default:
                        voiceAnimation(false, (item.isFemale() ? R.drawable.animation_voice_fmale : R.drawable.animation_voice_male), holder.voiceLabelIv);
                        break;
                }
            } else {
                voiceAnimation(false, (item.isFemale() ? R.drawable.animation_voice_fmale : R.drawable.animation_voice_male), holder.voiceLabelIv);
            }
            holder.voiceContainerFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BinGoUtils.getInstances().track("", "");
                    playVoice(voiceIntro);
                }
            });

        }
    }

    /**
     * A preparing track is paused. A paused track resumes when its id matches this URL's hash;
     * otherwise a new track is started, as in every other state. Afterwards the whole adapter is
     * refreshed so every row rebinds its voice animation against the new state.
     */
    private void playVoice(String voiceIntro) {
        if (audioService != null) {
            AudioPlayService.MediaStatus status = audioService.getMediaItemState(voiceIntro.hashCode());
            switch (status) {
                case MEDIA_PLAYER_STATUS_PREPARE: {
                    audioService.pausePlayer();
                }
                break;
                case MEDIA_PLAYER_STATUS_PAUSE: {
                    if (voiceIntro.hashCode() == audioService.getTrackId()){
                        audioService.resume();
                    } else {
                        audioService.initPlayer(voiceIntro, voiceIntro.hashCode());
                    }
                }
                break;
                default: {
                    audioService.initPlayer(voiceIntro, voiceIntro.hashCode());
                }
                break;
            }
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Skipped while a previous dialog is visible. Takes at most 2 undergo entries marked type 0
     * and at most 5 topic entries marked type 1, setting the type on the fetched beans themselves:
     * 3 undergo and 7 topics give 7 entries. No dialog is shown when both lists are empty.
     */
    private void showExperienceDialog(MessagePraiseTopic data, String uid, String adId) {
        BinGoUtils.getInstances().track("portal_listener_label_click", "to_experience");
        if (experienceDialog == null || !experienceDialog.isVisible()) {
            ArrayList<UnderGoBean> buyBeans = new ArrayList<>();
            if (!StringUtils.isEmpty(data.getUndergo())) {
                int undergoSize = data.getUndergo().size() > 2 ? 2 : data.getUndergo().size();
                for (int i = 0; i < undergoSize; i++) {
                    UnderGoBean b = data.getUndergo().get(i);
                    b.setType(0);
                    buyBeans.add(b);
                }
            }
            if (!StringUtils.isEmpty(data.getTopic())) {

                int topicSize = data.getTopic().size() > 5 ? 5 : data.getTopic().size();
                for (int i = 0; i < topicSize; i++) {
                    UnderGoBean b = data.getTopic().get(i);
                    b.setType(1);
                    buyBeans.add(b);
                }
            }
            if (!StringUtils.isEmpty(buyBeans)) {
                experienceDialog = FragmentListenerExperienceDialog.newInstance(uid, buyBeans, 0, adId);
                experienceDialog.show(activity.getSupportFragmentManager(), FragmentListenerExperienceDialog.TAG);
                experienceDialog.setCancelable(true);
            }
        }
    }

    /**
     * Built once with its two click subscriptions; later calls only reshow it when it is hidden.
     * Each button reacts only to the first click in any 500ms window, and "learn more" opens the
     * score help page before dismissing.
     */
    private void showScoreIntroduce() {
        if (introduceDialog != null) {
            if (!introduceDialog.isShowing()) {
                introduceDialog.show();
            }
        } else {
            introduceDialog = DialogBuilder.createCustomDialog(activity, R.layout.dialog_score_introduce);
            TextView introTv = (TextView) introduceDialog.findViewById(R.id.introduce_tv);
            introTv.setText(Html.fromHtml(activity.getString(R.string.score_introduce)));
            TextView learnMoreTv = (TextView) introduceDialog.findViewById(R.id.learn_more_tv);
            TextView cancelTv = (TextView) introduceDialog.findViewById(R.id.cancel_tv);
            RxView.clicks(cancelTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void title) {
                    introduceDialog.dismiss();
                }
            });
            RxView.clicks(learnMoreTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void title) {
                    activity.startActivity(SimpleWebActivity.getStartIntent(activity, null, SimpleWebActivity.URLConst.HELP_SCORE_URL));
                    introduceDialog.dismiss();
                }
            });
            introduceDialog.show();
        }
    }

    /**
     * Clears the flow layout first, so an early return from BadgeActivity.sContainerNull leaves it
     * empty. Badges are collected and then added in this order: one aptitude badge named after the
     * first entry, whose click opens a pager of all entries; slogan titles; gender-themed topic
     * badges, none for OTHER; and custom texts.
     */
    private void renderBadges(@NonNull Activity context, @NonNull FlowLayout flowLayout, @NonNull ArrayList<UnderGoBean> badges, @NonNull List<String> custom,
                              @NonNull List<AptitudeBean> psychologics, @Nullable ArrayList<UnderGoBean> slogans, GENDER gender, FragmentIndexMaiDian maiDian, InteractiveMaiDian interactiveMaiDian) {
        flowLayout.removeAllViews();
        flowLayout.setmSkipMoreView(true);
        if (BadgeActivity.sContainerNull(badges, custom)) {
            return;
        }
        TextView textView = null;
        ArrayList<TextView> badgeViews = new ArrayList<>();
        if (!StringUtils.isEmpty(psychologics)) {
            textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_listener_badge_psychology, flowLayout, false);
            String text = psychologics.get(0).getName();
            if (1 == psychologics.size()) {
                textView.setText(text);
            } else {
                textView.setText(text + "");
            }

            final List<AptitudeBean> finalPsychologics = psychologics;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BinGoUtils.getInstances().track("", "");
                    interactiveMaiDian.onClick(4, "", "", maiDian);
                    context.startActivity(ViewPagerActivity.getStartIntent(context, (ArrayList<AptitudeBean>) finalPsychologics));
                }
            });
            badgeViews.add(textView);
        }

        if (!StringUtils.isEmpty(slogans)) {
            for (UnderGoBean slogan : slogans) {
                textView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_listener_badge_normal, flowLayout, false);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                textView.setText(slogan.getTitle());
                badgeViews.add(textView);
            }
        }

        for (UnderGoBean bean : badges) {
            switch (gender) {
                case MALE: {
                    textView = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.item_listener_badge_male_theme, flowLayout, false);
                }
                break;
                case FEMALE: {
                    textView = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.item_listener_badge_female_theme, flowLayout, false);
                }
                break;
                default: {
                    textView = null;
                }
                break;
            }
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                textView.setText(bean.getTitle());
                badgeViews.add(textView);
            }
        }

        for (String text : custom) {
            textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_listener_badge_male_custom, flowLayout, false);
            textView.setText(text);
            badgeViews.add(textView);
        }
        for (TextView view : badgeViews) {
            flowLayout.addView(view);
        }
    }

    /**
     * May be set after cards are bound; rows pick it up on their next bind.
     */
    public void setAudioService(AudioPlayService audioService) {
        this.audioService = audioService;
    }


    /**
     * Its fields are filled in the constructor through ButterKnife.bind and the matching
     * ViewBinding class, which is why they are package-private. The parent class supplies
     * setReportData, which bindItem calls.
     */
    static class ViewHolder extends ListenerReportViewHolder {
        @BindView(R.id.label_work_room_tv)
        ImageView labelWorkRoomTv;
        @BindView(R.id.label_charge_tv)
        TextView labelChargeTv;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.gender_tv)
        TextView genderTv;
        @BindView(R.id.voice_label_iv)
        ImageView voiceLabelIv;
        @BindView(R.id.voice_container_fl)
        FrameLayout voiceContainerFl;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.badge_container_ll)
        LinearLayout badgeContainerLl;
        @BindView(R.id.user_reply_rating_ll)
        LinearLayout userReplyRatingLl;
        @BindView(R.id.sold_time_tv)
        TextView soldTimeTv;
        @BindView(R.id.response_time_tv)
        TextView responseTimeTv;
        @BindView(R.id.character_tv)
        TextView characterTv;
        @BindView(R.id.badge_container_fl)
        FlowLayout badgeContainerFl;
        @BindView(R.id.receive_evaluate_num_tv)
        TextView receiveEvaluateNumTv;
        @BindView(R.id.divider_v)
        View dividerV;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.content_expand_iv)
        ImageView contentExpandIv;
        @BindView(R.id.content_expand_fl)
        FrameLayout contentExpandFl;
        @BindView(R.id.tv_xuanyan)
        TextView tvXuanyan;
        @BindView(R.id.undergo_fl)
        ImageView undergoFl;
        @BindView(R.id.iv_zhezhao)
        ImageView ivZhezhao;
        @BindView(R.id.iconTg)
        TextView  ivIcon;
        @BindView(R.id.header_container_fl)
        FrameLayout headerContainerFL;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.iv_welfare)
        ImageView ivWelfare;
        @BindView(R.id.iv_christmas_hat)
        ImageView ivChristmasHat;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each of the three overloads stores the tracking object for one kind of screen; every stored
     * listener, including a null one, is passed to interactiveMaiDian on card clicks.
     */
    @Override
    public void setMaiDianListener(TopicCategoryMaiDian leftMaiDian) {
        this.topicCategoryMaiDian = leftMaiDian;
    }

    @Override
    public void setMaiDianListener(PreciseSearchResultMaiDian leftMaiDian) {
        this.preciseSearchMaiDian = leftMaiDian;
    }

    @Override
    public void setMaiDianListener(FragmentIndexMaiDian fragmentIndexMaiDian) {
        this.fragmentIndexMaiDian = fragmentIndexMaiDian;
    }

    /**
     * Should match the number of rows before the guess-like block, so reported positions start at
     * 1 within it.
     */
    public void setupGuessLikeItemOffset(int offset) {
        guessLikeOffset = offset;
    }
}
