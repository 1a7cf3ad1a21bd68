package com.app.pinealgland.ui.songYu.chat.view

import com.app.pinealgland.data.entity.SleepMusicsBean
import com.base.mitarix.ui.mvp.IBaseView

interface MusicRecommendView : IBaseView {

    /**
     * Receives the whole loaded bean after a successful fetch; nothing is sent on failure.
     */
    fun showSleepMusics(musics: SleepMusicsBean)

}
