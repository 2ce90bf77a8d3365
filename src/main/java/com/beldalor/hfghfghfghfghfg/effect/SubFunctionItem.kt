package com.beldalor.hfghfghfghfghfg.effect

import com.beldalor.effect.sub.SubModuleEnum
import com.beldalor.effect.sub.UnCuringEffectEnum

/**
 * One function of a studio tab's list: its module, and redPoint (not 0: the row shows a dot).
 */
class SubFunctionItem(private val module: Module, var redPoint: Float = 0f) {

    /** The function: its sub module and, for an adjust effect, the effect whose page it opens. */
    class Module(val functionEnum: SubModuleEnum, val unCuringEffect: UnCuringEffectEnum? = null)

    fun module(): Module = module
}
