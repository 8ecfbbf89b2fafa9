/*
 * Holds one integer constant, stringId, read by other code.
 */
package dialog;

public final class StringIds {
    public static final int stringId = 2131690548;
}
