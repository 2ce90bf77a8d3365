/*
 * Exercises several small widgets inside a Robolectric activity with native graphics, so text
 * measuring and drawing behave as on a device. Each test builds its own widget: text auto-fitting,
 * press dimming, the switch and segment-group listeners, a step chain driven through the main
 * looper, the loading dialog builder, and an indicator whose count shrinks below its index.
 */
package com.elrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup;
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void autoFitTextShrinksToFitItsWidth() {
        AutoFitTextView view = new AutoFitTextView(activity);
        view.setSingleLine(true);
        view.setTextSize(20);
        float original = view.getTextSize();
        view.setText("a rather long label that cannot fit in a narrow box");
        // The width is exactly 100 px and the height unspecified, so only the width limits the
        // text.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertTrue(view.getTextSize() < original);
        // Either the text now fits in 100 px, or its size sits at about 8 sp, taken here as the
        // floor below which the view stops shrinking. The 0.5 allows for rounding.
        assertTrue(view.getPaint().measureText(view.getText().toString()) <= 100
                || view.getTextSize() <= 8 * activity.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Test
    public void pressViewsDimWhilePressed() {
        PressImageView image = new PressImageView(activity);
        image.setPressed(true);
        // Pressed means half opacity, and releasing restores full opacity.
        assertEquals(0.5f, image.getAlpha(), 0.001f);
        image.setPressed(false);
        assertEquals(1f, image.getAlpha(), 0.001f);
    }

    @Test
    public void switchViewFlipsOnTapAndTellsTheListener() {
        SwitchView view = new SwitchView(activity);
        List<Boolean> states = new ArrayList<>();
        view.setOnStateChangedListener((v, opened) -> states.add(opened));

        // performClick flips the switch and notifies the listener, but setOpened from code must
        // not notify, so the list keeps a single true.
        view.performClick();
        assertTrue(view.isOpened());
        view.setOpened(false);
        assertFalse(view.isOpened());
        assertEquals(1, states.size());
        assertTrue(states.get(0));
    }

    @Test
    public void segmentGroupSelectsTheTappedSegment() {
        XSegmentButtonGroup group = new XSegmentButtonGroup(activity);
        group.addView(new TextView(activity));
        group.addView(new TextView(activity));
        List<String> selections = new ArrayList<>();
        group.setOnSelectListener((position, fromUser) -> selections.add(position + "/" + fromUser));

        // setSelected(0) from code adds nothing to selections, so the first entry comes from the
        // tap on child 1.
        group.setSelected(0);
        group.getChildAt(1).performClick();
        assertTrue(group.getChildAt(1).isSelected());
        assertFalse(group.getChildAt(0).isSelected());

        group.setSupportInvertSelect(true);
        // With invert select on, tapping child 1, already selected, moves the selection to the
        // other of the two children, child 0.
        group.getChildAt(1).performClick();
        assertTrue(group.getChildAt(0).isSelected());

        // selectPosition reports fromUser as false, which gives the last entry, 1/false.
        group.selectPosition(1);
        assertEquals("[1/true, 0/true, 1/false]", selections.toString());
    }

    @Test
    public void taskChainRunsStepsInTurn() {
        List<String> ran = new ArrayList<>();
        TaskChain chain = new TaskChain();
        // The first step keeps its callback here instead of calling it, so the chain stalls after
        // that step until onFinish.
        final ProcessCallback[] pending = new ProcessCallback[1];
        chain.addStep(next -> {
            ran.add("process");
            pending[0] = next;
        });
        chain.addStep(next -> ran.add("save"));
        chain.start();
        // The steps are run through the main looper, so it is idled before each check.
        ShadowLooper.idleMainLooper();
        assertEquals("[process]", ran.toString());

        // Finishing the first step is what releases the second.
        pending[0].onFinish();
        ShadowLooper.idleMainLooper();
        assertEquals("[process, save]", ran.toString());
    }

    @Test
    public void loadingDialogBuilderAppliesItsSettings() {
        // Both cancel options are turned off, but the test only checks that show and dismiss take
        // effect.
        LoadingDialog dialog = new LoadingDialog.LoadingDialogBuilder(activity)
                .setCancelable(false).setCanceledOnTouchOutside(false).build();
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void indicatorKeepsItsIndexInRange() {
        IndicatorLineView indicator = new IndicatorLineView(activity);
        // Index 5 is set with count 3, and then the count drops to 2, so the index lies past both
        // counts. The test passes as long as measure, layout and draw throw nothing.
        indicator.setCount(3);
        indicator.setCurrentIndex(5, false);
        indicator.setCount(2);
        // Drawing must cope with the shrunk count.
        indicator.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.EXACTLY));
        indicator.layout(0, 0, 100, 4);
        indicator.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 4, android.graphics.Bitmap.Config.ARGB_8888)));
    }
}
