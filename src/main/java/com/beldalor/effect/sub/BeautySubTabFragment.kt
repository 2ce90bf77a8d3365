/*
 * Rows come from SubTabEnum.beautyFunctions, each wrapped as a single-argument Module; taps go
 * through the inherited openFunction.
 */
package com.beldalor.effect.sub

import com.beldalor.hfghfghfghfghfg.effect.SubFunctionItem

/** The studio's Beauty tab: SubTabEnum.beautyFunctions. */
class BeautySubTabFragment : EditSubTabFragment() {

    override fun functionItems(): List<SubFunctionItem> =
        SubTabEnum.beautyFunctions.map { SubFunctionItem(SubFunctionItem.Module(it)) }
}
