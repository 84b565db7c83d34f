/*
 * Shows the user-center screen: it fills the view binding with cash, red-packet, level and profile
 * values read from AppPrefs, AppPrefs2 and CashBalance, and wires each row to an activity, dialog
 * or web page. onCreateView creates the binding. onViewCreated then picks group1 or group2 by
 * AppPrefs.isRiskFlagged() and calls initView, so every view access depends on that order.
 * onResume rewrites the same fields through setUserLevel and, when flagged, loads a native ad into
 * adContainer. The two Subscribe handlers rewrite the cash and red-packet texts when a CashEvent
 * or RedPacketEvent is delivered.
 */
package com.pelvivel.superpower.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.cloud.step.walk.AdViewBinder;
import com.cloud.step.walk.DimenResolver;
import com.cloud.step.walk.FeedbackDialog;
import com.cloud.step.walk.NumberFormatUtil;
import com.cloud.step.walk.LogcatHelper;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.StatusBarHelper;
import com.cloud.step.walk.ProfileRefresher;
import com.cloud.step.walk.R;
import com.cloud.step.walk.ImageLoader;
import com.cloud.step.walk.PermissionHelper;
import com.cloud.step.walk.RationaleCallback;
import com.cloud.step.walk.AnalyticsReporter2;
import com.cloud.step.walk.ResultCallback;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.CashEvent;
import com.cloud.step.walk.PermissionRequest;
import com.cloud.step.walk.PermissionRequestScope;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.step.walk.RedPacketEvent;
import com.cloud.step.walk.StatsHelper;
import com.cloud.step.walk.WithdrawNavigator;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseFragment;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.FragmentUserCenterBinding;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.AboutUsActivity;
import com.pelvivel.superpower.ui.ContactUsActivity;
import com.pelvivel.superpower.ui.SettingsActivity;
import com.pelvivel.superpower.ui.withdraw.WithdrawDetailActivity;
import com.pelvivel.superpower.widget.WidgetGuideActivity;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
@BindStatusBar
public class UserCenterFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; initView, setUserLevel, the Subscribe handlers and showNativeAd
     * all dereference it, so they rely on onCreateView having already run.
     */
    private FragmentUserCenterBinding binding;

    /**
     * Returns a new fragment with no arguments on each call; nothing is cached.
     */
    public static UserCenterFragment getInstance() {
        UserCenterFragment newFragment = new UserCenterFragment();
        return newFragment;
    }

    @Override
    public void initView() {
        // The event is reported each time the view is created, not on each resume.
        AnalyticsReporter2.reportEvent(StringDecoder.decode(""));
        setUserLevel();
        // Replaces the formatted count that setUserLevel just wrote; onResume runs setUserLevel
        // again after onViewCreated, so the count is shown again once the fragment resumes.
        binding.tvRedPacket.setText(StringDecoder.decode(""));
        binding.tvClickIncarnate.setText(StringDecoder.decode(""));
        binding.tvIncarnateDetail.setText(StringDecoder.decode(""));
        // Each handler takes the clicked View only to match the listener signature and ignores it.
        binding.ivSetting.setOnClickListener(this::openSettings);
        binding.tvClickIncarnate.setOnClickListener(this::handleCashWithdraw);
        binding.tvRedPacket.setOnClickListener(this::onRedPacketClick);
        binding.clIncarnateDetail.setOnClickListener(this::openWithdrawDetail);
        binding.clFeedback.setOnClickListener(this::showFeedbackDialog);
        binding.clPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        binding.clUserAgreement.setOnClickListener(this::openUserAgreement);
        binding.clContactUs.setOnClickListener(this::openContactUs);
        binding.clAboutUs.setOnClickListener(this::openAboutUs);
        binding.clWidget.setOnClickListener(this::openWidgetGuide);
        // On first run the red-packet row is shown; otherwise it is hidden and userInfo's height
        // is set to R.dimen.xb in whole pixels (getDimensionPixelOffset truncates).
        if (AppPrefs.isFirstRun()) {
            binding.tvRedPacket.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPacket.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.userInfo.getLayoutParams();
            params.height = SuperPowerApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.xb);
            binding.userInfo.setLayoutParams(params);
        }

        // Both debug rows are hidden on every view creation, whatever the prefs say.
        ViewKt.setVisible(binding.clLogcat, false);

        ViewKt.setVisible(binding.clTestDialog, false);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so values changed elsewhere, such as after a
        // withdrawal, show up without an event.
        super.onResume();
        StatsHelper.track(this);
        setUserLevel();
        // A new ad loader is built on each resume while flagged.
        if (AppPrefs.isRiskFlagged()) {
            showNativeAd();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Updates the status bar every time the view is created, before the groups are chosen.
        StatusBarHelper.setStatusBar(this, false, false);
        // group2 and group1 are mutually exclusive; they are chosen once per view creation, so a
        // change to the flag shows only after the view is recreated.
        if (AppPrefs.isRiskFlagged()) {
            binding.group2.setVisibility(View.VISIBLE);
            binding.group1.setVisibility(View.GONE);
        } else {
            binding.group2.setVisibility(View.GONE);
            binding.group1.setVisibility(View.VISIBLE);
        }
        initView();
    }

    @Subscribe
    public void updateCash(CashEvent cashEvent) {
        if (AppPrefs.isRiskFlagged()) {
            binding.tvMyCashNumber.setText(AppPrefs2.getInstance().getRiskCashText());
        } else {
            binding.tvMyCashNumber.setText(AppPrefs2.getInstance().getCashText());
        }
    }

    @Subscribe
    public void updateRedPkg(RedPacketEvent redPacketEvent) {
        // String.format ignores extra arguments, so if the chosen template has no format specifier
        // the count is simply not shown.
        String canWd = AppPrefs.isRiskFlagged() ? StringDecoder.decode("") : StringDecoder.decode("");
        binding.tvRedPacket.setText(String.format(canWd, AppPrefs2.getInstance().getRedPacketCount()));
    }


    /**
     * 跳转设置页
     */
    private void openSettings(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 跳转提现页
     */
    private void handleCashWithdraw(View view) {
        // Also rejects a finishing or destroyed activity, because the dialog is shown through that
        // activity's fragment manager.
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // On first run the profile is refreshed before the dialog opens; after that the same
            // tap goes straight to WithdrawNavigator, as the red-packet tap does.
            if (AppPrefs.isFirstRun()) {
                ProfileRefresher.getInstance().refresh();
                CashWithdrawDialog dialog = new CashWithdrawDialog();
                dialog.show(activity.getSupportFragmentManager(), "");

            } else {
                WithdrawNavigator.INSTANCE.navigate(activity);
            }
        }
    }

    /**
     * 建议
     */
    private void showFeedbackDialog(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
           FeedbackDialog dialog = new FeedbackDialog(activity);
           dialog.show();
        }
    }

    /**
     * 隐私
     */
    private void openPrivacyPolicy(View view) {
        Activity context = getActivity();
        if (context != null) {
            // The last argument is an empty string here; ConcealDialog passes null in the same
            // position.
            WebViewActivity.startWebViewActivity(context,
                    StringDecoder.decode(""),
                    context.getResources().getString(R.string.w5),
                    "");
        }
    }

    /**
     * 协议
     */
    private void openUserAgreement(View view) {
        Activity context = getActivity();
        if (context != null) {
            WebViewActivity.startWebViewActivity(context,
                    StringDecoder.decode(""),
                    context.getResources().getString(R.string.rq),
                    "");
        }
    }

    /**
     * 红包
     */
    private void onRedPacketClick(View view) {

        // While flagged the tap is ignored, even if the red-packet row is visible.
        if (AppPrefs.isRiskFlagged()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WithdrawNavigator.INSTANCE.navigate(activity);
        }
    }

    /**
     * 联系
     */
    private void openContactUs(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ContactUsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 关于
     */
    private void openAboutUs(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, AboutUsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 插件
     */
    private void openWidgetGuide(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, WidgetGuideActivity.class);
            // The guide activity receives a fixed extra on each launch.
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
        }
    }

    /**
     * 明细
     */
    private void openWithdrawDetail(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, WithdrawDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Called from both initView and onResume, so each field here is rewritten on every resume.
     */
    private void setUserLevel() {
        String canWd = AppPrefs.isRiskFlagged() ?  StringDecoder.decode("") : StringDecoder.decode("");
        // The raw CashBalance amount is passed to formatCash together with 10000L, which does the
        // conversion.
        binding.tvMyCashNumber.setText(NumberFormatUtil.formatCash( CashBalance.getAmount(), 10000L));
        binding.tvRedPacket.setText(String.format(canWd, AppPrefs2.getInstance().getRedPacketCount()));
        // Both level labels use the same AppPrefs.getPollIntervalSec() value in two different
        // string templates.
        binding.tvLevel1.setText(getString(R.string.vq, AppPrefs.getPollIntervalSec()));
        binding.tvLevel.setText(getString(R.string.rn, AppPrefs.getPollIntervalSec()));
        binding.userName.setText(AppPrefs.getLastToken());
        binding.tvAboutId.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.r2, AppPrefs.getDeviceName()));
        // The avatar is loaded only when AppPrefs.isVibrateEnabled() is true; otherwise userIcon
        // keeps its layout image. Drawable ni is used both while loading and on error.
        if (AppPrefs.isVibrateEnabled()) {
            ImageLoader.from(binding.userIcon)
                    .load(AppPrefs.getLastUserId())
                    .apply(new RequestOptions().placeholder(R.drawable.ni).error(R.drawable.ni))
                    .into(binding.userIcon);
        }

        // Appending an empty string turns the value into a String first, so a null device name
        // would appear as the text null.
        binding.tvAboutId1.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.r2, AppPrefs.getDeviceName()+""));
    }

    //日志信息
    private void showLogcat()  {
        // Asks for the permission set through PermissionHelper. When a rationale is needed,
        // scope.showRationaleDialog is shown first; then onResult opens LogcatHelper only if every
        // permission was granted and otherwise shows a short toast.
        PermissionRequest request = PermissionHelper.from(this).permissions(StringDecoder.decode(""));
        request.setRationaleCallback(new RationaleCallback() {
            @Override
            public void onRationale(@NonNull PermissionRequestScope scope, @NonNull List<String> permissions) {
                scope.showRationaleDialog(permissions, StringDecoder.decode(""),  StringDecoder.decode(""),  StringDecoder.decode(""));
            }
        });
        request.start(new ResultCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> denied) {
                if (allGranted){
                    LogcatHelper.open(getActivity());
                }else {
                    Toast.makeText(getActivity(),StringDecoder.decode(""),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Skips everything when detached. Otherwise it makes adContainer visible, builds an FLAdLoader
     * with a fixed width, ad id and scene, and shows an ad the SDK reports as ready, or loads one
     * and shows it when it arrives. Each call creates a new CommonNativeAdView inside a new
     * AdViewBinder.
     */
    private void showNativeAd() {
        if (getActivity() != null) {

            binding.adContainer.setVisibility(View.VISIBLE);
            FLAdLoader.Builder loadParam = new FLAdLoader.Builder(getActivity());
            loadParam.setWidth(DimenResolver.getDimension(R.dimen.dyt));
            loadParam.setAdId(StringDecoder.decode(""));
            loadParam.setScene(StringDecoder.decode(""));
            FLAdLoader adLoader = loadParam.build();
            if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                adLoader.show(getActivity(), binding.adContainer, new AdViewBinder(new CommonNativeAdView(getActivity())));
            } else {
                adLoader.loadAndShow(getActivity(), binding.adContainer, new AdViewBinder(new CommonNativeAdView(getActivity())));
            }
        }

    }
}
