/*
 * A horizontal row built in code: an XSeekBar that stretches over the free width, with a centred
 * label of fixed width that shows its progress. The label is filled once from the starting
 * progress and is then rewritten by a progress listener whenever the value changes.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrovio.widget.XSeekBar;

/** The AR effect's strength slider, with its value shown beside it. */
public class ArSeekComponent extends LinearLayout {

    private final XSeekBar seekBar;
    private final TextView valueText;

    public ArSeekComponent(Context context) {
        this(context, null);
    }

    public ArSeekComponent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArSeekComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new XSeekBar(context);
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        // 36 dp in pixels, for example 108 px at density 3. Because the label's width is fixed,
        // the bar's width does not depend on how many digits the label shows.
        int valueWidth = (int) (36 * getResources().getDisplayMetrics().density);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueText, new LayoutParams(valueWidth, LayoutParams.WRAP_CONTENT));
        // Shows the starting progress before any change has been reported.
        valueText.setText(String.valueOf(seekBar.getProgress()));
        seekBar.addOnProgressChangeListener((progress, value, fromUser) ->
                valueText.setText(String.valueOf(progress)));
    }
}
