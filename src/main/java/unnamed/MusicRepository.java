/*
 * getMusicList keeps the first loadMusicList result for the life of this object. loadMusicList
 * takes the server base from the default shared preferences, parses the catalogue asset and builds
 * one MusicItem per entry. A malformed file, or an entry without name, path or duration, ends the
 * loop at that point. The items built before it are kept, the rest are dropped, and the error is
 * logged.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.pribelio.videomaker.pictures.music.photos.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The online music catalogue. The app ships it as assets/music_online.json (name, duration in ms,
 * path of the track on the music server); the server's base address is the "music_server" setting,
 * R.string.music_server when unset.
 */
public class MusicRepository {
    public static final String CATALOGUE_FILE = "music_online.json";
    public static final String KEY_MUSIC_SERVER = "music_server";

    public Context context;
    public List<MusicItem> musicList;

    public MusicRepository(Context context) {
        this.context = context;
    }

    // Read on first use and kept, so every online tab shows the same items
    public List<MusicItem> getMusicList() {
        if (musicList == null) {
            musicList = loadMusicList();
        }
        return musicList;
    }

    public List<MusicItem> loadMusicList() {
        // The setting is read once per load, so a changed server shows only in a new repository or
        // in a direct loadMusicList call.
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_MUSIC_SERVER, context.getString(R.string.music_server));
        List<MusicItem> list = new ArrayList<>();
        try {
            JSONArray tracks = new JSONArray(ResourceUtils.readAssets2String(CATALOGUE_FILE));
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject track = tracks.getJSONObject(i);
                // No separator is added, so a base ending in / joined with songs/a.mp3 gives
                // base/songs/a.mp3.
                String link = server + track.getString("path");
                // The chooser decodes the address from Base64 before it downloads the track
                String encodedUrl = Base64.encodeToString(link.getBytes(), Base64.NO_WRAP);
                list.add(new MusicItem(track.getString("name"), track.getLong("duration"), encodedUrl));
            }
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
        return list;
    }
}
