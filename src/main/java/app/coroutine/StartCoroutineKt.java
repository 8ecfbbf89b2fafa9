/*
 * Starts a coroutine from a function that takes a receiver and a continuation. It builds the
 * coroutine around completion, wraps it through IntrinsicsKt.intercepted, and then resumes it with
 * Unit.INSTANCE so the body begins running.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class StartCoroutineKt {
  public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutine, R receiver, Continuation<? super T> completion) {
    Intrinsics.checkNotNullParameter($this$startCoroutine, "$this$startCoroutine");
    Intrinsics.checkNotNullParameter(completion, "completion");
    IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(($this$startCoroutine), (receiver), (completion))).resumeWith(Unit.INSTANCE);
  }
}
