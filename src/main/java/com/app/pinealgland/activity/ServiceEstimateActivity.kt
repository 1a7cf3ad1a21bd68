/*
 * Lets the user rate a finished service order by picking one of three scores, optionally one of up
 * to four configured labels and some random tags, and a text, then sends it through the injected
 * presenter. The activity implements ServiceEstimateView, exposing serviceScore, tag and
 * buildServiceParam and handling gotoPlayTour, showDialog and toPaywayActivity. The score listener
 * drives state that several methods share: mSource holds the tag pool for the chosen score,
 * selectedLabelIndex the chosen label, hasShowBadReview whether the bad-review dialog has
 * appeared, and the publish button's enabled flag and colour. Which extras are present depends on
 * the getStartIntent overload used.
 */
package com.app.pinealgland.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.RadioGroup
import com.app.pinealgland.R
import com.app.mitarix.activity.presenter.ServiceEstimatePresenter
import com.app.pinealgland.activity.view.ServiceEstimateView
import com.app.pinealgland.data.entity.MessageEncourage
import com.app.pinealgland.entity.CommentLabelEntity
import com.app.pinealgland.entity.OrderEntity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.mine.view.EncourageActivity
import com.app.pinealgland.widget.dialog.BadReviewDialog
import com.base.pinealgland.ui.DialogBuilder
import com.base.pinealgland.ui.DialogCallBack
import com.base.pinealgland.ui.PicUtils
import com.base.pinealgland.util.MathUtils
import com.base.pinealgland.util.extraDelegate
import com.base.pinealgland.util.file.SharePref
import com.base.pinealgland.util.getCompatColor
import com.base.pinealgland.util.inflate
import com.base.pinealgland.util.logD
import com.base.mitarix.util.setOnClickListeners
import com.base.mitarix.util.setViewsVisibility
import com.base.mitarix.util.showKeyboard
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding.widget.RxTextView
import kotlinx.android.synthetic.main.activity_chat_service_estimate.*
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

/**
 * 服务评价界面
 *
 * commentScore 为原评分
 *
 */

class ServiceEstimateActivity : AppKtBaseActivity(), View.OnClickListener, ServiceEstimateView {

    /**
     * Injected in initView, so any click handler that calls confirmEstimate relies on initView
     * having run first.
     */
    @Inject lateinit var presenter: ServiceEstimatePresenter

    /**
     * These four extras are read through extraDelegate; level is put only by the seven-argument
     * getStartIntent, and username only by the overloads that take it.
     */
    private val orderId: String by extraDelegate("orderId")

    private val level: String by extraDelegate("level")

    private val uid: String by extraDelegate("uid")

    private val username: String by extraDelegate("username")

    /**
     * Becomes true once showBadReviewDialog has opened the dialog; after that, choosing the
     * unhappy score with a blank comment leaves publish disabled.
     */
    private var hasShowBadReview: Boolean = false

    /**
     * Rebuilt by showBadReviewDialog whenever it is null or not showing.
     */
    private var badReviewDialog: BadReviewDialog? = null

    /**
     * Built on the first showDialog call and shown again on later calls.
     */
    private var confirmDialog: Dialog? = null

    // 当前可选的评价标签
    private var mSource = SharePref.getInstance().getString("com.app.pinealgland.AppApplication.PREF_APPLICATION_LOCAL_LABEL").split("_".toRegex())

    // 原评论分数
    private var commentScore: Int = 0

    /**
     * Index into listLabel of the checkbox picked in rgPin, or -1 for none; onClick turns it into
     * a label id.
     */
    private var selectedLabelIndex = -1

    /**
     * Lazy, so the preference is first read in initData when the checkbox titles are set.
     */
    private val listLabel by lazy {
        //读取评价标签，未配置时使用默认标签
        var temp = SharePref.getInstance().getString("PREF_COMMENT_LABEL")
        if (TextUtils.isEmpty(temp)) {
            temp = """[{"label":1,"title":"不行"},{"label":2,"title":"还可以"},{"label":3,"title":"一般"},{"label":4,"title":"很好"}]"""
        }
        // If parsing fails the list is empty, so the size switch in initData matches no branch and
        // onClick's index lookup throws and falls back to "0".
        try {
            Gson().fromJson<List<CommentLabelEntity>>(temp, object : TypeToken<List<CommentLabelEntity>>(){}.type)
        } catch (e: Exception) {
            ArrayList<CommentLabelEntity>()
        }
    }

