/*
 * A debug screen that binds each switch, checkbox and text field of the test layout to a stored
 * debug or ad setting, and sends button taps either to the view model or to navigation. onCreate
 * sets the layout and then runs initViewModel before initViews, so the consume, file-generation
 * and crash-count streams are observed before any tap can reach the view model. Each toggle is
 * first set from its stored value and only then given a listener. Each listener writes the new
 * state back through DebugSettings or AdSwitchHelper.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import core.data.prefs.DebugSettings
import core.data.prefs.AdSwitchHelper
import com.weltetix.camerabeauty.sweetcamera.rwerwe.RouteLauncher
import com.weltetix.camerabeauty.sweetcamera.setup.dialog.TgdActivity
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.util.GoFunctionUtils
import app.core.base.AppContext
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R

// The views of activity_test_only, looked up by id
private val TestFuncActivity.vTvCrashDebug get() = findViewById<android.widget.TextView>(R.id.vTvCrashDebug)
/**
 * Every access runs a new findViewById and nothing is cached, so these getters work only after
 * setContentView has run.
 */
private val TestFuncActivity.crashDebug get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.crashDebug)
private val TestFuncActivity.vTvConsume get() = findViewById<View>(R.id.vTvConsume)
private val TestFuncActivity.vTvClear get() = findViewById<View>(R.id.vTvClear)
private val TestFuncActivity.vTvABTest get() = findViewById<View>(R.id.vTvABTest)
private val TestFuncActivity.vIbBack get() = findViewById<View>(R.id.vIbBack)
private val TestFuncActivity.llUrlJump get() = findViewById<View>(R.id.llUrlJump)
private val TestFuncActivity.llOneThingInTheEnd get() = findViewById<View>(R.id.llOneThingInTheEnd)
private val TestFuncActivity.vSwitchDebugEffectTool get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchDebugEffectTool)
private val TestFuncActivity.vSwitchTestPrintFaceInfos get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchTestPrintFaceInfos)
private val TestFuncActivity.vSwitchArDownload get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchArDownload)
private val TestFuncActivity.vSwitchFormalHomeDuration get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchFormalHomeDuration)
private val TestFuncActivity.vSwitchFirebaseEventOutput get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchFirebaseEventOutput)
private val TestFuncActivity.vSwitchDiscount get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchDiscount)
private val TestFuncActivity.vSwitchFilterDataSource get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchFilterDataSource)
private val TestFuncActivity.vSwitchProductCenterDebug get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vSwitchProductCenterDebug)
private val TestFuncActivity.vFbTestDeviceIdSwicth get() = findViewById<com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView>(R.id.vFbTestDeviceIdSwicth)
private val TestFuncActivity.vFbTestDeviceId get() = findViewById<android.widget.EditText>(R.id.vFbTestDeviceId)
private val TestFuncActivity.sw_proxy get() = findViewById<android.widget.CompoundButton>(R.id.sw_proxy)
private val TestFuncActivity.sw_fake get() = findViewById<android.widget.CompoundButton>(R.id.sw_fake)
private val TestFuncActivity.createDump get() = findViewById<View>(R.id.createDump)

class TestFuncActivity : BaseActivity(), View.OnClickListener {

    // Created lazily on first use, which is initViewModel during onCreate; ViewModelProviders
    // scopes it to this activity.
    private val viewModel by lazy { ViewModelProviders.of(this).get(TestFuncViewModel::class.java) }

    private fun initViewModel() {
        // Both singleton observers only show toasts; passing this activity as the lifecycle owner
        // ties delivery to its lifecycle.
        viewModel.consumeResult().observe(this, ConsumeObserver)

        viewModel.fileGenerating().observe(this, FileGenerateObserver)

        //按钮闪退开关
        viewModel.crashDebugClickCount().observeNoStick(this, object : NoStickLiveData.OnChangedListener<Int> {
            // Receives the remaining tap count. At zero or below it flips the crash switch and
            // saves the new state; otherwise it shows the count in the label, so a value of 3 puts
            // 3 into the text.
            override fun onChanged(data: Int) {
                if (data <= 0) {
                    vTvCrashDebug.text = "闪退弹窗（再点文字5次以开启/关闭）"
                    // The saved value is read back from the switch after flipping, so the stored
                    // setting always matches what the switch shows.
                    crashDebug.isOpened = !crashDebug.isOpened
                    DebugSettings.setCrashDebugEnabled(crashDebug.isOpened)
                } else {
                    vTvCrashDebug.text = "闪退弹窗（再点文字${data}次以开启/关闭）"
                }
            }

        })
        // Adding the view model as a lifecycle observer lets it receive this activity's lifecycle
        // events, which requires it to implement a lifecycle observer type.
        lifecycle.addObserver(viewModel)
    }

