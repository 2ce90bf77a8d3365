package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData

/**
 * 网络失败事件
 */
val NetErrorEventLiveData = { MutableLiveData<Boolean>() }
