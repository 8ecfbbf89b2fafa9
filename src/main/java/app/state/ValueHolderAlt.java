/*
 * Concrete ValueHolder that adds no members of its own.
 */
package app.state;

public final class ValueHolderAlt extends ValueHolder {
}
