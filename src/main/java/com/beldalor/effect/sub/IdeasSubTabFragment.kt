/*
 * Rows come from SubTabEnum.ideasFunctions, each wrapped as a single-argument Module; taps go
 * through the inherited openFunction.
 */
package com.beldalor.effect.sub

import com.beldalor.hfghfghfghfghfg.effect.SubFunctionItem

/** The studio's Ideas tab: SubTabEnum.ideasFunctions. */
class IdeasSubTabFragment : EditSubTabFragment() {

    override fun functionItems(): List<SubFunctionItem> =
        SubTabEnum.ideasFunctions.map { SubFunctionItem(SubFunctionItem.Module(it)) }
}
