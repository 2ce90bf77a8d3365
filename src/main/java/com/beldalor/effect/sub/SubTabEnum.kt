/*
 * Defines the studio sub tabs, each with an id, icon and name resources, a statistics label, an
 * optional fragment class and a position, and maps feature modules to the tab that owns them.
 * Lookups scan the constants or fixed lists in order and return null when nothing matches.
 */
package com.beldalor.effect.sub

import com.drarerix.photomaker.camera.makeuplus.filter.R

enum class SubTabEnum(var id: Int, var drawableResId: Int, var nameResId: Int, val statisticName : String, val fgClass: Class<out SubTabFragment>?, val index: Int) {
    Edit(21, R.string.if_studio_edit, R.string.edit, "修图", EditSubTabFragment::class.java, 0),
    Beauty(22, R.string.if_studio_beauty, R.string.camera_beauty, "美颜", BeautySubTabFragment::class.java, 1),
    /**
     * Filter is the only tab with no fragment class, so code reading fgClass must handle null.
     */
    Filter(239, R.string.if_effect_tab_filter, R.string.camera_filter, "滤镜", null, 2),
    Ideas(23, R.string.if_studio_ideas, R.string.creativity, "创意", IdeasSubTabFragment::class.java, 3);

    companion object {
        /**
         * Linear scan over values() that returns the first constant whose id matches, so 22 gives
         * Beauty and an unknown id such as 24 gives null.
         */
        fun findById(id: Int): SubTabEnum? {
            for (item in values()) {
                if (item.id == id) {
                    return item
                }
            }

            return null
        }

        /**
         * Membership in these lists decides the tab that findTabByModule returns.
         */
        val editFunctions = arrayListOf(
            SubModuleEnum.Crop,

            SubModuleEnum.AiEnhance,
            SubModuleEnum.DeFocus,
        )

        val editUnCuringFunctions = arrayListOf(
            UnCuringEffectEnum.Brightness,
            UnCuringEffectEnum.FillLight,
            UnCuringEffectEnum.Comparison,
            UnCuringEffectEnum.Saturation,
            UnCuringEffectEnum.ColorTemperature,
            UnCuringEffectEnum.HighLight,
            UnCuringEffectEnum.Shadow,
            UnCuringEffectEnum.Definition,
            UnCuringEffectEnum.Vignette,
            UnCuringEffectEnum.Fade,
            UnCuringEffectEnum.Particle,
        )

        /**
         * True when some entry of editUnCuringFunctions has this module as its functionEnum, so
         * those adjustment modules also count as Edit modules.
         */
        fun hasUnCuringFunction(subModuleEnum: SubModuleEnum): Boolean {
            for (item in editUnCuringFunctions) {
                if (item.functionEnum == subModuleEnum) {
                    return true
                }

            }
            return false
        }

        val beautyFunctions = arrayListOf(

            SubModuleEnum.OneKeyBeauty,
            SubModuleEnum.AiBeauty,
            SubModuleEnum.Makeup,
            SubModuleEnum.Smooth,
            SubModuleEnum.Slim,
            SubModuleEnum.Tones,
            SubModuleEnum.Remold,
            SubModuleEnum.Shrink,
            SubModuleEnum.Relight,
            SubModuleEnum.RemoveWrinkle,
            SubModuleEnum.EyeEnlarge,
            SubModuleEnum.Acne,
            SubModuleEnum.Countouring,
            SubModuleEnum.NoseSwing,
            SubModuleEnum.BodyShape,
            SubModuleEnum.DarkCircles,
            SubModuleEnum.EyeBrightness,
            SubModuleEnum.TeethWhiten,
        )

        val ideasFunctions = arrayListOf(
            SubModuleEnum.Decoration,
            SubModuleEnum.Doodle,
            SubModuleEnum.Frame,
            SubModuleEnum.EliminationPen,
            SubModuleEnum.MosaicPen,
            SubModuleEnum.Dispersion,
        )

        /**
         * Checks Edit first (editFunctions or an un-curing function), then Beauty, then Ideas, and
         * the first match wins. A null module, or one in none of the lists, gives null.
         */
        fun findTabByModule(sme: SubModuleEnum?) : SubTabEnum?{
            if (sme == null) {
                return null
            }

            if (editFunctions.contains(sme) || hasUnCuringFunction(sme)) {
                return SubTabEnum.Edit
            }

            if (SubTabEnum.beautyFunctions.contains(sme)) {
                return SubTabEnum.Beauty
            }

            if (SubTabEnum.ideasFunctions.contains(sme)) {
                return SubTabEnum.Ideas
            }

            return null
        }
    }
}
