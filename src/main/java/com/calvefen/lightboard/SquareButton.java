/*
 * A button that keeps its measured height equal to its measured width, and doubles as the data
 * entry RecVAdapter binds from. Its constructors fill name, the drawable id, picture and active
 * flags; the int and Integer overloads store into drawint and drawInt respectively.
 */
package com.calvefen.lightboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SquareButton extends AppCompatButton {

    int width, height;

    String name;

    public String getName() {

        return this.name;
    }

    int drawint;
    int visibility;
    Integer drawInt;
    boolean picture = false;
    boolean active = true;

    public SquareButton(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;

    }

    public SquareButton(Context context, String x) {
        super(context);
        name = String.valueOf(x);
        setText(name);
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * RecVAdapter reads drawInt, the field this overload fills; an int argument goes to the
     * overload below instead.
     */
    public SquareButton(Context context, Integer draw, boolean pic, boolean act) {
        super(context);
        this.drawInt = draw;
        this.picture = pic;
        this.active = act;
        visibility = VISIBLE;
        this.setVisibility(visibility);

    }

    /**
     * Leaves drawInt null and fills only drawint.
     */
    public SquareButton(Context context, int draw, boolean pic, boolean act) {
        super(context);
        this.drawint = draw;
        this.picture = pic;
        this.active = act;
        visibility = VISIBLE;
        this.setVisibility(visibility);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured width of 96 gives 96 by 96, whatever height the parent offered.
        int w = getMeasuredWidth();
        // Height follows the measured width to keep the button square
        setMeasuredDimension(w, w);
    }
}
