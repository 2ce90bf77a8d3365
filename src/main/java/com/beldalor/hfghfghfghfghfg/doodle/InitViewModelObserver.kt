/*
 * Reacts to a pen size change. It reapplies the pen panel's current mode to the effect as pen or
 * eraser, matching the effect's present mode, then queues the new size for the processor.
 */
package com.beldalor.hfghfghfghfghfg.doodle

import androidx.lifecycle.Observer

class InitViewModelObserver(private val fragment: DoodleFragment) : Observer<Float> {
    override fun onChanged(t: Float?) {
        if (fragment.effect.isPenMode()) {
            fragment.effect.setPenMode(fragment.binding.layout.viewBinding.penPanel.currentUsePenMode.getMode())
        } else {
            /*擦除笔刷*/
            fragment.effect.setEraserMode(fragment.binding.layout.viewBinding.penPanel.currentUsePenMode.getMode())
        }
        fragment.postAction {
            // t!! throws if the observed value is null.
            fragment.processor?.setPenSize(t!!)
        }
    }

}
