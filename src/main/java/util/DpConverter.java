package util;

import android.content.Context;

/** Turns a dimension resource into whole pixels. */
public final class DpConverter {
    public static final DpConverter INSTANCE = new DpConverter();

    private DpConverter() {
    }

    public int toPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
