package com.elrovio.camera.newrender.renderproxy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.beldalor.hfghfghfghfghfg.ImageStudioViewModel
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.camera.montage.CustomSeekbar

/**
 * An adjust effect of the studio's edit tab (UnCuringEffectEnum): a slider panel over the studio's
 * bottom bar. Each slider stop renders the picture as it was when the panel opened with the new
 * strength and shows it; confirm hands it to the studio as a result (undo step), and leaving
 * without confirm puts the picture back. A both-way effect's slider starts in the middle (-1 to 1),
 * a one-way effect's at the left (0 to 1).
 */
abstract class BaseRenderProxy : Fragment() {

    companion object {
        const val KEY_BOTH_WAY = "KEY_BOTH_WAY"
    }

    private lateinit var studioViewModel: ImageStudioViewModel
    private var source: Bitmap? = null
    private var rendered: Bitmap? = null
    private var confirmed = false

    /** The picture with the effect at strength (-1 to 1 both way, else 0 to 1). */
    protected abstract fun render(source: Bitmap, strength: Float): Bitmap

    private val bothWay: Boolean
        get() = arguments?.getBoolean(KEY_BOTH_WAY) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        studioViewModel = ViewModelProviders.of(requireActivity()).get(ImageStudioViewModel::class.java)
        source = studioViewModel.currentBitmap.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val density = context.resources.displayMetrics.density
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(0xFFFFFFFF.toInt())
        panel.isClickable = true
        val seekbar = CustomSeekbar(context)
        val pad = (24 * density).toInt()
        seekbar.setPadding(pad, pad / 2, pad, pad / 2)
        seekbar.setProgress(if (bothWay) seekbar.progressEnd / 2 else 0)
        seekbar.setOnProgressChangeListener(object : CustomSeekbar.OnProgressChangeListener {
            override fun onStartTracking(progress: Int) {}

            override fun onProgressChanged(progress: Int, fromUser: Boolean) {}

            override fun onStopTracking(progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    preview(progress / seekbar.progressEnd.toFloat())
                }
            }
        })
        panel.addView(seekbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.addView(button(R.string.cancel) { leave() }, LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f))
        buttons.addView(button(R.string.confirm) { confirm() }, LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f))
        panel.addView(buttons)
        val root = FrameLayout(context)
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return root
    }

    private fun button(text: Int, onClick: () -> Unit): TextView {
        val button = TextView(requireContext())
        button.setText(text)
        button.gravity = Gravity.CENTER
        button.setTextColor(0xFF333333.toInt())
        button.setOnClickListener { onClick() }
        return button
    }

    /** Slider position 0 to 1 becomes the strength of the effect and is shown. */
    private fun preview(position: Float) {
        val picture = source ?: return
        val strength = if (bothWay) position * 2 - 1 else position
        val result = if (strength == 0f) picture else render(picture, strength)
        rendered = if (result === picture) null else result
        studioViewModel.apply(result)
    }

    private fun confirm() {
        val host = activity as? PhotoSweetStudioActivity ?: return
        val result = rendered
        confirmed = true
        if (result != null) {
            host.applyResult(result)
        }
        host.closeFunction()
    }

    private fun leave() {
        (activity as? PhotoSweetStudioActivity)?.closeFunction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closed without confirm (cancel or back): the picture as it was comes back.
        if (!confirmed && rendered != null) {
            studioViewModel.apply(source)
            rendered = null
        }
    }

    /** The picture drawn through a colour matrix. */
    protected fun applyColorMatrix(source: Bitmap, matrix: ColorMatrix): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        return result
    }

    /** Each colour channel of every pixel mapped through curve (0 to 255 in and out). */
    protected fun applyCurve(source: Bitmap, curve: (Int) -> Float): Bitmap {
        val table = IntArray(256) { Math.round(curve(it)).coerceIn(0, 255) }
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        for (i in pixels.indices) {
            val c = pixels[i]
            pixels[i] = (c and 0xFF000000.toInt()) or (table[(c shr 16) and 0xFF] shl 16) or
                    (table[(c shr 8) and 0xFF] shl 8) or table[c and 0xFF]
        }
        return Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888)
    }
}
