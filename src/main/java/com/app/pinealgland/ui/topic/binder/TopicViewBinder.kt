/*
 * Binds one mood-feed entry from TopicBean.listBean into the item_topic layout, either as a
 * promoted consultant card when adId is "1" or as a regular post with share, chat, a reply box or
 * an inline reply list. onBindViewHolder hands each item to bindTopic, which switches view groups
 * on and off and attaches click listeners that record analytics and then open a chat or the detail
 * screen. selectType, hasRedPacket, promotions and topicMaiDian are fields that bind and click
 * code reads later, so the host should set them before binding. The inner ReplyAdapter lists a
 * post's comments and adds a final row that shows the comment count.
 */
package com.app.pinealgland.ui.topic.binder

import android.content.Context
import android.content.Intent
import android.support.annotation.DrawableRes
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.app.pinealgland.R
import com.app.pinealgland.ui.topic.view.TopicDetailActivity
import com.app.pinealgland.data.entity.AddMoodCommentEvent
import com.app.pinealgland.data.entity.MessageTopicHome
import com.app.mitarix.data.entity.TopicBean
import com.app.pinealgland.global.Account.Account
import com.app.pinealgland.logic.ActivityIntentHelper
import com.app.pinealgland.maidian.AllMaiDian
import com.app.pinealgland.maidian.InteractiveMaiDian
import com.app.pinealgland.maidian.TopicMaiDian
import com.app.pinealgland.ui.base.core.MyLinearLayoutManager
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder
import com.app.mitarix.utils.AiPaiReportUtil
import com.app.pinealgland.utils.BinGoUtils
import com.app.pinealgland.utils.ImageLibraryHelper
import com.app.pinealgland.utils.ShareHelper
import com.base.pinealgland.ui.PicUtils
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.Const
import com.base.pinealgland.util.Dimension
import com.base.pinealgland.util.MathUtils
import com.base.pinealgland.util.StringUtils
import com.base.pinealgland.util.TimeUtils
import com.base.pinealgland.util.eventBus
import com.base.pinealgland.util.inflate
import com.base.pinealgland.util.withExtras
import com.base.pinealgland.util.thread.ThreadHelper
import com.base.pinealgland.util.toast.ToastHelper
import com.jakewharton.rxbinding.widget.RxTextView

import rx.Subscription

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

/**
 * 想法条目ViewBinder
 *
 */

class TopicViewBinder : ItemBinder<Any>(R.layout.item_topic) {

    /**
     * Stays null until setMaiDianListener is called. Every call site casts it to AllMaiDian? and
     * passes it on, so a null listener just means no interaction callback.
     */
    private var topicMaiDian: TopicMaiDian? = null
    /**
     * Passes type, uid and topic label on to from.maidian. A null from does nothing. The callers
     * use type 1 for share, 2 for chatting with the post owner and 3 for chatting with a
     * commenter.
     */
    private val interactiveMaiDian = object : InteractiveMaiDian {
        override fun onClick(type: Int, uid: String?, topicType: String, from: AllMaiDian?) {
            from?.maidian(type, uid, topicType)
        }
    }
    /**
     * A value of 1 picks the "最新" tracking labels. Any other value picks the "最热" labels.
     */
    var selectType = 0

    /**
     * Maps the value of getPosition(holder) to a promotion position string that is sent with
     * promotion reports. refreshPromotions swaps in the caller's array itself.
     */
    private var promotions = SparseArray<String>()

    /**
     * Any item that is not a TopicBean fails the cast with ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Any) {
        bindTopic(holder as ViewHolder, item as TopicBean)
    }

    fun setMaiDianListener(topicMaiDian: TopicMaiDian) {
        this.topicMaiDian = topicMaiDian
    }

    // 有红包View时位置1不显示分割线，否则位置0不显示
    var hasRedPacket: Boolean = false
    /**
     * With hasRedPacket true, adapter position 1 hides its divider and position 0 shows one. With
     * it false, position 0 hides its divider instead.
     */
    private fun shouldShowDivider(holder: ViewHolder) =
            if (hasRedPacket) holder.adapterPosition != 1 else holder.adapterPosition != 0

    fun refreshPromotions(promotions: SparseArray<String>) {
        this.promotions = promotions
    }

