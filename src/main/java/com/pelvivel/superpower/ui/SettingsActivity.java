/*
 * Runs the settings screen: a push switch stored in AppPrefs, status labels for two permission
 * groups, rows that open device settings or a web page, and two account actions. initUI finds the
 * views, sends every click to onClick (which branches on view id) and fills the permission labels.
 * Those labels are filled again when onActivityResult sees request code 101010. The startActivity
 * and finish overrides add transition animations, and an AccountDestroyEvent from EventBus closes
 * the screen.
 */
package com.pelvivel.superpower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.step.walk.AccountDestroyEvent;
import com.cloud.step.walk.AnalyticsReporter2;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.DeviceSettingsLauncher;
import com.cloud.step.walk.EventTracker3;
import com.cloud.step.walk.LogoutEvent;
import com.cloud.step.walk.PermissionUtils2;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StatusBarHelper;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindStatusBar
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    private RelativeLayout rlAdSw;
    private CompoundButton mAdSw;

    /**
     * Two-entry permission group; initPermission checks it as one unit against PermissionUtils2.
     */
    private static final String[] STORAGE_PERMISSION =new String[]{StringDecoder.decode("")
            ,StringDecoder.decode("")};

    private static final String[] SPORT_PERMISSION =new String[]{StringDecoder.decode("")};

    /**
     * Sets each label to R.string.wc when PermissionUtils2 reports its group held, else
     * R.string.wn. It is called from initUI and again from onActivityResult, so the labels follow
     * changes made elsewhere.
     */
    private void initPermission() {
        TextView storageStateTv = findViewById(R.id.r78);
        if (PermissionUtils2.hasPermissions(this, STORAGE_PERMISSION)){
            storageStateTv.setText(R.string.wc);
        } else {
            storageStateTv.setText(R.string.wn);
        }

        TextView sportStateTv = findViewById(R.id.r7o);
        if (PermissionUtils2.hasPermissions(this, SPORT_PERMISSION)){
            sportStateTv.setText(R.string.wc);
        } else {
            sportStateTv.setText(R.string.wn);
        }
    }

    private void initUI() {
        mAdSw = findViewById(R.id.rz8);
        // The switch starts from the stored push flag and its listener writes every toggle
        // straight back, so no save step is needed when leaving.
        mAdSw.setChecked(AppPrefs.isPushEnabled());
        mAdSw.setOnCheckedChangeListener((buttonView, isChecked) -> {

            AppPrefs.setPushEnabled(isChecked);
        });
        ImageView ivBack = findViewById(R.id.op);
        ivBack.setOnClickListener(this);

        ConstraintLayout clOpenSettings = findViewById(R.id.kx);
        ConstraintLayout clSettingsStorage = findViewById(R.id.km);
        ConstraintLayout clSettingsSport = findViewById(R.id.nq);
        clOpenSettings.setOnClickListener(this);
        clSettingsStorage.setOnClickListener(this);
        clSettingsSport.setOnClickListener(this);


        // Both account rows get listeners before the guest check below; hiding them with GONE
        // makes them untappable but leaves the listeners set.
        findViewById(R.id.r2a).setOnClickListener(this);
        findViewById(R.id.r54).setOnClickListener(this);

        // Account actions are hidden for guests without a bound account
        if (AppPrefs.isGuestUser() && !AppPrefs.isAccountBound()) {
            findViewById(R.id.r2a).setVisibility(View.GONE);
            findViewById(R.id.r54).setVisibility(View.GONE);
        }

        // Runs last, after every view lookup above.
        initPermission();
    }

    /**
     * Opens a WebViewActivity with three fixed arguments; no dialog is built here.
     */
    private void showPermissionExplainDialog() {
        WebViewActivity.startWebViewActivity(this,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI, whose findViewById calls would otherwise find
        // nothing.
        setContentView(R.layout.z6);
        StatusBarHelper.setup(this, true, false);
        initUI();
    }

    @Override
    public void startActivity(Intent intent) {
        // Both startActivity overloads add the same enter transition, so every screen opened from
        // here, including those from onClick, animates alike.
        super.startActivity(intent);
        overridePendingTransition(R.anim.l, R.anim.k);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        overridePendingTransition(R.anim.l, R.anim.k);
    }

    @Override
    public void finish() {
        // The exit transition here also covers the back icon, the r54 action and the
        // AccountDestroyEvent handler, since all of them go through finish.
        super.finish();
        overridePendingTransition(R.anim.z, R.anim.f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the permission settings screen
        if (requestCode == 101010) {
            initPermission();
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view id; an id with no case falls to default and does nothing.
        switch (v.getId()) {
            case R.id.op: {
                finish();
                break;
            }
            case R.id.nq: {
                showPermissionExplainDialog();
                break;
            }
            case R.id.kx: {
                DeviceSettingsLauncher.openManufacturerSettings(this);
                break;
            }
            case R.id.r54: {
                // Order of steps: report the click, close this screen, turn the vibrate flag off,
                // reset EventTracker3, post LogoutEvent for other subscribers, then open the login
                // screen.
                AnalyticsReporter2.reportClick(StringDecoder.decode(""));
                finish();
                AppPrefs.setVibrateEnabled(false);
                EventTracker3.getInstance().reset();
                EventBus.getDefault().post(new LogoutEvent());
                Intent intent = new Intent(this, CNDCGJWXLoginActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.r2a: {
                AnalyticsReporter2.reportClick(StringDecoder.decode(""));
                Intent intent = new Intent(this, LogoutActivity.class);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * MAIN thread mode runs finish on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestroyAccount(AccountDestroyEvent event) {
        finish();
    }

}
