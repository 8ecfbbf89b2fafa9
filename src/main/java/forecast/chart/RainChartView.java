/*
 * Draws a line chart of two integer series, with a rain marker under each flagged point. setData
 * parses a JSON array into three index-aligned lists (primary value, secondary value, rain flag)
 * and requests a redraw. onDraw then derives one vertical axis from both series, draws four
 * labelled grid lines, hands each series to drawSeries and places the markers. The marker drawable
 * is loaded lazily on first use. One Paint serves every drawing step, so each step sets the style,
 * colour, width or text settings it relies on before drawing.
 */
package forecast.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.lookup.LookupCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import dialog.Colors;
import dialog.Dimens;

import strings.StringDecoder;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

public final class RainChartView extends View {
    /**
     * After setData these three lists have equal length, so one index addresses the same item in
     * each.
     */
    private final List<Integer> primaryValues = new ArrayList<Integer>();
    private final List<Integer> secondaryValues = new ArrayList<Integer>();
    private final List<Boolean> rainFlags = new ArrayList<Boolean>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the marker drawable, created by RainMarkerInitializer on the first getValue call and
     * reused afterwards.
     */
    private final Lazy lazy;

    private final Drawable getRainMarker() {
        return (Drawable) lazy.getValue();
    }

    // Pads the values by 2 on each side and picks a bottom/top pair whose span is three equal steps,
    // each step a multiple of 5, with the top rounded up to a multiple of 5.
    private final Pair<Integer, Integer> computeAxisRange(List<Integer> values) {
        Integer lowest = (Integer) CollectionsKt.minOrNull(values);
        int low;
        if (lowest != null) {
            low = lowest;
        } else {
            low = 0;
        }
        low -= 2;
        Integer highest = (Integer) CollectionsKt.maxOrNull(values);
        int high = 0;
        if (highest != null) {
            high = highest;
        }
        high += 2;
        // Example for values 10 and 20: low is 8, high is 22 and the span is 14. ceil(14/3) is 5,
        // and 5/5.0 truncates to 1, so step starts at 5.
        int step = RangesKt.coerceAtLeast((int) (Math.ceil(RangesKt.coerceAtLeast(high - low, 1) / 3.0) / 5.0), 1) * 5;
        // Top becomes 25. Bottom 10 is above low 8, so the loop widens step to 10, giving bottom
        // -5 and the pair (-5, 25). The range is at least 15, so it is never zero.
        int top = (int) (Math.ceil(high / 5.0) * 5);
        while (true) {
            int bottom = top - step * 3;
            if (bottom <= low) {
                return TuplesKt.to(bottom, top);
            }
            step += 5;
        }
    }

