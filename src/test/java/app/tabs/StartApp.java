/*
 * Runs the launcher activity through each tab and saves a PNG of the whole window after every
 * switch. NATIVE graphics mode makes Robolectric draw with real rendering, so the bitmaps hold
 * actual pixels.
 */
package app.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import dialog.TabIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The README's start command, not a test (its name is outside surefire's test patterns, so `mvn test` leaves it
// out): `mvn test -Dtest=StartApp` starts the launcher activity, taps each tab in turn and writes a screenshot
// of each to target/screen-<tab>.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainTabFragment activity = Robolectric.buildActivity(MainTabFragment.class).setup().get();
        // Tabs and names pair by index, and each name becomes part of a file name.
        int[] tabs = {TabIds.forecastTab, TabIds.weatherTab, TabIds.statsTab, TabIds.settingsTab};
        String[] names = {"forecast", "weather", "stats", "settings"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling runs the tab's queued work before the window is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(activity.getWindow().getDecorView(), new File("target/screen-" + names[i] + ".png"));
        }
    }

    /**
     * Measures the decor view with EXACTLY specs at the display's pixel size and lays it out from
     * the origin. This fixes the bitmap's size before the view draws itself into an ARGB_8888
     * bitmap of those bounds.
     */
    private static void screenshot(View decor, File file) throws Exception {
        DisplayMetrics metrics = decor.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getMeasuredWidth(), decor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates the target folder when it is absent; the false returned when it already exists
        // is ignored.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change its output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints the absolute path so the run shows where each screenshot went.
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
