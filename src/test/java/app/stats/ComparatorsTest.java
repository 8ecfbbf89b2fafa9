/*
 * Checks the three stats comparators by sorting small lists. Dates and ids are put into
 * single-field JSONObjects under the key the app reads. PercentageComparator instead sorts list
 * indices against two parallel lists of numbers. The Robolectric runner supplies a working
 * org.json on the JVM.
 */
package app.stats;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ComparatorsTest {
    // the entries' hidden date and id keys, read as the app reads them (both "" under the stand-in)
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Wraps each value in a JSONObject under KEY, sorts the objects with the given comparator,
     * then reads the values back in sorted order so assertions compare plain strings.
     */
    private static List<String> sorted(Comparator<JSONObject> comparator, String... values) throws Exception {
        List<JSONObject> entries = new ArrayList<>();
        for (String value : values) {
            entries.add(new JSONObject().put(KEY, value));
        }
        entries.sort(comparator);
        List<String> result = new ArrayList<>();
        for (JSONObject entry : entries) {
            result.add(entry.optString(KEY));
        }
        return result;
    }

    @Test
    public void datesSortNewestFirst() throws Exception {
        // The dates go in out of order as 03-01, 12-31, 07-15 and come back latest first.
        assertEquals(Arrays.asList("2024-12-31", "2024-07-15", "2024-03-01"),
                sorted(new DateDescComparator<>(), "2024-03-01", "2024-12-31", "2024-07-15"));
    }

    @Test
    public void tiesGoToTheHigherIdAndTheFirstComparatorDecidesOtherwise() throws Exception {
        // a missing or unreadable id counts as 0
        assertEquals(Arrays.asList("12", "3", "x"), sorted(new TieBreakComparator<>((a, b) -> 0), "3", "x", "12"));
        // When DateDescComparator does not tie, its verdict stands, putting "3" ahead of "12" even
        // though 12 is the higher id.
        assertEquals(Arrays.asList("3", "12"), sorted(new TieBreakComparator<>(new DateDescComparator<>()), "12", "3"));
    }

    @Test
    public void sharesSortByLargestRemainderFirst() {
        List<Integer> indices = new ArrayList<>(Arrays.asList(0, 1, 2));
        // Shares 10.2, 20.7 and 69.1, floored to 10, 20 and 69, leave remainders 0.2, 0.7 and 0.1.
        // Index 1 therefore comes first, then 0, then 2.
        indices.sort(new PercentageComparator<>(Arrays.asList(10.2, 20.7, 69.1), Arrays.asList(10, 20, 69)));
        assertEquals(Arrays.asList(1, 0, 2), indices);
    }
}
