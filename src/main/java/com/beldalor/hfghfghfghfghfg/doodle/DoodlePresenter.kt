package com.beldalor.hfghfghfghfghfg.doodle

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.WorkerThread
import com.beldalor.hfghfghfghfghfg.effect.EffectGroup
import com.beldalor.hfghfghfghfghfg.sticker.StickerDecorate
import com.elrovio.util.DelayUtils

/**
 * Keeps the decorate layer's states (effect groups) of the doodle panel; the edit effect draws the
 * latest one into the picture and hands the result to the studio.
 */
class DoodlePresenter(private val fragment: DoodleFragment) {

    private val groups = ArrayList<EffectGroup>()

    private val editEffect = EditEffect()

    fun addEffectGroup(group: EffectGroup) {
        synchronized(groups) { groups.add(group) }
    }

    fun getEditEffect(): EditEffect = editEffect

    /** The picture with the items of the latest group drawn on it, at the picture's size. */
    @WorkerThread
    fun render(picture: Bitmap): Bitmap {
        val out = picture.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(out)
        val group = synchronized(groups) { groups.lastOrNull() }
        group?.getEffects()?.forEach { effect ->
            when (val item = effect.render(out.width, out.height)) {
                is DoodleDecorate -> item.draw(canvas)
                is StickerDecorate -> item.draw(canvas)
            }
        }
        return out
    }

    inner class EditEffect {
        /** Draws the items into the current picture and applies it in the studio. */
        @WorkerThread
        fun commit() {
            val picture = fragment.currentPicture() ?: return
            val result = render(picture)
            DelayUtils.runOnUiThread(Runnable { fragment.applyResult(result) })
        }
    }
}
