package com.beldalor.uuu

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renvozo.library.k.f.g_2
import app.core.base.AppContext
import core.lib.util.drawable.GradientDrawableFactory

import kotlin.math.roundToInt

object HomeLayoutConfig {
    // Screen dimensions -----------------------------------------------
    val screenWidth = g_2.e(AppContext.getContext()) // Screen width
    val itemHeight = (if (g_2.k() * 1F / g_2.n() >= 2F) screenWidth * 270 else screenWidth * 210) / 375 // item height

    // Item configuration ----------------------------------------------------
    val contentWidth = screenWidth - g_2.b(18F) * 2 // Content area width
    val margin = g_2.b(20F) // Margin
    val bottomHeight = g_2.b(if (g_2.q()) 90F else 55F) // Bottom spacing
    val cornerRadius = g_2.a(6F) // Corner radius
    val spacing = g_2.b(10F) // Spacing
    val itemWidth = ((contentWidth - spacing * 5) / 6) // itemWidth
    val pairHeight = itemWidth * 2 + g_2.a(10F) // pairHeight
    
    // Aspect ratio -------------------------------------------------
    var aspectRatio = 4F / 3F
        private set
    
    // Scaling factors ----------------------------------------------------------
    val scaledWidth = (pairHeight * aspectRatio).roundToInt() // Scaled width
    val scaledHeight = scaledWidth + g_2.b(30F) // Scaled height
    var scaleFactor = 1 // Scaling factor
        private set
    val baseHeight = (pairHeight * scaleFactor).roundToInt() // Base height
    val paddedHeight = (pairHeight * scaleFactor).roundToInt() + g_2.b(50F) // Height with padding
    
    
    
    // Region definitions ------------------------------------------------------
    var ratio = 0.51775146f
        private set
    val imageHeight = (contentWidth * ratio).roundToInt() // imageHeight
    val coverHeight = imageHeight + g_2.b(91F) // coverHeight
    
    // Glide transformations and request options
    val roundedTransform = MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(g_2.b(6F))) // Center crop with rounded corners
    val roundedOptions: RequestOptions = RequestOptions().optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(roundedTransform)).optionalTransform(roundedTransform) // Rounded corner request options
    val centerCropOptions: RequestOptions = RequestOptions().optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop())).optionalTransform(CenterCrop()) // Center crop request options
    

    
    // Status bar height
    val statusBarHeight = g_2.m() // Status bar height
    
    // Background colors, picked cyclically by index
    private val gradientColors = intArrayOf(
        0xFFF7E2D7.toInt(),
        0xFFF6E8D7.toInt(),
        0xFFE4E1EC.toInt(),
        0xFFD6E9EE.toInt(),
        0xFFDFE6E4.toInt(),
        0xFFF3E5E9.toInt()
    )
    
    
    // Creates a GradientDrawable with the given color and corner radius
    fun createGradientDrawable(color: Int, radius: Float = cornerRadius): Drawable {
        return GradientDrawableFactory.createDrawable(color, radius)
    }
    
    // Returns the color for an index, wrapping around the color list
    fun getGradientColor(index: Int): Int {
        val size = gradientColors.size
        return gradientColors[(index + size) % size]
    }
    
    // Large radius
    val largeRadius = g_2.a(35F) // Large radius
}
