/*
 * Singleton factory that builds a ConfirmDialog for an activity and passes it a listener that
 * receives a Boolean; it also exposes a decoded label and a fallback accessor.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;

import ui.ConfirmDialog;

import strings.StringDecoder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {
    /**
     * Only instance; the constructor is private.
     */
    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {}

    public final String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns null, so callers must handle a missing fallback.
     */
    public final DialogFallback getFallback() {
        return null;
    }

    /**
     * Both arguments are checked first; a null one throws before any dialog is built.
     */
    public final Dialog createDialog(Activity activity, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ConfirmDialog(activity, listener);
    }
}
