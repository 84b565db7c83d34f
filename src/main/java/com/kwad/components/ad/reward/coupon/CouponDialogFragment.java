/*
 * Hosts CouponDialog in a full-screen dialog fragment with a transparent window. show stores the
 * ad template as a JSON string and the target location in the arguments bundle. onCreate parses
 * them back, and onCreateView builds the dialog view, sets up the window and binds the template.
 * The fragment dismisses itself when the coupon is clicked or when the exit animation ends, and
 * forwards clicks to its own listener.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.live.RewardPageData;
import com.kwad.components.core.dialog.BaseDialogFragment;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class CouponDialogFragment extends BaseDialogFragment implements CouponDialog.CouponListener {
    /**
     * Created in onCreateView, which also registers this fragment as its listener.
     */
    private CouponDialog dialogView;
    private AdTemplate mAdTemplate;

    /**
     * Held only in this field, not in the arguments, so onCouponClick checks it for null.
     */
    private CouponClickListener listener;
    private int[] cardLocation;

    public interface CouponClickListener {
        void onCouponClick();
    }

    /**
     * Does nothing if the activity or the template is null. The template goes into the bundle as
     * JSON text, and the location may be null.
     */
    public static void show(Activity activity, AdTemplate adTemplate, CouponClickListener listener, int[] location) {
        if (adTemplate != null && activity != null) {
            String jsonStr = adTemplate.toJson().toString();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), jsonStr);
            bundle.putIntArray(StringDecoder.decode(""), location);
            CouponDialogFragment fragment = new CouponDialogFragment();
            fragment.setListener(listener);
            fragment.setArguments(bundle);
            // Uses the platform FragmentManager from the activity, matching this class's
            // Activity-based API.
            fragment.show(activity.getFragmentManager(), StringDecoder.decode(""));
        }
    }

    @Override
    public final void onCouponClick() {
        dismiss();
        if (this.listener != null) {
            this.listener.onCouponClick();
        }
    }

    @Override
    public final void onDialogDismiss() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(StringDecoder.decode(""))) {
                try {
                    String jsonStr = arguments.getString(StringDecoder.decode(""));
                    this.mAdTemplate = new AdTemplate();
                    this.mAdTemplate.parseJson(new JSONObject(jsonStr));
                } catch (Exception e) {
                    AdLogger.printStackTraceOnly(e);
                }
            }
            if (arguments.containsKey(StringDecoder.decode(""))) {
                this.cardLocation = arguments.getIntArray(StringDecoder.decode(""));
            }
        }
    }

    private void setListener(CouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // cardLocation may be null here, and CouponDialog then skips the move toward the target.
        this.dialogView = new CouponDialog(inflater.getContext(), container, this.cardLocation);
        this.dialogView.setListener(this);
        Window window = getDialog().getWindow();
        // Removes decor padding, turns off outside-touch cancel, sizes the window to MATCH_PARENT
        // (-1) both ways, turns off dimming and uses a fully transparent background, so only the
        // card view is visible.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            getDialog().setCanceledOnTouchOutside(false);
            window.setLayout(-1, -1);
            window.setDimAmount(0.0f);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Binding triggers CouponDialog's onBind, which starts the enter, fade and exit sequence.
        this.dialogView.bind(RewardPageData.fromAdTemplate(this.mAdTemplate));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Consume the back key so it does not close the dialog
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN; only the down event is
                // consumed, and every other key event returns false.
                return keyCode == 4 && event.getAction() == 0;
            }
        });
        return this.dialogView.getRootView();
    }
}
