package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;

import app.post.editor.ComposeActivity;

import dialog.DrawableIds;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Opens CalendarActivity, clicks through the months and compares the day grid's child count with
 * the cell count computed from the Calendar the activity holds. It then checks that tapping an
 * empty day hides the detail panel and that the detail action starts ComposeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    private final CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
    // the month the activity opened on, read once from the activity itself
    private final Calendar shown = (Calendar) ReflectionHelpers.<Calendar>getField(activity, "calendar").clone();

    // blank cells before the 1st, then one cell a day
    private int cellsOf(int monthsFromShown) {
        // The clone keeps the shared field untouched by add and set.
        Calendar month = (Calendar) shown.clone();
        month.add(Calendar.MONTH, monthsFromShown);
        // The day is set after the month shift because add clamps a late day such as the 31st to
        // the new month's end, which still lands in the right month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday. A month starting on a Wednesday (4) with 30 days needs 3
        // blanks plus 30 days, which is 33 cells.
        return month.get(Calendar.DAY_OF_WEEK) - 1 + month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsThisMonthsDaysAndMovesAMonthBackAndForth() {
        GridLayout grid = (GridLayout) view(DrawableIds.dayGrid);
        assertEquals(cellsOf(0), grid.getChildCount());
        // The today mark shows only on the month that contains today, so it is visible here and
        // GONE a month back.
        assertEquals(View.VISIBLE, view(DrawableIds.todayMark).getVisibility());

        view(DrawableIds.previousMonth).performClick();
        assertEquals(cellsOf(-1), grid.getChildCount());
        assertEquals(View.GONE, view(DrawableIds.todayMark).getVisibility());

        // Two clicks are needed, one back to the starting month and one beyond it.
        view(DrawableIds.nextMonth).performClick();
        view(DrawableIds.nextMonth).performClick();
        assertEquals(cellsOf(1), grid.getChildCount());
    }

    @Test
    public void aDaysDetailAndItsActionOpenTheComposeScreenForAnEmptyDay() {
        GridLayout grid = (GridLayout) view(DrawableIds.dayGrid);
        // The panel is made visible first, so the GONE check below proves the day click hid it.
        view(DrawableIds.detailPanel).setVisibility(View.VISIBLE);
        // the last cell is the month's last day
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        assertEquals(View.GONE, view(DrawableIds.detailPanel).getVisibility());
        assertEquals(View.GONE, view(DrawableIds.detailTitle).getVisibility());

        view(DrawableIds.detailAction).performClick();
        // Robolectric records started activities instead of launching them, and this reads the
        // first one recorded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ComposeActivity.class.getName(), next.getComponent().getClassName());
    }
}
