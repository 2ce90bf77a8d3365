/*
 * Shows short-lived tips on the sub-tab binding. One is a floating label that slides and fades in
 * over 1000 ms, then slides on and fades out over another 1000 ms. The other is a title tip that
 * rises and fades in while the top container fades out. showStarTips picks the text from a
 * filter's collectedState and toggles backButton. showFloatingTips runs the two-stage
 * ViewPropertyAnimator sequence, starting the exit from the entry's end listener.
 * showCollectionTip records collectShown and sets three value ranges that start at the views'
 * current values; the shared collectAnimator applies them on each frame, and hideRunnable reverses
 * the tip 2000 ms after it is shown.
 */
package com.beldalor.effect.sub

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.jalvilin.palte.bean.Filter
import com.elrovio.camera.util.XAnimator
import com.elrovio.camera.util.XAnimatorCaculateValuer
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.renvozo.library.util.display.DensityUtils
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FilterSubTabBinding

class CollectTipsHelper(mViewBinding: FilterSubTabBinding) {
    /**
     * Last requested state of the title tip, so that showCollectionTip can ignore a repeated
     * request for the same state.
     */
    private var collectShown = false

    val binding = mViewBinding

    /**
     * A collectedState of 1 shows the cancle_collect text and hides backButton; any other value
     * shows add_collect and shows backButton for 2000 ms.
     */
    fun showStarTips(filter: Filter) {
        if (filter.collectedState == 1) {
            showFloatingTips(ResUtil.getString(R.string.cancle_collect), null)
            ViewUtils.hide(binding.backButton)
        } else {
            showFloatingTips(ResUtil.getString(R.string.add_collect), null)
            ViewUtils.show(binding.backButton)
            binding.backButton.postDelayed({
                ViewUtils.hide(binding.backButton)
            }, 2000)
        }

    }

    fun showFloatingTips(
        tips: String?,
        tips2: String?,
        leftToRight: Boolean = true
    ) {
        // A null tips leaves everything untouched; a null tips2 is shown as empty text.
        tips?.let {
            // The listener is cleared before cancel so that cancelling an earlier run does not
            // fire its end callback, which would start the exit stage over this new tip.
            binding.containedBinding.rlFloating
                .animate()
                .setStartDelay(0)
                .setListener(null)
                .cancel()
            ViewUtils.show(binding.containedBinding.rlFloating)
            binding.containedBinding.rlFloating.setAlpha(0f)
            binding.containedBinding.tvFloating.text = it
            binding.containedBinding.tvFloating2.text = ViewUtils.orDefault(tips2, "")
            // With a 30 dp offset and leftToRight set, the label starts 30 dp to the left, slides
            // to 0, then exits to +30 dp; with leftToRight false, the whole path is mirrored.
            val offset = DensityUtils.dpToPxInt(30f)
            binding.containedBinding.rlFloating.setTranslationX(if (leftToRight) (-offset).toFloat() else offset.toFloat())
            binding.containedBinding.rlFloating.animate().alpha(1f)
                .setStartDelay(0)
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    // The exit starts only once the entry finishes. Its listener is set to null
                    // first so that the exit's own end does not call this again and loop.
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        binding.containedBinding.rlFloating.animate().setListener(null).alpha(0f)
                            .translationX(if (leftToRight) DensityUtils.dpToPxInt(30f).toFloat() else -DensityUtils.dpToPxInt(
                                30f
                            ).toFloat())
                            .setInterpolator(AccelerateInterpolator())
                            .setDuration(1000)
                            .start()
                    }
                })
                .start()
        }
    }

    // Moves the collect tip and fades the adjust layout between the ranges set in showCollectionTip
    private val collectAnimator: XAnimator = XAnimator.ofFloat(0f, 1f).setDuration(300)
        .setAnimationListener(object : XAnimator.XAnimatorListener {

            override fun onAnimationStart(animator: XAnimator?) {}
            override fun onAnimationEnd(animator: XAnimator?) {}
            override fun onAnimationCancel(animator: XAnimator?) {}
            override fun onAnimationUpdate(fraction: Float, value: Float) {
                binding.titleText.setTranslationY(translateYValuer.calculateValue(fraction))
                binding.titleText.setAlpha(collectAlphaValuer.calculateValue(fraction))
                binding.topContainer.setAlpha(adjustAlphaValuer.calculateValue(fraction))
            }
        })

    /**
     * Each valuer is read in onAnimationUpdate with the animator's fraction, mapping it onto the
     * range set in showCollectionTip.
     */
    private var translateYValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()
    private var collectAlphaValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()
    private var adjustAlphaValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()

    fun showCollectionTip(b: Boolean) {
        if (collectShown == b) {
            return
        }
        collectShown = b
        // Cancelling before setting new ranges stops a run that is still in flight at its current
        // values, and those values then become the new start points.
        collectAnimator.cancel()
        if (collectShown) {
            // From rest, showing moves titleText from 0 to -50 dp and its alpha up to 1, while
            // topContainer fades to 0 over 300 ms.
            translateYValuer.setRange(binding.titleText.translationY, -DensityUtils.dpToPxFloat(50f))
            collectAlphaValuer.setRange(binding.titleText.alpha, 1f)
            adjustAlphaValuer.setRange(binding.topContainer.alpha, 0f)
            binding.titleText.postDelayed(hideRunnable, 2000)
        } else {
            // Removes a pending auto-hide so that it cannot cut short a later show.
            binding.titleText.removeCallbacks(hideRunnable)
            translateYValuer.setRange(binding.titleText.translationY, 0f)
            collectAlphaValuer.setRange(binding.titleText.alpha, 0f)
            adjustAlphaValuer.setRange(binding.topContainer.alpha, 1f)
        }
        collectAnimator.start()
    }

    /**
     * Goes through showCollectionTip so that the collectShown guard applies; if the tip is already
     * hidden, it does nothing.
     */
    private val hideRunnable = Runnable { showCollectionTip(false) }
}
