/*
 * Shows the public class page: a pull-to-refresh list whose rows are banners and course sections,
 * plus header buttons. `initView` injects `PublicClassPresenter` and attaches this fragment to it
 * as its view. `initData` sets up the header and the list, registers the presenter as the refresh
 * listener and then starts a refresh. The presenter must be injected before `initData` runs,
 * because `initData` hands it to the list. `onClick` sends each header button to its screen.
 */
package com.app.pinealgland.ui.discover.publicclass

import android.content.DialogInterface
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.pinealgland.activity.ApplyLiveActivity
import com.app.pinealgland.activity.BaseActivity
import com.app.pinealgland.activity.GuoBiTopUpActivity
import com.app.pinealgland.activity.ZhiboMyListActivity
import com.app.mitarix.entity.LiveHomeListEntity
import com.app.pinealgland.global.Account.Account
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx
import com.app.pinealgland.ui.discover.publicclass.itembinder.PublicClassBannerViewBinder
import com.app.pinealgland.ui.discover.publicclass.itembinder.PublicClassItemViewBinder
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter
import com.app.pinealgland.ui.discover.publicclass.view.PublicClassView
import com.app.pinealgland.ui.find.FindFragment
import com.app.pinealgland.ui.listener.view.ActivityApplyListener
import com.app.mitarix.utils.AiPaiReportUtil
import com.app.pinealgland.widget.dialog.SysAlertDialog
import com.base.pinealgland.ui.mvp.IBaseView
import com.base.pinealgland.ui.mvp.KtBaseFragment
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.setOnClickListeners

import javax.inject.Inject

class PublicClassFragmentKt : KtBaseFragment(), View.OnClickListener, PublicClassView {

    /**
     * Filled by `activityComponent.inject(this)` in `initView`, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var presenter: PublicClassPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_telecast_new
    }

    override fun initView() {
        (activity as BaseActivity).activityComponent.inject(this)
        // `PublicClassPresenter` is cast to the generic base type so that it can be stored in the
        // base fragment and attached with this fragment as an `IBaseView`.
        @Suppress("UNCHECKED_CAST")
        val basePresenter = presenter as KtBasePresenter<IBaseView>
        // The fragment must implement the view interface before attaching to the presenter
        if (this !is PublicClassView) {
            throw IllegalArgumentException("${javaClass.simpleName} hadn't implement the interface ${PublicClassView::class.java.simpleName}.So it can't attach to ${basePresenter.javaClass.simpleName}")
        }
        // The presenter is kept in the base fragment's `_presenter` and is also attached here, so
        // the presenter can reach this view through `recyclerView`.
        _presenter = basePresenter
        basePresenter.onAttachView(this)
    }

    override fun initData() {
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.fragment_publicclass_title)

        requireView().findViewById<ImageView>(R.id.iv_setting).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_other).visibility = View.VISIBLE
        // In the 发现 tab the page has no screen of its own to leave: back would close the main screen.
        if (parentFragment is FindFragment) requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE

        // One listener, this fragment, serves all four header images, and `onClick` tells them
        // apart by view id.
        setOnClickListeners(requireView().findViewById<ImageView>(R.id.iv_back), requireView().findViewById<ImageView>(R.id.iv_other), requireView().findViewById<ImageView>(R.id.iv_setting), requireView().findViewById<ImageView>(R.id.iv_create_class))

        val recyclerViewEx = requireView().findViewById<PullRecyclerExtends>(R.id.rv_content);

        recyclerViewEx.setLayoutManager(CustomLineaLayoutManagerEx(recyclerViewEx.context, LinearLayoutManager.VERTICAL, false))

        // Only pull-to-refresh is enabled, so the list never asks for more rows on scroll.
        recyclerViewEx.enableLoadMore(false)

        // Each entity class is tied to its binder: a `BannerEntity` row becomes a looping banner,
        // and a `LiveHomeNewEntity` row becomes a titled section with a grid.
        recyclerViewEx.adapter.register(LiveHomeListEntity.BannerEntity::class.java, PublicClassBannerViewBinder())
        recyclerViewEx.adapter.register(LiveHomeListEntity.LiveHomeNewEntity::class.java, PublicClassItemViewBinder())

        // Refresh callbacks go straight to the presenter, which supplies the rows for the two
        // entity types registered above.
        recyclerViewEx.setRefreshListener(presenter)
        // Puts the list into its refreshing state as soon as the page is set up, so the first
        // content arrives through the same refresh path as a user pull.
        recyclerViewEx.setRefreshing()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.iv_back -> activity?.finish()
            //申请公开课
            R.id.iv_create_class -> {
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_PUBLIC_CLASS_RELEASE)
                val instance = Account.getInstance();
                // There are three outcomes. Accounts that are already listeners open the apply
                // page. Accounts whose listener check is still pending only get a toast. All other
                // accounts get a dialog whose confirm button opens the listener application
                // screen.
                if (instance.isListener()) {
                    startActivity(Intent(activity, ApplyLiveActivity::class.java))
                } else if (Account.getInstance().isApplying()) {
                    showToast("倾听者认证中，请耐心等候...")
                } else {
                    SysAlertDialog.create(activity, "成为青禾倾听者才能申请公开课哦",
                            DialogInterface.OnClickListener { _, _ ->
                                activity?.startActivity(Intent(activity, ActivityApplyListener::class.java))
                            },
                            "返回", "认证倾听者").show()
                }
            }
            //我的公开课直播
            R.id.iv_setting -> {
                startActivity(Intent(activity, ZhiboMyListActivity::class.java))
                // The red dot is hidden once the user opens their own list, so it stays hidden
                // until something else shows it again.
                requireView().findViewById<ImageView>(R.id.iv_red_dot).visibility = View.INVISIBLE
            }
            //充值帮助
            R.id.iv_other -> activity?.startActivity(Intent(activity, GuoBiTopUpActivity::class.java))
        }
    }


    /**
     * Required by `PublicClassView`, this looks up the list in the fragment's view on every read,
     * so it needs the view to exist.
     */
    override val recyclerView: PullRecyclerExtends get() {
        return requireView().findViewById<PullRecyclerExtends>(R.id.rv_content);
    }


}
