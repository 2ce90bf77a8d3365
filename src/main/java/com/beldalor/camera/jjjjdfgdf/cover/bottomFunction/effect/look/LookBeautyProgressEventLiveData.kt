package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData

/**
 * 滤镜美肌进度
 */
val LookBeautyProgressEventLiveData = { MutableLiveData<Int>() }
