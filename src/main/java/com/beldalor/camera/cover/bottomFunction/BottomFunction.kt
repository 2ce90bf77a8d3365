package com.beldalor.camera.cover.bottomFunction

/**
 * The panels the camera screen's bottom area can show.
 */
enum class BottomFunction {
    EFFECT,
    AR
}
