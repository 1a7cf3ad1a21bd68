/*
 * Lets the presenter read the screen's pull recycler and listing type without depending on the
 * activity.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends
import com.base.pinealgland.ui.mvp.IBaseView

interface LiveListActivityViewKt : IBaseView {
    fun getRecyclerView():PullRecyclerExtends
    fun getCurrentType():Int
}
