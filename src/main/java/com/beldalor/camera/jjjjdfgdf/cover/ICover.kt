package com.beldalor.camera.jjjjdfgdf.cover

import android.graphics.Rect
import androidx.lifecycle.LifecycleObserver

/**
 * fraction interpolates between the two rects. For example, a viewport 1000 px tall and a full
 * rect of 2000 px give 1250 px at 0.25.
 */
interface ICover : IAttachTransaction, LifecycleObserver {

    /**
     * cover区域发生变化
     * @param fullRect cover的范围，即CoverContainer的范围
     * @param cameraViewPort camera在屏幕中的区域
     */
    fun onCoverSizeChange(fullRect: Rect, cameraViewPort: Rect)

    /**
     * camera在屏幕中的尺寸发生变化
     * @param cameraViewPort camera在屏幕中的区域
     * @param fraction 当前值 fraction为0-1的百分比值，代表从cameraViewPort到fullRect的动画过程（这里定义的是滑动cameraViewPort发生变化的动画，非布局切换动画）
     * 传入0代表cameraViewPort区域，1代表fullRect区域，0.5代表从cameraViewPort到fullRect变化过程刚好50%的值
     */
    fun onCameraVisibleSizeChange(cameraViewPort: Rect, fraction: Float)

}
