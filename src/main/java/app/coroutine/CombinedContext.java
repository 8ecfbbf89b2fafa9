/*
 * Represents a coroutine context as a left-leaning chain in which each node pairs the context
 * built so far with the element added last. get walks from the newest element toward the oldest in
 * a loop, fold visits elements oldest first by folding left before applying the operation to this
 * node's element, and minusKey rebuilds only the part of the chain that changes. plus hands
 * merging to CoroutineContext.ContextPlus.addContext.
 */
package app.coroutine;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

// A context of two or more elements: the ones on the left, then one element.
final class CombinedContext implements CoroutineContext, Serializable {
  private final CoroutineContext left;
  private final Element element;

  CombinedContext(CoroutineContext left, Element element) {
    Intrinsics.checkNotNullParameter(left, "left");
    Intrinsics.checkNotNullParameter(element, "element");
    this.left = left;
    this.element = element;
  }

  @Override
  public <E extends Element> E get(Key<E> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // A loop rather than recursion keeps deep chains off the stack; the newest element is checked
    // first, so it wins when keys repeat.
    CombinedContext cur = this;
    while (true) {
      E found = cur.element.get(key);
      if (found != null) {
        return found;
      }
      CoroutineContext next = cur.left;
      // The far end of the chain is not a CombinedContext, so it answers get itself.
      if (!(next instanceof CombinedContext)) {
        return next.get(key);
      }
      cur = (CombinedContext)next;
    }
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    // Left is folded first: for a chain built from A, then B, then C, the operation sees A, then
    // B, then C.
    return (R)operation.invoke(this.left.fold(initial, operation), this.element);
  }

  @Override
  public CoroutineContext minusKey(Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // When this node's element matches, left is returned as it is and is not searched for the key
    // further.
    if (this.element.get(key) != null) {
      return this.left;
    }
    CoroutineContext newLeft = this.left.minusKey(key);
    // Identity comparison: an unchanged left means the key was absent, so this node is reused and
    // nothing is allocated.
    if (newLeft == this.left) {
      return (CoroutineContext)this;
    }
    // If removal emptied the left side, the lone element stands by itself instead of being wrapped
    // around an empty context.
    return (CoroutineContext)(newLeft == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(newLeft, this.element));
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return CoroutineContext.ContextPlus.addContext(this, context);
  }
}
