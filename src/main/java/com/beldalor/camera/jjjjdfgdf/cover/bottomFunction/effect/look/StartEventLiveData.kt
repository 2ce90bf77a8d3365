package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.LookMaterial

/**
 * 开始事件
 */
val StartEventLiveData = { MutableLiveData<LookMaterial>() }
