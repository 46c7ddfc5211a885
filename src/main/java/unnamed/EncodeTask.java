package unnamed;

/**
 * Type of the editor's encodeTask field, which nothing assigns: the whole render runs through
 * PreviewRenderTask and the ffmpeg callbacks.
 */
public class EncodeTask {
}
