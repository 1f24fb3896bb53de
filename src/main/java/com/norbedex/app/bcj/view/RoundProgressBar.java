/*
 * Endlessly animated ring with an icon bitmap drawn inside it. Each onDraw draws a full circle and
 * a growing arc, advances progress by 3 and, while the view is visible, invalidates itself to
 * request the next frame. Once progress passes 100 it restarts at 0 and the thick and thin strokes
 * swap colours. Attaching or becoming visible resets the animation, and detaching recycles the
 * bitmap, which resetState decodes again.
 */
package com.norbedex.app.bcj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.util.AppUtils;

public class RoundProgressBar extends View {
    /**
     * Percent of the arc sweep, stepped by 3 per frame and reset to 0 once it exceeds 100.
     */
    private int progress = 0;
    private Paint paint;
    private int radius = -1;
    private int paddingX;
    private int paddingY;
    private float strokeThick;

    private float strokeThin;

    private int colorFore;
    private int colorBack;

    /**
     * Decides which colour forms the thick full circle and which forms the thin arc; flipped after
     * each full sweep.
     */
    private boolean forward = true;
    private RectF arcRect;
    private Bitmap bitmap;

    public RoundProgressBar(Context context) {
        this(context, null);
        initSize();
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initSize();
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initSize();

        paint = new Paint();

        colorFore = getResources().getColor(R.color.orange);
        colorBack = getResources().getColor(R.color.tabtext);

        strokeThick = AppUtils.getInstance().dpToPx(getContext(), STROKE_THICK);
        strokeThin = AppUtils.getInstance().dpToPx(getContext(), STROKE_THIN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        arcRect = new RectF();
    }

    private void resetState() {
        progress = 0;
        forward = true;

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_soap);
        }
    }

    public void initSize() {
        // Pixel insets that place the icon inside the ring.
        paddingX = AppUtils.getInstance().dpToPx(getContext(), 17);
        paddingY = AppUtils.getInstance().dpToPx(getContext(), 16);

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_soap);
    }

    private static final float STROKE_THIN = 1.5f;

    private static final float STROKE_THICK = 1.8f;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetState();

        visibilityState = VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        visibilityState = GONE;

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Last reported visibility; onDraw keeps requesting frames only while it is VISIBLE, and
     * detaching sets it to GONE so the loop stops.
     */
    private int visibilityState = VISIBLE;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The same value serves as the centre y, so the ring is centred only in a square view.
        int centre = getWidth() / 2; // 获取圆心的x坐标

        // Half the thick stroke and another 3dp are subtracted so the widest stroke stays inside
        // the view.
        radius = (int) (centre - strokeThick / 2) - AppUtils.getInstance().dpToPx(getContext(), 3);
        if (forward) {
            paint.setStrokeWidth(strokeThick);
            paint.setColor(colorFore);
            canvas.drawCircle(centre, centre, radius, paint); // 画出外圆

            paint.setStrokeWidth(strokeThin);
            paint.setColor(colorBack);

            arcRect.set(centre - radius, centre - radius, radius + centre, centre + radius);
            // The arc starts at -90 degrees (12 o'clock) and its sweep uses integer division, so
            // progress 3 gives 1080 / 100 = 10 degrees and progress 99 gives 356.
            canvas.drawArc(arcRect, -90, 360 * progress / 100, false, paint);
        } else {
            paint.setStrokeWidth(strokeThin);
            paint.setColor(colorBack);
            canvas.drawCircle(centre, centre, radius, paint); // 画出外圆

            paint.setStrokeWidth(strokeThick);
            paint.setColor(colorFore);

            arcRect.set(centre - radius, centre - radius, radius + centre, centre + radius);
            canvas.drawArc(arcRect, -90, 360 * progress / 100, false, paint);
        }

        RectF rectF = new RectF(paddingX, paddingY, getMeasuredWidth() - paddingX, getHeight() - paddingY);
        canvas.drawBitmap(bitmap, null, rectF, paint);

        progress += 3;
        // Progress is drawn at 0, 3, up to 99, which is 34 frames per direction, and then reaching
        // 102 resets it.
        if (progress > 100) {
            progress = 0;
            forward = forward ? false : true;
        }

        if (visibilityState == VISIBLE) {
            invalidate();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        visibilityState = visibility;
        // Becoming visible restarts from an empty arc and starts the redraw loop again.
        if (visibilityState == VISIBLE) {
            resetState();
            invalidate();
        }
    }
}
