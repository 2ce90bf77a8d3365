package com.beldalor.hfghfghfghfghfg

/** An item placed on the studio's decorate layer (a sticker or a finished doodle), positioned by its matrix. */
interface Stickable {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getMatrixBox(): MatrixBox

    fun setMatrixBox(box: MatrixBox)

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)
}
