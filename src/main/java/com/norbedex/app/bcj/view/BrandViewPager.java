/*
 * ViewPager subclass that keeps a Handler, a Runnable task and a delay, supplied together through
 * setHandler; apart from storing them it adds nothing to standard pager behaviour.
 */
package com.norbedex.app.bcj.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class BrandViewPager extends ViewPager {
    private Handler handler;
    private Runnable task;
    private long delay;

    public BrandViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandViewPager(Context context) {
        super(context);
    }

    public void setHandler(Handler handler, Runnable task, long delay) {
        this.handler = handler;
        this.task = task;
        this.delay = delay;
    }
}
