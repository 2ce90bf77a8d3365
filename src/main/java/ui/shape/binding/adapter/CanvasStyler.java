package ui.shape.binding.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding adapters of the layouts: shape backgrounds drawn in code, and the style values that the
 * layouts take from the app's style config.
 *
 * A shape is given as (shape, solidColor, strokeWidth, strokeColor, cornerRadius, topLeft,
 * topRight, bottomLeft, bottomRight): shape 0 is a rectangle and 1 an oval (GradientDrawable's
 * values); the widths and radii are in dp; a corner of its own (non-zero) overrides cornerRadius
 * for that corner.
 */
public class CanvasStyler {

    /** The shape as a drawable; widths and radii in dp are scaled by the view's density. */
    public static GradientDrawable createShape(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(solidColor);
        if (strokeWidth > 0f) {
            drawable.setStroke(Math.round(strokeWidth * density), strokeColor);
        }
        if (shape == GradientDrawable.RECTANGLE) {
            if (topLeft != 0f || topRight != 0f || bottomLeft != 0f || bottomRight != 0f) {
                float tl = (topLeft != 0f ? topLeft : cornerRadius) * density;
                float tr = (topRight != 0f ? topRight : cornerRadius) * density;
                float bl = (bottomLeft != 0f ? bottomLeft : cornerRadius) * density;
                float br = (bottomRight != 0f ? bottomRight : cornerRadius) * density;
                // GradientDrawable takes the corners clockwise from the top left, x and y each
                drawable.setCornerRadii(new float[] {tl, tl, tr, tr, br, br, bl, bl});
            } else if (cornerRadius > 0f) {
                drawable.setCornerRadius(cornerRadius * density);
            }
        }
        return drawable;
    }

    public static void setShapeBackground(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        view.setBackground(createShape(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius,
                topLeft, topRight, bottomLeft, bottomRight));
    }

    public static void bindShapeBackground(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        setShapeBackground(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius, topLeft,
                topRight, bottomLeft, bottomRight);
    }

    public static void applyShapeBackground(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        setShapeBackground(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius, topLeft,
                topRight, bottomLeft, bottomRight);
    }

    public static void applyBackground(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        setShapeBackground(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius, topLeft,
                topRight, bottomLeft, bottomRight);
    }

    public static void applyStyle(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        setShapeBackground(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius, topLeft,
                topRight, bottomLeft, bottomRight);
    }

    /** A divider or frame: the shape as the view's background. */
    public static void setFrameColor(View view, int shape, int solidColor, float strokeWidth,
            int strokeColor, float cornerRadius, float topLeft, float topRight, float bottomLeft,
            float bottomRight) {
        setShapeBackground(view, shape, solidColor, strokeWidth, strokeColor, cornerRadius, topLeft,
                topRight, bottomLeft, bottomRight);
    }

    /** A plain background color. */
    public static void bindBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** The view's height in px. */
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** A text view's text size in px; 0 keeps the layout's size. */
    public static void setIntAttribute(TextView view, int textSize) {
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /** A tint for the images in a row (a close button and its icons); 0 keeps their colors. */
    public static void setIntAttribute(LinearLayout view, int tint) {
        if (tint == 0) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageTintList(ColorStateList.valueOf(tint));
            }
        }
    }

    /** The view's top padding in px. */
    public static void setIntAttribute(View view, int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** An image resource; 0 keeps the layout's image. */
    public static void setStyleAttribute(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /** A text size in px for a text view (for any other view nothing); 0 keeps the layout's size. */
    public static void setStyleAttribute(View view, int textSize) {
        if (view instanceof TextView && textSize > 0) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /** The same padding in px on the start and end of the view. */
    public static void setFloatAttribute(View view, float padding) {
        int p = Math.round(padding);
        view.setPaddingRelative(p, view.getPaddingTop(), p, view.getPaddingBottom());
    }
}
