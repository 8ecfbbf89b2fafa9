package app.collections;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.stats.ValueDescComparator;

import org.junit.Test;

/**
 * Sorts small lists with each comparator under test and compares the resulting order of keys or
 * indices with the expected one.
 */
public class ComparatorsTest {
    /**
     * The helper sorts a copy, so a fixed-size Arrays.asList input keeps its order and can be
     * reused for the next comparator.
     */
    private static <V> List<String> keys(Comparator<Map.Entry<String, V>> comparator, List<Map.Entry<String, V>> entries) {
        List<Map.Entry<String, V>> copy = new ArrayList<>(entries);
        copy.sort(comparator);
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, V> entry : copy) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    @Test
    public void countsSortLargestFirst() {
        List<Map.Entry<String, Integer>> counts = Arrays.asList(
                new SimpleEntry<>("a", 2), new SimpleEntry<>("b", 7), new SimpleEntry<>("c", 4));
        // Values 7, 4 and 2 put b, c and a in that order. All three comparators are expected to
        // agree.
        assertEquals(Arrays.asList("b", "c", "a"), keys(new IntValueDescComparator<>(), counts));
        assertEquals(Arrays.asList("b", "c", "a"), keys(new EntryValueDescComparator<>(), counts));
        assertEquals(Arrays.asList("b", "c", "a"), keys(new ValueDescComparator<>(), counts));
    }

    @Test
    public void groupsSortByMostMembersFirst() {
        List<Map.Entry<String, List<Integer>>> groups = Arrays.asList(
                new SimpleEntry<>("one", Collections.singletonList(1)),
                new SimpleEntry<>("three", Arrays.asList(1, 2, 3)),
                new SimpleEntry<>("none", Collections.emptyList()));
        // The list sizes 3, 1 and 0 put "three" first and the empty list last.
        assertEquals(Arrays.asList("three", "one", "none"), keys(new ListSizeComparator<>(), groups));
    }

    @Test
    public void indicesSortByLargestDifferenceFirst() {
        List<Integer> indices = new ArrayList<>(Arrays.asList(0, 1, 2));
        // Each index is compared by the difference between the two lists at that position: 0.1,
        // 0.9 and 0.5 for indices 0, 1 and 2. The largest first gives 1, 2, 0.
        indices.sort(new DoubleDiffComparator<>(Arrays.asList(5.1, 5.9, 5.5), Arrays.asList(5, 5, 5)));
        assertEquals(Arrays.asList(1, 2, 0), indices);
    }
}
