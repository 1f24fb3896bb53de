/*
 * GridView that measures to the full height of all its rows, for use inside a scrolling parent.
 */
package com.norbedex.app.bcj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewInScrollView extends GridView {

    public GridViewInScrollView(Context context) {
        super(context);
    }


    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public GridViewInScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST with Integer.MAX_VALUE >> 2 lets the grid grow to its content; the shift keeps
        // the size clear of the top two bits, which a MeasureSpec uses for its mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
