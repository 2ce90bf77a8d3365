package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import com.beldalor.camera.jjjjdfgdf.cover.GestureLiveData

/**
 * 滤镜妆容进度
 */
val LookMakeupProgressEventLiveData = { GestureLiveData<Int>() }
