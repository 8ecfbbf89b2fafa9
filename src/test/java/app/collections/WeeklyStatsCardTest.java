package app.collections;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeeklyStatsCardTest {

    @Test
    public void percentagesAddUpTo100GivingLeftoversToLargestRemainders() throws Exception {
        Method split = WeeklyStatsCard.class.getDeclaredMethod("largestRemainderPercents", List.class);
        split.setAccessible(true);
        WeeklyStatsCard report = Robolectric.buildActivity(WeeklyStatsCard.class).get();
        // 33.33 each: rounding would give 99, the leftover point goes to the first of the equal remainders
        assertEquals(Arrays.asList(34, 33, 33, 0), split.invoke(report, Arrays.asList(1, 1, 1, 0)));
        // 14.29 / 42.86 / 42.86 / 0: the two leftover points go to the .86 remainders, not to the first index
        assertEquals(Arrays.asList(14, 43, 43, 0), split.invoke(report, Arrays.asList(1, 3, 3, 0)));
        assertEquals(Arrays.asList(0, 0, 0, 0), split.invoke(report, Arrays.asList(0, 0, 0, 0)));
    }
}
