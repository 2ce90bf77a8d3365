/*
 * Builds a filled rectangle drawable in one colour with equally rounded corners.
 */
package core.lib.util.drawable;

import android.graphics.drawable.GradientDrawable;

/** Plain coloured shapes with rounded corners. */
public class GradientDrawableFactory {

    private GradientDrawableFactory() {
    }

    public static GradientDrawable createDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The radius is in pixels and applies to all four corners; 0 gives square corners.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