    override fun getLayoutId() = R.layout.activity_chat_service_estimate

    override fun initView() {
        activityComponent.injectServiceEstimateActivity(this)
        if (this is ServiceEstimateView){
            _presenter = presenter
            presenter.onAttachView(this)
        } else {
            throw IllegalArgumentException(javaClass.simpleName + " hadn't implement the interface " + ServiceEstimateView::class.java.simpleName + ".So it can't attach to " + presenter.javaClass.simpleName)
        }
    }

    override fun initData() {
        //按标签数量设置标题，多余的标签隐藏
        when(listLabel.size){
            // Labels fill the checkboxes in order. With 2 labels, cbBx and cbHky get titles and
            // cbYb and cbHh are hidden; a size of 0 or above 4 leaves all four as laid out.
            1 -> {
                cbBx.text = listLabel[0].title
                setViewsVisibility(View.GONE, cbHky, cbYb, cbHh)
            }
            2 -> {
                cbBx.text = listLabel[0].title
                cbHky.text = listLabel[1].title
                setViewsVisibility(View.GONE, cbYb, cbHh)
            }
            3 -> {
                cbBx.text = listLabel[0].title
                cbHky.text = listLabel[1].title
                cbYb.text = listLabel[2].title
                setViewsVisibility(View.GONE, cbHh)
            }
            4 -> {
                cbBx.text = listLabel[0].title
                cbHky.text = listLabel[1].title
                cbYb.text = listLabel[2].title
                cbHh.text = listLabel[3].title
            }
        }
        tv_title.text = "评价"

        PicUtils.loadHead(iv_head, 2, uid)
        // An empty username keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(username)) tv_username.text = username
        // 设置等级
        PicUtils.setUserLevel(level, iv_level)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Only the getStartIntent overload that takes commentScore sets this extra; the score
        // listener restricts choices when it is 1 or 6.
        commentScore = MathUtils.parseInt(intent.getStringExtra("commentScore"))


        // 设置点击事件
        setOnClickListeners(btn_good_reputation, btn_reputation,
                btn_leave, bg_dialog, tv_right, btn_back)

        // Acts only while the unhappy score is checked: publish is enabled exactly when the
        // comment has any text.
        RxTextView.textChanges(et_content).subscribe { sequence ->
            if (serviceScore == SERVICE_QUALITY.BAD) {
                if (sequence!!.isNotEmpty()) {
                    tv_right.isEnabled = true
                    tv_right.setTextColor(getCompatColor(this, R.color.text_color_green))
                } else {
                    tv_right.isEnabled = false
                    tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
                }
            }
        }

        // The header is shown only for the overload that passes isHead as true.
        if (intent.getBooleanExtra("ishead",false)) header_tv.visibility = View.VISIBLE

        // One listener serves both groups, so it tells score buttons and label checkboxes apart by
        // view id.
        score_of_service_rg.setOnCheckedChangeListener(checkedChangeListener)
        rgPin.setOnCheckedChangeListener(checkedChangeListener)
        tv_right.visibility = View.VISIBLE
        tv_right.text = "发表"
        // Publish starts grey; onClick still checks for a missing score and shows a toast instead
        // of sending.
        tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
        // Counts characters and warns at 150 or more, but does not block further input.
        RxTextView.textChanges(et_content).subscribe { sequence ->
            if (sequence.length >= 150) showToast("评论字数超过150字")
            text_count_tv.text = "${sequence.length}/150"
        }
    }