    /**
     * Item views are recycled, so each branch below sets every toggled view both visible and gone.
     * Without that, a view from an earlier item could stay in the wrong state.
     */
    protected fun bindTopic(helper: ViewHolder, topicBean: TopicBean) {
        val item = topicBean.listBean
        // Sends an impression report (isClick false) on every bind of a promoted item.
        sendPromotionStatistics(helper, item, false)
        if (shouldShowDivider(helper)) {
            helper.containerView.findViewById<View>(R.id.iv_divider).visibility = View.VISIBLE
        } else {
            helper.containerView.findViewById<View>(R.id.iv_divider).visibility = View.GONE
        }
        // Tapping a promoted card opens a chat with its uid under source "1004". Tapping any other
        // card records a tab-specific event and opens the detail screen.
        helper.containerView.setOnClickListener {
            if ("1" == item.adId) {
                sendPromotionStatistics(helper, item, true)
                ActivityIntentHelper.toChatActivityAddTopic(helper.itemView.context, item.uid, "", "1004", "心情推广")
            } else {
                if (selectType == 1) {
                    BinGoUtils.getInstances().track("心情", "最新_心情详情")
                } else {
                    BinGoUtils.getInstances().track("心情", "最热_心情详情")
                }
                gotoHomeInPage(item, helper.adapterPosition)
            }
        }
        // For type 3 the title is read as underscore-separated fields: amount, timestamp, consult
        // minutes, receiver. Trailing empty fields are dropped.
        if (item.type == 3) {
            val title = item.title
            if (TextUtils.isEmpty(title)) {
                helper.containerView.findViewById<ConstraintLayout>(R.id.rl_show_order).visibility = View.GONE
            } else {
                val split = title.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var time: Long = 0
                try {
                    // If the timestamp field does not parse, time stays 0 and that value is still
                    // formatted and shown.
                    time = java.lang.Long.parseLong(split[1]) // 时间戳
                } catch (e: Exception) {
                }

                helper.containerView.findViewById<ConstraintLayout>(R.id.rl_show_order).visibility = View.VISIBLE
                // Locale.US keeps "." as the decimal separator, and the "0.00" pattern always
                // outputs one, so the indexOf(".") splits below always find it. For an amount of
                // 12.5 the output is "12.50".
                val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(MathUtils.parseDouble(split[0]).toDouble()) //总金额
                // Continuing the example, "12.50" puts "12" here and ".50" into tv_money_suf.
                helper.containerView.findViewById<TextView>(R.id.tvMoney).text = format.substring(0, format.indexOf("."))//金额
                helper.containerView.findViewById<TextView>(R.id.tv_money_suf).text = format.substring(format.indexOf("."), format.length)
                helper.containerView.findViewById<TextView>(R.id.tvTime).text = TimeUtils.format2(time) //时间
                helper.containerView.findViewById<TextView>(R.id.tvUserName).text = split[3] //领取方
                // 咨询时长
                helper.containerView.findViewById<TextView>(R.id.tvServiceTime).text = context.getString(R.string.tv_topic_service_minute, split[2])
            }
        } else {
            helper.containerView.findViewById<ConstraintLayout>(R.id.rl_show_order).visibility = View.GONE
        }

        // Both branches load the avatar from item.icon, cut to the avatar size for both width and
        // height.
        ImageLibraryHelper.loadImage(helper.containerView.findViewById<ImageView>(R.id.header_riv).context, helper.containerView.findViewById<ImageView>(R.id.header_riv), PicUtils.cutPic(item.icon, Dimension.getAvatarSize(helper.containerView.findViewById<ImageView>(R.id.header_riv).context), Dimension.getAvatarSize(helper.containerView.findViewById<ImageView>(R.id.header_riv).context)))

        // A promoted card hides the like/share/chat group and all reply views and shows the
        // promotion group in their place.
        if ("1" == item.adId) {
            helper.containerView.findViewById<Group>(R.id.gp_operation).visibility = View.GONE
            helper.containerView.findViewById<Group>(R.id.gp_promote).visibility = View.VISIBLE
            helper.containerView.findViewById<EditText>(R.id.reply_content_edit).visibility = View.GONE
            helper.containerView.findViewById<View>(R.id.line_reply_content).visibility = View.GONE
            helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).visibility = View.GONE

            // Clears the nickname, because a recycled view may still show "- name" from a regular
            // post.
            helper.containerView.findViewById<TextView>(R.id.header_nick_tv).text = ""
            ImageLibraryHelper.loadCircleHead(context, helper.containerView.findViewById<ImageView>(R.id.iv_promote_avatar), item.uid)
            helper.containerView.findViewById<TextView>(R.id.tv_promote_nick).text = item.username
            helper.containerView.findViewById<TextView>(R.id.tv_promote_introduce).text = item.introduce
            // 30天服务时长
            helper.containerView.findViewById<TextView>(R.id.tv_promote_time).text = context.getString(R.string.tv_topic_promote_time_title, item.thirtyDaysServiceDur)
            // Duration and minimum charge are dropped into string resources as given, with no
            // parsing.
            helper.containerView.findViewById<TextView>(R.id.tv_promote_price).text = context.getString(R.string.tv_topic_promote_price_title, item.miniCharge)
            // header_content_tv shows the slogan here and the post content in the other branch.
            // Both go through autoSplitText and ThreadHelper.runOnUiThread.
            ThreadHelper.runOnUiThread { helper.containerView.findViewById<TextView>(R.id.header_content_tv).text = StringUtils.autoSplitText(item.slogan) }

            // Level icons are only rebuilt for promoted cards. Regular posts leave ll_level as it
            // is.
            val levelIcoNum = item.getLevelIcoNum()
            val levelIcoType = item.getLevelIcoType()
            bindLevelIcons(helper, levelIcoNum, levelIcoType)

        } else {
            // In a regular post the nickname gets a "- " prefix and the view count is shown as its
            // raw string.
            ThreadHelper.runOnUiThread { helper.containerView.findViewById<TextView>(R.id.header_content_tv).text = StringUtils.autoSplitText(item.getContent()) }
            helper.containerView.findViewById<TextView>(R.id.header_nick_tv).text = String.format("- %s", item.getOwnName())
            helper.containerView.findViewById<TextView>(R.id.view_count_tv).text = item.viewNum
            helper.containerView.findViewById<Group>(R.id.gp_operation).visibility = View.VISIBLE
            helper.containerView.findViewById<Group>(R.id.gp_promote).visibility = View.GONE

            // Sharing sends the content as both text and title, then logs a generic track, a
            // report tagged with recordId, tab-specific tracks and a type 1 interaction with an
            // empty uid.
            helper.containerView.findViewById<TextView>(R.id.share_tv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ShareHelper.getInstance().shareTopic(context, item.getContent(), item.getIcon(), item.getId(), item.getContent())
                    BinGoUtils.getInstances().track("分享入口", "心情")
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MOOD_SHARE_CLICK, mapOf("recordId" to item.getId()))

                    if (selectType == 1) {
                        BinGoUtils.getInstances().track("心情", "最新_心情卡片_分享")
                        BinGoUtils.getInstances().track("portal_click_share", "share_xinqi_new")
                        interactiveMaiDian.onClick(1, "", "最新_", topicMaiDian as AllMaiDian?)
                    } else {
                        BinGoUtils.getInstances().track("心情", "最热_心情卡片_分享")
                        BinGoUtils.getInstances().track("portal_click_share", "share_xinqi_hot")
                        interactiveMaiDian.onClick(1, "", "最热_", topicMaiDian as AllMaiDian?)
                    }
                }
            })
            // Uses chatWithOwner, which handles tracking, the self-chat check and navigation.
            helper.containerView.findViewById<TextView>(R.id.communication_tv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    chatWithOwner(item)
                }
            })


            // A null or empty comment list shows the inline reply box. Any comments switch to the
            // nested reply list.
            if (item.getComment() == null || item.getComment().size == 0) { // 没有回复
                helper.containerView.findViewById<EditText>(R.id.reply_content_edit).visibility = View.VISIBLE
                helper.containerView.findViewById<View>(R.id.line_reply_content).visibility = View.VISIBLE
                helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).visibility = View.GONE

                // The text-change Subscription is stored in the EditText's tag under its own id.
                // The old one is cancelled before subscribing again, so a recycled field does not
                // pile up watchers from earlier items.
                val replyEdit = helper.containerView.findViewById<EditText>(R.id.reply_content_edit)
                (replyEdit.getTag(R.id.reply_content_edit) as? Subscription)?.unsubscribe()
                replyEdit.setTag(R.id.reply_content_edit, RxTextView.textChanges(replyEdit).subscribe { cs ->
                    val content = cs.toString().trim { it <= ' ' }
                    // Counts characters after trimming. While the length stays over 200, every
                    // change shows the warning toast again.
                    if (content.length > 200) {
                        ToastHelper.show(context.getString(R.string.tv_topic_content_tip))
                    }
                })
                // Acts only on IME_ACTION_SEND. Empty or over-200 text only shows a toast.
                // Returning false means the action is never consumed.
                helper.containerView.findViewById<EditText>(R.id.reply_content_edit).setOnEditorActionListener { v, actionId, event ->
                    val content = helper.containerView.findViewById<EditText>(R.id.reply_content_edit).text.toString().trim { it <= ' ' }
                    if (EditorInfo.IME_ACTION_SEND == actionId) {
                        if (TextUtils.isEmpty(content))
                            ToastHelper.show(context.getString(R.string.tv_topic_content_not_null))
                        else if (content.length > 200)
                            ToastHelper.show(context.getString(R.string.tv_topic_content_tip))
                        else {
                            // Checks run on the trimmed text, but the event carries the untrimmed
                            // field text along with the post id.
                            eventBus().post(AddMoodCommentEvent(item.id,
                                    helper.containerView.findViewById<EditText>(R.id.reply_content_edit).text.toString()))
                        }
                    }
                    false
                }
            } else {
                helper.containerView.findViewById<EditText>(R.id.reply_content_edit).visibility = View.GONE
                helper.containerView.findViewById<View>(R.id.line_reply_content).visibility = View.GONE

                // Detaches the old adapter, then sets up a new layout manager and a new
                // ReplyAdapter on every bind.
                helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).adapter = null
                helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).visibility = View.VISIBLE
                helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).layoutManager = MyLinearLayoutManager(context)
                helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).setHasFixedSize(true)
                helper.containerView.findViewById<RecyclerView>(R.id.reply_list_rv).adapter = ReplyAdapter(item.getComment(), item, helper.adapterPosition)
            }
        }
    }

    /**
     * Reports only for promoted items that have an entry in promotions. action is "1" for a click
     * and "0" for an impression, and the promoter's uid goes with the report.
     */
    private fun sendPromotionStatistics(helper: ViewHolder, item: MessageTopicHome.ListBean, isClick: Boolean) {
        if ("1" == item.getAdId()) {
            val position = promotions.get(getPosition(helper))
            if (position != null) {
                val property = HashMap<String, String>()
                property["position"] = position
                property["action"] = if (isClick) "1" else "0"
                property["viewType"] = "0"
                property["topicTitle"] = "心情"
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_PROMOTION_POSITION,
                        item.uid,
                        property)
            }
        }
    }

    /**
     * Uses levelNum icons of drawable SCORE_RES_ID[type] when count is positive and type is a
     * valid index. Otherwise it shows five icons of SCORE_RES_ID[0]. Example: "3" and "1" give
     * three icons of SCORE_RES_ID[1], while a count of 0 gives the five-icon fallback.
     */
    private fun bindLevelIcons(helper: ViewHolder, levelNum: String, levelType: String) {
        val count = MathUtils.parseInt(levelNum)
        val type = MathUtils.parseInt(levelType)
        if (count > 0 && type >= 0 && type < Const.SCORE_RES_ID.size) {
            addRatingIcons(
                    helper.containerView.findViewById<LinearLayout>(R.id.ll_level).context,
                    helper.containerView.findViewById<LinearLayout>(R.id.ll_level),
                    Const.SCORE_RES_ID[type],
                    count
            )
        } else {
            //              显示一个默认显示的等级
            addRatingIcons(
                    helper.containerView.findViewById<LinearLayout>(R.id.ll_level).context,
                    helper.containerView.findViewById<LinearLayout>(R.id.ll_level),
                    Const.SCORE_RES_ID[0],
                    5
            )
        }
    }


    /**
     * Returns before clearing when parent is null, resId is 0 or count is not positive, so any old
     * icons stay. Otherwise it rebuilds count ImageViews from scratch.
     */
    private fun addRatingIcons(context: Context, parent: LinearLayout?, @DrawableRes resId: Int, count: Int) {
        if (parent == null || resId == 0 || count <= 0) return
        parent.removeAllViews()
        for (i in 0 until count) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_listener_rating, parent, false) as ImageView
            // Only icons after the first get a left margin, so the gap sits between icons and not
            // before the first one.
            if (i != 0) {
                val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(context.resources.getDimensionPixelSize(R.dimen.fragment_listener_vip_label_margin_start), 0, 0, 0)
                itemView.layoutParams = layoutParams
            }
            itemView.setImageResource(resId)
            parent.addView(itemView)
        }
    }


    /**
     * 与想法发布者私信
     *
     * @param item 想法
     */
    private fun chatWithOwner(item: MessageTopicHome.ListBean?) {
        // The report and the tracking run before the self check, so they are recorded even when
        // the user taps their own post.
        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MOOD_CHAT_TA_CLICK, item!!.getOwnUid(), mapOf("recordId" to item.getId()))
        if (selectType == 1) {
            BinGoUtils.getInstances().track("心情", "最新_心情卡片_私信TA")
            interactiveMaiDian.onClick(2, item.getOwnUid(), "最新_", topicMaiDian as AllMaiDian?)
        } else {
            BinGoUtils.getInstances().track("心情", "最热_心情卡片_私信TA")
            interactiveMaiDian.onClick(2, item.getOwnUid(), "最热_", topicMaiDian as AllMaiDian?)
        }

        // Compares the logged-in uid with the owner uid. Chatting with yourself only shows a
        // toast.
        if (Account.getInstance().uid != item.getOwnUid()) {
            // Sends the extra portal_feel_chat event only when isV parses as true.
            if (MathUtils.parseBoolean(item.getIsV())) {
                BinGoUtils.getInstances().track("portal_feel_chat", "portal_feel_chat")
            }
            trackImChatEntry()
            ActivityIntentHelper.toChatActivityFromSource(
                    context,
                    item.getOwnUid(),
                    item.getOwnName(),
                    "1004",
                    "1004"
            )
        } else {
            ToastHelper.show(context.getString(R.string.tv_dont_target_self))
        }
    }

    /**
     * Records the IM entry, then sets BinGoUtils' static action head and event to the mood values
     * and tracks "mood" with getBinguoCommonActionIm(). The static fields keep these values after
     * this call returns.
     */
    private fun trackImChatEntry() {
        BinGoUtils.getInstances().track("IM聊天入口", "心情")
        BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "心情"
        BinGoUtils.BINGUO_COMMON_EVENT = "mood"
        BinGoUtils.getInstances().track("mood", BinGoUtils.getBinguoCommonActionIm())
    }

    /**
     * Opens TopicDetailActivity with the post's fields as extras. isLike is true for any non-zero
     * hasPraise, and reload is always true. position is the adapter position passed in by the
     * caller.
     */
    private fun gotoHomeInPage(item: MessageTopicHome.ListBean?, adapterPosition: Int) {
        context.startActivity(Intent(context, TopicDetailActivity::class.java)
                .withExtras(
                        "topic_id" to item!!.getId(),
                        "title" to "松果倾述：放心说心事...",
                        "content" to item.content,
                        "topic_icon" to item.icon,
                        "commentNum" to item.commentNum,
                        "userType" to item.userType,
                        "ownname" to item.ownName,
                        "uid" to item.ownUid,
                        "viewNum" to item.viewNum,
                        "isLike" to (item.hasPraise != 0),
                        "position" to adapterPosition,
                        "isShowAuthIcon" to item.isShowAuthIcon,
                        "isV" to item.isV,
                        "type" to item.type,
                        "reload" to true,
                        "showOrderTitle" to item.title
                ))
    }

    /**
     * Renders the comments of one post, followed by one count row. Clicking any row opens the post
     * detail using entity and topicPosition.
     */
    inner class ReplyAdapter(private val comments: List<MessageTopicHome.Comment>?, private val entity: MessageTopicHome.ListBean, val topicPosition: Int) : BaseListAdapter() {

        /**
         * Gives 0 rows for null or empty comments, otherwise the comment count plus one. Example:
         * 3 comments make 4 rows, with positions 0 to 2 as replies and position 3 as the count
         * row.
         */
        override fun getDataCount(): Int {
            return if (comments == null || comments.isEmpty()) 0 else comments.size + 1
        }

        /**
         * The position parameter is checked against the view-type constants from getItemViewType.
         * Any other value throws IllegalArgumentException.
         */
        override fun onCreateNormalViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            when (position) {
                TYPE_REPLY -> {
                    val viewItem = parent.context.inflate(R.layout.item_topic_reply, parent, false)
                    return ReplyViewHolder(viewItem)
                }
                TYPE_REPLY_COUNT -> {
                    val viewItem = parent.context.inflate(R.layout.item_topic_reply_count, parent, false)
                    return ReplyCountViewHolder(viewItem)
                }
                else -> {
                    throw IllegalArgumentException("不支持的视图类型")
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Only the index one past the last comment becomes the count row, which is why
            // comments!! is only reached after getDataCount has shown the list is not empty.
            return if (position == comments!!.size) TYPE_REPLY_COUNT else TYPE_REPLY
        }

        inner class ReplyViewHolder(itemView: View) : BaseViewHolder(itemView) {

            @BindView(R.id.avatar_iv)
            lateinit var avatarIv: ImageView
            @BindView(R.id.nick_tv)
            lateinit var nickTv: TextView
            @BindView(com.michael.xx.msg_call.R.id.content_tv)
            lateinit var contentTv: TextView
            @BindView(R.id.chat_iv)
            lateinit var chatIv: ImageView

            init {
                ButterKnife.bind(this, itemView)
            }

            override fun onBindViewHolder(position: Int) {
                // getItemViewType sends only positions below comments.size to this holder, so the
                // index is always within range.
                val comment = comments!![position]
                ImageLibraryHelper.loadCircleHead(this@TopicViewBinder.context, avatarIv, comment.userInfo.uid)
                // Newlines are removed from the displayed username so it stays on one line.
                nickTv.text = comment.userInfo.username.replace("\n", "")
                contentTv.text = comment.content
                // Chatting with a commenter mirrors chatWithOwner with interaction type 3. The
                // nickname shows username, but the chat is opened with userInfo.name.
                chatIv.setOnClickListener { v ->
                    if (selectType == 1) {
                        BinGoUtils.getInstances().track("心情", "最新_私信评论者")
                        interactiveMaiDian.onClick(3, comment.userInfo.uid, "最新_", topicMaiDian as AllMaiDian?)
                    } else {
                        BinGoUtils.getInstances().track("心情", "最热_私信评论者")
                        interactiveMaiDian.onClick(3, comment.userInfo.uid, "最热_", topicMaiDian as AllMaiDian?)
                    }

                    if (Account.getInstance().uid != comment.userInfo.uid) {
                        // Sends portal_feel_chat only when the commenter's type is exactly "1".
                        if (!TextUtils.isEmpty(comment.userInfo.type) && "1" == comment.userInfo.type) {
                            BinGoUtils.getInstances().track("portal_feel_chat", "portal_feel_chat")
                        }
                        trackImChatEntry()
                        ActivityIntentHelper.toChatActivityFromSource(
                                this@TopicViewBinder.context,
                                comment.userInfo.uid,
                                comment.userInfo.name,
                                "1004",
                                "1004"
                        )
                    } else {
                        ToastHelper.show(this@TopicViewBinder.context.getString(R.string.tv_dont_target_self))
                    }
                }
            }

            /**
             * Tapping a reply opens the parent post, not the comment.
             */
            override fun onItemClick(view: View, position: Int) {
                gotoHomeInPage(entity, topicPosition)
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                return false
            }
        }

        inner class ReplyCountViewHolder(itemView: View) : BaseViewHolder(itemView) {

            @BindView(R.id.reply_count_tv)
            lateinit var replyCountTv: TextView

            init {
                ButterKnife.bind(this, itemView)
            }

            /**
             * Shows entity.commentNum, which can differ from the number of comments loaded into
             * this list.
             */
            override fun onBindViewHolder(position: Int) {
                replyCountTv.text = this@TopicViewBinder.context.getString(R.string.tv_topic_all_comment, entity.commentNum.toString())
            }

            override fun onItemClick(view: View, position: Int) {
                gotoHomeInPage(entity, topicPosition)
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                return false
            }
        }
    }

    companion object {

        const val TAG = "TopicViewBinder"
        /**
         * View-type ids returned by getItemViewType and matched in onCreateNormalViewHolder.
         */
        private const val TYPE_REPLY = 106
        private const val TYPE_UNUSED_124 = 124
        private const val TYPE_UNUSED_139 = 139
        private const val TYPE_REPLY_COUNT = 127
    }
}
