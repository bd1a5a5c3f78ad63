/*
 * A button whose measured height is twice its measured width, carrying per-item state (name,
 * visibility, a drawable id, picture and active flags) filled by its constructors. The int and
 * Integer constructors write to separate fields, drawint and drawInt, and leave the other unset.
 */
package com.calvefen.lightboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RectButton extends AppCompatButton {

    int width, height;

    String name;
    int visibility;
    int drawint;
    Integer drawInt;

    public String getName() {

        return this.name;
    }

    boolean picture = false;
    boolean active = true;

    /**
     * width and height are only stored here; the drawn size comes from onMeasure.
     */
    public RectButton(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;

    }

    public RectButton(Context context, String x) {
        super(context);
        // With a null argument String.valueOf(Object) yields the text "null", so name and the
        // shown text become "null".
        name = String.valueOf(x);
        setText(name);
    }

    public RectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A plain int argument selects this overload, so drawInt stays null; passing an Integer
     * selects the next one.
     */
    public RectButton(Context context, int draw, boolean pic, boolean act) {
        super(context);
        this.drawint = draw;
        this.picture = pic;
        this.active = act;
        visibility = VISIBLE;
        this.setVisibility(visibility);

    }

    public RectButton(Context context, Integer draw, boolean pic, boolean act) {
        super(context);
        this.drawInt = draw;
        this.picture = pic;
        this.active = act;
        visibility = VISIBLE;
        this.setVisibility(visibility);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured width of 120 gives a final size of 120 by 240, whatever height the parent
        // offered.
        int w = getMeasuredWidth();
        // Height is always twice the measured width
        setMeasuredDimension(w, 2*w);
    }
}
