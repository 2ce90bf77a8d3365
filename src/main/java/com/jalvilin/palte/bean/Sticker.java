package com.jalvilin.palte.bean;

/** A sticker: a single downloaded picture. */
public class Sticker extends DecorateMaterial {
}
