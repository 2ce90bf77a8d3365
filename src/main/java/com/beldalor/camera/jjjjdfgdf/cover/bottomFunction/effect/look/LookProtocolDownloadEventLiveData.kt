package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData

/**
 *  资源下载监听
 */
val LookProtocolDownloadEventLiveData = { MutableLiveData<Boolean>() }
