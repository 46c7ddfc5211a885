/*
 * Names each transition, supplies its strip icon through TransportItem, and draws any moment of a
 * change between two bitmaps of the same size onto a canvas. pick chooses a concrete transition at
 * random. draw switches on the constant, and anything not listed falls back to a cross-fade.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.Random;

/**
 * How one photo gives way to the next in the video. RANDOM_THEME, first and the default, takes
 * one of the others for each pair of photos.
 */
public enum Transition implements TransportItem {
    RANDOM_THEME(R.drawable.transition_random),
    FADE(R.drawable.transition_fade),
    SLIDE_LEFT(R.drawable.transition_slide_left),
    SLIDE_UP(R.drawable.transition_slide_up),
    ZOOM_IN(R.drawable.transition_zoom_in),
    WIPE(R.drawable.transition_wipe);

    public final int iconRes;

    Transition(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    // Any transition but RANDOM_THEME itself
    public static Transition pick(Random random) {
        Transition[] all = values();
        // With six constants, nextInt(5) returns 0 to 4, so the index is 1 to 5. This depends on
        // RANDOM_THEME staying the first constant.
        return all[1 + random.nextInt(all.length - 1)];
    }

    /**
     * Draws the step at progress (0..1) from one photo to the next. Both photos are already the
     * canvas's size.
     */
    public void draw(Canvas canvas, Bitmap from, Bitmap to, float progress, Paint paint) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        switch (this) {
            case SLIDE_LEFT:
                // The next photo pushes the current one out to the left
                canvas.drawBitmap(from, -progress * w, 0, paint);
                canvas.drawBitmap(to, (1 - progress) * w, 0, paint);
                break;
            case SLIDE_UP:
                canvas.drawBitmap(from, 0, -progress * h, paint);
                canvas.drawBitmap(to, 0, (1 - progress) * h, paint);
                break;
            // At progress 0.5 on 1280x720, dx is 320 and dy is 180, so the next photo fills the
            // centred 640x360 rectangle. At 0 the rectangle is empty, and at 1 it covers the whole
            // canvas.
            case ZOOM_IN: {
                // The next photo grows from the middle
                int dx = (int) (w * (1 - progress) / 2);
                int dy = (int) (h * (1 - progress) / 2);
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.drawBitmap(to, null, new Rect(dx, dy, w - dx, h - dy), paint);
                break;
            }
            case WIPE: {
                // The next photo is uncovered from left to right
                Rect part = new Rect(0, 0, (int) (w * progress), h);
                canvas.drawBitmap(from, 0, 0, paint);
                // Using the same rectangle as source and destination copies the next photo's left
                // part unscaled into place, for example its left 640 pixels at progress 0.5 on a
                // 1280-wide canvas.
                canvas.drawBitmap(to, part, part, paint);
                break;
            }
            // RANDOM_THEME also lands here, so drawing it directly gives a fade.
            default:
                // FADE: the next photo shows through more and more
                canvas.drawBitmap(from, 0, 0, paint);
                paint.setAlpha((int) (255 * progress));
                canvas.drawBitmap(to, 0, 0, paint);
                // The paint comes from the caller, so its alpha goes back to full; otherwise later
                // draws with it would come out translucent. Progress 0.5 had set it to 127.
                paint.setAlpha(255);
                break;
        }
    }
}
