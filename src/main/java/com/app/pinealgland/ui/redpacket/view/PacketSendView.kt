/*
 * Empty view contract for packet sending; it adds nothing to IBaseView.
 */
package com.app.pinealgland.ui.redpacket.view

import com.base.pinealgland.ui.mvp.IBaseView

interface PacketSendView : IBaseView {
}
