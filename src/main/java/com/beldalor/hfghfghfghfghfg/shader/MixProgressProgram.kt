/*
 * create compiles a vertex and a fragment shader and links them into one GLES 2 program. draw
 * binds the two textures to units 0 and 1, feeds a viewport-covering quad and lets the fragment
 * shader blend them with mix(). For example, progress 0.25 gives 75% of the first texture and 25%
 * of the second. release deletes the program, and draw returns at once while there is no program.
 */
package com.beldalor.hfghfghfghfghfg.shader

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws two textures mixed into the bound framebuffer: the first at (1 - progress), the second at
 * progress. create, draw and release run on a thread with a GL context.
 */
class MixProgressProgram {

    private var program = 0

    /**
     * A direct buffer in native byte order, as client-side vertex arrays need: 4 floats of 4 bytes
     * per vertex.
     */
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply { put(QUAD); position(0) }

    fun create() {
        val vs = compile(GLES20.GL_VERTEX_SHADER, VERTEX)
        val fs = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vs)
        GLES20.glAttachShader(program, fs)
        GLES20.glLinkProgram(program)
        // Deleting the shaders once they are linked is allowed; GL frees them when the program
        // goes.
        GLES20.glDeleteShader(vs)
        GLES20.glDeleteShader(fs)
    }

    fun draw(textureId: Int, mixTextureId: Int, progress: Float) {
        if (program == 0) return
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        quad.position(0)
        // The 16-byte stride is one vertex; position 0 reads x and y, position 2 the s and t that
        // follow them.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(position)
        val coord = GLES20.glGetAttribLocation(program, "aCoord")
        quad.position(2)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // A sampler uniform takes the texture unit index, not the texture id.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mixTextureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uMixTexture"), 1)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uProgress"), progress)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
        // Unbinds unit 1, then unit 0, leaving unit 0 active for later GL code.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    fun release() {
        if (program != 0) GLES20.glDeleteProgram(program)
        program = 0
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        /** x, y, s, t for a triangle strip covering the viewport. */
        private val QUAD = floatArrayOf(
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f
        )

        private const val VERTEX = """
attribute vec4 aPosition;
attribute vec2 aCoord;
varying vec2 vCoord;
void main() {
    gl_Position = aPosition;
    vCoord = aCoord;
}
"""

        private const val FRAGMENT = """
precision mediump float;
varying vec2 vCoord;
uniform sampler2D uTexture;
uniform sampler2D uMixTexture;
uniform float uProgress;
void main() {
    gl_FragColor = mix(texture2D(uTexture, vCoord), texture2D(uMixTexture, vCoord), uProgress);
}
"""
    }
}
