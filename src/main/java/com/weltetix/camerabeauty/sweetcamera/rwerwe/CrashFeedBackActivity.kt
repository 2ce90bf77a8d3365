/*
 * Hosts a feedback screen where the user rates with a seekbar, writes a message of up to 500
 * characters and enters an email contact, then submits through FeedbackViewModel. A global-layout
 * listener attached in initView watches the visible window frame and slides the content up when
 * the soft keyboard would cover the character counter. The listener is removed in onDestroy.
 * onCreate must call initView before initViewModel because the observer and click handlers rely on
 * mViewBinding. When the view model emits a send event, the screen shows a tip view and closes
 * itself two seconds later.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.base.AppContext
import core.common.app.toast.ToastUtils
import com.elrovio.camera.montage.CustomSeekbar
import com.elrovio.camera.mvp.helper.ViewHelper
import com.elrovio.util.ActivityHelper
import com.elrovio.util.DelayUtils
import com.elrovio.util.ResUtil
import com.elrovio.util.common.ClickGuard
import com.renvozo.library.k.f.g_2
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CrashFeedBackBinding

class CrashFeedBackActivity : BaseActivity() {
    private lateinit var mViewBinding: CrashFeedBackBinding
    private lateinit var mViewModel: FeedbackViewModel

    private lateinit var mChildOfContent: View
    /**
     * Runs on every layout pass and compares the window's visible frame with the root view height
     * to work out how much of the screen the keyboard hides.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // 当前可视高度
        val visibleHeight = r.bottom - r.top
        // 总高度
        val allHeight = mChildOfContent.rootView.height
        val distanceToBottom = allHeight - visibleHeight

        // AdjustResize 且 输入法溢出 步骤：
        // 1、确定是否当前键盘显示
        // 2、若显示，mCrashFeedContent 的 y轴 - (键盘高度 - 剩余可展示高度[相对底部])
        // 3、若隐藏，恢复默认位置
        val keyboardShow = distanceToBottom > allHeight / 4
        // The keyboard counts as shown only when more than a quarter of the root is hidden; with a
        // root of 2000 and a visible height of 1200, 800 > 500 means shown.
        if (keyboardShow) {
            // Free space under the character counter, plus the g_2.a(20.0f) margin, which the
            // keyboard may cover before the content has to move.
            val noShowHeight =
                mViewBinding.mCrashFeedRoot.height - mViewBinding.textCount.bottom + g_2.a(20.0f)
            // With 800 hidden and 300 of free space, the offset is 500 and the content shifts up
            // by 500; a negative offset leaves it in place.
            val offset = distanceToBottom - noShowHeight
            mViewBinding.mCrashFeedContent.translationY = if (offset > 0) -offset else 0f
        } else {
            mViewBinding.mCrashFeedContent.translationY = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so the view tree no longer holds this activity after it is
        // destroyed.
        mChildOfContent.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
    }

    override fun finish() {
        super.finish()
        ActivityHelper.onActivityFinish(this)
    }

    /**
     * Positions the progress label over the thumb; translationX is measured from the bar's centre,
     * so with a width of 600, progressEnd 10 and progress 5, x is 300 and the shift is 0.
     */
    private fun updateSbProgressPopup(progress: Int) {
        mViewBinding.tvSeekbarProgress.text = progress.toString()
        var x =
            (mViewBinding.feedBackBar.width * progress / mViewBinding.feedBackBar.progressEnd * 1.0f)
        // At either end the thumb sits inside the track, so the label moves half a thumb inward to
        // stay above it.
        if (progress == 0) {
            x += mViewBinding.feedBackBar.thumbSize / 2.0f
        } else if (progress == mViewBinding.feedBackBar.progressEnd) {
            x -= mViewBinding.feedBackBar.thumbSize / 2.0f
        }
        mViewBinding.tvSeekbarProgress.translationX = x - mViewBinding.feedBackBar.width / 2.0f
    }

    /**
     * Rejects an empty contact first and then an invalid email, showing a toast for each case;
     * only a passing contact returns true.
     */
    private fun checkContact(contact: String): Boolean {
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.show(getString(R.string.alert_empty_contact))
            return false
        }
        if (!mViewModel.isValidEmail(contact)) {
            ToastUtils.show(getString(R.string.email_error))
            return false
        }
        return true
    }

    private fun initView() {
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_crash_feed_back)

        // The first child of the content frame is the root inflated from the data-binding layout,
        // and it is the view that gets measured for keyboard overlap.
        mChildOfContent =
            (findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        mViewBinding.feedBackBar.setOnProgressChangeListener(object : CustomSeekbar.OnProgressChangeListener {
            override fun onStartTracking(progress: Int) {
                mViewBinding.tvTitle.setText(R.string.feed_back_bar_prompt2)
            }

            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                updateSbProgressPopup(progress)
            }

            override fun onStopTracking(progress: Int, fromUser: Boolean) {
            }

        })
        // Submits only after three checks in order: network availability, the fast-click guard and
        // contact validation; the seekbar progress goes along as the rating.
        mViewBinding.tvEmpty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val contact = mViewBinding.feedEmailAddressContent.text.toString()
                val message = mViewBinding.feedEmailContentContent.text.toString()

                if (!com.renvozo.library.k.h.a.a(AppContext.getContext())) {
                    ToastUtils.showRes(R.string.error_network)
                    return
                }

                if (ClickGuard.isFastClick()) {
                    return
                }
                if (!checkContact(contact)) {
                    return
                }

                val progress = mViewBinding.feedBackBar.progress
                mViewModel.sendMessage(message, contact, progress, supportFragmentManager)
            }
        })

        mViewBinding.iconFront.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        mViewBinding.feedBackBar.setProgress(5)

        mViewBinding.feedEmailContentContent.addTextChangedListener(object : TextWatcher {
            // Holds the text from before each edit so that a change that goes over the limit can
            // be rolled back.
            var previousText: String? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = mViewBinding.feedEmailContentContent.text.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val style = s.toString()
                val str = style.trim()
                val selectionStart = mViewBinding.feedEmailContentContent.selectionStart
                val selectionEnd = mViewBinding.feedEmailContentContent.selectionEnd
                // The limit applies to the trimmed text, so surrounding whitespace does not count
                // toward the 500 characters.
                if (str.length > 500) {
                    // With only a caret, the whole edit is undone; with a selection, the selected
                    // range and one character before it are deleted. Either setText call runs this
                    // watcher again.
                    if (selectionStart == selectionEnd) {
                        mViewBinding.feedEmailContentContent.setText(previousText)
                    } else {
                        s!!.delete(selectionStart - 1, selectionEnd)
                        mViewBinding.feedEmailContentContent.setText(s.toString())
                    }
                    // Replacing the text resets the cursor, so it is moved to the end.
                    mViewBinding.feedEmailContentContent.setSelection(mViewBinding.feedEmailContentContent.length())
                    ToastUtils.show(
                        ResUtil.getString(R.string.alert_words_limit)
                    )
                }
                // The counter shows the untrimmed length, so 498 characters followed by 5 spaces
                // shows 503/500 with no warning.
                mViewBinding.textCount.text =
                    mViewBinding.feedEmailContentContent.getText().length.toString() + "/500"
            }
        })
    }

    private fun initViewModel() {
        // NewInstanceFactory creates the view model through its no-argument constructor.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FeedbackViewModel::class.java)

        // The emitted value is ignored, and any event shows the tip and schedules finish 2000 ms
        // later on the main handler.
        mViewModel.sendStatusEvent.observe(this, Observer { aBoolean ->
            ViewHelper.show(mViewBinding.stubTips)
            DelayUtils.getMainHandler().postDelayed(object : Runnable{
                override fun run() {
                    finish()
                }
            }, 2000)
        })
    }
}
