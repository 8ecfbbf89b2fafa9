// Stands in for kotlin.collections.IntIterator under the shortened name collections.IntIterator; extends the
// kotlin-stdlib class (nextInt()).
package collections;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
