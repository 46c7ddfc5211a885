/*
 * Stand-in for com.dinuscxj:circleprogressbar (CircleProgressBar by dinuscxj), which is not on
 * Maven Central. Only what the app calls: setMax and setProgress, drawn as the library's default
 * look, a ring filled clockwise from the top with the percentage in the middle.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class CircleProgressBar extends View {
    public int max = 100;
    public int progress;
    public Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF ring = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // attrs go only to View: unlike the library, no progress colours, stroke width or style
        // are read from XML, so these fixed values always apply.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xFF212121);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        ring.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        ringPaint.setColor(0xFFE0E0E0);
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF1E88E5);
        canvas.drawArc(ring, -90, 360f * progress / max, false, ringPaint);
        float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(String.format(Locale.US, "%d%%", progress * 100 / max), getWidth() / 2f, y, textPaint);
    }
}
