/*
 * Shows a two-column grid of either public-class or advance-class listings, chosen by an integer
 * in the launching intent's extras. initView injects the presenter and attaches this screen to it
 * as its view. initData then sets the title, configures the recycler and hands refresh events to
 * the presenter before the first load starts. The presenter reads the type and the recycler back
 * through the view interface, so initView must run before initData touches the presenter.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view

import android.view.View

import com.app.pinealgland.entity.LiveHomeEntity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayoutEx
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomGridLayoutManagerEx
import com.app.pinealgland.ui.discover.publicclass.itembinder.PublicClassSingleViewBinder
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.extrasDelegate
import com.base.pinealgland.util.UIUtils
import com.base.mitarix.util.setOnClickListeners
import com.michael.xx.msg_call.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_live_list_new.*

class LiveListActivityKt : AppKtBaseActivity(), View.OnClickListener, LiveListActivityViewKt {

    companion object {

        const val TYPE_CLASS = 0//公开课
        const val TYPE_ADVANCE = 1//高级课

        /**
         * Callers that open this screen must put TYPE_CLASS or TYPE_ADVANCE in the extras under
         * this key.
         */
        private const val PARAM_TYPE = "com.app.pinealgland.ui.video.view.LiveListActivity.PARAM_TYPE"
    }

    @Inject
    lateinit var presenter: LiveListActivityPresenterKt
    // Falls back to -1 when the extra is absent, and initData then throws.
    private val type:Int by extrasDelegate(PARAM_TYPE, -1)

    override fun getRecyclerView(): PullRecyclerExtends =rv_content
    override fun getCurrentType(): Int = type//0公开课 1高级课

    override fun getLayoutId(): Int = com.app.pinealgland.R.layout.activity_live_list_new

    override fun initView() {
        activityComponent.inject(this)
        val basePresenter: KtBasePresenter<LiveListActivityViewKt> = presenter
        if (this !is LiveListActivityViewKt) {
            throw IllegalArgumentException(javaClass.simpleName
                    + " hadn't implement the interface " + LiveListActivityViewKt::class.java.simpleName
                    + ".So it can't attach to " + basePresenter.javaClass.simpleName)
        }
        _presenter = basePresenter
        basePresenter.onAttachView(this)

    }

    override fun initData() {
        // Any value other than the two constants throws, so the screen cannot open without a valid
        // type.
        when (type) {
            LiveListActivityKt.TYPE_CLASS -> tv_title.text = getString(com.app.pinealgland.R.string.title_activity_live_list)
            LiveListActivityKt.TYPE_ADVANCE -> tv_title.text = getString(com.app.pinealgland.R.string.title_activity_advance_list)
            else -> throw IllegalArgumentException("找不到该类型无法设置标题")
        }
        // The presenter adds LiveHomeEntity items to this adapter's data set, and
        // PublicClassSingleViewBinder renders them.
        rv_content.adapter.register(LiveHomeEntity::class.java, PublicClassSingleViewBinder())
        // The 2 passed here is the same as the span count of the layout manager set on the next
        // line.
        rv_content.addItemDecoration(DividerItemDecorationGridLayoutEx(UIUtils.dp2px(10), 2, UIUtils.dp2px(10)))
        rv_content.setLayoutManager(CustomGridLayoutManagerEx(this, 2))
        rv_content.setRefreshAnimation(false)
        // The listener is set before setRefreshing, so a refresh started on the next line can
        // reach the presenter.
        rv_content.setRefreshListener(presenter)
        rv_content.setRefreshing()
        setOnClickListeners(iv_back)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button is the only view registered, so any other id throws.
            R.id.iv_back -> finish()
            else -> throw IllegalArgumentException("找不到该类型的点击事件")
        }
    }
}
