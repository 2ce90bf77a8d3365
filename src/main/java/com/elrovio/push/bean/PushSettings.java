package com.elrovio.push.bean;

/** The settings part of the push config. */
public class PushSettings {
    public SwitchSettings switches;
}
