/*
 * Screen contract through which the presenter delivers the loaded sleep-music list.
 */
package com.app.pinealgland.ui.songYu.chat.view

import com.app.mitarix.data.entity.SleepMusicsBean
import com.base.pinealgland.ui.mvp.IBaseView

interface MusicRecommendView : IBaseView {

    fun showSleepMusics(musics: SleepMusicsBean)

}
