/*
 * Account logout screen that only goes ahead once the user has ticked an agreement box. The tick
 * is kept in the selected flag of scbLogoutAgree, and tvLogout mirrors it. onAgreeClick keeps the
 * tips, the button state and the checkbox in step. onLogoutClick reads the flag and either shows
 * the tips or clears local data, posts logout events and moves to the login screen.
 */
package com.pelvivel.superpower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cloud.step.walk.AccountDestroyEvent;
import com.cloud.step.walk.AnalyticsReporter2;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.DataCleaner;
import com.cloud.step.walk.EventTracker3;
import com.cloud.step.walk.LogoutEvent;
import com.cloud.step.walk.StatusBarHelper;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivityLogoutBinding;
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity;
import com.mbridge.msdk.R;
import org.greenrobot.eventbus.EventBus;

@BindStatusBar
public class LogoutActivity extends BaseActivity {
    private ActivityLogoutBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setup(this, true, false);
        initView();
    }

    private void initView() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        // The logout button starts unselected to match the unticked agreement box.
        binding.tvLogout.setSelected(false);
        binding.tvLogout.setOnClickListener(this::onLogoutClick);
        binding.clLogoutAgree.setOnClickListener(this::onAgreeClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLogoutClick(View v) {
        if (binding.scbLogoutAgree.isSelected()) {
            // Pending tracked events are flushed before local data is wiped.
            EventTracker3.getInstance().flush();
            DataCleaner.INSTANCE.clearAll();
            AppPrefs2.getInstance().clear();
            // This runs after clear(), so whatever count remains is written back one higher. For
            // example, a remaining count of 2 is stored as 3, and 3 is what gets reported below.
            AppPrefs2.getInstance().setLoginCount(AppPrefs2.getInstance().getLoginCount() + 1);
            AppPrefs.setVibrateEnabled(false);
            AnalyticsReporter2.reportLogOut(AppPrefs2.getInstance().getLoginCount());
            // Two separate events go out on the default EventBus, one for the account removal and
            // one for the logout, for any subscribers to act on.
            EventBus.getDefault().post(new AccountDestroyEvent());
            EventBus.getDefault().post(new LogoutEvent());
            // The login screen is started before this activity finishes, so the task still has a
            // screen.
            startActivity(new Intent(this, CNDCGJWXLoginActivity.class));
            finish();
        } else {
            // Without agreement nothing is cleared, and the tips are shown instead.
            binding.ivLogoutTipsTripple.setVisibility(View.VISIBLE);
            binding.tvLogoutTips.setVisibility(View.VISIBLE);
        }
    }

    private void onAgreeClick(View v) {
        // Each tap flips the selected flag. The lines after it read the flag back, so ticking
        // hides both tips, selects the button and makes its text white, while unticking reverses
        // all three.
        binding.scbLogoutAgree.setSelected(!binding.scbLogoutAgree.isSelected());
        binding.tvLogoutTips.setVisibility(binding.scbLogoutAgree.isSelected() ? View.GONE : View.VISIBLE);
        binding.ivLogoutTipsTripple.setVisibility(binding.scbLogoutAgree.isSelected() ? View.GONE : View.VISIBLE);

        binding.tvLogout.setSelected(binding.scbLogoutAgree.isSelected());
        binding.tvLogout.setTextColor(getResources().getColor(binding.scbLogoutAgree.isSelected() ?
                R.color.white : com.cloud.step.walk.R.color.h_));
    }


}
