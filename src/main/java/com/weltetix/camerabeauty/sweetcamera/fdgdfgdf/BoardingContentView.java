/*
 * Stacks two centred title-and-text groups in one frame, with the last page's group underneath and
 * the current page's group on top. For an animated change, a caller fills the last group with
 * setLastText and the current group with setCurrentText, then calls startSwitchAnim. That call
 * slides and fades the last group out to the left while the current group comes in from the right.
 * setText instead shows the current texts straight away and hides the last group.
 */
package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title and text of an onboarding page. On a page change the last page's texts slide out to the
 * left and fade while the current ones slide in from the right.
 */
public class BoardingContentView extends FrameLayout {

    /**
     * Length of both switch animations, in milliseconds.
     */
    private static final long DURATION = 300;

    private final LinearLayout currentGroup;
    private final TextView currentTitle;
    private final TextView currentContent;
    private final LinearLayout lastGroup;
    private final TextView lastTitle;
    private final TextView lastContent;

    public BoardingContentView(Context context) {
        this(context, null);
    }

    public BoardingContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardingContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastGroup = new LinearLayout(context);
        lastTitle = new TextView(context);
        lastContent = new TextView(context);
        currentGroup = new LinearLayout(context);
        currentTitle = new TextView(context);
        currentContent = new TextView(context);
        // The last group is added first so the current group draws above it.
        setUpGroup(lastGroup, lastTitle, lastContent);
        setUpGroup(currentGroup, currentTitle, currentContent);
        // The last group stays invisible until a switch shows it for the fade-out.
        lastGroup.setAlpha(0f);
    }

    private void setUpGroup(LinearLayout group, TextView title, TextView content) {
        group.setOrientation(LinearLayout.VERTICAL);
        group.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setGravity(Gravity.CENTER);
        group.addView(title);
        group.addView(content);
        addView(group, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows a page's texts at once. */
    public void setText(int titleRes, int contentRes) {
        setCurrentText(titleRes, contentRes);
        // Puts back the alpha and offset a switch animation would end on, so the current texts sit
        // fully shown in place.
        currentGroup.setAlpha(1f);
        currentGroup.setTranslationX(0f);
        lastGroup.setAlpha(0f);
    }

    public void setCurrentText(int titleRes, int contentRes) {
        currentTitle.setText(titleRes);
        currentContent.setText(contentRes);
    }

    public void setLastText(int titleRes, int contentRes) {
        lastTitle.setText(titleRes);
        lastContent.setText(contentRes);
    }

    public void startSwitchAnim() {
        // The slide distance is a third of the view's width, for example 360 px on a 1080 px wide
        // view. Before layout the width is 0, so 200 px is used instead.
        float distance = getWidth() > 0 ? getWidth() / 3f : 200f;
        lastGroup.animate().cancel();
        // Cancelling running animations first lets a quick second switch start from the fixed
        // values set below, not from mid-animation ones.
        currentGroup.animate().cancel();
        lastGroup.setAlpha(1f);
        lastGroup.setTranslationX(0f);
        // The last group starts fully shown in place, then fades to 0 while moving left by the
        // distance.
        lastGroup.animate().alpha(0f).translationX(-distance).setDuration(DURATION).start();
        currentGroup.setAlpha(0f);
        currentGroup.setTranslationX(distance);
        // The current group starts invisible and offset right by the distance, then fades in while
        // sliding back to 0.
        currentGroup.animate().alpha(1f).translationX(0f).setDuration(DURATION).start();
    }
}
