/*
 * Binds the packet sending view to an injected repository but adds no calls beyond the base
 * presenter.
 */
package com.app.mitarix.ui.redpacket.presenter

import com.app.pinealgland.data.DataRepository
import com.app.pinealgland.ui.redpacket.view.PacketSendView
import com.base.pinealgland.ui.mvp.KtBasePresenter

import javax.inject.Inject

import kotlin.jvm.JvmField

class PacketSendPresenter @Inject constructor(@JvmField var dataRepository: DataRepository) :
        KtBasePresenter<PacketSendView>() {



}
