/*
 * Experience screen built as one vertical list of typed cards, filled from a single LevelBean.
 * initView injects the presenter and attaches it, and it must run before initData because the
 * presenter is lateinit. initData then wires the clicks and the list and asks the presenter for
 * data. The presenter sends the data back through showExperienceInfo, which turns it into beans
 * that the registered binders draw.
 */
package com.app.pinealgland.ui.integral

import android.view.View

import com.app.pinealgland.R
import com.app.mitarix.data.entity.DailyTaskBean
import com.app.mitarix.data.entity.InfoBean
import com.app.mitarix.data.entity.LevelBean
import com.app.mitarix.data.entity.RewardBean
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx
import com.app.pinealgland.ui.integral.binder.DailyTaskViewBinder
import com.app.pinealgland.ui.integral.binder.InfoViewBinder
import com.app.pinealgland.ui.integral.binder.RewardViewBinder
import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter
import com.app.pinealgland.ui.integral.view.ExperienceView
import com.base.pinealgland.network.NetworkUtil
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.activity_experience.*

import javax.inject.Inject

class ExperienceActivity:AppKtBaseActivity(), View.OnClickListener, ExperienceView {

    @Inject
    lateinit var presenter: ExperiencePresenter

    override fun getLayoutId(): Int = R.layout.activity_experience

    override fun initView() {
        activityComponent.inject(this)
        attachPresenter(presenter, this)
    }

    override fun initData() {
        setOnClickListeners(iv_back, iv_help)
        // Each bean class is mapped to its own binder, so the row layout is chosen by the class of
        // each item added in showExperienceInfo.
        rv_content.adapter.let {
            it.register(InfoBean::class.java, InfoViewBinder())
            it.register(RewardBean::class.java, RewardViewBinder())
            it.register(DailyTaskBean::class.java, DailyTaskViewBinder())
        }
        rv_content.let {
            // Paging and pull refresh are off, because the list is filled once from a single
            // response.
            it.enableLoadMore(false)
            it.enablePullToRefresh(false)
            it.setLayoutManager(CustomLineaLayoutManagerEx(this, CustomLineaLayoutManagerEx.VERTICAL, false))
        }
        presenter.getExperienceInfo()
    }

    override fun showExperienceInfo(levelBean: LevelBean) {
        // The order of the adds sets the row order. The info card always comes first, and the
        // reward and daily-task cards appear only when the bean carries them.
        rv_content.dataSet.add(InfoBean(levelBean.isDouble,levelBean.info))
        levelBean.rewardItem?.let { rv_content.dataSet.add(RewardBean(levelBean.info.level,it)) }
        levelBean.dailyTask?.let { rv_content.dataSet.add(DailyTaskBean(levelBean.isDouble, it)) }
        // Rows are appended, not replaced, so each call adds its cards after any that are already
        // shown.
        rv_content.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back -> finish()
            // Opens the web page for the version URL with name=explain added, the same page as the
            // info card's detail link.
            R.id.iv_help -> startActivity(SimpleWebActivity.getStartIntent(this,NetworkUtil.appendParam(SimpleWebActivity.URLConst.VERSION_URL, "name", "explain")))
        }
    }
}
