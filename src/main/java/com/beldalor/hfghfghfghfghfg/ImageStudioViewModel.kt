package com.beldalor.hfghfghfghfghfg

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** State of the studio page that its layers and function tabs share, one per activity. */
class ImageStudioViewModel(application: Application) : AndroidViewModel(application)
