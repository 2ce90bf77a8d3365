/*
 * Opens the album screen in crop mode from a delegate fragment and hands the picked image path to
 * the subclass's onImagePicked. The result is forwarded only when it is OK and carries this
 * process's request code, yet onActivityResult returns true for every result.
 */
package com.elrovio.util.delegate.process

import android.app.Activity
import android.content.Intent
import com.elrovio.util.delegate.DelegateFragment
import com.elrovio.util.delegate.DelegateProcess
import com.beldalor.fgdfg.AlbumActivity

abstract class AlbumProcess() : DelegateProcess() {

    /**
     * The same value is used to launch the album and to match the result, so results with other
     * codes are ignored.
     */
    val requestCode = 0xfa0

    override fun onExecute(delegateFragment: DelegateFragment) {
        var intent = Intent(delegateFragment.context, AlbumActivity::class.java)
        intent.putExtra("IS_CROP_EVENT", true)
        delegateFragment.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if(resultCode == Activity.RESULT_OK && requestCode == this.requestCode){
            // The path is null when the result has no data or no RETURN_IMG_PATH extra, so
            // onImagePicked must accept null.
            val imgPath = data?.getStringExtra("RETURN_IMG_PATH")
            onImagePicked(imgPath)
        }
        return true
    }

    abstract fun onImagePicked(imgPath : String?)
}
