package com.beldalor.uuu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity
import com.beldalor.fgdfg.AlbumActivity
import com.beldalor.uuu.banner.HomeBannerAdModuleVH
import com.beldalor.uuu.banner.HomeBannerModuleVH
import com.beldalor.uuu.banner.HomeSmallBannerAdVH
import com.beldalor.uuu.dialogcontrol.BetaController
import com.beldalor.uuu.dialogcontrol.ControllerChain
import com.beldalor.uuu.dialogcontrol.FeedBackController
import com.beldalor.uuu.dialogcontrol.PermissionController
import com.beldalor.uuu.dialogcontrol.ProtocolController
import com.beldalor.uuu.dialogcontrol.UserDataPrivacyDialog
import com.beldalor.uuu.dialogcontrol.VideoSaveController
import com.beldalor.uuu.entity.BannerAdState
import com.beldalor.uuu.entity.ContentModule
import com.beldalor.uuu.entity.MaterialContent
import com.beldalor.uuu.material.HomeAr2ModuleVH
import com.beldalor.uuu.material.HomeArModuleVH
import com.beldalor.uuu.material.HomeFilter2ModuleVH
import com.beldalor.uuu.material.HomeFilterModuleVH
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.NewHomeBinding
import com.elrovio.camera.ar.ArLauncher
import com.elrovio.camera.ardata.BaseDataLoader
import com.renvozo.hwbusinesskit.core.ad.MixAd
import com.elrovio.push.NotificationBarPush
import com.elrovio.push.bean.PushInfo
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.LanguageUtil
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.elrovio.util.common.ClickGuard
import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.SweetSokoActivity
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity
import core.data.prefs.DebugSettings

/**
 * The home screen: camera, album, settings and mini app buttons, the list of home modules (banners and
 * material rows, each drawn by its module holder) and, on every resume, the first dialog of the
 * dialog controller chain that has something to show.
 */
class PickHomeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: NewHomeBinding
    private lateinit var homeViewModel: NewHomeViewModel
    private lateinit var contentViewModel: NewHomeContentViewModel
    private lateinit var titleBarAnimator: TitleBarAnimator
    private lateinit var moduleAdapter: BaseAdapter2
    private val controllerChain = ControllerChain()
    private val shownModules = ArrayList<ContentModule>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        homeViewModel = ViewModelProviders.of(this).get(NewHomeViewModel::class.java)
        lifecycle.addObserver(homeViewModel)
        contentViewModel = ViewModelProviders.of(this).get(NewHomeContentViewModel::class.java)

        // The binding's generated names don't tell its views apart: the camera button (go_camera) is
        // btnAlbum, the album button (go_album) btnCamera, the settings icon (ivSetting) iconFront, and the
        // mini app button (go_mini) btnSettings.
        binding.btnAlbum.setOnClickListener(this)
        binding.btnCamera.setOnClickListener(this)
        binding.iconFront.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)

        titleBarAnimator = TitleBarAnimator(binding)
        moduleAdapter = BaseAdapter2(this)
        binding.rvList.layoutManager = TopScrollLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = moduleAdapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                titleBarAnimator.onHomeContentScrollChange(recyclerView)
                dispatchModuleShowState()
            }
        })
        binding.refreshLayout.setOnRefreshListener { loadModules() }

        contentViewModel.materialClickEvent.observe(this, Observer { material -> material?.let { openMaterial(it) } })
        contentViewModel.bannerClickEvent.observe(this, Observer { banner -> banner?.link?.let { openLink(it) } })
        homeViewModel.innerPushEvent.observe(this, Observer { push -> push?.let { showInnerPush(it) } })

        controllerChain
            .addController(ProtocolController(this))
            .addController(UserDataPrivacyDialog(this))
            .addController(PermissionController(this))
            .addController(BetaController(this))
            .addController(FeedBackController(this))
            .addController(VideoSaveController(this))

        loadModules()
        handleLaunchIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        controllerChain.showFirstAvailable()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnAlbum -> if (!ClickGuard.isFastClick()) GoFunctionUtils.openCamera(this)
            binding.btnCamera -> {
                homeViewModel.onClickAlbum()
                val intent = Intent(this, AlbumActivity::class.java)
                intent.putExtra("EXTRA_FROM_HOME", true)
                startActivity(intent)
            }
            binding.iconFront -> GoFunctionUtils.openSetUp(this)
            binding.btnSettings -> SweetSokoActivity.start2(this)
        }
    }

    /** A push that opened the app (extra EXTRA_SCHEME) leads to its link once the terms are accepted. */
    private fun handleLaunchIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.getBooleanExtra("isIapSaleOffSwitch", false)) {
            GoFunctionUtils.openIapSaleOff(this)
        }
        val push = intent.getSerializableExtra("EXTRA_SCHEME") as? NotificationBarPush ?: return
        if (DebugSettings.isProtocolNeeded(this)) return
        val link = push.uri ?: push.url
        if (!link.isNullOrEmpty()) {
            intent.removeExtra("EXTRA_SCHEME")
            openLink(link)
        }
    }

    private fun loadModules() {
        HomeModuleLoader(this).load()
    }

    private fun showModules(modules: List<ContentModule>?) {
        binding.refreshLayout.isRefreshing = false
        if (modules == null) return
        val items = ArrayList<BaseItem<*>>()
        releaseBannerAds()
        shownModules.clear()
        for (module in modules) {
            val holder = holderClassOf(module.type) ?: continue
            prepareBannerAd(module)
            shownModules.add(module)
            items.add(BaseItem(module, holder))
        }
        moduleAdapter.setItems(items)
        binding.rvList.post { dispatchModuleShowState() }
    }

    /** An ad banner module gets the ads of its slot. */
    private fun prepareBannerAd(module: ContentModule) {
        val slot = when (module.type) {
            MODULE_BANNER_AD -> R.string.ad_slot_home_banner
            MODULE_SMALL_BANNER_AD -> R.string.ad_slot_home_small_banner
            else -> return
        }
        val banner = module.banner ?: ContentModule.Banner().also { module.banner = it }
        if (banner.state == null) {
            val appWall = if (module.type == MODULE_BANNER_AD) MixAd(getString(R.string.ad_slot_home_app_wall)) else null
            banner.state = BannerAdState(MixAd(getString(slot)), appWall)
        }
    }

    private fun releaseBannerAds() {
        for (module in shownModules) {
            module.banner?.state?.release()
        }
    }

    override fun onDestroy() {
        releaseBannerAds()
        super.onDestroy()
    }

    /** Tells each module on screen how much of it shows. */
    private fun dispatchModuleShowState() {
        val rv = binding.rvList
        for (i in 0 until rv.childCount) {
            val holder = rv.getChildViewHolder(rv.getChildAt(i))
            if (holder is BaseHomeModuleVH<*>) {
                holder.onModuleShowStateChange(holder.getViewShowState(holder.itemView))
            }
        }
    }

    /**
     * A material with a link opens it; else a filter item opens the camera with that filter, an AR item (of an AR
     * module) the camera on AR with that material: the camera's web entity names it (filter, or id for AR).
     */
    private fun openMaterial(material: MaterialContent) {
        val link = material.link
        if (!link.isNullOrEmpty()) {
            openLink(link)
        } else {
            val ar = shownModules.any { (it.type == MODULE_AR || it.type == MODULE_AR2) && it.materialList?.contains(material) == true }
            val entity = WebEntity()
            if (ar) entity.id = material.id.toString() else entity.filter = material.id.toString()
            GoFunctionUtils.launchIntent(this, Intent(this, CameraXPhotoSweetActivity::class.java)
                .putExtra("IS_FROM_HOME", true)
                .putExtra(CameraXPhotoSweetActivity.KEY_WEB_ENTITY, entity)
                .putExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, ar)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    /**
     * Web links open in the app's web page; the app's own links (a push or deep link reaches home with
     * one) go to the screen their host names: p_edit the editor, webview its url's page, a mini app's
     * link the mini app page; any other link is one this version has no screen for.
     */
    private fun openLink(link: String) {
        val uri = Uri.parse(link)
        if ("http".equals(uri.scheme, true) || "https".equals(uri.scheme, true)) {
            GoFunctionUtils.openWebPage(this, link)
            return
        }
        val entity = WebEntity.generateWebEntity(uri)
        when (uri.host) {
            "p_edit" -> GoFunctionUtils.openEditor(this, entity, false)
            "webview" -> uri.getQueryParameter("url")?.let { GoFunctionUtils.openWebPage(this, it) }
            "groupselfies", "easyeditor", "handover" -> SweetSokoActivity.startWithEntity(this, link, entity)
            else -> AlertDialogHelper.showUnsupportedDialog(this)
        }
    }

    private fun showInnerPush(push: PushInfo) {
        if (isFinishing) return
        val builder = AlertDialog.Builder(this)
            .setTitle(push.title)
            .setMessage(push.content)
            .setNegativeButton(R.string.cancel, null)
        val url = push.url
        if (!url.isNullOrEmpty()) {
            builder.setPositiveButton(R.string.ok) { _, _ -> openLink(url) }
        }
        builder.show()
    }

    /** The home modules from the content server; the list is kept as it is when the request fails. */
    private class HomeModuleLoader(private val home: PickHomeActivity) :
        BaseDataLoader<List<ContentModule>>(home) {

        override fun buildUrl(context: Context?): String? {
            if (context == null) return null
            return context.getString(R.string.home_modules_url, LanguageUtil.getLanguage(context))
        }

        override fun onResponseParsed(context: Context?, response: List<ContentModule>?) {
            super.onResponseParsed(context, response)
            if (!home.isFinishing) home.showModules(response)
        }

        override fun onRequestError(context: Context?) {
            super.onRequestError(context)
            if (!home.isFinishing) home.binding.refreshLayout.isRefreshing = false
        }

        override fun getTag(): String = "HomeModuleLoader"
    }

    companion object {
        const val MODULE_BANNER = 1
        const val MODULE_BANNER_AD = 2
        const val MODULE_SMALL_BANNER_AD = 3
        const val MODULE_FILTER = 4
        const val MODULE_FILTER2 = 5
        const val MODULE_AR = 6
        const val MODULE_AR2 = 7

        /** The module holder that draws a module of the given type; null for an unknown type. */
        fun holderClassOf(type: Int): Class<out BaseViewHolder<*>>? = when (type) {
            MODULE_BANNER -> HomeBannerModuleVH::class.java
            MODULE_BANNER_AD -> HomeBannerAdModuleVH::class.java
            MODULE_SMALL_BANNER_AD -> HomeSmallBannerAdVH::class.java
            MODULE_FILTER -> HomeFilterModuleVH::class.java
            MODULE_FILTER2 -> HomeFilter2ModuleVH::class.java
            MODULE_AR -> HomeArModuleVH::class.java
            MODULE_AR2 -> HomeAr2ModuleVH::class.java
            else -> null
        }
    }
}
