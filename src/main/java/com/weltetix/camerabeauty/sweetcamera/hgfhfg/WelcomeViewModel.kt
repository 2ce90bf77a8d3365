package com.weltetix.camerabeauty.sweetcamera.hgfhfg

import android.app.Application
import android.media.MediaPlayer
import android.view.Surface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrovio.util.LocationUtils

/**
 * Welcome page: picks the region's cards and plays the video of the card on screen, looping, on
 * the card's surface. The videos are welcome/asia/ or welcome/euro/ + retouch, height, remove
 * (.mp4) in the assets; a card without its video keeps its cover.
 */
class WelcomeViewModel(application: Application) : AndroidViewModel(application) {

    enum class VideoStatus { NONE, PREPARING, PLAYING }

    private val asiaCountryEvent = MutableLiveData<Boolean>()
    private val playPositionEvent = MutableLiveData<Int>()
    private var player: MediaPlayer? = null
    private var playingPosition = -1
    private var videoStatus = VideoStatus.NONE

    fun getAsiaCountryEvent(): LiveData<Boolean> = asiaCountryEvent

    /** Posts the card position whose video has started. */
    fun getPlayPositionEvent(): LiveData<Int> = playPositionEvent

    fun getVideoStatus(): VideoStatus = videoStatus

    fun checkCountry() {
        asiaCountryEvent.value = LocationUtils.isAsiaRegion()
    }

    /**
     * Plays the video of the card at position on surface. The card already playing or preparing
     * is left alone unless forcePlay.
     */
    fun playVideo(surface: Surface, position: Int, isAsia: Boolean, forcePlay: Boolean) {
        if (!forcePlay && position == playingPosition && videoStatus != VideoStatus.NONE) {
            return
        }
        stopVideo()
        val name = when (position) {
            0 -> "retouch"
            1 -> "height"
            else -> "remove"
        }
        val path = "welcome/" + (if (isAsia) "asia/" else "euro/") + name + ".mp4"
        val mediaPlayer = MediaPlayer()
        try {
            getApplication<Application>().assets.openFd(path).use { fd ->
                mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
        } catch (e: Exception) {
            mediaPlayer.release()
            return
        }
        player = mediaPlayer
        playingPosition = position
        videoStatus = VideoStatus.PREPARING
        mediaPlayer.setSurface(surface)
        mediaPlayer.isLooping = true
        mediaPlayer.setOnPreparedListener {
            if (player === it) {
                it.start()
                videoStatus = VideoStatus.PLAYING
                playPositionEvent.postValue(position)
            }
        }
        mediaPlayer.setOnErrorListener { mp, _, _ ->
            if (player === mp) {
                stopVideo()
            }
            true
        }
        mediaPlayer.prepareAsync()
    }

    fun stopVideo() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // Not started yet: nothing to stop.
            }
            it.release()
        }
        player = null
        playingPosition = -1
        videoStatus = VideoStatus.NONE
    }

    fun release() {
        stopVideo()
    }

    override fun onCleared() {
        stopVideo()
        super.onCleared()
    }
}
