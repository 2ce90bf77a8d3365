/*
 * Starts SweetSCameraActivity and passes its saveUri extra, which may be null, to onCameraResult.
 * Any result code with request code 306 triggers the callback, and onActivityResult always returns
 * true.
 */
package com.elrovio.util.delegate.process

import android.content.Intent
import com.elrovio.util.delegate.DelegateFragment
import com.elrovio.util.delegate.DelegateProcess
import com.beldalor.camera.jjjjdfgdf.idcard.SweetSCameraActivity

/**
 * sweetCamera 回调
 */
abstract class SweetCameraProcess : DelegateProcess() {
    override fun onExecute(delegateFragment: DelegateFragment) {
        // The intent is built from the fragment's activity, and 306 must match the check in
        // onActivityResult.
        delegateFragment.startActivityForResult(Intent(delegateFragment.activity, SweetSCameraActivity::class.java), 306)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if(requestCode== 306){
            onCameraResult(data?.getStringExtra("saveUri"))
        }
        return true
    }

    abstract fun onCameraResult(path: String?)
}