    private final void drawSeries(Canvas canvas, List<Integer> values, int minValue, int range, float left, float top,
            float bottom, float stepX, int colorRes) {
        Path path = new Path();
        Iterator<Integer> iterator = values.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Integer value = iterator.next();
            int next = index + 1;
            // Stops the point index if it overflows and wraps negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            float x = left + index * stepX;
            // Maps minValue to bottom and minValue+range to top. With minValue -5, range 30, top 0
            // and bottom 300, a value of 10 lands at y 150.
            float y = bottom - (value.intValue() - minValue) * (bottom - top) / range;
            if (index == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            index = next;
        }
        // The line is stroked first, then the same points are filled as circles over it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(Dimens.LINE_STROKE));
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        float radius = getResources().getDimension(Dimens.POINT_RADIUS);
        int pointIndex = 0;
        for (Integer value : values) {
            int next = pointIndex + 1;
            if (pointIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            canvas.drawCircle(left + pointIndex * stepX, bottom - (value.intValue() - minValue) * (bottom - top) / range,
                    radius, paint);
            pointIndex = next;
        }
    }

    public final void setData(JSONArray data) {
        primaryValues.clear();
        secondaryValues.clear();
        rainFlags.clear();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                String primaryText = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Integer primary = StringsKt.toIntOrNull(primaryText);
                // Items without an integer primary value are skipped entirely, which keeps the
                // three lists aligned.
                if (primary != null) {
                    primaryValues.add(Integer.valueOf(primary.intValue()));
                    String secondaryText = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Integer secondary = StringsKt.toIntOrNull(secondaryText);
                    // A missing or non-integer secondary value falls back to the primary value
                    // just added.
                    secondaryValues.add(Integer.valueOf(secondary != null ? secondary.intValue()
                            : ((Number) CollectionsKt.last(primaryValues)).intValue()));
                    rainFlags.add(Boolean.valueOf(LookupCache.INSTANCE.isFlagged(item)));
                }
            }
        }
        // Schedules onDraw so the new lists are shown.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no parsed points, only a centred message is drawn and no axis is computed.
        if (primaryValues.isEmpty()) {
            paint.setColor(ContextCompat.getColor(getContext(), Colors.EMPTY_TEXT));
            paint.setTextSize(getResources().getDimension(Dimens.EMPTY_TEXT_SIZE));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(StringDecoder.decode(new byte[]{}, new byte[]{}), getWidth() / 2.0F, getHeight() / 2.0F,
                    paint);
            return;
        }
        float left = getResources().getDimension(Dimens.PADDING_START);
        float right = getWidth() - getResources().getDimension(Dimens.PADDING_END);
        float top = getResources().getDimension(Dimens.PADDING_TOP);
        float bottom = getHeight() - getResources().getDimension(Dimens.PADDING_BOTTOM);
        // Both series share one axis, so the range covers the extremes of either.
        Pair<Integer, Integer> axisRange = computeAxisRange(CollectionsKt.plus(primaryValues, secondaryValues));
        int minValue = ((Number) axisRange.component1()).intValue();
        int maxValue = ((Number) axisRange.component2()).intValue();
        int range = maxValue - minValue;
        paint.setStrokeWidth(getResources().getDimension(Dimens.AXIS_STROKE));
        paint.setColor(ContextCompat.getColor(getContext(), Colors.AXIS));
        paint.setTextSize(getResources().getDimension(Dimens.LABEL_TEXT_SIZE));
        paint.setTextAlign(Paint.Align.RIGHT);
        // Four grid lines, labelled from the top value down to the bottom value
        for (int line = 0; line < 4; line++) {
            float fraction = line / 3.0F;
            float y = top + (bottom - top) * fraction;
            canvas.drawLine(left, y, right, y, paint);
            // For axis (-5, 25) the labels read 25, 15, 5 and -5 from top to bottom, right-aligned
            // just left of the plot area.
            canvas.drawText((int) (maxValue - range * fraction) + "", left - getResources().getDimension(Dimens.LINE_STROKE),
                    y + getResources().getDimension(Dimens.LABEL_BASELINE_OFFSET), paint);
        }
        // A single point sits at the left edge, which also avoids dividing by zero.
        float stepX = primaryValues.size() == 1 ? 0.0F : (right - left) / (primaryValues.size() - 1);
        drawSeries(canvas, primaryValues, minValue, range, left, top, bottom, stepX, Colors.PRIMARY_LINE);
        // The secondary series is drawn after the primary one, so it covers it where the lines
        // meet.
        drawSeries(canvas, secondaryValues, minValue, range, left, top, bottom, stepX, Colors.SECONDARY_LINE);
        int markerWidth = getResources().getDimensionPixelSize(Dimens.MARKER_WIDTH);
        int markerHeight = getResources().getDimensionPixelSize(Dimens.MARKER_HEIGHT);
        // Markers sit below the plot bottom and are centred horizontally on the x position of
        // their point.
        int markerTop = (int) (bottom + getResources().getDimension(Dimens.MARKER_OFFSET));
        Iterator<Boolean> iterator = rainFlags.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Boolean raining = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (raining) {
                int markerLeft = (int) (index * stepX + left - markerWidth / 2.0F);
                Drawable rainMarker = getRainMarker();
                // The loaded drawable can be null, in which case no marker is drawn.
                if (rainMarker != null) {
                    // One drawable instance serves every marker, so its bounds are moved before
                    // each draw.
                    rainMarker.setBounds(markerLeft, markerTop, markerLeft + markerWidth, markerTop + markerHeight);
                }
                Drawable marker = getRainMarker();
                if (marker != null) {
                    marker.draw(canvas);
                }
            }
            index = next;
        }
    }

    public RainChartView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr.
        this(context, attrs, 0);
    }

    public RainChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lazy = LazyKt.lazy(new RainMarkerInitializer(context));
    }
}
