package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend

/**
 * The panel shown above the effect panel for the effect applied last.
 */
enum class EffectSuspendFunction {
    Beauty,
    BeautyAcne,
    Filter,
    Look
}
