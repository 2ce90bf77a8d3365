package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.LookMaterial

/**
 * 错误事件
 */
val ErrorEventLiveData = { MutableLiveData<LookMaterial>() }
