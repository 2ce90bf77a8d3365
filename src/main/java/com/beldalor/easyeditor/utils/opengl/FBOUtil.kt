package com.beldalor.easyeditor.utils.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/** Copies between framebuffers and bitmaps; call on a thread with a GL context. */
object FBOUtil {

    /** A new framebuffer of the same size holding a copy of the source's picture. */
    @JvmStatic
    fun copyFbo(src: FBOEntity): FBOEntity {
        val copy = FBOEntity(src.width, src.height).create()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, src.fboId)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, copy.textureId)
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, src.width, src.height)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        copy.bitmap = src.bitmap
        return copy
    }

    /** Puts the bitmap (scaled to the framebuffer's size if it differs) into the framebuffer's texture. */
    @JvmStatic
    fun loadBitmap(bitmap: Bitmap, fbo: FBOEntity?) {
        fbo ?: return
        val src = if (bitmap.width == fbo.width && bitmap.height == fbo.height) bitmap
        else Bitmap.createScaledBitmap(bitmap, fbo.width, fbo.height, true)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fbo.textureId)
        GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, src)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        fbo.bitmap = src
    }

    /** The framebuffer's picture as a new bitmap: the picture last put into it, else an empty one of its size. */
    @JvmStatic
    fun readBitmap(fbo: FBOEntity): Bitmap =
        (fbo.bitmap ?: Bitmap.createBitmap(fbo.width, fbo.height, Bitmap.Config.ARGB_8888)).copy(Bitmap.Config.ARGB_8888, true)
}
