/*
 * Base for a context entry that is itself a one-element CoroutineContext. It stores the key given
 * at construction and passes fold, get, minusKey and plus to the shared helpers in
 * CoroutineContext.Element.ElementOps, with itself as the element, so a subclass only has to
 * supply its key.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements Element {
  private final Key<?> key;

  public AbstractContextElement(Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // The key is fixed for the object's life, and getKey returns this same reference. ElementOps
    // compares it with equals when it looks up or removes an element.
    this.key = (Key)key;
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return Element.ElementOps.foldElement(this, initial, operation);
  }

  @Override
  public <E extends Element> E get(Key<E> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return Element.ElementOps.getElement(this, key);
  }

  @Override
  public Key<?> getKey() {
    return this.key;
  }

  @Override
  public CoroutineContext minusKey(Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return Element.ElementOps.minusElementKey(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return Element.ElementOps.plusElement(this, context);
  }
}
