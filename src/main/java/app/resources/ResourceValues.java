package app.resources;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourceValues {
    /**
     * Forwards to Resources.getValueForDensity, filling the caller's TypedValue with the resource
     * value for that density and following references when resolveRefs is true.
     */
    public static void getValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
