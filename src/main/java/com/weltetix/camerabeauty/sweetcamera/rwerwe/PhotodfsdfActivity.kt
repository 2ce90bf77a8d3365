package com.weltetix.camerabeauty.sweetcamera.rwerwe

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.elrovio.cloudalbum.bean.CAImageInfo
import com.elrovio.util.ThreadExecutor as ThreadUtils
import com.elrovio.util.thread.AbstractNamedRunnable
import com.renvozo.core.imageloader.MteImageLoader
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.databinding.ActivityCropPhotoBinding

class PhotodfsdfActivity : BaseActivity() {

    companion object {

        var extraImageKey = "EXTRA_IMAGE"
            private set
    }

    var mViewBinding: ActivityCropPhotoBinding? = null
    internal var mImageInfo: CAImageInfo? = null
    private var mWebEntity: WebEntity? = null
    internal var mSourceBitmap: Bitmap? = null

    private fun cropImage() {
        val viewBinding = mViewBinding ?: return
        // Taps are ignored until the crop view reports it is ready, so no crop task starts without
        // a target.
        if (viewBinding.cropView.isEnableReadyCrop) {
            showWaitingDialog()
            ThreadUtils.execute(CropImageTask(viewBinding, "CropImageTask", this))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_crop_photo)
        if (intent.getSerializableExtra("KEY_WEB_ENTITY") != null) {
            mWebEntity = intent.getSerializableExtra("KEY_WEB_ENTITY") as WebEntity
        }
        if (intent.getSerializableExtra(extraImageKey) != null) {
            mImageInfo = intent.getSerializableExtra(extraImageKey) as CAImageInfo
        }
        // The screen needs an image and a web entity with a non-empty crop value; if any is
        // missing it closes before any listener or size read is set up.
        if (mImageInfo == null || mWebEntity == null || mWebEntity?.cropValue.isNullOrEmpty()) {
            finish()
            return
        }
        // Posting to the crop view defers the size read until the view has been laid out, so its
        // width and height are known.
        mViewBinding?.cropView?.post(CropSizeRunnable(mViewBinding!!, this))
        mViewBinding?.closeButton?.setOnClickListener {
            finish()
        }
        mViewBinding?.applyButton?.setOnClickListener {
            cropImage()
        }
    }

    internal fun setBitmapToCropView(cropWidth: Int, cropHeight: Int, imgWidth: Int, imgHeight: Int) {
        showWaitingDialog()
        ThreadUtils.execute(object : AbstractNamedRunnable("MONTAGE-CROP-BG") {
            override fun execute() {
                // If the image exceeds the view on either side, a size is derived from both
                // ratios. For example, a 1000x1500 view and a 4000x3000 image give 0.5 and 0.25,
                // so max(1000, 750) = 1000 is passed.
                if (cropHeight < imgHeight || cropWidth < imgWidth) {
                    val widthHeightRatio = 1.0f * cropHeight / imgHeight
                    val widthWidthRatio = 1.0f * cropWidth / imgWidth
                    if (widthHeightRatio < widthWidthRatio) {
                        val targetWidth = Math.max(cropHeight, (imgWidth * cropHeight * 1.0f / imgHeight).toInt())
                        mSourceBitmap = MteImageLoader.loadImageFromFileToBitmap(mImageInfo!!.imagePath, targetWidth, true, false)
                    } else {
                        val targetHeight = Math.max(cropWidth, (imgHeight * cropWidth * 1.0f / imgWidth).toInt())
                        mSourceBitmap = MteImageLoader.loadImageFromFileToBitmap(mImageInfo!!.imagePath, targetHeight, true, false)
                    }
                } else {
                    // If the image fits inside the view, its larger side is passed. For example,
                    // 800x600 gives 800.
                    val maxSize = Math.max(imgHeight, imgWidth)
                    mSourceBitmap = MteImageLoader.loadImageFromFileToBitmap(mImageInfo!!.imagePath, maxSize, true, false)
                }

                // Crop view calls must run on the main thread, so the result is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    dismissWaitingDialog()
                    try {
                        val cropValue = mWebEntity!!.cropValue
                        // The crop value must look like "3:4". Any other form throws and closes
                        // the screen.
                        val targetWH = cropValue.split(":")
                        if (mSourceBitmap == null || mSourceBitmap!!.isRecycled) {
                            return@post
                        }
                        mViewBinding!!.cropView.setTargetBitmap(mSourceBitmap)
                        mViewBinding!!.cropView.setCropRatio(targetWH[0].toInt(), targetWH[1].toInt())
                        mViewBinding!!.cropView.resetCropRect()
                        mViewBinding!!.cropView.refresh()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finish()
                    }
                }
            }
        })
    }
}
