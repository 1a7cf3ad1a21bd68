/*
 * Loads the live home list through DataManager and rebuilds the view's recycler data from it. A
 * pull to refresh calls getData, which shows a loading state and registers the request with
 * addSubscription so the base presenter holds it. Whether the request fails or succeeds, the
 * loading state and the refresh indicator are cleared. On success the data set is replaced by up
 * to three section entries, in the order banner, recommended and foreshow.
 */
package com.app.pinealgland.ui.discover.publicclass.presenter

import com.app.pinealgland.data.DataManager
import com.app.mitarix.entity.LiveHomeListEntity
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.app.pinealgland.ui.discover.publicclass.view.PublicClassView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.subscribeHttpResult
import javax.inject.Inject
import kotlin.jvm.JvmField

class PublicClassPresenter @Inject constructor(@JvmField @field:Inject
                                               var dataManager: DataManager)
    : KtBasePresenter<PublicClassView>(), PullRecyclerExtends.OnRecycleRefreshListener {

    /**
     * The whole list arrives in one request, so only a pull to refresh triggers a reload and a
     * load-more does nothing.
     */
    override fun onRefresh(action: Int) {
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            getData()
        }
    }

    fun getData() {
        view.showLoading("加载中")
        val observable = dataManager.loadLiveHomeList()
        // The first callback is the failure path. It only ends the loading and refresh states and
        // leaves the current rows in place.
        addSubscription(observable.subscribeHttpResult({
            view.hideLoading()
            view.recyclerView.onRefreshCompleted()
        }, {
            view.apply {
                hideLoading()
                recyclerView.onRefreshCompleted()
                val focusList = it.focusList
                val commendList = it.commendList
                val foreShowList = it.foreShowList
                // The data set is cleared before adding, so a refresh replaces the rows. Empty
                // lists get no section, so an empty commendList with the other two lists filled
                // leaves two entries.
                recyclerView.dataSet.clear()
                if (focusList.size != 0) {
                    recyclerView.dataSet.add(LiveHomeListEntity.BannerEntity(focusList))
                }
                if (commendList.size != 0) {
                    recyclerView.dataSet.add(LiveHomeListEntity.LiveHomeNewEntity(LiveHomeListEntity.LiveHomeNewEntity.TYPE_COMMEND, commendList))
                }
                if (foreShowList.size != 0) {
                    recyclerView.dataSet.add(LiveHomeListEntity.LiveHomeNewEntity(LiveHomeListEntity.LiveHomeNewEntity.TYPE_FORESHOW, foreShowList))
                }
                recyclerView.adapter.notifyDataSetChanged()
            }
        }))

    }
}
