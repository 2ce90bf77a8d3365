package app.ui.binding.adapter;

import android.view.View;

import ui.shape.binding.adapter.CanvasStyler;

/** Binding adapter: a rounded shape background (the shape arguments as in CanvasStyler). */
public class RoundUtils {
    public static void round(View view, int shape, int solidColor, float strokeWidth, int strokeColor,
            float cornerRadius, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        CanvasStyler.setShapeBackground(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius,
                topLeft, topRight, bottomLeft, bottomRight);
    }
}
