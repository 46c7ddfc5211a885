/*
 * Parallel lookup tables that the filter screen indexes by group and item. The three arrays must
 * stay aligned. A new group needs a FILTER_THUMBS entry and a row in both sub tables at matching
 * places, and the two sub tables must keep equal row lengths.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.R;

/**
 * Tables of the filter screen. FILTER_THUMBS has one thumbnail per group in the order of the
 * adapter's names (Original first); row g-1 of the sub tables serves group g, and item i of a row
 * is the thumbnail and the tone-curve file (Photoshop .acv under assets/filter/) of the same
 * sub-filter.
 */
public class FilterResources {
    /**
     * Example: group 3 (food) uses FILTER_THUMBS[3] for its thumbnail and row 2 of both sub tables
     * for its four sub-filters. Index 0 has no row at all.
     */
    public static Integer[] FILTER_THUMBS = {R.drawable.filter_original, R.drawable.filter_story,
            R.drawable.filter_street, R.drawable.filter_food, R.drawable.filter_natural,
            R.drawable.filter_classic, R.drawable.filter_vintage, R.drawable.filter_lomo,
            R.drawable.filter_film};

    /**
     * Every row holds four items, so the valid item index of any group is 0..3.
     */
    public static Integer[][] SUB_FILTER_THUMBS = {
            {R.drawable.filter_story_1, R.drawable.filter_story_2, R.drawable.filter_story_3, R.drawable.filter_story_4},
            {R.drawable.filter_street_1, R.drawable.filter_street_2, R.drawable.filter_street_3, R.drawable.filter_street_4},
            {R.drawable.filter_food_1, R.drawable.filter_food_2, R.drawable.filter_food_3, R.drawable.filter_food_4},
            {R.drawable.filter_natural_1, R.drawable.filter_natural_2, R.drawable.filter_natural_3, R.drawable.filter_natural_4},
            {R.drawable.filter_classic_1, R.drawable.filter_classic_2, R.drawable.filter_classic_3, R.drawable.filter_classic_4},
            {R.drawable.filter_vintage_1, R.drawable.filter_vintage_2, R.drawable.filter_vintage_3, R.drawable.filter_vintage_4},
            {R.drawable.filter_lomo_1, R.drawable.filter_lomo_2, R.drawable.filter_lomo_3, R.drawable.filter_lomo_4},
            {R.drawable.filter_film_1, R.drawable.filter_film_2, R.drawable.filter_film_3, R.drawable.filter_film_4}
    };

    /**
     * File names only, relative to the assets/filter/ folder. Entry [7][0] is film_1 here and
     * film_1 in SUB_FILTER_THUMBS, and every other entry must pair up the same way.
     */
    public static String[][] SUB_FILTER_ASSETS = {
            {"story_1.acv", "story_2.acv", "story_3.acv", "story_4.acv"},
            {"street_1.acv", "street_2.acv", "street_3.acv", "street_4.acv"},
            {"food_1.acv", "food_2.acv", "food_3.acv", "food_4.acv"},
            {"natural_1.acv", "natural_2.acv", "natural_3.acv", "natural_4.acv"},
            {"classic_1.acv", "classic_2.acv", "classic_3.acv", "classic_4.acv"},
            {"vintage_1.acv", "vintage_2.acv", "vintage_3.acv", "vintage_4.acv"},
            {"lomo_1.acv", "lomo_2.acv", "lomo_3.acv", "lomo_4.acv"},
            {"film_1.acv", "film_2.acv", "film_3.acv", "film_4.acv"}
    };
}
