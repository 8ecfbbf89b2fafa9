/*
 * Puts a confirm layout in a dialog over the given activity and sends both of its buttons to one
 * private handler. That handler passes true or false to the Kotlin function the caller supplies.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import dialog.DrawableIds;
import dialog.LayoutIds;

import kotlin.Unit;

// A confirm dialog that reports the choice to its listener: true when confirmed, false when cancelled.
public final class ConfirmDialog extends Dialog {
    private final Function1<? super Boolean, Unit> listener;

    public ConfirmDialog(Activity activity, Function1<? super Boolean, Unit> listener) {
        super(activity);
        this.listener = listener;
        setContentView(LayoutIds.confirmDialogLayout);
        findViewById(DrawableIds.confirmButton).setOnClickListener(view -> choose(true));
        findViewById(DrawableIds.cancelButton).setOnClickListener(view -> choose(false));
    }

    /**
     * The dialog is dismissed before the listener is invoked, so it is already closed whichever
     * button was pressed, even if the listener throws.
     */
    private void choose(boolean confirmed) {
        dismiss();
        listener.invoke(confirmed);
    }
}
