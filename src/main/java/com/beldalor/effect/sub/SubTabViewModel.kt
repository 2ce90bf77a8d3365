/*
 * A sub-tab view model that adds nothing to Screen.
 */
package com.beldalor.effect.sub

import android.app.Application
import com.beldalor.hfghfghfghfghfg.Screen

class SubTabViewModel(application: Application) : Screen(application)
