/*
 * Drives ControllerChain with fake controllers whose type and canShow are fixed per test. Each
 * fake's showTheDialog records its type in the shared shown list, which the assertions compare
 * against. A fake's close clears its showing flag and then reports the dismissal through
 * getDialogListener(), which is the path by which the first test expects the chain to show the
 * next dialog.
 */
package com.beldalor.uuu.dialogcontrol;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home dialogs' order: one at a time, the first that can show, then the next after it closes. */
@RunWith(RobolectricTestRunner.class)
public class ControllerChainTest {

    /**
     * Holds every type shown by any fake, in call order. It starts empty for each test because
     * JUnit 4 makes a new instance per test method.
     */
    private final List<Integer> shown = new ArrayList<>();

    private class Controller extends DialogController {
        private final int type;
        private final boolean canShow;
        private boolean showing;

        Controller(int type, boolean canShow) {
            this.type = type;
            this.canShow = canShow;
        }

        @Override
        public int getControllerType() {
            return type;
        }

        @Override
        public boolean isCanShow() {
            return canShow;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public void showTheDialog() {
            showing = true;
            shown.add(type);
        }

        /**
         * Showing is cleared before the listener is told, so a chain that checks isShowing during
         * the callback sees this dialog as closed.
         */
        void close() {
            showing = false;
            getDialogListener().onDialogDismiss(type);
        }
    }

    @Test
    public void theFirstThatCanShowShowsAloneThenTheNextAfterItCloses() {
        Controller protocol = new Controller(10, true);
        ControllerChain chain = new ControllerChain()
                .addController(new Controller(1, false))
                .addController(protocol)
                .addController(new Controller(11, false))
                .addController(new Controller(12, true));

        chain.showFirstAvailable();
        // Type 1 cannot show, so 10 is shown first. This second call must add nothing while 10 is
        // still showing, which leaves the list at [10] rather than [10, 12].
        chain.showFirstAvailable();
        assertEquals(Arrays.asList(10), shown);

        // Closing 10 leads to 12, skipping 11 because its canShow is false.
        protocol.close();
        assertEquals(Arrays.asList(10, 12), shown);
    }

    @Test
    public void nothingFollowsTheLastOrAnUnknownType() {
        ControllerChain chain = new ControllerChain()
                .addController(new Controller(1, true))
                .addController(new Controller(2, true));
        // Type 2 is last and 99 belongs to no controller, so neither call shows anything, even
        // though controller 1 could show.
        chain.showNextAfter(2);
        chain.showNextAfter(99);
        assertEquals(new ArrayList<Integer>(), shown);
    }
}
