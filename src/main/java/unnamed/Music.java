/*
 * A plain holder filled by one of two constructors. The short one sets only path and duration,
 * leaving id at 0 and artist, name and fileName null, while the long one sets all six fields.
 * Getters exist only for id, name, path and duration, so artist and fileName are read as fields.
 */
package unnamed;

/**
 * An audio track: a phone track from MediaStore, a bundled or downloaded one, or the cut result.
 * duration is in milliseconds.
 */
public class Music {
    public int id;
    public String artist;
    public String name;
    public String path;
    public String fileName;
    public long duration;

    public Music(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public Music(int id, String artist, String name, String path, String fileName, long duration) {
        this.id = id;
        this.artist = artist;
        this.name = name;
        this.path = path;
        this.fileName = fileName;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
