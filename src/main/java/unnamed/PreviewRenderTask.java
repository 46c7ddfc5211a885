/*
 * The constructor runs on the UI thread, copies the screen's choices and empties photoPaths. run
 * then renders on a worker thread and reaches the screen only through postToUi. Each photo is
 * decoded once by loadPhoto and kept as current while the moves toward next are drawn, so at most
 * two fitted photos are held at a time. One output bitmap and canvas are reused for every frame:
 * writeFrame lays the frame art over the picture and writes a JPEG, and publish appends that path
 * to photoPaths once or several times.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Renders the still frames of the video into AppPaths.TEMP_DIR: TimelineConfig.PROGRESS_STEPS
 * frames from each photo to the next, at the chosen quality, with the chosen transition and frame.
 * Each frame path reaches the screen's photoPaths as soon as it is written, so the preview plays
 * while the rest renders. From the save dialog (showDialog) it ends by starting the ffmpeg render.
 */
public class PreviewRenderTask extends RenderTask {
    // Of PROGRESS_STEPS frames: a quarter holds the photo, half moves to the next, a quarter holds the next
    public static final int HOLD_STEPS = TimelineConfig.PROGRESS_STEPS / 4;

    public MainActivity activity;
    /**
     * Only when this is true does run, after the loop, create OUTPUT_DIR and post renderVideo.
     */
    public boolean showDialog;
    // The screen's choices, copied on the UI thread so the worker never reads fields that change meanwhile
    public List<String> sourcePaths = new ArrayList<>();
    public Transition transition;
    public FrameItem frame;
    public VideoQuality quality;
    // A folder of this task's own: a cancelled task still busy with its last frame cannot overwrite the next task's
    public File frameDir;
    public Random random = new Random();

    public PreviewRenderTask(MainActivity activity, Context context, boolean showDialog) {
        super(context);
        this.activity = activity;
        this.showDialog = showDialog;
        // getPath may resolve and cache each file path here, before the worker starts.
        for (PhotoItem photo : activity.photoList) {
            sourcePaths.add(photo.getPath());
        }
        transition = activity.transition;
        frame = activity.selectedFrame;
        quality = activity.quality;
        frameDir = new File(AppPaths.TEMP_DIR, "frames_" + System.currentTimeMillis());
        // The old frames were just deleted with TEMP_DIR
        activity.photoPaths.clear();
    }

    @Override
    public void run() {
        Bitmap frameArt = null;
        // A null frame or an id of -1 leaves frameArt null, and writeFrame then skips the overlay.
        if (frame != null && frame.getId() != -1) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoded at its pixel size, not scaled for screen density; writeFrame stretches it to
            // the output anyway.
            options.inScaled = false;
            frameArt = BitmapFactory.decodeResource(context.getResources(), frame.getImageRes(), options);
        }
        Bitmap out = Bitmap.createBitmap(quality.width, quality.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The move gets whatever remains after the two holds, so the total is exactly
        // PROGRESS_STEPS even when it is not divisible by 4: with 30, HOLD_STEPS is 7 and
        // moveSteps 16, and 7 + 16 + 7 = 30.
        int moveSteps = TimelineConfig.PROGRESS_STEPS - 2 * HOLD_STEPS;
        try {
            frameDir.mkdirs();
            // An empty selection throws here, since get(0) needs at least one path.
            Bitmap current = loadPhoto(sourcePaths.get(0));
            String currentStill = writeStill(canvas, out, current, frameArt, paint, 0);
            for (int i = 1; i < sourcePaths.size() && !isCancelled(); i++) {
                Bitmap next = loadPhoto(sourcePaths.get(i));
                Transition effect = transition == Transition.RANDOM_THEME ? Transition.pick(random) : transition;
                publish(currentStill, HOLD_STEPS);
                for (int k = 1; k <= moveSteps && !isCancelled(); k++) {
                    canvas.drawColor(Color.BLACK);
                    // k/(moveSteps + 1) stays strictly between 0 and 1, running from 1/17 to 16/17
                    // with 16 steps, because the stills already show both ends.
                    effect.draw(canvas, current, next, k / (float) (moveSteps + 1), paint);
                    publish(writeFrame(canvas, out, frameArt, paint, String.format(Locale.US, "move_%03d_%02d.jpg", i, k)), 1);
                }
                // The next photo's still ends this step and starts the next one
                currentStill = writeStill(canvas, out, next, frameArt, paint, i);
                publish(currentStill, HOLD_STEPS);
                // current is not drawn again after this pair, so it is freed before next takes its
                // place.
                current.recycle();
                current = next;
            }
        } catch (IOException e) {
            // The folder went away under a cancelled task, or the storage is full
            LogUtils.e(e.getMessage());
            return;
        }
        if (showDialog) {
            // ffmpeg does not create the output folder
            new File(AppPaths.OUTPUT_DIR).mkdirs();
            postToUi(activity::renderVideo);
        }
    }

