/*
 * Callback that receives a single value of type T.
 */
package app.callback;

public interface ValueSetter<T> {
    void setValue(T value);
}
