/*
 * Draws three layers each frame: an optional shadow disc, then the image clipped to a circle, then
 * an optional ring on top. init reads the attributes once into the paints and widths that onDraw
 * uses.
 */
package com.elviren.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.elviren.R

import kotlin.math.min

/**
 * An ImageView drawn as a circle. Attributes: border (on/off), border_color, border_width, shadow
 * (a soft shadow under the circle).
 */
class CircularImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clip = Path()
    private var borderWidth = 0f
    private var shadowRadius = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView)
        val density = resources.displayMetrics.density
        if (a.getBoolean(R.styleable.CircularImageView_border, false)) {
            // The width falls back to 2 dp when border is on but no width is given. With border
            // off, the width stays 0 and no ring is drawn.
            borderWidth = a.getDimension(R.styleable.CircularImageView_border_width, 2 * density)
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = a.getColor(R.styleable.CircularImageView_border_color, Color.WHITE)
        }
        if (a.getBoolean(R.styleable.CircularImageView_shadow, false)) {
            shadowRadius = 4 * density
            // The shadow has a 4 dp blur and is shifted down by half of that. The view draws in
            // software because hardware-accelerated drawing can skip shadow layers on shapes.
            shadowPaint.setShadowLayer(shadowRadius, 0f, shadowRadius / 2, 0x66000000)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Leaves the shadow's radius free inside the box. A 100x80 view at density 2 with shadow
        // on gives r = 40 - 8 = 32.
        val r = min(width, height) / 2f - shadowRadius
        if (r <= 0) return
        if (shadowRadius > 0) canvas.drawCircle(cx, cy, r, shadowPaint)
        // The image is clipped to the circle; its edge lies under the middle of the border.
        clip.reset()
        clip.addCircle(cx, cy, r - borderWidth / 2, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        // Restoring drops the clip, so the ring is centred at r - width/2 and its outer edge
        // reaches exactly r.
        canvas.restore()
        if (borderWidth > 0) canvas.drawCircle(cx, cy, r - borderWidth / 2, borderPaint)
    }
}