    /**
     * The photo upright (EXIF), fitted whole into the video size on black.
     */
    public Bitmap loadPhoto(String path) throws IOException {
        int width = quality.width;
        int height = quality.height;
        // The canvas starts black at the video size, so letterbox bars and an unreadable file both
        // come out black.
        Bitmap fitted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(fitted).drawColor(Color.BLACK);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A photo removed from the phone since it was picked stays black
        if (options.outWidth <= 0) return fitted;
        // An IOException from reading the EXIF data reaches run, which then stops the whole
        // render.
        int rotation = new ExifInterface(path).getRotationDegrees();
        boolean sideways = rotation == 90 || rotation == 270;
        // A sideways photo swaps its sides: a 4000×3000 file turned 90 degrees counts as 3000 wide
        // and 4000 high.
        int photoWidth = sideways ? options.outHeight : options.outWidth;
        int photoHeight = sideways ? options.outWidth : options.outHeight;
        // Decode no bigger than needed: halve while both sides stay at least the video's
        options.inSampleSize = 1;
        while (photoWidth / (options.inSampleSize * 2) >= width && photoHeight / (options.inSampleSize * 2) >= height) {
            // Example for 1280×720: a 4000×3000 photo halved is 2000×1500, which still covers the
            // video, so the sample size becomes 2. A quarter, 1000×750, is narrower than 1280, so
            // it stays at 2.
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap photo = BitmapFactory.decodeFile(path, options);

        Matrix matrix = new Matrix();
        // Rotating about the origin can move the photo into negative coordinates; mapping its
        // bounds through the matrix gives the turned box that setRectToRect needs.
        matrix.postRotate(rotation);
        RectF bounds = new RectF(0, 0, photo.getWidth(), photo.getHeight());
        matrix.mapRect(bounds);
        Matrix fit = new Matrix();
        // CENTER scales evenly until the whole photo fits, then centres it: a 1000×1500 photo in
        // 1280×720 becomes 480×720 with 400-pixel bars on each side.
        fit.setRectToRect(bounds, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(fit);
        new Canvas(fitted).drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        photo.recycle();
        return fitted;
    }

    /**
     * Clears to black and draws the fitted photo at 0,0, which fills the output because both are
     * the video size.
     */
    public String writeStill(Canvas canvas, Bitmap out, Bitmap photo, Bitmap frameArt, Paint paint, int index) throws IOException {
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(photo, 0, 0, paint);
        return writeFrame(canvas, out, frameArt, paint, String.format(Locale.US, "still_%03d.jpg", index));
    }

    // Puts the frame art over what the canvas holds and saves it
    public String writeFrame(Canvas canvas, Bitmap out, Bitmap frameArt, Paint paint, String name) throws IOException {
        // A null source rect means the whole art, stretched over the output whatever its own size.
        if (frameArt != null) {
            canvas.drawBitmap(frameArt, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        }
        File file = new File(frameDir, name);
        try (OutputStream stream = new FileOutputStream(file)) {
            // The JPEG is written before returning, because the next frame overwrites the same out
            // bitmap.
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return file.getPath();
    }

    // A held photo is one file listed several times
    public void publish(String path, int times) {
        postToUi(() -> {
            for (int i = 0; i < times; i++) {
                activity.photoPaths.add(path);
            }
        });
    }
}
