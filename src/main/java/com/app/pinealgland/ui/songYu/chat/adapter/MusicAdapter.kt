/*
 * Lists sleep music items, keeping one selected row and a play flag that decide each row's
 * background, text color and icon. Tapping a row calls togglePlayback on the optional
 * AudioPlayService set through setAudioService. With no service set, a tap changes only the
 * displayed state. Tapping the selected row flips the flag, while tapping another row moves the
 * selection, marks it playing and redraws both rows. stopPlaying clears the flag and stops the
 * service.
 */
package com.app.pinealgland.ui.songYu.chat.adapter

import com.app.pinealgland.R
import com.app.mitarix.data.entity.SleepMusicsBean
import com.app.pinealgland.data.service.AudioPlayService
import com.base.mitarix.ui.core.adapter.BaseAdapter
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.getColorCompat
import com.base.mitarix.util.getDrawableCompat
import com.base.mitarix.util.loadImage
import kotlinx.android.synthetic.main.item_music.view.*

class MusicAdapter : BaseAdapter<SleepMusicsBean.MusicBean>(R.layout.item_music) {
    // Index into getItems(). It starts at 0, so the first item is highlighted before any tap.
    private var selectedPosition: Int = 0
    // Drives only the selected row's icon. It is set by taps, setPlaying and stopPlaying, and is
    // never read back from the service.
    private var isPlaying: Boolean = false
    private var audioService: AudioPlayService? = null

    override fun areItemsTheSame2(oldItem: SleepMusicsBean.MusicBean, newItem: SleepMusicsBean.MusicBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame2(oldItem: SleepMusicsBean.MusicBean, newItem: SleepMusicsBean.MusicBean): Boolean {
        return oldItem == newItem
    }

    override fun bindItem(holder: ViewHolder, data: SleepMusicsBean.MusicBean, position: Int) {

        holder.containerView.iv_play_bg.loadImage(data.icon)
        holder.containerView.tv_music_name.text = data.name
        // Only the selected row can show the playing icon. Every other row shows the same icon as
        // a paused selected row.
        if (position == selectedPosition) {

            holder.containerView.cl_sleep_music.background = getDrawableCompat(context, R.drawable.bg_ycjj_xuanze)
            holder.containerView.tv_music_name.setTextColor(getColorCompat(context, R.color.blue_33529e))
            if (isPlaying) {
                holder.containerView.iv_play.setImageDrawable(getDrawableCompat(context, R.drawable.icon_bofang))
            } else {
                holder.containerView.iv_play.setImageDrawable(getDrawableCompat(context, R.drawable.icon_zanting))
            }
        } else {
            holder.containerView.cl_sleep_music.background = getDrawableCompat(context, R.drawable.bg_sleep_music_unselect_shape)
            holder.containerView.iv_play.setImageDrawable(getDrawableCompat(context, R.drawable.icon_zanting))
            holder.containerView.tv_music_name.setTextColor(getColorCompat(context, R.color.gray_999999))
        }

        holder.containerView.cl_sleep_music.setOnClickListener {
            // Example: row 2 is selected and playing, and tapping it sets isPlaying to false and
            // redraws row 2. Tapping row 4 instead sets selectedPosition to 4, sets isPlaying to
            // true and redraws rows 2 and 4.
            if (position == selectedPosition) {
                setPlaying(!isPlaying())
                togglePlayback(data.url, position)
                notifyItemChanged(position)
            } else {
                togglePlayback(data.url, position)
                // The old index is kept before it is overwritten, so the row that was highlighted
                // can be redrawn unselected.
                val preSelected = selectedPosition
                selectedPosition = position
                setPlaying(true)
                notifyItemChanged(preSelected)
                notifyItemChanged(position)
            }
        }
    }

    fun setPlaying(playing: Boolean) {
        this.isPlaying = playing
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    private fun togglePlayback(url: String, position: Int) {
        audioService?.apply {
            // The state is looked up by position. PREPARE pauses the player. PAUSE resumes only
            // when position equals trackId. PAUSE on a different track, or any other state, starts
            // the url from scratch with initPlayer.
            when (getMediaItemState(position)) {
                AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE -> {
                    pausePlayer()
                }
                AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_PAUSE  -> {
                    if(position ==  trackId){
                        resume()
                    }else{

                        initPlayer(url, position)
                    }
                }
                else -> initPlayer(url, position)
            }
        }


    }

    fun setAudioService(service: AudioPlayService?) {
        this.audioService = service
    }

    fun getSelectedItem(): SleepMusicsBean.MusicBean? {
        // Returns null for an empty list. Otherwise it indexes selectedPosition directly.
        return if (getItems().isEmpty()) {
            null
        } else getItems()[selectedPosition]
    }

    fun stopPlaying() {
        // Redraws only if the flag was set, but the service is told to stop either way, and the
        // selection stays where it is.
        if (isPlaying) {
            isPlaying = false
            notifyItemChanged(selectedPosition)
        }
        audioService?.stopPlayer()
    }


}
