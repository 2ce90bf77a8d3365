package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.elrovio.widget.recyclerview.BaseViewHolder

/**
 * Row of the camera's filter list. Its colours follow the camera ratio: ratio 3 (full screen)
 * draws on the dark preview, every other ratio on the white panel.
 */
open class BaseFilterViewHolder<T>(context: Context, parent: ViewGroup, layoutId: Int) :
    BaseViewHolder<T>(context, parent, layoutId) {

    /** The camera ratio (CameraConfigViewModel), 0 when the host is no activity. */
    fun getRatio(): Int {
        val activity = mContext as? FragmentActivity ?: return 0
        return ViewModelProviders.of(activity).get(CameraConfigViewModel::class.java).cameraRatioEvent.value ?: 0
    }

    fun isDark(): Boolean = getRatio() == 3

    /** Label colour of the row. */
    fun getTextColor(): Int = if (isDark()) Color.WHITE else 0xFF333333.toInt()

    /** Colour of a filter's name. */
    fun nameColor(): Int = getTextColor()
}
