/*
 * Keeps one android.graphics.Matrix built only from uniform scales, rotations and translations,
 * and reads scale, angle and offset back from its nine values. Each getter refreshes the shared
 * values array first, so it reflects the latest post call.
 */
package com.beldalor.hfghfghfghfghfg

import android.graphics.Matrix

/** A Matrix of scale, rotation and translation whose parts can be read back. */
class MatrixBox {

    private val matrix = Matrix()
    private val values = FloatArray(9)

    fun getMatrix(): Matrix = matrix

    fun set(other: MatrixBox) {
        matrix.set(other.matrix)
    }

    fun reset() {
        matrix.reset()
    }

    fun postScale(scale: Float, px: Float, py: Float) {
        matrix.postScale(scale, scale, px, py)
    }

    fun postRotate(degrees: Float, px: Float, py: Float) {
        matrix.postRotate(degrees, px, py)
    }

    fun postTranslate(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
    }

    /**
     * With uniform scale s and angle a, MSCALE_X is s·cos a and MSKEW_Y is s·sin a, so their
     * hypotenuse is s. For example, scale 2 then 90 degrees gives (0, 2), which returns 2.
     */
    fun getScale(): Float {
        matrix.getValues(values)
        return Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
    }

    /**
     * The same pair yields the angle: (0, 2) gives 90 degrees.
     */
    fun getRotation(): Float {
        matrix.getValues(values)
        return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y].toDouble(), values[Matrix.MSCALE_X].toDouble())).toFloat()
    }

    fun getTransX(): Float {
        matrix.getValues(values)
        return values[Matrix.MTRANS_X]
    }

    fun getTransY(): Float {
        matrix.getValues(values)
        return values[Matrix.MTRANS_Y]
    }
}
