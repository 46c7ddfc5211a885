/*
 * Masks a photo to its inscribed ellipse: the oval is painted first on a blank bitmap of the same
 * size, then the photo is drawn over it so only the oval's pixels keep the photo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class BitmapUtils {

    /**
     * Keeps only the ellipse inscribed in the bitmap's full rectangle; the corners outside it become
     * transparent, which is why the crop saves it as PNG. Works for any aspect ratio.
     */
    public static Bitmap toOval(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // A freshly created ARGB_8888 bitmap starts fully transparent, which is what leaves the
        // corners clear.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        // SRC_IN draws the photo only where the oval already is
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return output;
    }
}
