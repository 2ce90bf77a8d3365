package com.beldalor.easyeditor.utils.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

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
    }

    /** The framebuffer's picture as a bitmap. */
    @JvmStatic
    fun readBitmap(fbo: FBOEntity): Bitmap {
        val buffer = ByteBuffer.allocateDirect(fbo.width * fbo.height * 4).order(ByteOrder.nativeOrder())
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo.fboId)
        GLES20.glReadPixels(0, 0, fbo.width, fbo.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        buffer.rewind()
        val bitmap = Bitmap.createBitmap(fbo.width, fbo.height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        return bitmap
    }
}
