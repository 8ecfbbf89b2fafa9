/*
 * Step function for CoroutineContext.plus. It is folded over the added context and receives the
 * result so far plus one element. It removes any entry with the same key, so the new element
 * replaces that entry, and then appends the element.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddElementFold extends Lambda<CoroutineContext> implements Function2<CoroutineContext, Element, CoroutineContext> {
  public static final AddElementFold INSTANCE = new AddElementFold();

  AddElementFold() {
    super(2);
  }

  @Override
  public final CoroutineContext invoke(CoroutineContext acc, Element element) {
    CoroutineContext result = element;
    Intrinsics.checkNotNullParameter(acc, "");
    Intrinsics.checkNotNullParameter(element, "element");
    CoroutineContext remaining = acc.minusKey(element.getKey());
    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
    if(remaining == empty) {
      return (CoroutineContext)result;
    } else {
      // the interceptor is kept as the last element of the combined context
      ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
      ContinuationInterceptor interceptor = remaining.get(interceptorKey);
      if(interceptor == null) {
        return (CoroutineContext)(new CombinedContext(remaining, element));
      } else {
        remaining = remaining.minusKey(interceptorKey);
        return (CoroutineContext)(remaining == empty ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(remaining, element), interceptor));
      }
    }
  }
}