    /**
     * Shared by score_of_service_rg and rgPin, so the same listener handles both the score buttons
     * and the four label checkboxes. A checkedId of -1 from rgPin means it was cleared, which drops
     * any selected label.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, i ->
        when (i) {
            -1 -> if (group === rgPin) selectedLabelIndex = -1

            // With commentScore 1 or 6, the choice is undone by clearCheck, which calls this
            // listener again with -1; that case only acts for rgPin, so nothing else changes.
            R.id.un_happy_rb -> {

                //原评分是不满意时，不能再改为不满意
                if (1 == commentScore) {
                    showToast("原评价为“不满意”的订单，不可重复选择“不满意”")
                    tv_right.isEnabled = false
                    tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
                    score_of_service_rg.clearCheck()
                    return@OnCheckedChangeListener
                } else if (6 == commentScore) {
                    showToast("原评价为“一般”的订单，只可改为“满意”")
                    tv_right.isEnabled = false
                    tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
                    score_of_service_rg.clearCheck()
                    return@OnCheckedChangeListener
                }

                //添加标签
                mSource = SharePref.getInstance().getString(PREF_ORDER_DISSATISFIED_TAGS).split("_".toRegex())

                // After the bad-review dialog has been seen, publish is enabled only when the
                // comment holds a character above a space.
                if (hasShowBadReview) {
                    if (et_content.text.toString().trim { it <= ' ' }.isEmpty()) {
                        tv_right.isEnabled = false
                        tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
                    } else {
                        tv_right.isEnabled = true
                        tv_right.setTextColor(getCompatColor(this, R.color.text_color_green))
                    }
                } else {
                    tv_right.isEnabled = true
                    tv_right.setTextColor(getCompatColor(this, R.color.text_color_green))
                }

                // The tag pool for the unhappy score has just been loaded into mSource, so the tag
                // views show it.
                refreshTagViews()
            }

            // With commentScore 6 this score is also refused, so from that value only
            // very_happy_rb can be kept.
            R.id.happy_rb -> {

                //原评分是一般，那只能改为满意
                if (6 == commentScore) {
                    showToast("原评价为“一般”的订单，只可改为“满意”")
                    tv_right.isEnabled = false
                    tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
                    score_of_service_rg.clearCheck()
                    return@OnCheckedChangeListener
                }

                mSource = SharePref.getInstance().getString(PREF_ORDER_SATISFACTION_TAGS).split("_".toRegex())

                tv_right.isEnabled = true
                tv_right.setTextColor(getCompatColor(this, R.color.text_color_green))
                refreshTagViews()
            }

            // No commentScore restriction applies to this score.
            R.id.very_happy_rb -> {
                mSource = SharePref.getInstance().getString(PREF_ORDER_GRATE_SATISFACTION_TAGS).split("_".toRegex())

                tv_right.isEnabled = true
                tv_right.setTextColor(getCompatColor(this, R.color.text_color_green))
                refreshTagViews()
            }

            // Tapping the selected label again unchecks it and resets the index; any other tap
            // selects label 0. The three branches below follow the same rule for indexes 1, 2 and
            // 3.
            R.id.cbBx -> {
                if (selectedLabelIndex == 0) {
                    cbBx.isChecked = false
                    selectedLabelIndex = -1
                }else
                    selectedLabelIndex = 0
            }

            R.id.cbHky -> {
                if (selectedLabelIndex == 1) {
                    cbHky.isChecked = false
                    selectedLabelIndex = -1
                }else
                    selectedLabelIndex = 1
            }

            R.id.cbYb -> {
                if (selectedLabelIndex == 2) {
                    cbYb.isChecked = false
                    selectedLabelIndex = -1
                }else
                    selectedLabelIndex = 2
            }

            R.id.cbHh -> {
                if (selectedLabelIndex == 3) {
                    cbHh.isChecked = false
                    selectedLabelIndex = -1
                }else
                    selectedLabelIndex = 3
            }

        }
    }

    /**
     * 更新评价标签
     */
    private fun refreshTagViews() {
        // Old tag views are removed first, so each score change replaces the tags instead of
        // adding to them.
        vip_tag_fl.removeAllViews()

        // Shuffles mSource in place, so every refresh shows the pool in a new order.
        Collections.shuffle(mSource)

        // Takes at most 10 tags: a pool of 14 shows 10 random ones, and a pool of 3 shows all 3.
        val origTagLabels = mSource.subList(0, if (mSource.size > 10) 10 else mSource.size).toTypedArray()

        for (label in origTagLabels) {
            (inflate(this, R.layout.item_pj_labels_a, vip_tag_fl, false) as CheckBox).let {
                it.text = label
                vip_tag_fl.addView(it)
            }
        }
    }


