/*
 * Checks the measured sizes of the custom views by giving each exact width and height specs.
 * SquareButton takes its width for both sides, and RectButton doubles its width for the height.
 * SquareLayout uses the larger of the two sides whichever way round they come.
 */
package com.calvefen.lightboard;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    private static void measure(View view, int width, int height) {
        // EXACTLY specs mean any difference between the requested and measured sizes comes only
        // from the view's own measuring.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    private static void assertSize(View view, int width, int height) {
        assertEquals(width, view.getMeasuredWidth());
        assertEquals(height, view.getMeasuredHeight());
    }

    @Test
    public void squareButtonIsWidthByWidth() {
        SquareButton button = new SquareButton(RuntimeEnvironment.getApplication(), "A");
        measure(button, 120, 40);
        assertSize(button, 120, 120);
    }

    @Test
    public void rectButtonIsTwiceAsTallAsWide() {
        RectButton button = new RectButton(RuntimeEnvironment.getApplication(), "A");
        measure(button, 100, 40);
        assertSize(button, 100, 200);
    }

    @Test
    public void squareLayoutTakesTheLargerSide() {
        SquareLayout layout = new SquareLayout(RuntimeEnvironment.getApplication());
        measure(layout, 80, 150);
        assertSize(layout, 150, 150);
        measure(layout, 150, 80);
        assertSize(layout, 150, 150);
    }
}
