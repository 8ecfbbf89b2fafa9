/*
 * Key that can stand for a subtype of elements stored under a broader base key. matchesKey accepts
 * either this key or the base key, and castElement narrows a found element through the supplied
 * safeCast function.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;
import app.coroutine.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey<B extends Element, E extends B> implements Key<E> {
  private final Function1<Element, E> safeCast;
  private final Key<?> baseKey;

  public AbstractKey(Key<B> baseKey, Function1<? super Element, ? extends E> safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = (Function1)safeCast;
    if (baseKey instanceof AbstractKey) {
      // Nested keys collapse to the root base key. If B is built on plain key A and C is built on
      // B, then C.baseKey is A, not B.
      baseKey = ((AbstractKey)baseKey).baseKey;
    }

    this.baseKey = (Key)baseKey;
  }

  public final boolean matchesKey(Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return key == this || this.baseKey == key;
  }

  public final E castElement(Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return (E)this.safeCast.invoke(element);
  }
}
