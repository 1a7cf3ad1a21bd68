/*
 * Lets the user send a red packet from one of two tabs in a ViewPager: a general packet, and an
 * exclusive one aimed at toUid. initView injects the presenter and attaches the activity to it.
 * initData then registers with the event bus, builds both fragments, picks the starting tab from
 * the type extra and requests greetings. The presenter delivers those greetings through
 * setupGreetings to every fragment. While a TopTipEvent says show, a tip is displayed and both tab
 * taps and paging are locked. The bus registration is released in onDestroy.
 */
package com.app.pinealgland.ui.redpacket.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.app.pinealgland.R
import com.app.mitarix.data.entity.TopTipEvent
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.mitarix.ui.redpacket.presenter.RedPacketSendPresenter
import com.base.pinealgland.util.eventBus
import com.base.pinealgland.util.extraDelegate
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.activity_red_packet_send.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class RedPacketSendActivity : AppKtBaseActivity(), View.OnClickListener, RedPacketSendView {
    @Inject
    lateinit var presenter: RedPacketSendPresenter
    /**
     * Assigned in initData before getGreetings runs, because setupGreetings and the page-scroll
     * callback both index into it.
     */
    lateinit var fragments: List<RedPacketSendFragment>
    /**
     * Falls back to "" when the extra is absent; newIntentById sets both this extra and the type
     * extra.
     */
    private val toUid: String by extraDelegate(PARAM_TOUID, "")
    private val type: String by extraDelegate(PARAM_TYPE, "")

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_send
    }

    override fun initView() {
        activityComponent.inject(this)
        if (this !is RedPacketSendView) throw IllegalArgumentException(javaClass.simpleName + " hadn't implement the interface " + RedPacketSendView::class.java.simpleName + ".So it can't attach to " + presenter.javaClass.simpleName)
        _presenter = presenter
        presenter.onAttachView(this)
    }

    override fun initData() {
        eventBus().register(this)
        tv_title.text = "发红包"
        setOnClickListeners(iv_back)
        tb_packet_type.setupWithViewPager(vp_content)
        // FragmentPagerAdapter tags its fragments "android:switcher:<pagerId>:<position>".
        // Fragments restored after recreation are reused, so no second copy is created. Position 0
        // is type "1" with no uid, and position 1 is type "2" with toUid.
        fragments = listOf(
                supportFragmentManager.findFragmentByTag("android:switcher:${vp_content.id}:0") as? RedPacketSendFragment
                        ?: RedPacketSendFragment.newInstance("1", null),
                supportFragmentManager.findFragmentByTag("android:switcher:${vp_content.id}:1") as? RedPacketSendFragment
                        ?: RedPacketSendFragment.newInstance("2", toUid))
        val adapter = PacketSendAdapter(supportFragmentManager)
        adapter.fragmentList = fragments
        vp_content.adapter = adapter
        vp_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This callback fires repeatedly while the pager moves, and position is the
                // leftmost visible page. Mid-drag from page 0 to page 1, only fragment 0 gets
                // controlTip.
                fragments[position].controlTip()
            }

            override fun onPageSelected(position: Int) {

            }
        })
        // A type of "2" opens tab 1, and any other non-empty value opens tab 0. An empty type
        // leaves the pager on its default page.
        if (!TextUtils.isEmpty(type)) {
            when (type) {
                "2" -> vp_content.currentItem = 1
                else -> vp_content.currentItem = 0
            }
        }
        presenter.getGreetings()
    }

    override fun setupGreetings(greetings: List<String>) {
        fragments.forEach {
            it.setupGreetings(greetings)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> this.finish()
        }
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnablePacketNumEvent(event: TopTipEvent) {
        if (event.isShow) {
            tv_tip.visibility = View.VISIBLE
            tv_tip.text = event.tip
            setTabsClickable(false)
            // Paging is turned off through the pager's setScanScroll alongside the tabs, so
            // neither a tap nor a swipe can switch tabs while the tip shows.
            vp_content.setScanScroll(false)
        } else {
            tv_tip.visibility = View.GONE
            setTabsClickable(true)
            vp_content.setScanScroll(true)
        }
    }

    private fun setTabsClickable(clickable: Boolean) {
        // The cast relies on the TabLayout's first child being the LinearLayout that holds one
        // view per tab.
        val layout = tb_packet_type.getChildAt(0) as LinearLayout
        val count = layout.childCount
        (0..count).forEach {
            // The range 0..count also visits index count, where getChildAt returns null and the
            // safe call skips it.
            layout.getChildAt(it)?.isClickable = clickable
        }
    }

    override fun onDestroy() {
        eventBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Hands out the preset fragment instances instead of creating new ones, so the list in the
     * activity and the pages on screen are the same objects.
     */
    class PacketSendAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        var fragmentList: List<Fragment> = emptyList()
        override fun getPageTitle(position: Int): CharSequence {
            return getTabTitle(position)
        }

        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getCount(): Int = fragmentList.size

        /**
         * tabTitles has exactly two entries, one per fragment, so any other position throws.
         */
        fun getTabTitle(position: Int): String = tabTitles[position]
    }

    companion object {
        const val PARAM_TOUID = "PARAM_TOUID"
        const val PARAM_TYPE = "PARAM_TYPE"
        val tabTitles = arrayOf("拼手气红包", "专属拼手气红包")

        @JvmStatic
        public fun newIntentById(context: Context, toUid: String): Intent {
            var intent = Intent(context, RedPacketSendActivity::class.java)
            intent.putExtra(PARAM_TOUID, toUid)
            intent.putExtra(PARAM_TYPE, "2")
            return intent
        }
    }
}
