package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ArcSeekBar library's view (not served): an upper half-circle arc, filled
 * from the left in proportion to progress (0 to 100). "progress" is animatable
 * (ObjectAnimator calls setProgress(int)).
 */
public class ArcSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private static final int MAX_PROGRESS = 100;

    /**
     * No custom XML attributes are read and touches are ignored here, unlike the library, whose
     * colours, width and maximum are styleable and which moves progress on drag.
     */
    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = Math.max(0, Math.min(progress, MAX_PROGRESS)); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float radius = Math.min(getWidth() / 2f, getHeight()) - inset;
        oval.set(getWidth() / 2f - radius, inset, getWidth() / 2f + radius, inset + 2 * radius);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(Color.rgb(0xF2, 0xA9, 0x00));
        canvas.drawArc(oval, 180, 180f * progress / MAX_PROGRESS, false, paint);
    }
}
