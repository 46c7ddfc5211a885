/*
 * A single shared constant sets how finely each photo change is divided.
 */
package unnamed;

public class TimelineConfig {
    // Rendered frames (and seek steps) from one photo to the next: 100 ms each at 2 s per photo
    public static final int PROGRESS_STEPS = 20;
}
