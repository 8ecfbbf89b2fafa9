package ui;

import android.app.Activity;
import android.app.Dialog;

import callback.OnResult;

import dialog.DrawableIds;
import dialog.LayoutIds;

import result.VoidResult;

// A confirm dialog that reports the choice to its listener: true when confirmed, false when cancelled.
public final class ConfirmDialog extends Dialog {
    private final OnResult<? super Boolean, VoidResult> listener;

    public ConfirmDialog(Activity activity, OnResult<? super Boolean, VoidResult> listener) {
        super(activity);
        this.listener = listener;
        setContentView(LayoutIds.confirmDialogLayout);
        findViewById(DrawableIds.confirmButton).setOnClickListener(view -> choose(true));
        findViewById(DrawableIds.cancelButton).setOnClickListener(view -> choose(false));
    }

    private void choose(boolean confirmed) {
        dismiss();
        listener.invoke(confirmed);
    }
}
