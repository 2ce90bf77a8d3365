package com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import com.elrovio.util.MediaUtils
import com.elrovio.util.common.SaveNotifier
import com.renvozo.library.kit.io.FileUtils
import com.renvozo.library.util.Debug.Debug
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity
import java.io.File
import java.io.IOException

/**
 * The selfie camera's confirm step: shows the taken picture; "retake" goes back to the preview,
 * "save" copies it to the gallery folder and opens the share page over it, embedded as a child
 * fragment that reports its closing through OnSharePanelCallback.
 */
class SelfieConfirmFragment : Fragment(), BaseSharePage.OnSharePanelCallback {

    companion object {
        const val TAG = "SelfieConfirmFragment"
        private const val ARG_PATH = "ARG_PATH"
        private const val SHARE_TAG = "BaseShareFragment"

        @JvmStatic
        fun newInstance(path: String, webEntity: WebEntity?): SelfieConfirmFragment {
            return SelfieConfirmFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PATH, path)
                    putSerializable("KEY_WEB_ENTITY", webEntity)
                }
            }
        }

        /**
         * Copies a taken picture to the gallery folder off the main thread, as Save does; done hears on the
         * main thread whether it was saved, its gallery path and Uri.
         */
        @JvmStatic
        fun saveToGallery(path: String, context: Context, done: (saved: Boolean, target: String, uri: Uri?) -> Unit) {
            val target = StoragePaths.CAMERA_DIR + File(path).name
            Thread {
                val saved = try {
                    copyToGallery(path, context)
                    true
                } catch (e: Exception) {
                    Debug.c(e)
                    false
                }
                val uri = MediaUtils.getUri(target, context)
                Handler(Looper.getMainLooper()).post { done(saved, target, uri) }
            }.start()
        }

        /** Copies a taken picture into the gallery folder and tells the media scanner; its gallery path. */
        @JvmStatic
        @Throws(IOException::class)
        fun copyToGallery(path: String, context: Context): String {
            val target = StoragePaths.CAMERA_DIR + File(path).name
            FileUtils.createDir(StoragePaths.CAMERA_DIR_PATH)
            FileUtils.copyFile(path, target)
            MediaUtils.scanFile(target, context)
            return target
        }
    }

    private lateinit var shareMask: View
    private var saving = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selfie_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareMask = view.findViewById(R.id.v_selfie_confirm_share_mask)
        if (childFragmentManager.findFragmentByTag(SHARE_TAG) != null) {
            shareMask.visibility = View.VISIBLE
        }
        // Glide scales the picture down to the view.
        Glide.with(this).load(File(requireArguments().getString(ARG_PATH)!!))
                .into(view.findViewById<ImageView>(R.id.iv_selfie_confirm_photo))
        view.findViewById<View>(R.id.tv_selfie_confirm_retake).setOnClickListener { close() }
        view.findViewById<View>(R.id.tv_selfie_confirm_save).setOnClickListener { save() }
    }

    /** Copies the picture to the gallery folder off the main thread, then shows the share page. */
    private fun save() {
        if (saving) {
            return
        }
        saving = true
        val path = requireArguments().getString(ARG_PATH) ?: return
        saveToGallery(path, requireContext().applicationContext) { saved, target, uri ->
            saving = false
            if (isAdded) {
                SaveNotifier.notifySaved(saved)
                showSharePanel(if (saved) target else path, uri, saved)
            }
        }
    }

    private fun showSharePanel(filePath: String, uri: Uri?, result: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(BaseSharePage.NEED_SAVE_PIC_EXTRA, true)
        bundle.putBoolean(BaseSharePage.SAVE_PIC_SUCCESSFUL_EXTRA, result)
        bundle.putInt(BaseSharePage.SHARE_PIC_FROM_EXTRA, BaseSharePage.FROM_SELFIE_CAMERA)
        bundle.putBoolean(BaseSharePage.FROM_SELFIE_CONFIRM_EXTRA, true)
        bundle.putString(BaseSharePage.SAVE_PIC_PATH_EXTRA, filePath)
        bundle.putString(BaseSharePage.SAVE_PIC_ORG_PATH_EXTRA, requireArguments().getString(ARG_PATH))
        bundle.putParcelable(BaseSharePage.SAVE_PIC_URI_EXTRA, uri)
        bundle.putSerializable("KEY_WEB_ENTITY", requireArguments().getSerializable("KEY_WEB_ENTITY"))
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_selfie_confirm_share, ShareFragment.newInstance(bundle), SHARE_TAG)
                .commitAllowingStateLoss()
        shareMask.visibility = View.VISIBLE
    }

    override fun onSharePanelClosed() {
        childFragmentManager.findFragmentByTag(SHARE_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        shareMask.visibility = View.GONE
    }

    /** Back closes the share page when it is open, else goes back to the preview. */
    fun onBackPressed() {
        if (childFragmentManager.findFragmentByTag(SHARE_TAG) != null) {
            onSharePanelClosed()
        } else {
            close()
        }
    }

    private fun close() {
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
