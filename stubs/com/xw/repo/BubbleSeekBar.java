/*
 * Stand-in for com.xw.repo:bubbleseekbar (BubbleSeekBar by woxingxiao), which is not on Maven
 * Central. Only what the app calls: the progress, setOnProgressChangedListener and the listener
 * types, with the library's callback order. A framework SeekBar underneath; the range comes from
 * android:min / android:max, and the value is drawn above the thumb in place of the bubble.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    public OnProgressChangedListener progressListener;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF212121);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // Room above the thumb for the value
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (textPaint.getTextSize() * 1.5f), getPaddingRight(), getPaddingBottom());
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressListener == null) return;
                // progressFloat is always the whole progress here; the library can give a
                // fractional value when it is set to a float type.
                progressListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                // A value set from code is final at once, as in the library
                if (!fromUser) progressListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener == null) return;
                progressListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                progressListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress(), true);
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        progressListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb is drawn shifted by the padding less the thumb offset
        float x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX();
        float y = getPaddingTop() + getThumb().getBounds().top - textPaint.descent();
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    // Override only the callbacks you need
    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
