/*
 * Runs a three-page welcome carousel in which each card plays a video on its own TextureView, then
 * moves on to the home screen. The pager is built only after the view model reports the country,
 * because card images depend on it. Each card holder reports its surface into availableSurfaces,
 * keyed by adapter position. playVideo plays at once when that surface exists; otherwise it parks
 * the position in prepare2PlayPosition, and the next surface arrival plays it. The view model's
 * play-position event hides the playing card's cover through a payload-only rebind, and onStop
 * puts all covers back.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.base.AppContext
import core.data.prefs.DebugSettings
import com.elrovio.util.DelayUtils
import com.elrovio.util.LocationUtils
import com.elrovio.util.ThreadExecutor
import com.elrovio.util.ViewUtils
import com.elrovio.util.thread.RegisterReceiverTask
import com.beldalor.uuu.PickHomeActivity
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityWelcomeBinding
import java.lang.ref.WeakReference
import kotlin.math.abs

@Suppress("DEPRECATION")
class WOWelActivity : BaseActivity() {

    companion object {
        private const val FIRST_PAGE_INDEX = 0
        /**
         * Fade length in milliseconds, shared by the description, skip and subtitle fade-ins.
         */
        private const val ANIMATION_DURATION = 200L
    }


    private lateinit var viewBinding: ActivityWelcomeBinding
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var localReceiver: LocalReceiver? = null
    private var cardAdapter: CardAdapter? = null
    /**
     * Last value from the country event; onResume reuses it, since it has no event value of its
     * own.
     */
    private var isAsiaCountry = false
    /**
     * Set by playVideo when the wanted card has no surface yet, and consumed by
     * onTextureAvailable.
     */
    private var prepare2PlayPosition = -1 //没有可播放的
    private val welcomeViewModel by lazy {
        ViewModelProviders.of(this).get(WelcomeViewModel::class.java)
    }
    /**
     * Maps adapter position to the SurfaceTexture that card currently has available.
     * onTextureAvailable fills it, onTextureDestroyed removes entries and onDestroy clears it.
     */
    private val availableSurfaces: SparseArray<SurfaceTexture> by lazy { SparseArray<SurfaceTexture>() }


    /**
     * Video is stopped before leaving. Below Lollipop this activity stays alive, and a broadcast
     * to the receiver registered here finishes it later. On newer versions it finishes right after
     * starting home.
     */
    private fun goHome() {
        welcomeViewModel.stopVideo()
        val intent = Intent(this, PickHomeActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing PickHomeActivity in the task is brought
        // forward, and the activities above it are cleared, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("isChina", LocationUtils.isChina(AppContext.getContext()))
        AppContext.getContext()
        intent.putExtra("isIapSaleOffSwitch", false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val startMainProcess = this.intent.getIntExtra("start_main_process", 0)
            // The value is forwarded only when the incoming intent carried exactly 8887; any other
            // value is not copied.
            if (startMainProcess == 8887) {
                intent.putExtra("start_main_process", 8887)
            }
            // The receiver is registered before leaving because this branch does not call
            // finish().
            registerLocalReceiver()
            startActivity(intent)
            overridePendingTransition(0, R.anim.push_down_in)
        } else {
            startActivity(intent)
            overridePendingTransition(0, R.anim.push_down_in)
            finish()
        }
    }

    private fun initViewModels() {
        welcomeViewModel.checkCountry()
        // The adapter is made inside this observer because CardAdapter takes the country flag to
        // pick its drawables.
        welcomeViewModel.getAsiaCountryEvent().observe(this, Observer { asiaCountry ->
            isAsiaCountry = asiaCountry
            viewBinding.vVpCard.run {
                adapter = CardAdapter(asiaCountry).apply {
                    cardSurfaceTextureListener = object : CardSurfaceTextureListener {
                        override fun onTextureAvailable(texture: SurfaceTexture?, width: Int, height: Int, position: Int) {
                            // The play call uses prepare2PlayPosition, not the position that just
                            // arrived. The marker is reset to -1 whether or not that pending card
                            // has a surface yet. Such plays pass forcePlay as true.
                            availableSurfaces.put(position, texture)
                            if (prepare2PlayPosition != -1) {
                                availableSurfaces[prepare2PlayPosition]?.run {
                                    welcomeViewModel.playVideo(Surface(this), prepare2PlayPosition, asiaCountry, true)
                                }
                                prepare2PlayPosition = -1
                            }
                        }

                        override fun onTextureDestroyed(texture: SurfaceTexture?, position: Int): Boolean {
                            availableSurfaces.remove(position)
                            // Returning false tells TextureView not to release the SurfaceTexture
                            // itself.
                            return false
                        }
                    }
                }.also {
                    cardAdapter = it
                }
                // With only three items, a limit of 3 keeps every card created beside the current
                // one.
                offscreenPageLimit = 3
                setPageTransformer(CardPageTransformer())
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Playback starts only when a swipe settles, for whichever item is current
                    // then, not on each selection during a drag.
                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                playVideo(viewBinding.vVpCard.currentItem, asiaCountry)
                            }
                            else -> {
                            }
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        // Position 0 and 1 get their own text; every other position falls to the
                        // third page's text.
                        viewBinding.vTvDescribe.text = getString(
                            when (position) {
                                0 -> {
                                    R.string.welcome_introduction_page1
                                }
                                1 -> {
                                    R.string.welcome_introduction_page2
                                }
                                else -> {
                                    R.string.welcome_introduction_page3
                                }
                            }
                        )
                        // Each earlier fade is cancelled before restarting from zero, so quick
                        // swipes do not stack animators.
                        viewBinding.vTvDescribe.alpha = 0f
                        viewBinding.vTvDescribe.animate().apply {
                            cancel()
                            alpha(1f)
                            duration = WOWelActivity.ANIMATION_DURATION
                            start()
                        }
                        // The last page hides skip and fades in subtitleText, which also leads to
                        // goHome.
                        if (position == 2) {
                            viewBinding.vTvSkip.run {
                                animate().cancel()
                                ViewUtils.setInvisible(this)

                            }
                            viewBinding.subtitleText.run {
                                animate().cancel()
                                ViewUtils.setVisible(this)
                                alpha = 0f
                                animate().apply {
                                    alpha(1f)
                                    duration = WOWelActivity.ANIMATION_DURATION
                                    start()
                                }
                            }
                        } else {
                            // Visibility is read before setVisible runs, so the fade plays only
                            // when skip was hidden, e.g. coming back from page 2. When skip was
                            // already visible, the let yields null and the ?.run block is skipped.
                            val isGone = viewBinding.vTvSkip.visibility != View.VISIBLE
                            viewBinding.vTvSkip.run {
                                animate().cancel()
                                ViewUtils.setVisible(this)
                                animate().let { viewPropertyAnimator ->
                                    if (isGone) viewPropertyAnimator else null
                                }
                            }?.run {
                                viewBinding.vTvSkip.alpha = 0f
                                alpha(1f)
                                duration = WOWelActivity.ANIMATION_DURATION
                                start()
                            }
                            viewBinding.subtitleText.run {
                                animate().cancel()
                                ViewUtils.setGone(this)
                            }

                        }
                        // The indicator shows a one-based page over the item count, e.g. position
                        // 1 gives 2 and 3.
                        viewBinding.vTvIndicator.text = String.format(getString(R.string.welcome_indicator), position + 1, cardAdapter?.itemCount)
                    }
                })
            }
        })
        // Positions outside 0..2 are ignored. A valid one becomes selectedPosition, then every
        // card is rebound with payload 0, so only that card's cover turns transparent.
        welcomeViewModel.getPlayPositionEvent().observe(this, Observer { position ->
            if (position in 0..2) {
                //延迟500毫秒
                cardAdapter?.let {
                    DelayUtils.postDelayed(Runnable {
                        it.selectedPosition = position
                        it.notifyItemRangeChanged(0, it.itemCount, 0)
                    }, 500L)
                }
            }
        })
    }

    private fun initViews() {
        // This must run before initViewModels, since the observers and listeners there use
        // viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        viewBinding.vTvSkip.setOnClickListener { goHome() }
        viewBinding.subtitleText.setOnClickListener { goHome() }
    }

    private fun registerLocalReceiver() {
        // Registration runs as a task on ThreadExecutor, so localBroadcastManager and
        // localReceiver are assigned from that task, not in goHome itself.
        ThreadExecutor.submit(object : RegisterReceiverTask("registerLocalReceiver") {
            override fun execute() {
                localBroadcastManager = LocalBroadcastManager.getInstance(this@WOWelActivity)
                val localReceiveFilter = IntentFilter().apply {
                    addAction("com.drarerix.photomaker.camera.makeuplus.filter.AnotherBroadcastReceiver")
                }
                localReceiver = LocalReceiver(this@WOWelActivity)
                // Broadcasts with this action reach LocalReceiver, which finishes the activity.
                localBroadcastManager?.registerReceiver(localReceiver!!, localReceiveFilter)
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The binding is ready here, so country and play-position events can safely touch views.
        initViewModels()
        DebugSettings.setWelcomeShown(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each holder copies the listener when created, so nulling it here affects only holders
        // made afterward.
        cardAdapter?.cardSurfaceTextureListener = null
        welcomeViewModel.release()
        availableSurfaces.clear()
        // Unregistering happens only if the receiver task already created localReceiver.
        localReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
    }


    override fun onResume() {
        super.onResume()
        // Only a NONE status triggers playback here, forced, for the current page; other statuses
        // are left alone.
        if (welcomeViewModel.getVideoStatus() == WelcomeViewModel.VideoStatus.NONE) {
            playVideo(viewBinding.vVpCard.currentItem, isAsiaCountry, true)
        }
    }

    override fun onStop() {
        super.onStop()
        // A stop while finishing skips this; otherwise video stops, and the last selected card is
        // rebound with payload 0. Since selectedPosition is now -1, that card's cover is shown
        // again.
        if (!isFinishing) {
            welcomeViewModel.stopVideo()
            cardAdapter?.run {
                val previousPosition = selectedPosition
                selectedPosition = -1
                notifyItemChanged(previousPosition, 0)
            }
        }
    }

    /**
     * Not calling super leaves the back key with no effect, so the skip and subtitle clicks are
     * the exits.
     */
    override fun onBackPressed() {
        //never back
    }

    private fun playVideo(position: Int, isAsia: Boolean, forcePlay: Boolean = false) {
        // A missing entry yields null, which parks the request until that card's texture arrives.
        val surfaceTexture = availableSurfaces.get(position, null)
        if (surfaceTexture == null) {
            prepare2PlayPosition = position //记录即将播放的位点
        } else {
            prepare2PlayPosition = -1
            welcomeViewModel.playVideo(Surface(surfaceTexture), position, isAsia, forcePlay)
        }
    }


    /**
     * Bridges TextureView events from holders to the activity, adding the holder's adapter
     * position.
     */
    private interface CardSurfaceTextureListener {
        fun onTextureAvailable(
                texture: SurfaceTexture?,
                width: Int,
                height: Int,
                position: Int
        )

        fun onTextureDestroyed(texture: SurfaceTexture?, position: Int): Boolean
    }

    private class CardPageTransformer : ViewPager2.PageTransformer {

        private val minScale = 0.8f
        private val minAlpha = 0.8f
        private val maxRotation = 10f

        override fun transformPage(page: View, position: Float) {
            // Sizes and all transforms use the inner card view, not the page, so the page's own
            // layout stays untouched.
            val pageWidth = page.findViewById<CardView>(R.id.vCvCard).width
            val pageHeight = page.findViewById<CardView>(R.id.vCvCard).height
            // Pages wholly beyond one page width on either side are hidden, and their rotation is
            // reset.
            if (position < -1) {
                page.findViewById<CardView>(R.id.vCvCard).alpha = 0f
                page.findViewById<CardView>(R.id.vCvCard).rotation = 0f
            } else if (position <= 1) {
                // The pivot sits a quarter-width in from the edge nearer the centre. Width 400
                // gives distance 100. Position -0.5 rotates -5 degrees about x 100, and 0.5
                // rotates +5 degrees about x 300.
                val distance = pageWidth / 4f
                if (position < 0) { //now page -100%-0%
                    val rotate = maxRotation * position
                    page.findViewById<CardView>(R.id.vCvCard).pivotX = distance + 0f
                    page.findViewById<CardView>(R.id.vCvCard).pivotY = pageHeight * .5f
                    page.findViewById<CardView>(R.id.vCvCard).rotation = rotate
                } else { //now page 0--100%
                    val rotate = maxRotation * position
                    page.findViewById<CardView>(R.id.vCvCard).pivotX = pageWidth * 1f - distance
                    page.findViewById<CardView>(R.id.vCvCard).pivotY = pageHeight * .5f
                    page.findViewById<CardView>(R.id.vCvCard).rotation = rotate
                }
                // Scale falls linearly from 1 to minScale: position 0.5 gives 1 - 0.2 * 0.5 = 0.9.
                val scaleFactor = 1f + (minScale - 1f) * (abs(position) / 1f)
                page.findViewById<CardView>(R.id.vCvCard).scaleX = scaleFactor
                page.findViewById<CardView>(R.id.vCvCard).scaleY = scaleFactor
                // Alpha fades only within 0.2 of centre. Position 0 gives weight 1 and alpha 1.
                // Position 0.1 gives (0.9 - 0.8) / 0.2 = 0.5 and alpha 0.9. From 0.2 outward,
                // alpha stays 0.8.
                val weight = (Math.max(minScale, 1 - abs(position)) - minScale) / (1 - minScale)
                page.findViewById<CardView>(R.id.vCvCard).alpha = (minAlpha + weight * (1 - minAlpha))
            } else {
                page.findViewById<CardView>(R.id.vCvCard).alpha = 0f
                page.findViewById<CardView>(R.id.vCvCard).rotation = 0f
            }
        }
    }

    /**
     * Always three cards; the country flag picks which drawable set the covers use.
     */
    private class CardAdapter(val isAsiaCountry: Boolean) : RecyclerView.Adapter<CardViewHolder>() {

        /**
         * Position whose cover is transparent so its video shows; -1 means every cover is opaque.
         */
        var selectedPosition = -1

        var cardSurfaceTextureListener: CardSurfaceTextureListener? = null

        override fun onBindViewHolder(holder: CardViewHolder, position: Int, payloads: MutableList<Any>) {
            // Payload 0 is a light rebind that only toggles cover alpha. Any other bind goes to
            // super, which runs the full two-argument bind.
            if (payloads.isNotEmpty() && payloads[0] == 0) {
                if (position != selectedPosition) {
                    holder.itemView.findViewById<ImageView>(R.id.vIvCardCover).alpha = 1f
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.vIvCardCover).alpha = 0f
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_welcome_card, parent, false)
            return CardViewHolder(inflate).also {
                // The listener is copied in at creation, so holders only get one set before they
                // are made.
                it.cardSurfaceTextureListener = cardSurfaceTextureListener
            }
        }

        override fun getItemCount() = 3

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            // A full bind only sets the cover image; cover alpha changes come from payload
            // rebinds.
            holder.itemView.findViewById<ImageView>(R.id.vIvCardCover).setImageResource(getCardDrawable(position))
        }

        private fun getCardDrawable(position: Int): Int {
            // Position 2 and any higher position share the third drawable of each set.
            return if (isAsiaCountry) {
                when (position) {
                    0 -> {
                        R.drawable.welcome_asia_retouch
                    }
                    1 -> {
                        R.drawable.welcome_asia_height
                    }
                    else -> {
                        R.drawable.welcome_asia_remove
                    }
                }
            } else {
                when (position) {
                    0 -> {
                        R.drawable.welcome_eur_retouch
                    }
                    1 -> {
                        R.drawable.welcome_eur_height
                    }
                    else -> {
                        R.drawable.welcome_eur_remove
                    }
                }
            }
        }


    }

    private class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardSurfaceTextureListener: CardSurfaceTextureListener? = null

        init {
            // Below Lollipop the card loses elevation, corner radius and corner-overlap padding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                itemView.findViewById<CardView>(R.id.vCvCard).run {
                    cardElevation = 0f
                    radius = 0f
                    setPreventCornerOverlap(false)
                }
            }
            itemView.findViewById<TextureView>(R.id.vVideoCard).run {
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
                        // The holder's adapter position at callback time becomes the key in
                        // availableSurfaces.
                        cardSurfaceTextureListener?.onTextureAvailable(surface, width, height, adapterPosition)
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
                    }

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                        // With no listener set, false is returned, so TextureView again leaves
                        // releasing to others.
                        return cardSurfaceTextureListener?.onTextureDestroyed(surface, adapterPosition) ?: false
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {

                    }
                }
            }
        }
    }

    private class LocalReceiver(activity: WOWelActivity) : BroadcastReceiver() {
        /**
         * A weak reference keeps the receiver from holding the activity alive. If the activity was
         * already collected, onReceive does nothing.
         */
        private val activityRef: WeakReference<WOWelActivity>

        override fun onReceive(context: Context, intent: Intent) {
            val activity: BaseActivity = activityRef.get() ?: return
            activity.finish()
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

}
