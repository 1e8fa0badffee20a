package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.Random;

/**
 * Stand-in for the VuMeter library's view (not served): three bars that jump while playing
 * (resume) and rest low when paused.
 */
public class VuMeterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean playing;

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xF2, 0xA9, 0x00));
    }

    /**
     * The animate argument is ignored, and bar count and colour are fixed rather than read from
     * XML attributes as in the library.
     */
    public void resume(boolean animate) { playing = true; invalidate(); }
    public void pause() { playing = false; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 5f;
        for (int i = 0; i < 3; i++) {
            float height = getHeight() * (playing ? 0.2f + 0.8f * random.nextFloat() : 0.2f);
            canvas.drawRect(2 * i * width, getHeight() - height, (2 * i + 1) * width, getHeight(), paint);
        }
        if (playing) postInvalidateDelayed(150);
    }
}
