/*
 * Drives the board through Robolectric: each test builds MainActivity, reads its adapter and card
 * list, and takes the RecyclerView as the first child of the content view. Cards are clicked
 * through their bound SquareButton. What a card shows is read as the resource id its background
 * was created from, so face down means R.drawable.shirt. settle advances the main looper's clock,
 * which is what runs the activity's one-second delayed turn-back.
 */
package com.calvefen.lightboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private RecVAdapter adapter;
    private List<SquareButton> cards;
    private RecyclerView board;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        adapter = activity.adapter;
        cards = adapter.mySquareButtonList;
        board = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private SquareButton shown(int position) {
        // Assumes the position has a bound view holder; all twelve cards are expected to be laid
        // out, otherwise the lookup gives null and the field access throws.
        return ((RecVAdapter.ButtonViewHolders) board.findViewHolderForAdapterPosition(position)).button;
    }

    private int shownDrawable(int position) {
        return shadowOf(shown(position).getBackground()).getCreatedFromResId();
    }

    private void click(int position) {
        shown(position).performClick();
    }

    private void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int face(int position) {
        return cards.get(position).drawInt;
    }

    /** The first card other than the given one whose face is (or is not) the same. */
    private int find(int position, boolean sameFace) {
        // No upper bound: if no card qualifies, the loop reaches cards.get past the end and
        // throws, which fails the test.
        for (int i = 0; ; i++) {
            if (i != position && (face(i) == face(position)) == sameFace) {
                return i;
            }
        }
    }

    @Test
    public void startDealsEachFaceTwiceFaceDown() {
        assertEquals(R.drawable.bg, shadowOf(board.getBackground()).getCreatedFromResId());
        assertEquals(12, cards.size());
        for (int i = 0; i < cards.size(); i++) {
            // Checks that each face occurs exactly twice: if positions 0, 3 and 7 shared a face,
            // then for i = 7 the twin is 0, and 0's first same-face card is 3, not 7.
            assertEquals(i, find(find(i, true), true));
            assertEquals(R.drawable.shirt, shownDrawable(i));
        }
    }

    @Test
    public void aPairStaysFaceUp() {
        int twin = find(0, true);
        click(0);
        click(twin);
        // Forces a rebind of every card so the picture flags set by the pair are drawn.
        adapter.notifyDataSetChanged();
        settle(100);
        assertEquals(face(0), shownDrawable(0));
        assertEquals(face(0), shownDrawable(twin));
    }

    @Test
    public void differentFacesStopThenTurnBack() {
        int other = find(0, false);
        click(0);
        click(other);
        assertTrue(adapter.stop);
        assertEquals(face(other), shownDrawable(other));
        int third = find(0, true);
        // Clicked while stop is set, so the card is expected to stay face down.
        click(third);
        assertEquals(R.drawable.shirt, shownDrawable(third));

        settle(1000);
        assertFalse(adapter.stop);
        assertEquals(R.drawable.shirt, shownDrawable(0));
        assertEquals(R.drawable.shirt, shownDrawable(other));
    }

    @Test
    public void aSecondClickOnOneCardIsNoPair() {
        click(0);
        click(0);
        assertFalse(cards.get(0).picture);
        assertFalse(adapter.stop);
        click(find(0, true));
        assertTrue(cards.get(0).picture);
    }

    @Test
    public void aClickOnAFaceUpCardDoesNothing() {
        click(0);
        click(find(0, true));
        // Card 0 is already paired; if this click counted as a first pick, the next click on a
        // different face would be a mismatch and set stop.
        click(0);
        click(find(0, false));
        assertFalse(adapter.stop);
    }
}
