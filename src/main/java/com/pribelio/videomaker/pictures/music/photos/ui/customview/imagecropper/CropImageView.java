/*
 * Holds one decoded bitmap and a crop window kept in bitmap pixels. scale and the two offsets map
 * those pixels to the screen and are recomputed whenever the bitmap or the view size changes.
 * Touches are converted back to bitmap pixels. On ACTION_DOWN, findTouchTarget classifies them as
 * a corner drag or a move, and resizeCropRect or moveCropRect applies them, both keeping the
 * window inside the bitmap. Setting a bitmap, turning the fixed ratio on, or changing the ratio
 * while it is fixed re-centres the window through resetCropRect. getCroppedImageAsync cuts the
 * window out and hands it to the crop listener on a later turn of the main loop.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.customview.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop screen's cropper: shows the photo fitted in the view with a crop window over it. The
 * window is dragged by its inside and resized by its corners, keeping the aspect ratio when that is
 * fixed; outside it the photo is dimmed. The window is kept in the photo's own pixels, so the crop
 * cuts exactly what is framed, whatever the view's size.
 */
public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE, OVAL
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public static class CropResult {
        public Bitmap bitmap;

        public CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        // null when there was no photo to crop
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Values of touchMode, telling which gesture the current pointer is performing.
     */
    public static final int TOUCH_NONE = 0;
    public static final int TOUCH_MOVE = 1;
    public static final int TOUCH_CORNER = 2;

    public Bitmap bitmap;
    // The crop window in the photo's pixels
    public RectF cropRect = new RectF();
    public CropShape cropShape = CropShape.RECTANGLE;
    public boolean fixedAspectRatio;
    public int aspectRatioX = 1;
    /**
     * The ratio as width to height, for example 16 and 9. Only the quotient matters, so 32 and 18
     * frame the same window.
     */
    public int aspectRatioY = 1;
    public OnCropImageCompleteListener cropImageCompleteListener;
    // The photo is always handed in decoded, so nothing loads a uri; the listener is only kept
    public OnSetImageUriCompleteListener setImageUriCompleteListener;

    // Where the photo is drawn: view = photo * scale + offset
    public float scale = 1f;
    public float offsetX, offsetY;

    public int touchMode = TOUCH_NONE;
    // Corner being dragged: bit 1 set = right side, bit 2 set = bottom side
    public int touchCorner;
    public float lastX, lastY;

    public float density;
    public Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Paint dimPaint = new Paint();
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint guidelinePaint = new Paint();
    public Paint cornerPaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Black with alpha 170 of 255, about two thirds opaque, laid over the photo outside the
        // window.
        dimPaint.setColor(Color.argb(170, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        guidelinePaint.setStrokeWidth(density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    /**
     * A new photo starts with the largest window it holds: all of it, or the largest centred part of
     * the fixed ratio.
     */
    public void setImageBitmap(Bitmap bitmap) {
        // If the view is not laid out yet, the scale is not recomputed here, and onSizeChanged
        // computes it once a size is known.
        this.bitmap = bitmap;
        updateImagePlacement();
        resetCropRect();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        // Only the drawing changes. The window rectangle is the same for both shapes.
        this.cropShape = cropShape;
        invalidate();
    }

    // Freeing the ratio keeps the window as it is; fixing it reframes to the ratio
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        if (fixedAspectRatio) {
            resetCropRect();
        }
    }

    // Takes effect on the window only while the ratio is fixed
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        if (fixedAspectRatio) {
            resetCropRect();
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageCompleteListener = listener;
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageUriCompleteListener = listener;
    }

    /**
     * Cuts the framed part out of the photo (the full rectangle also for the oval shape: the caller
     * masks it) and delivers it after the current event, to the listener set at that time.
     */
    public void getCroppedImageAsync() {
        Bitmap cropped = null;
        if (bitmap != null) {
            // Example: a window from 99.6 that is 800.6 wide in a 1000-wide bitmap gives left 100
            // and width min(801, 900) = 801. The floor of 1 keeps createBitmap from receiving a
            // zero size.
            int left = Math.max(0, Math.round(cropRect.left));
            int top = Math.max(0, Math.round(cropRect.top));
            int width = Math.max(1, Math.min(Math.round(cropRect.width()), bitmap.getWidth() - left));
            int height = Math.max(1, Math.min(Math.round(cropRect.height()), bitmap.getHeight() - top));
            cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        }
        // The result is built now, so changes after Done do not alter what is delivered. Only the
        // listener is read later.
        CropResult result = new CropResult(cropped);
        // post runs the callback on the UI thread after the current event has finished, so it
        // never runs inside the click that asked for it.
        post(() -> {
            if (cropImageCompleteListener != null) {
                cropImageCompleteListener.onCropImageComplete(this, result);
            }
        });
    }

    public void resetCropRect() {
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (fixedAspectRatio) {
            // The integer ratio becomes a float, so 16:9 gives about 1.778. A photo wider than
            // that is trimmed in width, and any other photo is trimmed in height.
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        cropRect.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImagePlacement();
    }

    // Fits the photo into the view, centred, with room around it for the corner handles
    public void updateImagePlacement() {
        // Before the first layout the width is 0. Placement then waits for onSizeChanged.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float margin = 16 * density;
        // Example: a 1000x800 bitmap in a 1080x1000 view at density 2, so the margin is 32. scale
        // = min(1016/1000, 936/800) = 1.016, offsetX = (1080-1016)/2 = 32 and offsetY =
        // (1000-812.8)/2 = 93.6.
        scale = Math.min((getWidth() - 2 * margin) / bitmap.getWidth(), (getHeight() - 2 * margin) / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;
        invalidate();
    }

    /**
     * Returns a new rectangle, so the stored window stays in bitmap pixels.
     */
    public RectF toView(RectF rect) {
        return new RectF(rect.left * scale + offsetX, rect.top * scale + offsetY,
                rect.right * scale + offsetX, rect.bottom * scale + offsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF image = toView(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        RectF crop = toView(cropRect);
        canvas.drawBitmap(bitmap, null, image, bitmapPaint);

        // Everything of the photo outside the window is dimmed
        Path outside = new Path();
        // With the even-odd rule, the area covered by both shapes, which is the window, becomes a
        // hole. Only the photo outside it is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(crop, Path.Direction.CW);
        } else {
            outside.addRect(crop, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);

        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(crop, borderPaint);
        } else {
            canvas.drawRect(crop, borderPaint);
            // Rule-of-thirds lines
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3f;
                float y = crop.top + crop.height() * i / 3f;
                canvas.drawLine(x, crop.top, x, crop.bottom, guidelinePaint);
                canvas.drawLine(crop.left, y, crop.right, y, guidelinePaint);
            }
        }

        // The corner handles stay square for both shapes: they are what the finger drags
        float length = 16 * density;
        // Corner 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right. Each arm of a
        // handle points inward along its edge.
        for (int corner = 0; corner < 4; corner++) {
            float x = (corner & 1) != 0 ? crop.right : crop.left;
            float y = (corner & 2) != 0 ? crop.bottom : crop.top;
            float dx = (corner & 1) != 0 ? -length : length;
            float dy = (corner & 2) != 0 ? -length : length;
            canvas.drawLine(x, y, x + dx, y, cornerPaint);
            canvas.drawLine(x, y, x, y + dy, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Touch points in the photo's pixels
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = findTouchTarget(x, y);
                if (touchMode == TOUCH_NONE) {
                    // A touch outside the window and away from the corners is not consumed, so the
                    // rest of that gesture is not delivered here.
                    return false;
                }
                // A scrolling parent must not take the drag away
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    // Moves use the change since the last event, so once the finger turns back
                    // from an edge the window follows at once, with no built-up offset to undo.
                    moveCropRect(x - lastX, y - lastY);
                } else if (touchMode == TOUCH_CORNER) {
                    // Resizing uses the absolute finger position, so the dragged corner snaps to
                    // the finger.
                    resizeCropRect(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        // Other actions are consumed but ignored.
        return true;
    }

    // A corner within reach of the finger wins over the inside of the window
    public int findTouchTarget(float x, float y) {
        // Converts 24dp of screen distance into bitmap pixels. At density 2 and scale 0.5 that is
        // 96 bitmap pixels.
        float reach = 24 * density / scale;
        // Corners are tested in the order 0 to 3. When the window is small enough for their
        // reaches to overlap, the top-left corner wins.
        for (int corner = 0; corner < 4; corner++) {
            float cornerX = (corner & 1) != 0 ? cropRect.right : cropRect.left;
            float cornerY = (corner & 2) != 0 ? cropRect.bottom : cropRect.top;
            if (Math.abs(x - cornerX) <= reach && Math.abs(y - cornerY) <= reach) {
                touchCorner = corner;
                return TOUCH_CORNER;
            }
        }
        return cropRect.contains(x, y) ? TOUCH_MOVE : TOUCH_NONE;
    }

    // The window moves by the finger's motion but never leaves the photo
    public void moveCropRect(float dx, float dy) {
        // Example: a window from 50 to 900 in a 1000-wide bitmap limits dx to the range -50 to
        // 100.
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /**
     * The dragged corner follows the finger while the opposite corner stays put. The window keeps a
     * minimum size, stays inside the photo and, when fixed, keeps the ratio.
     */
    public void resizeCropRect(float x, float y) {
        boolean right = (touchCorner & 1) != 0;
        boolean bottom = (touchCorner & 2) != 0;
        float anchorX = right ? cropRect.left : cropRect.right;
        float anchorY = bottom ? cropRect.top : cropRect.bottom;
        // Example: dragging the bottom-right corner of a window spanning 100 to 500 in a 1000-wide
        // bitmap gives an anchor at 100 and a maxWidth of 900.
        float maxWidth = right ? bitmap.getWidth() - anchorX : anchorX;
        float maxHeight = bottom ? bitmap.getHeight() - anchorY : anchorY;
        // minSize never exceeds the room available, so the lower and upper limits below cannot
        // cross. It is 48dp in bitmap pixels unless the anchor is closer than that to the bitmap's
        // edge.
        float minSize = Math.min(48 * density / scale, Math.min(maxWidth, maxHeight));

        // Dragging past the anchor makes the width negative, and the limits below raise it back to
        // minSize.
        float width = right ? x - anchorX : anchorX - x;
        float height = bottom ? y - anchorY : anchorY - y;
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            // Whichever side the finger pushes further decides the size. Example at 16:9 with
            // width 300 and height 300: width = max(300, 533.3) = 533.3, and after the limits,
            // height = 533.3/1.778 = 300.
            width = Math.max(width, height * ratio);
            // Keeps the shorter side at least minSize. At 16:9 the width floor is 1.78 times
            // minSize, so the height is minSize. At 9:16 the width floor is minSize itself.
            width = Math.max(width, minSize * Math.max(1f, ratio));
            // This limit comes last, so fitting inside the photo wins over the minimum size
            // whenever the two conflict.
            width = Math.min(width, Math.min(maxWidth, maxHeight * ratio));
            height = width / ratio;
        } else {
            width = Math.max(minSize, Math.min(width, maxWidth));
            height = Math.max(minSize, Math.min(height, maxHeight));
        }
        float left = right ? anchorX : anchorX - width;
        float top = bottom ? anchorY : anchorY - height;
        cropRect.set(left, top, left + width, top + height);
    }
}
