/*
 * Launches the premium subscription screen from a delegate fragment and tags the intent with a
 * SubSource naming where the purchase began. When that screen returns with this request code, the
 * current subscription state is read from AdSwitchHelper and passed to onSubscribeResult. The
 * state is read from that helper, not from resultCode, so a cancelled purchase still reports
 * whatever the current state is.
 */
package com.elrovio.util.delegate.process

import android.app.Activity
import android.content.Intent
import com.elrovio.util.ActivityHelper
import com.elrovio.util.delegate.DelegateFragment
import com.elrovio.util.delegate.DelegateProcess
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterSweetActivity
import com.beldalor.uuu.HomeDeepLinkAnalyze
import com.fentelio.camera.premium.PremiumActivity
import core.data.prefs.AdSwitchHelper

abstract class PaidFilterProcess(val filterId :Int = 0, val module: ModuleEnum) : DelegateProcess() {

    companion object {
        private const val REQUEST_CODE = 0x25
    }

    /**
     * Sent as the MultipleSources extra only when filterId is non-zero and the array is non-empty.
     */
    var multipleSources: Array<String>? = null



    override fun onExecute(delegateFragment: DelegateFragment) {
        val paidIntent = Intent(delegateFragment.context, PremiumActivity::class.java)
        if(filterId!=0){
            // The default source is the module prefix plus the filter id. For example, BEAUTY with
            // id 7 gives "编辑_filter7". A deep-link filter with the same id replaces it with that
            // link's own label.
            var subSource = module.moduleName+"filter${filterId}"
            val r = HomeDeepLinkAnalyze.getInstance().getDeepLinkFilter()
            if (r?.first == filterId) {
                subSource = r.second
            }
            paidIntent.putExtra("SubSource",subSource)
            if(multipleSources!=null && multipleSources!!.isNotEmpty()){
                paidIntent.putExtra("MultipleSources",multipleSources)
            }
        }else{
            // With no filter id, a SubSource is added only when the fragment's context is the
            // filter shop activity.
            if(delegateFragment.context is FilterSweetActivity){
                paidIntent.putExtra("SubSource","滤镜商店页")
            }
        }

        delegateFragment.startActivityForResult(paidIntent, REQUEST_CODE)
        // The cast requires the fragment's context to be an Activity.
        ActivityHelper.applyEnterAnimation(delegateFragment.context as Activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if(requestCode == REQUEST_CODE){
            onSubscribeResult(AdSwitchHelper.isSubscribed())
        }
        return true
    }

    abstract fun onSubscribeResult(isSubscribeSuccess: Boolean)

    enum class ModuleEnum(val moduleName: String){
        CAMERA_TAKE("自拍拍摄_"), CAMERA_SAVE_CONFIRM("自拍保存_"), BEAUTY("编辑_")
    }

}
