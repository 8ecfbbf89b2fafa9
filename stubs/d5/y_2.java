// Stands in for kotlin.collections.IntIterator under its obfuscated name d5.y_2 (same class as
// d5.IntIterator; the ranges' iterators are of this class).
package d5;

public abstract class y_2 extends IntIterator {
}
