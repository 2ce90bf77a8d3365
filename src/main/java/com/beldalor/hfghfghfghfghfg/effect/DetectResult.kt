package com.beldalor.hfghfghfghfghfg.effect

import android.graphics.Bitmap
import android.graphics.RectF
import com.renvozo.mtlab.MTAiInterface

/** What face detection found on the studio's picture. */
class DetectResult {
    @Volatile
    var facialFeature: FacialFeature = FacialFeature(emptyList())

    /** Runs face detection on the picture; the detector's face bounds are already normalized. */
    fun detect(picture: Bitmap) {
        val result = MTAiInterface.detect(picture.width, picture.height)
        val rects = (result.faces ?: emptyArray()).map { face -> RectF(face.faceBounds) }
        facialFeature = FacialFeature(rects)
    }
}

/** The faces found, as rectangles normalized to the picture's size (0..1). */
class FacialFeature(private val faceRects: List<RectF>) {
    private val face = Face()

    fun getFace(): Face = face

    fun getFaceCount(): Int = faceRects.size

    inner class Face {
        /** The face's rectangle normalized to the picture; empty when there is no such face. */
        fun getNormalizedFaceRect(index: Int): RectF = RectF(faceRects.getOrNull(index) ?: RectF())
    }
}

/** The studio's shared effect state for a function panel: the detection on its picture. */
class MainEffectResult {
    val detectResult = DetectResult()
}
