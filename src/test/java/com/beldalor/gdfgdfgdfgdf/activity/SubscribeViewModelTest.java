package com.beldalor.gdfgdfgdfgdf.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A price worked out from the store's price keeps the store's currency around the number. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeViewModelTest {

    @Test
    public void aWorkedOutPriceKeepsItsCurrency() {
        SubscribeViewModel model = new SubscribeViewModel(RuntimeEnvironment.getApplication());
        assertEquals("$0.42", model.divideNumberInString("$4.99", 12));
        assertEquals("$6.65", model.scaleNumberInString("$4.99", 0.75f));
        assertEquals("0.42 €", model.divideNumberInString("4.99 €", 12));
    }
}
