package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

/**
 * A montage entry in the AR material list: its icon and what a tap on it does (see TYPE_*).
 */
public class ShareMenu {

    /** Opens another page; shown with the redirect mark and an inset icon. */
    public static final int TYPE_REDIRECT = 3;
    /** Needs a subscription while the montage config asks for one. */
    public static final int TYPE_SUBSCRIBE = 5;

    private final int iconRes;
    private final int type;

    public ShareMenu(int iconRes, int type) {
        this.iconRes = iconRes;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }
}
