/*
 * Carries a makeup and its new strength from MakeupViewModel.changeAlpha to observers of
 * alphaChangeEvent; both fields are fixed at construction.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup;

/** The strength of an applied makeup changed. */
public class MakeupAlphaChangeEvent {

    private final MakeupWrapper wrapper;
    /**
     * changeAlpha passes the value read back from the wrapper after setAlpha, so it is already
     * within 0..100.
     */
    private final int alpha;

    public MakeupAlphaChangeEvent(MakeupWrapper wrapper, int alpha) {
        this.wrapper = wrapper;
        this.alpha = alpha;
    }

    public MakeupWrapper getWrapper() {
        return wrapper;
    }

    public int getAlpha() {
        return alpha;
    }
}
