/*
 * Shows red packets as a two-column pull-to-refresh grid driven by an injected presenter through
 * the RedPacketSquareView callbacks. initView injects and attaches the presenter. initData
 * registers for events, sets up the list and puts it into the refreshing state, and onRefresh
 * turns refresh and load-more into presenter calls. The presenter fills the list with clear and
 * addRedPackets, shows it with showSquarePackets or showNoPackets, and ends with refreshCompleted.
 * A SquarePacketRobEvent asks the presenter for that packet's details, and goRedPacketDetail or
 * goRobRedPacket open the matching screen.
 */
package com.app.pinealgland.ui.redpacket.view

import android.content.Intent
import android.view.View
import com.app.pinealgland.R
import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.data.entity.SquarePacketRobEvent
import com.app.mitarix.data.entity.SquarePacketsBean
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayoutEx
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomGridLayoutManagerEx
import com.app.pinealgland.ui.redpacket.binder.PacketSquareViewBinder
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter
import com.base.pinealgland.ui.mvp.IBaseView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.pinealgland.util.UIUtils
import com.base.pinealgland.util.eventBus
import com.base.mitarix.util.setOnClickListeners
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_red_packet_square.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedPacketSquareActivity : AppKtBaseActivity(), View.OnClickListener, PullRecyclerExtends.OnRecycleRefreshListener, RedPacketSquareView {

    @Inject
    lateinit var presenter: RedPacketSquarePresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_square

    }

    override fun initView() {
        // Injection must come first, because the next line reads the lateinit presenter field,
        // which throws if it is still unset.
        activityComponent.inject(this)
        // Unchecked cast to the base presenter type, so it can be stored in _presenter and receive
        // this view through onAttachView.
        val presenter = presenter as KtBasePresenter<IBaseView>
        if (this is RedPacketSquareView) {
            _presenter = presenter
            presenter.onAttachView(this)
        } else {
            throw IllegalArgumentException(this::class.java.simpleName + " hadn't implement the interface "
                    + RedPacketSquareView::class.java.simpleName + ".So it can't attach to " + presenter.javaClass.simpleName)
        }
    }

    override fun initData() {
        // Needed so onSquarePacketRobEvent receives events, and paired with the unregister in
        // onDestroy.
        eventBus().register(this)

        tv_title.text = "红包广场"

        vtv_tips.setTextStillTime(3000)
        vtv_tips.setAnimTime(300)


        setOnClickListeners(iv_back, tv_red_packet_send)
        // Binds the SquarePacketsBean.RedPacket entries of dataSet, the type that addRedPackets
        // inserts, to PacketSquareViewBinder.
        pullRecycler.register(SquarePacketsBean.RedPacket::class.java, PacketSquareViewBinder())
        pullRecycler.enablePullToRefresh(true)
        pullRecycler.enableLoadMore(true)
        // Zero spacing on both axes. The 2 matches the span count of the grid layout manager on
        // the next line.
        pullRecycler.addItemDecoration(DividerItemDecorationGridLayoutEx(UIUtils.dp2px(0), 2, UIUtils.dp2px(0)))
        pullRecycler.setLayoutManager(CustomGridLayoutManagerEx(this, 2))
        pullRecycler.setRefreshListener(this)
        // Comes last, so the binder, layout and refresh listener are already in place when the
        // list enters its refreshing state.
        pullRecycler.setRefreshing()
    }

    override fun onRefresh(type: Int) {
        // 1: refresh from the first page, 2: load the next page
        if (PullRecycler.ACTION_PULL_TO_REFRESH == type) {
            // The page is reset first, so a pull always reloads from the first page, while
            // load-more keeps the presenter's current page. Any other type is ignored.
            presenter.resetPage()
            presenter.getSquarePackets(type)
        } else if (PullRecycler.ACTION_LOAD_MORE_REFRESH == type) {
            presenter.getSquarePackets(type)
        }
    }

    override fun clear() {
        // Clears only the backing list without notifying the adapter. The change appears once
        // showSquarePackets or showNoPackets calls notifyDataSetChanged.
        pullRecycler.dataSet.clear()
    }

    override fun enableLoadMore(enable: Boolean) {
        pullRecycler.enableLoadMore(enable)
    }

    override fun showAnnouncement(announcements: MutableList<String>) {
        // An empty list hides the whole announcement group instead of showing a blank ticker.
        if (announcements.isEmpty()) {
            gp_announcement.visibility = View.GONE
        } else {
            gp_announcement.visibility = View.VISIBLE
            vtv_tips.setTextList(announcements)
            vtv_tips.startAutoScroll()
        }

    }

    override fun addRedPackets(redPackets: MutableList<SquarePacketsBean.RedPacket>) {
        // Appends without notifying the adapter, so showSquarePackets must follow for the new
        // items to be drawn.
        pullRecycler.dataSet.addAll(redPackets)

    }

    override fun showNoPackets() {
        // Also hides the announcement group, even if showAnnouncement made it visible earlier.
        pullRecycler.dataSet.clear()
        pullRecycler.adapter.notifyDataSetChanged()
        gp_announcement.visibility = View.GONE
        gp_no_data.visibility = View.VISIBLE
    }

    override fun refreshCompleted() {
        pullRecycler.onRefreshCompleted()
    }

    override fun showSquarePackets() {
        // With items, the list is shown, the empty state is hidden and the list is redrawn. A
        // dataSet that is still empty, such as a first page with zero packets, falls back to
        // showNoPackets.
        if (pullRecycler.dataSet.size > 0) {
            pullRecycler.visibility = View.VISIBLE
            gp_no_data.visibility = View.GONE
            pullRecycler.adapter.notifyDataSetChanged()
        } else {
            showNoPackets()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_red_packet_send -> {
                startActivity(Intent(this, RedPacketSendActivity::class.java))
            }
        }
    }

    /**
     * Delivered on the main thread, so the presenter call and any view update that follows run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquarePacketRobEvent(event: SquarePacketRobEvent) {
        presenter.getPacketDetail(event.packetId)
    }

    override fun goRedPacketDetail(redPacketBean: RedPacketBean) {
        startActivity(RedPacketDetailActivity.createIntent(this, redPacketBean))
    }

    override fun goRobRedPacket(redPacketBean: RedPacketBean) {
        // Only the packetId is passed on here, while the detail screen receives the whole bean.
        startActivity(RedPacketRobDetailActivity.createIntent(this, redPacketBean.packetId))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps events away from a finished activity. It also
        // stops the ticker that showAnnouncement started.
        eventBus().unregister(this)
        vtv_tips.stopAutoScroll()
        super.onDestroy()
    }
}
