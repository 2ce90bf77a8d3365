/*
 * Crops the activity's source bitmap to the rectangle selected in the crop view, passes the result
 * with the default picture path and PNG format to a.a, then reports back through DelayUtils. Each
 * of the three exit paths posts a dismissal of the waiting dialog that cropImage showed, plus
 * either the save-failure toast or, on success, the file Uri handed to MediaHelper.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe

import android.graphics.Bitmap
import android.net.Uri
import com.elrovio.camera.mvp.MediaHelper
import com.elrovio.util.DelayUtils
import com.elrovio.util.thread.AbstractNamedRunnable
import com.renvozo.core.processor.ImageEditProcessor
import com.renvozo.core.types.NativeBitmap
import com.renvozo.library.k.e.a
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityCropPhotoBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import core.common.app.toast.ToastUtils
import java.io.File

class CropImageTask(private val binding: ActivityCropPhotoBinding, name: String, private val activity: PhotodfsdfActivity) : AbstractNamedRunnable(name) {
    override fun execute() {
        // The bitmap is loaded on another thread by setBitmapToCropView, so it may be missing or
        // recycled when Apply is pressed.
        if (activity.mSourceBitmap == null || activity.mSourceBitmap!!.isRecycled) {
            DelayUtils.post {
                activity.dismissWaitingDialog()
                ToastUtils.showToast(R.string.save_image_failure)
            }
            return
        }
        val inputMap = NativeBitmap.createBitmap(activity.mSourceBitmap)
        // Only this Boolean decides success; on true, inputMap.image is what gets written below.
        val hasCropSucceed = ImageEditProcessor.cut(inputMap, binding.cropView.cropSelectedRectFRatio)
        if (hasCropSucceed) {
            val path = StoragePaths.getDefaultPicturePath()
            a.a(inputMap.image, path, Bitmap.CompressFormat.PNG)
            // Recycled on both branches before the UI post, once its image is no longer needed.
            inputMap.recycle()
            DelayUtils.post {
                activity.dismissWaitingDialog()
                // Success is judged by a file existing at path, not by any result from a.a.
                if (File(path).exists()) {
                    val uri = Uri.fromFile(File(path))
                    MediaHelper.onImageSaved(activity, uri, null, path)
                } else {
                    ToastUtils.showToast(R.string.save_image_failure)
                }
            }
        } else {
            inputMap.recycle()
            DelayUtils.post {
                activity.dismissWaitingDialog()
                ToastUtils.showToast(R.string.save_image_failure)
            }
        }
    }
}
