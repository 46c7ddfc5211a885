/*
 * Keeps two matrices: baseMatrix fits the drawable into the view, and zoomMatrix holds pinch and
 * drag in view coordinates. applyMatrix multiplies them into the image matrix after every change.
 * A ScaleGestureDetector feeds pinches, and onTouchEvent turns one-finger moves into translation.
 * zoom tracks the product of all scale steps so it stays within 1 to MAX_SCALE. A new drawable or
 * a new view size clears both matrices through resetZoom.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.customview.scaleimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo preview of the rotate and texture screens: the image is fitted and centred, can be
 * pinched up to MAX_SCALE times and dragged while zoomed. A new image starts fitted again.
 */
public class ScaleImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;

    public Matrix baseMatrix = new Matrix();
    public Matrix zoomMatrix = new Matrix();
    /**
     * Product of all applied scale factors, kept between 1 and MAX_SCALE; panning is allowed only
     * while it is above 1.
     */
    public float zoom = 1f;
    /**
     * Position of the tracked finger at the last event, used to turn each move into a delta.
     */
    public float lastX, lastY;
    public ScaleGestureDetector scaleDetector;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed, or ImageView ignores the matrix set in applyMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step is clamped so zoom times factor stays in 1..MAX_SCALE: at zoom 3 a
                // factor of 1.5 is cut to 4/3, giving 4; at zoom 1.2 a factor of 0.5 is raised to
                // 1/1.2, giving 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_SCALE / zoom));
                zoom *= factor;
                // Post-scaling about the focus keeps the point between the fingers fixed on
                // screen.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    // Fits the whole image into the view, centred, with no zoom
    public void resetZoom() {
        // ImageView's constructor may set an image before this class's fields exist
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        zoom = 1f;
        zoomMatrix.reset();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            // CENTER fits the whole drawable and keeps its aspect ratio: a 2000x1000 image in a
            // 1000x1000 view is scaled by 0.5 and moved down 250.
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public void applyMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        // Zoom is applied after the fit, so its translations and focus points are in view pixels.
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging pans only a zoomed image, and not while two fingers pinch
                if (zoom > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down must not make the image jump
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the move and pointer events coming
        // to this view.
        return true;
    }
}
