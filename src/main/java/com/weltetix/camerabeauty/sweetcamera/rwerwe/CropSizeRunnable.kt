/*
 * Posted to the crop view by onCreate, so the view's width and height are read from the message
 * queue rather than during onCreate, then forwarded with the image size.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe

import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityCropPhotoBinding

class CropSizeRunnable(private val binding: ActivityCropPhotoBinding, private val activity: PhotodfsdfActivity) : Runnable {
    override fun run() {
        val cropWidth = binding.cropView.width
        val cropHeight = binding.cropView.height
        // Non-null here, because onCreate finishes before posting when mImageInfo is missing.
        val imgWidth = activity.mImageInfo!!.width
        val imgHeight = activity.mImageInfo!!.height
        activity.setBitmapToCropView(cropWidth, cropHeight, imgWidth, imgHeight)
    }

}
