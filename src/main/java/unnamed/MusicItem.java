/*
 * A value built by MusicRepository from one catalogue entry. duration is read from the JSON as a
 * long in milliseconds, and encodedUrl holds the server base plus the entry's path, Base64-encoded
 * with no line wraps.
 */
package unnamed;

/**
 * A track of the online catalogue. encodedUrl is its address in Base64, as the download decodes it.
 */
public class MusicItem {
    public String name;
    public long duration;
    public String encodedUrl;

    public MusicItem(String name, long duration, String encodedUrl) {
        this.name = name;
        this.duration = duration;
        this.encodedUrl = encodedUrl;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public String getEncodedUrl() {
        return encodedUrl;
    }
}
