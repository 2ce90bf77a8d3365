package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import android.os.Debug
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.base.AppContext
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.util.ThreadExecutor
import com.renvozo.global.billing.purchase.listener.ConsumeResponseListener
import java.io.File

/**
 * State of the test functions screen: the consume of the owned purchases, the heap dump file and
 * the tap count that toggles the crash dialog (five taps on its label).
 */
class TestFuncViewModel : ViewModel(), LifecycleObserver {

    private val consumeResult = MutableLiveData<Int>()
    private val fileGenerating = MutableLiveData<Boolean>()
    private val crashDebugClickCount = NoStickLiveData<Int>()
    private var clicksLeft = CRASH_DEBUG_CLICKS

    fun consumeResult(): LiveData<Int> = consumeResult

    fun fileGenerating(): LiveData<Boolean> = fileGenerating

    fun crashDebugClickCount(): NoStickLiveData<Int> = crashDebugClickCount

    /** Counts down the taps; at zero the count starts again at five. */
    fun clickCrashDebug() {
        clicksLeft--
        crashDebugClickCount.value = clicksLeft
        if (clicksLeft <= 0) {
            clicksLeft = CRASH_DEBUG_CLICKS
        }
    }

    /** Consumes the owned in-app purchases; 0 when done, -1 when they could not be listed. */
    fun consume() {
        GmsManager.getInstance().consume(object : ConsumeResponseListener {
            override fun a(resultCode: Int) {
                consumeResult.postValue(if (resultCode == 0) 0 else -1)
            }
        })
    }

    /** Writes a heap dump of the app into its external files folder. */
    fun createDump() {
        fileGenerating.value = true
        ThreadExecutor.execute {
            val dir = AppContext.getContext().getExternalFilesDir(null) ?: AppContext.getContext().filesDir
            Debug.dumpHprofData(File(dir, "dump_${System.currentTimeMillis()}.hprof").absolutePath)
            fileGenerating.postValue(false)
        }
    }

    companion object {
        private const val CRASH_DEBUG_CLICKS = 5
    }
}
