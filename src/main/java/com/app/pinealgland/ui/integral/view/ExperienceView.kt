/*
 * Declares the view callback that receives a LevelBean once experience info loads.
 */
package com.app.pinealgland.ui.integral.view

import com.app.mitarix.data.entity.LevelBean
import com.base.pinealgland.ui.mvp.IBaseView

interface ExperienceView : IBaseView {

    fun showExperienceInfo(levelBean: LevelBean)

}
