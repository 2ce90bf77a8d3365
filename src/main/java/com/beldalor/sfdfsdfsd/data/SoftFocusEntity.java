package com.beldalor.sfdfsdfsd.data;

/** The soft focus setting of a picture: its intensity, 0 for none. */
public class SoftFocusEntity {

    public int mEffectIntensity;
}
