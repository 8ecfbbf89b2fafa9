// Stands in for kotlin.collections.IntIterator under the name d5.IntIterator (same class as
// collections.IntIterator).
package d5;

public abstract class IntIterator extends collections.IntIterator {
}
