package com.elrovio.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.beldalor.hfghfghfghfghfg.component.ComponentView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekTextView;

/**
 * Sizes, margins and states of views (ad slots and the panels around them), set through their
 * layout params. A view without layout params yet gets new ones; margins need MarginLayoutParams
 * and are left alone on a view whose params have none.
 */
public final class AdViewSizer {

    private AdViewSizer() {
    }

    private static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return lp;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams lp = params(view);
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
    }

    public static void setWidth(View view, int width) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = params(view);
        lp.width = width;
        view.setLayoutParams(lp);
    }

    public static void setHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = params(view);
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /** The height a view takes, e.g. a container sized from the screen width. */
    public static void apply(View view, int height) {
        setHeight(view, height);
    }

    public static void resize(View view, int height) {
        setHeight(view, height);
    }

    public static void setSize(View view, int height) {
        setHeight(view, height);
    }

    /** A height for the content, with the view's own top and bottom padding added. */
    public static void setPaddedHeight(View view, int contentHeight) {
        if (view == null) {
            return;
        }
        setHeight(view, contentHeight + view.getPaddingTop() + view.getPaddingBottom());
    }

    public static void setLeftMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = view == null ? null : margins(view);
        if (lp != null) {
            lp.leftMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    public static void setMargin(View view, int leftMargin) {
        setLeftMargin(view, leftMargin);
    }

    public static void setMarginStart(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = view == null ? null : margins(view);
        if (lp != null) {
            lp.setMarginStart(margin);
            view.setLayoutParams(lp);
        }
    }

    public static void setMarginEnd(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = view == null ? null : margins(view);
        if (lp != null) {
            lp.setMarginEnd(margin);
            view.setLayoutParams(lp);
        }
    }

    public static void setMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = view == null ? null : margins(view);
        if (lp != null) {
            lp.topMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    public static void setTopMargin(View view, int margin) {
        setMarginTop(view, margin);
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = view == null ? null : margins(view);
        if (lp != null) {
            lp.bottomMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    public static void setBottomMargin(View view, int margin) {
        setMarginBottom(view, margin);
    }

    /** Moves the view up or down from where its layout puts it. */
    public static void setOffsetY(View view, int offsetY) {
        if (view != null) {
            view.setTranslationY(offsetY);
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the view fading in after the delay (ms). */
    public static void fadeInDelayed(View view, long delay) {
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setStartDelay(delay).setDuration(300).start();
    }

    /** Stops the web view and takes it out of its parent, before it is destroyed. */
    public static void release(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
    }

    /** Gives a panel component the activity whose ViewModels it shares; nothing until one is set. */
    public static void bindActivity(ComponentView view, FragmentActivity activity) {
        if (view != null && activity != null) {
            view.initOwner(activity, activity);
        }
    }

    /** Keeps the label showing the seek bar's progress. */
    public static void bindSeekBar(XSeekTextView textView, XSeekBar seekBar) {
        if (textView == null || seekBar == null) {
            return;
        }
        textView.setText(String.valueOf(seekBar.getProgress()));
        seekBar.addOnProgressChangeListener((progress, value, fromUser) ->
                textView.setText(String.valueOf(progress)));
    }

    /** Clips the view to a rounded rectangle with the corner radius in dp. */
    public static void bindCornerRadius(View view, int radiusDp) {
        if (view == null) {
            return;
        }
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
