// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt (createCoroutineUnintercepted, intercepted) on the
// project's own Continuation types; the failure and the suspended marker are kotlin-stdlib's.
package intrinsics;

import app.coroutine.Continuation;
import app.coroutine.ContinuationInterceptor;
import app.coroutine.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class IntrinsicsKt {
  private IntrinsicsKt() {
  }

  // A continuation that, once resumed, runs the block with the completion as its continuation and
  // resumes the completion with the block's result (or failure) unless the block suspended.
  public static <R, T> Continuation<Object> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
    return new Continuation<Object>() {
      @Override
      public CoroutineContext getContext() {
        return completion.getContext();
      }

      @Override
      public void resumeWith(Object result) {
        Object outcome;
        try {
          outcome = block.invoke(receiver, completion);
        } catch (Throwable e) {
          outcome = kotlin.ResultKt.createFailure(e);
        }
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          completion.resumeWith(outcome);
        }
      }
    };
  }

  // The continuation as the context's interceptor wraps it, or itself when there is none.
  public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
    ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
    return interceptor == null ? continuation : interceptor.interceptContinuation(continuation);
  }
}
