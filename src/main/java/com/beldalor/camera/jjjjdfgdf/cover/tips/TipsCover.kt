package com.beldalor.camera.jjjjdfgdf.cover.tips

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.jjjjdfgdf.cover.AbsCover
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverTipsBinding
import com.elrovio.util.hide
import com.elrovio.util.show

/**
 * Shows the short tips of the camera screen (TipsViewModel.showTips) in the middle of the screen,
 * each for its duration; a new tip replaces the one showing.
 */
class TipsCover : AbsCover<CoverTipsBinding>() {

    private val tipsViewModel by lazy {
        ViewModelProviders.of(host().mActivity).get(TipsViewModel::class.java)
    }

    private val hideTask = Runnable { mViewBinding.tipText.hide() }

    override fun getLayoutId(): Int {
        return R.layout.cover_tips
    }

    override fun initView() {
        mViewBinding.tipText.hide()
    }

    override fun initData() {
        tipsViewModel.tipsEvent.observe(host().mActivity, Observer { tips ->
            tips ?: return@Observer
            mViewBinding.tipText.removeCallbacks(hideTask)
            mViewBinding.tipText.text = tips.first
            mViewBinding.tipText.show()
            mViewBinding.tipText.postDelayed(hideTask, tips.second)
        })
    }
}
