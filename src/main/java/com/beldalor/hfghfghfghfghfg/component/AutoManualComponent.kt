package com.beldalor.hfghfghfghfghfg.component

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import core.common.app.toast.ToastUtils
import com.elrovio.util.ResUtil
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.databinding.ComponentAutoManualBinding

class AutoManualComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ComponentView(context, attrs, defStyleAttr) {

    val viewBinding: ComponentAutoManualBinding

    var forceManualMode = false

    var defaultManualMode = false

    var forceTips = ResUtil.getString(R.string.beauty_main_not_auto_model)

    var viewModel: AutoManualViewModel? = null


    init {
        viewBinding = ComponentAutoManualBinding.inflate(LayoutInflater.from(context))
        addView(viewBinding.root)
        viewBinding.toggleButton.setOnClickListener {
            // In forced manual mode, a tap while already manual shows forceTips and never switches
            // back to auto.
            if (forceManualMode && viewModel!!.isManualMode) {
                ToastUtils.show(forceTips)
                return@setOnClickListener
            }
            viewModel?.updateManualMode(!viewModel?.isManualMode!!)
        }
    }

    override fun onInitOwner(storeOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {
        val model = obtainViewModel(AutoManualViewModel::class.java)
        model.modeLiveData.observe(lifecycleOwner, ModeObserver(model, this, lifecycleOwner))
        // Starts in manual if either flag is set; ModeObserver treats this call as the first
        // update.
        model.updateManualMode(forceManualMode || defaultManualMode)
        viewModel = model
    }

    fun isManualMode(): Boolean {
        return viewModel!!.isManualMode
    }

    class AutoManualViewModel(application: Application) : AndroidViewModel(application) {

        val modeLiveData = MutableLiveData<Boolean>()

        private var manualMode = false

        var lastAutoMode: Boolean? = null

        val isManualMode: Boolean
            get() = manualMode

        /**
         * lastAutoMode goes null, then true, then false and stays false: true marks the first
         * update, false every later one.
         */
        fun updateManualMode(manual: Boolean) {
            manualMode = manual
            // 第一次更新时为 true，之后为 false
            lastAutoMode = if (lastAutoMode == null) {
                true
            } else if (lastAutoMode == true) {
                false
            } else {
                lastAutoMode
            }
            // Set after lastAutoMode so observers read the new phase; LiveData setValue must run
            // on the main thread.
            modeLiveData.value = manualMode
        }
    }


}
