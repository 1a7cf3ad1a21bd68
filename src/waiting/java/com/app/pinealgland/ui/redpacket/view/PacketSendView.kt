package com.app.pinealgland.ui.redpacket.view

import com.base.mitarix.ui.mvp.IBaseView

/**
 * Declares nothing of its own; every member comes from IBaseView.
 */
interface PacketSendView : IBaseView {
}
