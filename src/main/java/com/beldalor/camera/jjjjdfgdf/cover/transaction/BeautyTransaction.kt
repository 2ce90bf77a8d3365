/*
 * Routes incoming web-protocol entities to the bottom effect panel, opening it on the Beauty
 * effect when the entity's effect code matches. Both view models are fetched lazily through the
 * activity-scoped provider, so the first use in onHandleProtocol creates them and later calls get
 * the same instances; container must already be set by then. Attach and detach do nothing.
 */
package com.beldalor.camera.jjjjdfgdf.cover.transaction

import androidx.lifecycle.ViewModelProviders
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity
import com.beldalor.camera.jjjjdfgdf.cover.AbsTransaction
import com.beldalor.camera.cover.bottomFunction.BottomFunction
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFunction
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFunctionViewModel

class BeautyTransaction : AbsTransaction() {


    private val bottomFunctionViewModelLazy = lazy {
        ViewModelProviders.of(container.mActivity).get(BottomFunctionViewModel::class.java)
    }

    val bottomFunctionViewModel: BottomFunctionViewModel
        get() = bottomFunctionViewModelLazy.value

    private val effectFunctionViewModelLazy = lazy {
        ViewModelProviders.of(container.mActivity).get(EffectFunctionViewModel::class.java)
    }
    
    val effectFunctionViewModel: EffectFunctionViewModel
        get() = effectFunctionViewModelLazy.value

    override fun onAttachTransaction() {
    }

    override fun onDetachTransaction() {
    }
    
    /**
     * Any effect value other than "115" falls through the when and is ignored.
     */
    override fun onHandleProtocol(webEntity: WebEntity) {
        when (webEntity.effect) {
            // Effect code "115" selects the Beauty effect function.
            "115" -> {
                // The bottom panel is switched to EFFECT before Beauty is selected inside it.
                bottomFunctionViewModel.showBottomFunction(BottomFunction.EFFECT)
                effectFunctionViewModel.show(EffectFunction.Beauty)
            }
        }
    }
}
