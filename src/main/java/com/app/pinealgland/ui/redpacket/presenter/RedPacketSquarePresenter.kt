/*
 * Loads paged red packets for the square screen from DataRepository and pushes them into a
 * RedPacketSquareView, and fetches one packet's details to pick which screen opens. Paging uses a
 * cursor made of the last item's id and status; it is kept between calls and only resetPage sets
 * it back to "0". Passing action 1 clears the list first, as a refresh does; any other action
 * appends. Each request is registered with addSubscription.
 */
package com.app.pinealgland.ui.redpacket.presenter

import com.app.pinealgland.data.DataRepository
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.subscribeNextAndError
import com.tencent.mars.xlog.Log

import javax.inject.Inject

import kotlin.jvm.JvmField

class RedPacketSquarePresenter @Inject constructor(
        @JvmField var dataRepository: DataRepository
) : KtBasePresenter<RedPacketSquareView>() {

    /**
     * Sent to the repository as text, and parsed with toInt in the end-of-list check.
     */
    private val pageSize = "10"
    /**
     * Id and status of the last packet received; "0" means no page has loaded yet, which onError
     * uses to decide on the empty state.
     */
    private var lastId = "0"
    private var lastStatus = "0"

    fun resetPage() {
        lastId = "0"
        lastStatus = "0"
    }


    /**
     * Action 1 re-enables load more and clears the view before the new page is added.
     */
    fun getSquarePackets(action: Int) {
        val squarePackets = dataRepository.getSquarePackets(pageSize, lastId, lastStatus)
        addSubscription(squarePackets.subscribeNextAndError {

            // Load more is switched off when the handlers are set up; only a refresh or a
            // non-empty page switches it back on.
            view.enableLoadMore(false)
            onNext = {
                if (action == 1) {
                    view.enableLoadMore(true)
                    view.clear()
                }

                view.refreshCompleted()
                view.showAnnouncement(it.announcement)

                if (it.list.isNotEmpty()) {
                    // The last item becomes the cursor: a page ending with id "57" and status "1"
                    // makes the next call ask for packets after 57/1.
                    lastId = it.list[it.list.size - 1].id
                    lastStatus = it.list[it.list.size - 1].status

                    view.addRedPackets(it.list)

                    view.enableLoadMore(true)

                } else if (it.list.isEmpty() || it.list.size < pageSize.toInt()) {
                    // Reached only for an empty page, which ends paging.
                    view.enableLoadMore(false)
                }
                view.showSquarePackets()
            }

            // The toast appears only when the error has a message; the empty state appears only if
            // no page has loaded yet.
            onError = {
                it.message?.let {
                    Log.e(tag, it)
                    view.showToast(it)
                }

                view.enableLoadMore(false)
                view.refreshCompleted()
                if (lastId == "0")
                    view.showNoPackets()
            }

        })
    }

    fun getPacketDetail(packetId: String) {
        val packetDetail = dataRepository.getPacketDetail(packetId)
        addSubscription(
                packetDetail.subscribeNextAndError {

                    // Loading is shown at setup and hidden in both handlers.
                    view.showLoading()

                    onNext = {
                        view.hideLoading()
                        if (it.status == "2") {
                            view.goRobRedPacket(it)
                        } else {
                            view.goRedPacketDetail(it)
                        }
                    }

                    onError = {
                        view.hideLoading()
                        it.message?.let {
                            Log.e(tag, it)
                            view.showToast(it)
                        }

                    }

                }
        )
    }
}
