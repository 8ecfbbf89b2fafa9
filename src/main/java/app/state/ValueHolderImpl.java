/*
 * Concrete ValueHolder that likewise adds no members of its own.
 */
package app.state;

public final class ValueHolderImpl extends ValueHolder {
}
