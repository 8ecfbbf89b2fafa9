/*
 * Re-exports image resource ids from app.weather.R.mipmap, covering six category icons, several
 * record-screen images and a weather preview, as constants of one class.
 */
package app.res;

import app.weather.R;

// Image resource ids by name.
public final class Mipmaps {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private Mipmaps() {}

    /**
     * Each value is copied from the R.mipmap field of the same name, so renaming a resource means
     * renaming both sides.
     */
    public static final int ic_activity_category = R.mipmap.ic_activity_category;
    public static final int ic_food_category = R.mipmap.ic_food_category;
    public static final int ic_hiking_category = R.mipmap.ic_hiking_category;
    public static final int ic_other_category = R.mipmap.ic_other_category;
    public static final int ic_run_category = R.mipmap.ic_run_category;
    public static final int ic_walk_category = R.mipmap.ic_walk_category;
    /**
     * These are resource ids only; what each one draws lives in the mipmap resources, not here.
     */
    public static final int layer_record_chip = R.mipmap.layer_record_chip;
    public static final int layer_record_selected = R.mipmap.layer_record_selected;
    public static final int record_add_entry = R.mipmap.record_add_entry;
    public static final int record_secondary_abroad = R.mipmap.record_secondary_abroad;
    public static final int record_secondary_chip = R.mipmap.record_secondary_chip;
    public static final int record_secondary_local = R.mipmap.record_secondary_local;
    public static final int record_secondary_nearby = R.mipmap.record_secondary_nearby;
    public static final int weather_preview = R.mipmap.weather_preview;
}
