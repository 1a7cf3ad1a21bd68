/*
 * Declares the callbacks a presenter uses to give the live-application screen its home data, a
 * reply, a payment string, an anchor to go live with, and payment success.
 */
package com.app.pinealgland.activity.view

import com.app.pinealgland.entity.ApplyLiveReplyEntity
import com.app.pinealgland.entity.LiveHomeEntity
import com.base.pinealgland.ui.mvp.IBaseView

interface IApplyLivePresenterNewView : IBaseView {

    /**
     * update data
     *
     * @param homeEntity
     */
    fun updateData(homeEntity: LiveHomeEntity)

    /**
     * update reply
     *
     * @param reply
     */
    fun updateReply(reply: ApplyLiveReplyEntity)

    fun updatePayMent(payment: String)

    fun canGotoLive(anchor: String)

    fun paySuccess()
}
