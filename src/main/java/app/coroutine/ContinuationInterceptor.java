package app.coroutine;

// The context element that wraps a coroutine's continuation (to run it on a thread of its choice).
public interface ContinuationInterceptor extends CoroutineContext.Element {
  Key Key = new Key();

  <T> Continuation<T> interceptContinuation(Continuation<T> continuation);

  final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
    private Key() {
    }
  }
}
