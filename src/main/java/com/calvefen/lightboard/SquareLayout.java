/*
 * A FrameLayout that forces itself into a square whose side is the larger of the width and height
 * sizes it is offered. Only the sizes of the incoming specs are read; their modes are dropped and
 * replaced with EXACTLY.
 */
package com.calvefen.lightboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SquareLayout extends FrameLayout {
    public SquareLayout(Context context) { super(context); }

    public SquareLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the larger of the two sizes
        if (widthSize < heightSize) {
            widthSize = heightSize;
        } else {
            heightSize = widthSize;
        }
        // Children are measured against this fixed square.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthSpec, heightSpec);
    }
}
