/*
 * Holds one sticker category: a display name, the asset folder its files are listed from, an
 * optional icon path and the list of sticker paths. The last two are set through setters after
 * construction.
 */
package unnamed;

import java.util.List;

/**
 * One sticker folder under assets/sticker/. stickers holds asset paths ("sticker/<folder>/a.png")
 * and stays null until the sticker screen fills it the first time the category is needed.
 */
public class StickerCategory {
    public String name;
    public String folder;
    public String icon;
    public List<String> stickers;

    /**
     * StickerLoadTask passes the folder name for both, so the shown name is the folder's name.
     */
    public StickerCategory(String name, String folder) {
        this.name = name;
        this.folder = folder;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStickers(List<String> stickers) {
        this.stickers = stickers;
    }
}
