package forecast.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import strings.StringDecoder;

// What the chart draws, read from Robolectric's recording canvas.
@RunWith(RobolectricTestRunner.class)
public class RainChartViewTest {
    // the value the chart reads from each entry, under its hidden name
    private final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final RainChartView chart = new RainChartView(RuntimeEnvironment.getApplication(), null);

    private ShadowCanvas draw() {
        chart.layout(0, 0, 400, 300);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void withNoDataItDrawsOnlyTheEmptyTextInTheMiddle() throws Exception {
        // entries without a number count as no data
        chart.setData(new JSONArray().put(new JSONObject().put(valueKey, "n/a")));
        ShadowCanvas canvas = draw();
        assertEquals(1, canvas.getTextHistoryCount());
        assertEquals(200f, canvas.getDrawnTextEvent(0).x, 0f);
        assertEquals(150f, canvas.getDrawnTextEvent(0).y, 0f);
        assertEquals(0, canvas.getLinePaintHistoryCount());
        assertEquals(0, canvas.getPathPaintHistoryCount());
    }

    @Test
    public void withDataItDrawsTheAxisBothLinesTheirPointsAndTheRainMarkers() throws Exception {
        JSONArray data = new JSONArray();
        for (String value : new String[] {"20", "25", "18"}) data.put(new JSONObject().put(valueKey, value));
        chart.setData(data);
        ShadowCanvas canvas = draw();
        // four grid lines, labelled in three equal steps of 5 from a top rounded up to 5 (values padded by 2)
        assertEquals(4, canvas.getLinePaintHistoryCount());
        String[] labels = {"30", "25", "20", "15"};
        for (int i = 0; i < 4; i++) assertEquals(labels[i], canvas.getDrawnTextEvent(i).text);
        // the two series, each a line through its three points
        assertEquals(2, canvas.getPathPaintHistoryCount());
        assertEquals(6, canvas.getCirclePaintHistoryCount());
        // every entry is flagged under the hidden strings, so each gets a rain marker below the plot
        String description = canvas.getDescription();
        assertEquals(description, 3, description.split("drawable/rain_marker", -1).length - 1);
    }
}