    /**
     * Skips creating a second dialog while one is showing. On dismiss the keyboard opens after 150
     * ms and publish stays disabled until the first textChanges subscription sees text.
     */
    private fun showBadReviewDialog() {
        if (badReviewDialog == null || !badReviewDialog!!.isShowing) {
            badReviewDialog = BadReviewDialog(this)
            badReviewDialog!!.setOnDismissListener {
                et_content.postDelayed({ et_content.showKeyboard() }, 150)
                tv_right.isEnabled = false
                tv_right.setTextColor(getCompatColor(this, R.color.text_color_grey))
            }
            hasShowBadReview = true
            badReviewDialog!!.show()
        }
    }

    override fun gotoPlayTour() {
        if (intent.getBooleanExtra("ishead",false)) {
            // The cast needs the "encourage" extra whenever "ishead" is true. Only the
            // getStartIntent overload that takes isHead sets both. The gift (play tour) screen is
            // started in every case, then this screen closes.
            startActivity(EncourageActivity.getStartIntent(this, intent.getParcelableExtra<Parcelable>("encourage") as MessageEncourage.EncourageBean))
        }
        // The gift screen gets the rated user's uid as toUid; finish then removes this screen from
        // the back stack.
        val in_b = Intent(this,GiftPlayTourActivity::class.java)
        in_b.putExtra("toUid",uid)
        in_b.putExtra("type","3")
        startActivity(in_b)
        finish()
    }

    /**
     * Joins the text of every checked tag checkbox with single spaces and drops the trailing
     * space: checked "A" and "B" give "A B", and none checked gives an empty string. Every child
     * is cast to CheckBox because refreshTagViews adds only CheckBoxes.
     */
    override val tag: String get() {
        var result = ""
        var childView: View
        val childCount = vip_tag_fl.childCount
        for (i in 0..childCount - 1) {
            childView = vip_tag_fl.getChildAt(i)
            if ((childView as CheckBox).isChecked) result = result + childView.text + " "
        }
        if (!TextUtils.isEmpty(result)) result = result.substring(0, result.length - 1)
        return result
    }

    /**
     * The dialog's onConfirm closes the activity, discarding the rating.
     */
    override fun showDialog() {
        if (confirmDialog != null && !confirmDialog!!.isShowing) {
            confirmDialog!!.show()
        } else {
            confirmDialog = DialogBuilder.buildConfirmDialog(this, "取消本次评价？", "继续评价", "暂不评价", object : DialogCallBack() {
                override fun onConfirm() {
                    super.onConfirm()
                    finish()
                }
            })
            confirmDialog!!.show()
        }
    }

    /**
     * Left empty; this screen does nothing when this view callback is made.
     */
    override fun toPaywayActivity(intent: Intent) {}

    /**
     * 选择服务的评分
     */
    override val serviceScore: SERVICE_QUALITY
        get() = when (score_of_service_rg.checkedRadioButtonId){
            // With no score checked the else branch also yields GOOD, which is why onClick checks
            // for -1 before reading this.
            R.id.happy_rb -> SERVICE_QUALITY.NOT_SO_BAD
            R.id.un_happy_rb -> SERVICE_QUALITY.BAD
            R.id.very_happy_rb -> SERVICE_QUALITY.GOOD
            else -> SERVICE_QUALITY.GOOD
        }

    /**
     * Back does not close directly; it goes through the same confirmation as btn_back.
     */
    override fun onBackPressed() {
        showDialog()
    }

