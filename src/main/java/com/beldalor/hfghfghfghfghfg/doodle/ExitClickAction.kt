/*
 * Leaves doodle drawing. After a free-space check it captures the drawn doodle as a bitmap and
 * puts it on the decorate layer. It then rebuilds one effect group from every stickable decorate
 * item and hands that group to the presenter. Finally it animates the image back on the UI thread
 * before edit mode is left.
 */
package com.beldalor.hfghfghfghfghfg.doodle

import android.graphics.Bitmap
import com.elrovio.util.DelayUtils
import com.elrovio.util.SdCardUtils
import com.elrovio.util.ViewUtils
import com.beldalor.hfghfghfghfghfg.effect.DoodleEffect
import com.beldalor.hfghfghfghfghfg.effect.EffectGroup
import com.beldalor.hfghfghfghfghfg.effect.StickerEffect
import com.beldalor.hfghfghfghfghfg.Stickable
import com.beldalor.hfghfghfghfghfg.sticker.StickerDecorate
import com.renvozo.core.util.CacheUtil
import com.renvozo.library.util.bitmap.BitmapUtils
import com.drarerix.photomaker.camera.makeuplus.filter.R
import core.common.app.toast.ToastUtils

class ExitClickAction(private val fragment: DoodleFragment) : Function0<Unit> {
    override fun invoke() {
        // Below the space threshold nothing is captured: a toast is posted and the action returns.
        if (!SdCardUtils.hasSpaceAtLeast(30)) {
            DelayUtils.post(Runnable { ToastUtils.show(R.string.space_unable_to_edit) })
            return
        }
        // With no processor nothing is captured, and only the edit-mode check at the end runs.
        fragment.processor?.let { processor ->
            processor.captureBitmap(fun(tmp: Bitmap?, matrix: FloatArray?) {
                // Turn the captured doodle into a decorate item on the decorate layer
                if (BitmapUtils.isValid(tmp) && matrix != null) {
                    // The bitmap is cached under a fresh id, and the new DoodleDecorate receives
                    // that same id.
                    val smallBitmapCacheId = DoodleCache.createCacheId()
                    CacheUtil.androidBitmap2Cache(tmp, smallBitmapCacheId)

                    val doodles = fragment.processor!!.getDoodles()
                    val decorateLayer = fragment.layoutBinding.layersContainerLayout.decorateLayer
                    decorateLayer.add(
                        DoodleDecorate(
                            doodles,
                            fragment.isMirrored,
                            tmp!!,
                            smallBitmapCacheId
                        ), matrix
                    )
                    // The view model gets the same doodle list the new decorate holds.
                    fragment.viewModel.setDoodleList(doodles)
                }
                // This runs even when the capture was invalid. The group is rebuilt from every
                // Stickable item on the layer, not just the new doodle.
                val effect: EffectGroup = fragment.layoutBinding.layersContainerLayout.decorateLayer.getItems()
                    .filter {
                        it is Stickable
                    }
                    .map { iterator ->
                        val width = fragment.layoutBinding.layersContainerLayout.canvasWidth.toInt()
                        val height = fragment.layoutBinding.layersContainerLayout.canvasHeight.toInt()
                        // Every Stickable that is not a StickerDecorate is cast to DoodleDecorate,
                        // so any other Stickable type makes the cast throw.
                        if (iterator is StickerDecorate) {
                            StickerEffect(iterator, width, height)
                        } else {
                            DoodleEffect(
                                iterator as DoodleDecorate,
                                width, height
                            )
                        }
                    }
                    .let {
                        // The mapped effects go into a new EffectGroup in the layer's item order.
                        EffectGroup(0).also { it2->
                            it2.setEffects(it)
                        }
                    }
                fragment.presenter.addEffectGroup(effect)
                // Selection is cleared before refresh, so the layer redraws with no item selected.
                fragment.layoutBinding.layersContainerLayout.decorateLayer.setSelected(null)
                fragment.layoutBinding.layersContainerLayout.decorateLayer.refresh()
                fragment.binding.imageTranslateView.apply {
                    this.setTargetBitmap(fragment.targetBitmap)
                }

                DelayUtils.runOnUiThread(Runnable {
                    fragment.binding.imageTranslateView.apply {
                        ViewUtils.show(this)
                        // The translate animation starts from the image layer's current image
                        // rect.
                        setOriginRectF(fragment.layoutBinding.layersContainerLayout.imageLayer.getImageRectF())
                        startTranslate()
                        // post defers showing the decorate layer and leaving edit mode until the
                        // view's queue runs after startTranslate.
                        post {
                            fragment.layoutBinding.layersContainerLayout.apply {
                                ViewUtils.show(decorateLayer.getLayerView())
                                decorateLayer.setActive(true)
                                setEditMode(false)
                                // The edit effect is committed only if the fragment is still in
                                // edit mode when the queued action runs.
                                fragment.postAction {
                                    if (fragment.isInEditMode) {
                                        fragment.presenter.getEditEffect().commit()
                                    }
                                }
                            }
                        }
                    }
                    fragment.showTranslateLayout()
                })
            })
        }
        // This check runs right after captureBitmap is called, whether or not a processor exists.
        if (fragment.isInEditMode) {
            fragment.finishDrawing()
        }
    }
}
