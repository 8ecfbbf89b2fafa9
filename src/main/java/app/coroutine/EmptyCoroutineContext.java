/*
 * Singleton context with no elements. Lookups give null, minusKey returns this, fold returns its
 * initial value untouched, and plus returns the other context, so it acts as the neutral value
 * when merging.
 */
package app.coroutine;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

  private EmptyCoroutineContext() {
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    // operation is never called; for example, fold(0, f) returns 0.
    return (R)initial;
  }

  @Override
  public <E extends Element> E get(Key<E> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return (E)null;
  }

  @Override
  public int hashCode() {
    // The hash is constant, which is consistent with there being only one instance.
    return 0;
  }

  @Override
  public CoroutineContext minusKey(Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return (CoroutineContext)this;
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return (CoroutineContext)context;
  }

  @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }
}
