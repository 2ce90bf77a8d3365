package com.beldalor.hgjghjgh;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The AI editor's sample: a before / after picture of the feature, with rounded corners; it can
 * sweep the split line back and forth by itself as a tutorial.
 */
public class AiEditorEffectView extends EffectContactView {

    private boolean autoPlay;

    public AiEditorEffectView(Context context) {
        this(context, null);
    }

    public AiEditorEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** Pictures from files; a missing file shows nothing on its side. */
    public void setCompareImages(String beforePath, String afterPath) {
        setCompareBitmaps(BitmapFactory.decodeFile(beforePath), BitmapFactory.decodeFile(afterPath));
        setShowMode(MODE_COMPARE);
        if (autoPlay) {
            startLoop();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopPlay();
        }
    }
}
