package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The makeup panel's state: the groups, the makeup being edited, its colour and strength. */
class MakeupViewModel : ViewModel() {

    val dataEvent = DataEventFactory()
    val alphaChangeEvent = ChangeMakeupAlphaEventFactory()
    val selectChildEvent = SelectChildEventFactory()
    val makeupGuideEvent = ShowMakeupBubbleGuideEventFactory()
    val editingMakeupEvent = MutableLiveData<MakeupWrapper?>()

    /** The tabs stay put while a makeup is being edited. */
    val isTabLocked: Boolean
        get() = editingMakeupEvent.value != null

    fun loadData() {
        dataEvent.postValue(MakeupMaterialRepository.loadMaterials())
    }

    fun setEditingMakeup(wrapper: MakeupWrapper?) {
        editingMakeupEvent.value = wrapper
    }

    fun exitMakeupEdit() {
        editingMakeupEvent.value = null
    }

    /** Gives a makeup one of its colours and keeps it; an index it does not offer changes nothing. */
    fun applyColor(wrapper: MakeupWrapper, colorIndex: Int): Boolean {
        if (!wrapper.setColorIndex(colorIndex)) {
            return false
        }
        MakeupMaterialRepository.saveState(wrapper)
        selectChildEvent.value = wrapper
        return true
    }

    /** Sets a makeup's strength (0..100), keeps it and tells the renderer. */
    fun changeAlpha(wrapper: MakeupWrapper, alpha: Int) {
        wrapper.alpha = alpha
        MakeupMaterialRepository.saveState(wrapper)
        alphaChangeEvent.value = MakeupAlphaChangeEvent(wrapper, wrapper.alpha)
    }

    companion object {
        @JvmStatic
        fun hasNewMakeup(): Boolean = MakeupConfig.hasNewMakeup()
    }
}
