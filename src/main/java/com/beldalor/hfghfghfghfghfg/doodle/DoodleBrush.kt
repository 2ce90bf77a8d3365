package com.beldalor.hfghfghfghfghfg.doodle

/** The doodle panel's brush: pen or eraser, with the brush level the panel's slider is on. */
class DoodleBrush {
    private var penMode = true
    private var mode = 0

    fun isPenMode(): Boolean = penMode

    fun getMode(): Int = mode

    fun setPenMode(mode: Int) {
        penMode = true
        this.mode = mode
    }

    fun setEraserMode(mode: Int) {
        penMode = false
        this.mode = mode
    }
}
