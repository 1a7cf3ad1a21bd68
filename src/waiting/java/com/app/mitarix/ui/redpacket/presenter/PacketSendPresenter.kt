package com.app.mitarix.ui.redpacket.presenter

import com.app.mitarix.data.DataRepository
import com.app.mitarix.ui.redpacket.view.PacketSendView
import com.base.mitarix.ui.mvp.KtBasePresenter

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * Holds the injected repository for its view and defines no requests.
 */
class PacketSendPresenter @Inject constructor(@JvmField var dataRepository: DataRepository) :
        KtBasePresenter<PacketSendView>() {



}
