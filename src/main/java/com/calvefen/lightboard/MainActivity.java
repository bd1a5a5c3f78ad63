/*
 * Builds a memory-matching board: six faces are each dealt twice into a shuffled list of twelve
 * cards, shown as a four-column grid of three rows. onItemClick holds the first revealed position
 * until a second, different position arrives. Matching faces get their picture flag set. A
 * mismatch sets adapter.stop, then after one second rebinds both cards and clears stop.
 */
package com.calvefen.lightboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher: sets the card back and background, deals each face twice, shuffled, and pairs the
 * cards that RecVAdapter reveals.
 */
public class MainActivity extends AppCompatActivity implements RecVAdapter.OnItemClickListener {

    private static final int[] FACES = {R.drawable.face_sun, R.drawable.face_leaf, R.drawable.face_fire,
            R.drawable.face_sea, R.drawable.face_rose, R.drawable.face_plum};

    RecVAdapter adapter;
    /**
     * -1 means no card is waiting for its partner; any other value is the adapter position of the
     * first card of the current pair.
     */
    private int firstPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the board's background is read back through StartApp.getBg.
        StartApp.setShirt(R.drawable.shirt);
        StartApp.setBg(R.drawable.bg);

        List<SquareButton> cards = new ArrayList<>();
        for (Integer face : FACES) {
            cards.add(new SquareButton(this, face, false, true));
            cards.add(new SquareButton(this, face, false, true));
        }
        Collections.shuffle(cards);
        adapter = new RecVAdapter(this, cards);
        adapter.setOnItemClickListener(this);

        RecyclerView board = new RecyclerView(this);
        board.setLayoutManager(new GridLayoutManager(this, 4));
        board.setBackgroundResource(StartApp.getBg());
        board.setAdapter(adapter);
        setContentView(board);
    }

    @Override
    public void onItemClick(View itemView, int position, Integer drawableId) {
        if (firstPosition < 0) {
            firstPosition = position;
            return;
        }
        if (position == firstPosition) {
            return;
        }
        // Copied because firstPosition is reset at once, while the delayed Runnable still needs
        // the first card's position.
        final int first = firstPosition;
        firstPosition = -1;
        if (drawableId.equals(adapter.mySquareButtonList.get(first).drawInt)) {
            adapter.mySquareButtonList.get(first).picture = true;
            adapter.mySquareButtonList.get(position).picture = true;
            return;
        }
        // Stays true for the full 1000 ms until the Runnable below clears it; the tests expect a
        // card clicked meanwhile to stay face down.
        adapter.stop = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(first);
                adapter.notifyItemChanged(position);
                adapter.stop = false;
            }
        }, 1000);
    }
}
