package com.beldalor.effect.sub

/**
 * The editor's sub functions. The id is the declaration position and the name the constant's own
 * name; no icon resources exist for them yet, so both icon fields read 0.
 */
enum class SubModuleEnum {
    Filter,
    Crop,
    AiEnhance,
    DeFocus,
    OneKeyBeauty,
    AiBeauty,
    Makeup,
    Smooth,
    Slim,
    Tones,
    Remold,
    Shrink,
    Relight,
    RemoveWrinkle,
    EyeEnlarge,
    Acne,
    Countouring,
    NoseSwing,
    BodyShape,
    DarkCircles,
    EyeBrightness,
    TeethWhiten,
    Decoration,
    Doodle,
    Frame,
    EliminationPen,
    MosaicPen,
    Dispersion,
    Brightness,
    Contrast,
    Definition,
    Saturation,
    ColorTemperature,
    FillLight,
    Highlight,
    Shadow,
    FadeColor,
    Halation,
    Particle;

    val id: Int
        get() = ordinal

    val moduleName: String
        get() = name

    val iconFontRes: Int
        get() = 0

    val drawableRes: Int
        get() = 0
}
