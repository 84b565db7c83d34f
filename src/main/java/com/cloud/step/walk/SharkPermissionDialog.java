package com.cloud.step.walk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/** Told when today's shakes are used up; its confirm button hands the dialog to the listener (or just closes it). */
public class SharkPermissionDialog extends Dialog {
    private DialogInterface.OnClickListener onConfirmListener;

    public SharkPermissionDialog(Context context) {
        super(context);
    }

    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shark_permission);
        findViewById(R.id.btn_shark_confirm).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        });
    }
}
