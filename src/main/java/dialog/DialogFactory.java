package dialog;

import android.app.Activity;
import android.app.Dialog;

import result.VoidResult;

import ui.ConfirmDialog;

import strings.StringDecoder;

import callback.OnResult;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {
    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {}

    public final String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final DialogFallback getFallback() {
        return null;
    }

    public final Dialog createDialog(Activity activity, OnResult<? super Boolean, VoidResult> listener) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ConfirmDialog(activity, listener);
    }
}
