/*
 * Loads pages of live or advance class listings into the view's pull recycler when the user pulls
 * to refresh or loads more. onRefresh chooses the request by the view's current type. On success
 * it advances the page counter, clears the list on pull-to-refresh, appends the items and toggles
 * load-more. On error it stops the spinner and disables load-more. The counter is shared between
 * calls and only moves forward after a success, so a load-more sent before the previous response
 * arrives requests the same page again.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter

import com.app.pinealgland.data.DataManager
import com.app.pinealgland.data.entity.MessageLiveList
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityViewKt
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNextAndError

import javax.inject.Inject

class LiveListActivityPresenterKt @Inject constructor(@field:Inject @JvmField
                                                      var dataManager: DataManager) : KtBasePresenter<LiveListActivityViewKt>(), PullRecyclerExtends.OnRecycleRefreshListener {
    /**
     * Next page to request: reset to 1 on pull-to-refresh and incremented only when a response
     * succeeds.
     */
    private var page: Int = 1

    override fun onRefresh(action: Int) {

        // action 1 is a refresh from the first page
        if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
            page = 1
        }

        // Type 0 fetches the live list; any other type fetches the advance list with an extra
        // argument of 3.
        val flowable = if (LiveListActivityKt.TYPE_CLASS == view.getCurrentType()) dataManager.getLiveList(page) else dataManager.getAdvanceList(page,3)


        val next: NextAndError<MessageLiveList> = NextAndError()
        next.onNext = { messageLiveList ->
            view?.getRecyclerView()?.onRefreshCompleted()
            page++
            if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
                view?.getRecyclerView()?.dataSet?.clear()
            }
            // a full page (20 live items, 3 advance items) means more may follow
            if (messageLiveList.list != null && messageLiveList.list.size >= (if (LiveListActivityKt.TYPE_CLASS == view.getCurrentType()) 20 else 3)) {
                view?.getRecyclerView()?.enableLoadMore(true)
            } else {
                view?.getRecyclerView()?.enableLoadMore(false)
            }

            messageLiveList.list?.let { view?.getRecyclerView()?.dataSet?.addAll(it) }
            view?.getRecyclerView()?.notifyDataSetChanged()
        }

        // The page counter is left unchanged here, so the next refresh asks for the same page
        // again.
        next.onError = {
            view?.getRecyclerView()?.onRefreshCompleted()
            view?.getRecyclerView()?.enableLoadMore(false)
        }
        addSubscription(next.subscribeNextAndError(flowable))
    }

}