    @Throws(JSONException::class)
    override fun buildServiceParam(): JSONObject {
        // Ratings are truncated to Int, so 3.5 stars becomes 3.
        val onTime = on_time_rb.rating.toInt()

        val result = JSONObject()
        // A zero rating leaves its key out: onTime 3, attitude 0 and ability 5 give
        // {"onTime":3,"ability":5}.
        if (0 != onTime) result.put("onTime", onTime)
        if (0 != attitude_rb.rating.toInt()) result.put("attitude", attitude_rb.rating.toInt())
        if (0 != ability_rb.rating.toInt()) result.put("ability", ability_rb.rating.toInt())
        return result
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> showDialog()//返回
            // Publishing requires a checked score; otherwise only a toast is shown.
            R.id.tv_right -> if (-1 == score_of_service_rg.checkedRadioButtonId) {//发表
                showToast("请先给本次服务打分哦")
            } else {
                // An unhappy score with a blank comment opens the bad-review dialog instead of
                // sending.
                if (serviceScore == SERVICE_QUALITY.BAD) {
                    if (et_content.text.toString().trim { it <= ' ' }.isEmpty()) {
                        showBadReviewDialog()
                        return
                    }
                }

                // Resolves the selected checkbox to its configured label id, using "0" when
                // nothing is selected or the index is beyond listLabel, for example when the label
                // list came back empty.
                val labelId = if (selectedLabelIndex == -1)
                    "0"
                else try {
                    listLabel[selectedLabelIndex].label
                } catch (e: Exception) {
                    logD(TAG, "label error " + e.message)
                    "0"
                }

                // Unlike btn_good_reputation, this call passes no tag text and no score argument.
                presenter.confirmEstimate(et_content.text.toString(), null, uid, orderId, labelId)
            }
            R.id.btn_leave -> finish()
            // Sends the GOOD score with the checked tags, whatever the score group currently
            // shows.
            R.id.btn_good_reputation ->{
                val labelId = if (selectedLabelIndex == -1)
                    "0"
                else try {
                    listLabel[selectedLabelIndex].label
                } catch (e: Exception) {
                    logD(TAG, "label error " + e.message)
                    "0"
                }


                presenter.confirmEstimate(et_content.text.toString(), null, uid, orderId, labelId, tag, SERVICE_QUALITY.GOOD)
            }

            // Hides bg_dialog without sending anything.
            R.id.btn_reputation -> bg_dialog.visibility = View.GONE

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 1102 with an OK result and data; any other result is ignored.
        if (Activity.RESULT_OK == resultCode && 1102 == requestCode && data != null) {
            val order = data.getParcelableExtra<OrderEntity>("order")
            order?.let {
                // serviceStatus becomes "2" when serviceType is "2" and "1" otherwise, and the
                // changed order is returned to the caller before this screen closes.
                it.serviceStatus = if ("2" == order.serviceType) "2" else "1"
                val dataToSend = Intent()
                dataToSend.putExtra("order", order)
                setResult(Activity.RESULT_OK, dataToSend)
                finish()
            }
        }
    }

    /**
     * Each score level carries a float value; serviceScore maps the checked button to a level.
     */
    enum class SERVICE_QUALITY(val value: Float) {
        BAD(2f),
        NOT_SO_BAD(6f),
        GOOD(10f)
    }

    /**
     * Keys for the preference strings that hold the tag pools, each an underscore-separated list
     * split into mSource.
     */
    companion object {
        const val PREF_ORDER_GRATE_SATISFACTION_TAGS = "com.app.pinealgland.activity.ServiceEstimateActivity.PREF_ORDER_GRATE_SATISFACTION_TAGS"
        const val PREF_ORDER_DISSATISFIED_TAGS = "com.app.pinealgland.activity.ServiceEstimateActivity.PREF_ORDER_DISSATISFIED_TAGS"
        const val PREF_ORDER_SATISFACTION_TAGS = "com.app.pinealgland.activity.ServiceEstimateActivity.PREF_ORDER_SATISFACTION_TAGS"
        const val PREF_VIP_TAGS = "com.app.pinealgland.activity.ServiceEstimateActivity.PREF_VIP_TAGS"


        @JvmStatic
        fun getStartIntent(orderId: String, uid: String, context: Context): Intent {
            val intent = Intent(context, ServiceEstimateActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("uid", uid)
            return intent
        }

        @JvmStatic
        fun getStartIntent(orderId: String, uid: String, username: String, context: Context): Intent {
            val intent = Intent(context, ServiceEstimateActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("uid", uid)
            intent.putExtra("username", username)
            return intent
        }

        /**
         *
         * @param context
         * @param orderId 订单号
         * @param uid 被评价用户的uid
         * @param commentScore  原评论分数，1 不满意，6 一般
         */
        @JvmStatic
        fun getStartIntent(context: Context, orderId: String, uid: String, commentScore: String): Intent {
            val intent = Intent(context, ServiceEstimateActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("uid", uid)
            intent.putExtra("commentScore", commentScore)
            return intent
        }

        @JvmStatic
        fun getStartIntent(orderId: String, level: String, uid: String, username: String, context: Context,isHead : Boolean,bean: MessageEncourage.EncourageBean): Intent {
            val intent = Intent(context, ServiceEstimateActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("level", level)
            intent.putExtra("uid", uid)
            intent.putExtra("username", username)
            intent.putExtra("ishead",isHead)
            intent.putExtra("encourage",bean)
            return intent
        }
    }


}
