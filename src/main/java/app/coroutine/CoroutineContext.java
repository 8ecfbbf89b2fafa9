/*
 * Keyed collection of context elements. Each Element is a context that holds only itself, and
 * ElementOps supplies those single-element behaviours. ContextPlus merges two contexts by folding
 * the right one into the left with AddElementFold.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
  <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

  <E extends Element> E get(Key<E> key);

  CoroutineContext minusKey(Key<?> key);

  CoroutineContext plus(CoroutineContext contextParam);

  public interface Key<E extends Element> {
  }

  public interface Element extends CoroutineContext {
    @Override
    <E extends Element> E get(Key<E> key);

    Key<?> getKey();

    public static final class ElementOps {
      public static <R> R foldElement(Element element, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return (R)operation.invoke(initial, element);
      }

      public static <E extends Element> E getElement(Element element, Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Keys are compared with equals. On a match the element itself is returned, cast to the
        // caller's type; otherwise the result is null.
        return (E)(!Intrinsics.areEqual(element.getKey(), key) ? null : element);
      }

      public static CoroutineContext minusElementKey(Element element, CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty singleton; any other key leaves the
        // element unchanged.
        return (CoroutineContext)(Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element);
      }

      public static CoroutineContext plusElement(Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.ContextPlus.addContext(element, context);
      }
    }
  }

  public static final class ContextPlus {
    public static CoroutineContext addContext(CoroutineContext $this, CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Adding the empty context returns $this unchanged. Otherwise each element of context is
      // applied in fold order, starting from $this as the accumulator.
      return (CoroutineContext)(context == EmptyCoroutineContext.INSTANCE ? $this : (CoroutineContext)context.fold($this, (Function2)AddElementFold.INSTANCE));
    }
  }
}
