/*
 * Draws a grey track and a highlighted span between two circular thumbs, and turns touches into a
 * selected range. Values are stored as floats and mapped to pixels and back by valueToX and
 * xToValue. ACTION_DOWN picks a thumb, moveThumb drags it and reports each step through the change
 * listener, and lifting or cancelling reports the range once through the final-value listener.
 * Sizes are derived from the screen density at construction, and the measured height comes from
 * the thumb diameter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * A bar with two thumbs that select a range between minValue and maxValue (the music chooser uses
 * milliseconds of the track). The setters only store their value and return the bar, so they can be
 * chained; apply() then places the thumbs at the start values.
 */
public class CrystalRangeSeekbar extends View {
    public static final int THUMB_NONE = 0;
    public static final int THUMB_MIN = 1;
    public static final int THUMB_MAX = 2;

    public float minValue = 0f;
    public float maxValue = 100f;
    public float minStartValue = 0f;
    public float maxStartValue = 100f;
    // The selected range, in the same unit as minValue and maxValue
    public float selectedMinValue = 0f;
    public float selectedMaxValue = 100f;

    // The thumb the finger holds, THUMB_NONE between touches
    public int pressedThumb = THUMB_NONE;

    public OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;
    public OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float thumbRadius;
    public float barHeight;
    public int barColor = Color.LTGRAY;
    public int barHighlightColor;
    public int thumbColor;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // In pixels, derived from dp. At density 3 the thumbs have a 30 px radius, the bar is 12
        // px high and the view measures 60 px plus padding.
        thumbRadius = 10 * density;
        barHeight = 4 * density;
        barHighlightColor = ContextCompat.getColor(context, R.color.colorAccent);
        thumbColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Places the thumbs at the start values, kept inside [minValue, maxValue] and in order, and
     * tells the change listener.
     */
    public void apply() {
        // Example with bounds 0 to 100 and start values 120 and 50: selectedMin = max(0, min(120,
        // 100)) = 100 and selectedMax = max(100, min(50, 100)) = 100, so both thumbs meet at 100.
        selectedMinValue = Math.max(minValue, Math.min(minStartValue, maxValue));
        selectedMaxValue = Math.max(selectedMinValue, Math.min(maxStartValue, maxValue));
        invalidate();
        // The change listener fires here even though no touch happened, so a listener set before
        // apply receives the starting range.
        notifyValueChanged();
    }

    // Whole numbers (Long), as the callers parse them with Integer.parseInt(String.valueOf(..))
    public Number getSelectedMinValue() {
        // Half values round upward: 12.5 gives 13 and -12.5 gives -12.
        return Math.round((double) selectedMinValue);
    }

    public Number getSelectedMaxValue() {
        return Math.round((double) selectedMaxValue);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        onRangeSeekbarChangeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        onRangeSeekbarFinalValueListener = listener;
    }

    public void notifyValueChanged() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    // The bar runs between the thumb centres at both ends, so a thumb never leaves the view
    public float valueToX(float value) {
        float range = maxValue - minValue;
        // A zero or negative range puts every value at the left end instead of dividing by zero.
        // With a width of 300, a radius of 30 and bounds 0 to 100, the value 25 maps to 30 +
        // 0.25*240 = 90.
        float fraction = range <= 0 ? 0 : (value - minValue) / range;
        return thumbRadius + fraction * (getWidth() - 2 * thumbRadius);
    }

    public float xToValue(float x) {
        // The inverse of valueToX, clamped: a touch left of the first thumb centre gives minValue
        // and a touch past the last one gives maxValue.
        float fraction = (x - thumbRadius) / (getWidth() - 2 * thumbRadius);
        fraction = Math.max(0f, Math.min(1f, fraction));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus vertical padding. The width is whatever the parent
        // offers through getDefaultSize.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);

        // The full track is drawn first and the highlighted span over it, then the thumbs on top,
        // so each thumb covers one end of the span.
        paint.setColor(barColor);
        canvas.drawRect(thumbRadius, centerY - barHeight / 2, getWidth() - thumbRadius, centerY + barHeight / 2, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, paint);

        paint.setColor(thumbColor);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches, and its thumbs stay where they are.
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb takes the touch; when both sit on one spot, the side of the
                // touch decides, so a range shrunk to nothing can be opened again
                float distanceMin = Math.abs(x - valueToX(selectedMinValue));
                float distanceMax = Math.abs(x - valueToX(selectedMaxValue));
                // Example: both thumbs sit at x 90. A touch at 80 gives equal distances, and since
                // 80 < 90 the min thumb takes it. A touch at 100 moves the max thumb.
                if (distanceMin < distanceMax || (distanceMin == distanceMax && x < valueToX(selectedMinValue))) {
                    pressedThumb = THUMB_MIN;
                } else {
                    pressedThumb = THUMB_MAX;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                // The chosen thumb jumps to the touch point at once, so a tap alone moves it.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only ACTION_UP moves the thumb to its final x. A cancel keeps the last
                    // position but still reports the final value.
                    moveThumb(x);
                }
                pressedThumb = THUMB_NONE;
                setPressed(false);
                if (onRangeSeekbarFinalValueListener != null) {
                    onRangeSeekbarFinalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
        }
        // Other actions, such as a second pointer, go to View's default handling.
        return super.onTouchEvent(event);
    }

    // A thumb stops at the other one, so the minimum never passes the maximum
    public void moveThumb(float x) {
        float value = xToValue(x);
        if (pressedThumb == THUMB_MIN) {
            // Example: thumbs at 20 and 60. Dragging the min thumb to the value 75 stops it at 60,
            // which leaves an empty range.
            selectedMinValue = Math.min(value, selectedMaxValue);
        } else if (pressedThumb == THUMB_MAX) {
            selectedMaxValue = Math.max(value, selectedMinValue);
        } else {
            // With no thumb held, nothing changes and no listener is told.
            return;
        }
        invalidate();
        notifyValueChanged();
    }
}
