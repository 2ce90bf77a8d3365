/*
 * Lists the adjustment effects. Each entry pairs an id, a SubModuleEnum entry, a BaseRenderProxy
 * class and a bothWay flag. The ids repeat (1 twice, 2 for eight entries), so an id alone does not
 * single out an entry; the name or ordinal does. id is a var on singleton enum constants, so a
 * change made anywhere is seen by every user.
 */
package com.beldalor.effect.sub

import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy
import com.beldalor.hfghfghfghfghfg.adjust.BrightnessFragment
import com.beldalor.hfghfghfghfghfg.adjust.ColorTemperatureFragment
import com.beldalor.hfghfghfghfghfg.adjust.ContrastFragment
import com.beldalor.hfghfghfghfghfg.adjust.DefinitionFragment
import com.beldalor.hfghfghfghfghfg.adjust.FadeFragment
import com.beldalor.hfghfghfghfghfg.adjust.FillLightFragment
import com.beldalor.hfghfghfghfghfg.adjust.HalationFragment
import com.beldalor.hfghfghfghfghfg.adjust.HighlightFragment
import com.beldalor.hfghfghfghfghfg.adjust.ParticleFragment
import com.beldalor.hfghfghfghfghfg.adjust.SaturationFragment
import com.beldalor.hfghfghfghfghfg.adjust.ShadowFragment

/**
 * fgClass is nullable, yet every entry passes a class.
 */
enum class UnCuringEffectEnum private constructor(
    var id: Int,
    val functionEnum: SubModuleEnum,
    val fgClass: Class<out BaseRenderProxy>?,
    val bothWay: Boolean = false
) {
    Brightness(0, SubModuleEnum.Brightness, BrightnessFragment::class.java, true),
    /**
     * Entry names need not match their SubModuleEnum: Comparison maps to Contrast, Fade to
     * FadeColor and Vignette to Halation.
     */
    Comparison(1, SubModuleEnum.Contrast, ContrastFragment::class.java, true),
    /**
     * Definition, Fade and Particle leave bothWay at its default of false; every other entry sets
     * it to true.
     */
    Definition(1, SubModuleEnum.Definition, DefinitionFragment::class.java),

    Saturation(2, SubModuleEnum.Saturation, SaturationFragment::class.java, true),
    ColorTemperature(2, SubModuleEnum.ColorTemperature, ColorTemperatureFragment::class.java, true),
    FillLight(2, SubModuleEnum.FillLight, FillLightFragment::class.java, true),
    HighLight(2, SubModuleEnum.Highlight, HighlightFragment::class.java, true),
    Shadow(2, SubModuleEnum.Shadow, ShadowFragment::class.java, true),
    Fade(2, SubModuleEnum.FadeColor, FadeFragment::class.java),
    Vignette(2, SubModuleEnum.Halation, HalationFragment::class.java, true),
    Particle(2, SubModuleEnum.Particle, ParticleFragment::class.java),
    ;
}
