/*
 * Receives a computation's outcome, passed as an untyped Object, and exposes that computation's
 * context.
 */
package app.coroutine;

public interface Continuation<T> {

  CoroutineContext getContext();

  void resumeWith(Object result);
}
