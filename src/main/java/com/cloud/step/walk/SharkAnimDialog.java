package com.cloud.step.walk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** The shake's red packet popping out: it grows into view, then the dialog closes, and its dismiss listener opens the packet. */
public class SharkAnimDialog extends Dialog {
    private static final long POP_DURATION = 1000L;

    public SharkAnimDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shark_anim);
        setCancelable(false);
        View packet = findViewById(R.id.iv_shark_red_packet);
        packet.setScaleX(0.2f);
        packet.setScaleY(0.2f);
        packet.animate().scaleX(1f).scaleY(1f).setDuration(POP_DURATION).withEndAction(this::dismiss).start();
    }
}
