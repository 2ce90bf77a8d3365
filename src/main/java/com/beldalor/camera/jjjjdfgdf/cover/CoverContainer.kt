package com.beldalor.camera.jjjjdfgdf.cover

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * Holds the covers of a camera screen over its camera view. Covers are added in order, attached
 * together on commit, and get key events from the last added to the first.
 */
class CoverContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mActivity: FragmentActivity
    var cameraLayout: View? = null
    var focusView: View? = null

    private val pending = ArrayList<IAttachTransaction>()
    private val covers = ArrayList<IAttachTransaction>()

    fun bind(activity: FragmentActivity, cameraLayout: View?, focusView: View?): CoverContainer {
        mActivity = activity
        this.cameraLayout = cameraLayout
        this.focusView = focusView
        return this
    }

    fun addCover(cover: IAttachTransaction): CoverContainer {
        pending.add(cover)
        return this
    }

    fun commit() {
        val added = ArrayList(pending)
        pending.clear()
        for (cover in added) {
            covers.add(cover)
            cover.attach(this)
            if (cover is LifecycleObserver) {
                mActivity.lifecycle.addObserver(cover)
            }
        }
        if (width > 0 && height > 0) {
            dispatchSizeChange()
        }
    }

    fun handleKeyEvent(event: KeyEvent?): Boolean {
        for (i in covers.indices.reversed()) {
            if (covers[i].onKeyEvent(event)) {
                return true
            }
        }
        return false
    }

    /** Hands a web protocol entity to every attached cover, in the order they were added. */
    fun dispatchWebEntity(webEntity: WebEntity) {
        for (cover in covers) {
            cover.onWebEntity(webEntity)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dispatchSizeChange()
    }

    /** The camera's area in this container; the whole container when there is no camera view. */
    private fun cameraViewPort(): Rect {
        val camera = cameraLayout ?: return Rect(0, 0, width, height)
        return Rect(camera.left, camera.top, camera.right, camera.bottom).takeIf { !it.isEmpty } ?: Rect(0, 0, width, height)
    }

    /** Tells every cover the container's and the camera's areas, e.g. after the camera view was resized. */
    fun dispatchSizeChange() {
        val full = Rect(0, 0, width, height)
        val viewPort = cameraViewPort()
        for (cover in covers) {
            if (cover is ICover) {
                cover.onCoverSizeChange(full, viewPort)
            }
        }
    }
}
