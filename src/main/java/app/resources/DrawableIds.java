package app.resources;

/**
 * Holds one drawable resource ID as a static final int for code that needs it.
 */
public final class DrawableIds {
    public static final int iconResId = 2131165268;
}
