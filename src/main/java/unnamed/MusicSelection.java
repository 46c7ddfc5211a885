/*
 * A plain holder for a track and its play window. MusicConfirmListener sets start to 0 and end to
 * the full duration, so a 95000 ms track gives 0 to 95000.
 */
package unnamed;

/**
 * The background track of the video and the part of it that plays, from start to end in ms.
 */
public class MusicSelection {
    public Music track;
    public int start;
    public int end;

    public MusicSelection(Music track, int start, int end) {
        this.track = track;
        this.start = start;
        this.end = end;
    }

    public Music getTrack() {
        return track;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
