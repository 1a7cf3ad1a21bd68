/*
 * Contract that gives a presenter the screen's pull-enabled recycler list, on top of the base
 * view.
 */
package com.app.pinealgland.ui.discover.publicclass.view

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.base.pinealgland.ui.mvp.IBaseView

interface PublicClassView: IBaseView {

    val recyclerView: PullRecyclerExtends
}
