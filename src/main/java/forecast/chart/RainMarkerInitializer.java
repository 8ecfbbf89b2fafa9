/*
 * Supplies the rain marker drawable for the lazy field of RainChartView, loading it from the
 * captured context when first invoked. ContextCompat.getDrawable may return null.
 */
package forecast.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import dialog.Drawables;

final class RainMarkerInitializer extends Lambda<Drawable> implements Function0<Drawable> {
    final Context context;

    RainMarkerInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Drawable invoke() {
        return ContextCompat.getDrawable(context, Drawables.RAIN_MARKER);
    }
}
