package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.LookMaterial

/**
 * 更新事件
 */
val UpdateEventLiveData = { MutableLiveData<LookMaterial>() }
