/*
 * Drives CNDCGJWXLoginActivity with the Intent the WeChat SDK itself builds for a login answer,
 * against the per-test server. An OK code signs in, stores a token and opens SplashActivity. When
 * the login was started from another screen, it instead closes that screen's LoginingDialog and
 * opens Common03GuideDialog there. A denied login or an empty code shows LoginWxFailDialog and
 * stores no token. weChatAnswer sends the answer through MMessageActV2 and reads the Intent back
 * from the started activities, so its target class and extras are the SDK's own.
 */
package com.cloud.step.walk;

import static com.cloud.step.walk.BackendClientsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.superpower.ui.SplashActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity;
import com.pelvivel.superpower.ui.dialog.LoginWxFailDialog;
import com.pelvivel.superpower.ui.dialog.LoginingDialog;
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The WeChat login: WeChat's answer reaches the login entry, whose code signs in at the app's server. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    /** WeChat's answer to the login request, sent through the SDK's message channel as WeChat sends it. */
    private static Intent weChatAnswer(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // The response is written into a Bundle the way the SDK carries it.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // The SDK starts the activity itself, so the Intent is taken back from the application's
        // queue of started activities.
        Intent answer = shadowOf(app).getNextStartedActivity();
        // The SDK addresses the package's .wxapi.WXEntryActivity.
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
        return answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /**
     * The same lookup as in CheckInTest, for any activity: run due looper tasks, then return the
     * first added fragment of the type, or null.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void weChatsCodeSignsInAtTheServerAndTheLoginEntryOpensTheApp() {
        CNDCGJWXLoginActivity entry = Robolectric.buildActivity(CNDCGJWXLoginActivity.class,
                weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-auth-code")).setup().get();
        // Sign-in waits on a server round trip, so the test polls until the entry finishes.
        waitFor(entry::isFinishing);

        assertTrue(AppPrefs.getLastToken().length() > 0);
        assertEquals(LoginState.LOGGED_IN, EventTracker3.getInstance().getLoginState());
        assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    /** WeChat on the device, as the SDK checks it: its package with WeChat's signature. */
    private static void installWeChat() throws Exception {
        // The SDK's expected signature is read by reflection from its own field, so the installed
        // package carries exactly what the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aWithdrawalsLoginGoesBackToItsScreenAsTheWithdrawalGuide() throws Exception {
        installWeChat();
        AppCompatActivity withdrawal = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Fragment> opened = new ArrayList<>();
        // Each created fragment is recorded as it appears, so the guide counts even if it is no
        // longer added when checked. false limits this to this manager's own fragments, not their
        // children.
        withdrawal.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                opened.add(fragment);
            }
        }, false);
        // Starting the login here shows LoginingDialog while WeChat's answer is awaited.
        LoginHelper.INSTANCE.loginWithWeChat(withdrawal);
        assertNotNull(shown(withdrawal, LoginingDialog.class));

        CNDCGJWXLoginActivity entry = Robolectric.buildActivity(CNDCGJWXLoginActivity.class,
                weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-auth-code")).setup().get();
        // Here the entry is already finishing right after setup, while the sign-in result is still
        // awaited on the withdrawal screen.
        assertTrue(entry.isFinishing());
        // The sign-in result returns to the withdrawal screen, where Common03GuideDialog is
        // created and the waiting dialog is gone.
        waitFor(() -> opened.stream().anyMatch(Common03GuideDialog.class::isInstance));
        assertNull(shown(withdrawal, LoginingDialog.class));
        assertTrue(AppPrefs.getLastToken().length() > 0);
    }

    @Test
    public void aLoginWeChatRefusesShowsTheFailureDialog() {
        CNDCGJWXLoginActivity entry = Robolectric.buildActivity(CNDCGJWXLoginActivity.class,
                weChatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).setup().get();

        // A denied answer carries no code, and the failure dialog is found after a single looper
        // idle, with no polling.
        assertNotNull(shown(entry, LoginWxFailDialog.class));
        assertEquals("", AppPrefs.getLastToken());
    }

    @Test
    public void aCodeTheServerRefusesShowsTheFailureDialog() {
        CNDCGJWXLoginActivity entry = Robolectric.buildActivity(CNDCGJWXLoginActivity.class,
                weChatAnswer(BaseResp.ErrCode.ERR_OK, "")).setup().get();

        // The empty code ends with the server refusing it, so the test polls until the failure
        // dialog appears.
        waitFor(() -> shown(entry, LoginWxFailDialog.class) != null);
        assertEquals("", AppPrefs.getLastToken());
    }
}
