package com.milavia.ad.sdk.internal.api.flavor.activity;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

public class BaseActivity extends Activity {

    public static Activity convert(Context baseContext) {
        BaseActivity activity = new BaseActivity();
        activity.attachContext(baseContext.getApplicationContext());

        return activity;
    }

    public void attachContext(Context baseContext) {
        attachBaseContext(baseContext);
    }

    @Override
    public final WindowManager getWindowManager() {
        return (WindowManager) getSystemService(StringDecoder.decode("FAYDSgwb"));
    }

    @Override
    public final Object getSystemService(@NonNull String name) {
        return getBaseContext().getSystemService(name);
    }
}