    private fun initViews() {
        // These six views share the activity's onClick, which dispatches by view id.
        vTvConsume.setOnClickListener(this)
        vTvClear.setOnClickListener(this)
        vTvABTest.setOnClickListener(this)

        vIbBack.setOnClickListener(this)

        llUrlJump.setOnClickListener(this)
        llOneThingInTheEnd.setOnClickListener(this)

        // Context-based settings are read through the switch's own context, and the same switch is
        // passed to its listener, which writes back with that context.
        vSwitchDebugEffectTool.apply {
            val debugSetting = context
                .let { DebugSettings.isEffectToolDebugEnabled(it) }
            isOpened = debugSetting
            setOnStateChangedListener(
                EffectToolSwitchListener(this)
            )
        }

        // The crash switch is disabled and only shows the stored state; it changes only in the
        // tap-count observer set up in initViewModel.
        crashDebug.apply {
            isEnabled = false
            isOpened = DebugSettings.isCrashDebugEnabled()
        }
        // Taps on the label are forwarded to clickCrashDebug; the label text and the switch are
        // updated only by the click-count observer.
        vTvCrashDebug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.clickCrashDebug()
            }
        })

        vSwitchTestPrintFaceInfos.apply {
            val debugSetting = context
                .let { DebugSettings.isPrintFaceInfosEnabled(it) }
            isOpened = debugSetting

            setOnStateChangedListener(
                PrintFaceInfosListener(this)
            )
        }
        vSwitchArDownload.apply {
            val debugSetting = context
                .let { DebugSettings.isArDownloadEnabled(it) }
            isOpened = debugSetting

            setOnStateChangedListener(
                ArDownloadListener(this)
            )
        }
        vSwitchFormalHomeDuration.apply {
            val debugSetting = context
                .let { DebugSettings.isFormalHomeDurationEnabled(it) }
            isOpened = debugSetting

            setOnStateChangedListener(
                FormalHomeDurationListener(this)
            )
        }
        // These settings are read and written without a context, so these switches share singleton
        // listeners instead of per-switch instances.
        vSwitchFirebaseEventOutput.apply {
            isOpened = DebugSettings.isFirebaseEventOutputEnabled()
            setOnStateChangedListener(FirebaseEventListener)
        }
        vSwitchDiscount.apply {
            isOpened = DebugSettings.isDiscountEnabled()
            setOnStateChangedListener(DiscountListener)
        }
        vSwitchFilterDataSource.apply {
            isOpened = DebugSettings.isFilterDataSourceTest()
            setOnStateChangedListener(FilterDataSourceListener)
        }
        vSwitchProductCenterDebug.apply {
            isOpened = DebugSettings.isProductCenterDebugEnabled()
            setOnStateChangedListener(ProductCenterDebugListener)
        }

        vFbTestDeviceIdSwicth.apply {
            isOpened = DebugSettings.isFbTestDeviceIdEnabled()
            setOnStateChangedListener(DeviceIdSwitchListener)
        }
        // The stored id is filled in before the watcher is attached, so loading it does not write
        // it back; every later edit saves the full text.
        vFbTestDeviceId.apply {
            setText(DebugSettings.getFbTestDeviceId())
            addTextChangedListener(DeviceIdTextWatcher())
        }

        // Checked states are restored before the listeners below are attached, so restoring them
        // does not call the ad helper setters.
        sw_proxy.apply {
            isChecked = AdSwitchHelper.isProxyEnabled()
        }
        sw_fake.apply {
            isChecked = AdSwitchHelper.isFakeEnabled()
        }
        sw_proxy.setOnCheckedChangeListener(ProxyCheckListener)
        sw_fake.setOnCheckedChangeListener(FakeCheckListener)

        // A tap only calls createDump; the only file-related toasts on this screen come from the
        // fileGenerating observer.
        createDump.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.createDump()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_only)

        // initViewModel runs first so the view model exists and its streams are observed before
        // initViews attaches the clicks that call into it.
        initViewModel()
        initViews()
    }

    // Uses the system ActivityManager to clear all of this app's user data, which also ends the
    // app's process.
    private fun clearData() {
        val am = AppContext.getContext().getSystemService(ACTIVITY_SERVICE) as ActivityManager
        am.clearApplicationUserData()
    }

    // Dispatches the six views registered in initViews by id; any other id falls through to the
    // empty else branch.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.vIbBack -> {
                finish()
            }
            R.id.vTvABTest -> {
                startActivity(Intent(this, TgdActivity::class.java))
            }
            R.id.vTvClear -> {
                clearData()
            }
            R.id.vTvConsume -> {
                viewModel.consume()
            }
            // Opens a fixed web test page through GoFunctionUtils, with this activity as the
            // caller.
            R.id.llUrlJump -> {
                GoFunctionUtils.openWebPage(
                    this, "https://h5.app.example/public/factory/?path=deeplinktesthomepage&intl=1"
                )
            }
            R.id.llOneThingInTheEnd -> {
                // Launches a fixed in-app route parsed from a custom-scheme URI that carries
                // content, strength and photo type query values.
                RouteLauncher.launch(this, Uri.parse("beautyplus://p_edit/f_filter?content=1706&strength=70&photo_type=photo_local"))
            }
            else -> {

            }
        }
    }
}
