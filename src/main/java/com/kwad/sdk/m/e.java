/*
 * Process-wide singleton, held by nested class a. Its init may replace a Resources field in an
 * object reached by reflection with an h wrapper that combines that field's Resources and the host
 * context's Resources. The work happens only when the f service reports external mode, yk() is
 * true and LU succeeds. On success, init also records this class's loader and passes yl() to i.cb.
 * Until then, getResources and getClassLoader return null. Ky reports whether init has already
 * run.
 */
package com.kwad.sdk.m;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.s;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class e implements com.kwad.sdk.context.AppResourcesHolder {
    private Resources aQC;
    private Resources aQD;
    private h aQE;
    private boolean aQF;
    private ClassLoader aQG;
    private final AtomicBoolean Jx = new AtomicBoolean(false);

    /**
     * The instance is created when a is first loaded, which happens on the first LT call.
     */
    public static final class a {
        private static final e aQH = new e();

        public static e LV() {
            return aQH;
        }
    }

    public static e LT() {
        return a.LV();
    }

    // Replaces the SDK's Resources field found by reflection with a wrapper that also covers the host context's resources
    private boolean LU() {
        try {
            Context context = ServiceProvider.IM();
            // If l.du rejects the context, an IllegalArgumentException is reported and nothing is
            // changed.
            if (!l.du(context)) {
                ServiceProvider.get(com.kwad.sdk.service.a.e.class).gatherException(new IllegalArgumentException(StringDecoder.decode("")));
                return false;
            }
            // Loads the class without running its static initializer, using this class's loader.
            // It then obtains an instance from a static no-argument method.
            Class<?> cls = Class.forName(StringDecoder.decode(""), false, getClass().getClassLoader());
            Object instance = cls.getDeclaredMethod(StringDecoder.decode("")).invoke(null, new Object[0]);
            Field[] declaredFields = cls.getDeclaredFields();
            for (Field field : declaredFields) {
                // Fields typed IKsAdSDK, Context or AtomicBoolean are skipped. For every other
                // non-null value, only that value's own declared fields are scanned for a
                // Resources field.
                if (field.getType() != IKsAdSDK.class && field.getType() != Context.class && field.getType() != AtomicBoolean.class) {
                    Object fieldValue = s.a(field, instance);
                    if (fieldValue != null) {
                        for (Field field2 : fieldValue.getClass().getDeclaredFields()) {
                            if (field2.getType() == Resources.class) {
                                field2.setAccessible(true);
                                Resources resources = (Resources) field2.get(fieldValue);
                                Resources resources2 = context.getResources();
                                h wrapper = new h(resources, resources2);
                                // The wrapper is written back before the state is saved. The
                                // method returns at the first match, so at most one Resources
                                // field is replaced.
                                s.a(field2, fieldValue, wrapper);
                                this.aQC = resources2;
                                this.aQD = resources;
                                this.aQE = wrapper;
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            // Any reflection or invocation failure is reported and treated as not replaced,
            // leaving aQE null.
            ServiceProvider.get(com.kwad.sdk.service.a.e.class).gatherException(th);
            return false;
        }
    }

    private static boolean yk() {
        return ServiceProvider.get(com.kwad.sdk.service.a.h.class).yk();
    }

    private static boolean yl() {
        return ServiceProvider.get(com.kwad.sdk.service.a.h.class).yl();
    }

    private e() {
    }

    public final boolean Ky() {
        return this.Jx.get();
    }

    public final ClassLoader getClassLoader() {
        return this.aQG;
    }

    public final Resources getResources() {
        return this.aQE;
    }

    public final void init() {
        // Once the flag is set, every later call returns here, including after a failed attempt.
        if (this.Jx.get()) {
            return;
        }
        try {
            if (ServiceProvider.get(com.kwad.sdk.service.a.f.class).getIsExternal()) {
                // LU runs only when yk() is true, because the || operator short-circuits.
                if (!yk() || !LU()) {
                    this.aQF = false;
                } else {
                    this.aQG = getClass().getClassLoader();
                    i.cb(yl());
                    com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), toString());
                    this.aQF = true;
                }
            }
        } catch (Throwable th) {
            ServiceProvider.get(com.kwad.sdk.service.a.e.class).gatherException(th);
        }
        // The flag is set after the try block, so init counts as done even if an exception was
        // gathered.
        this.Jx.set(true);
    }

    @Override
    @NonNull
    public String toString() {
        return StringDecoder.decode("") + this.aQC + StringDecoder.decode("") + this.aQD + StringDecoder.decode("") + this.aQE + StringDecoder.decode("") + this.aQF + '}';
    }
}
