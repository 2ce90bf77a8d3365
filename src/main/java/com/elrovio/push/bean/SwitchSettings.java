package com.elrovio.push.bean;

/** The switches of the push config; a switch the server leaves out is null. */
public class SwitchSettings {
    public SwitchItem smallSpace;
    public SwitchItem bottomLeave;
    public SwitchItem facebookDiscount;
    public SwitchItem onceDiscount;
    public SwitchItem useEffect;
    public SwitchItem kp;
    public SwitchItem memory;
    public SwitchItem continuous;
    public HomeBottomItem homeBottom;
}
