/*
 * Binds each OAID fetcher to a single Binder registered with Robolectric and checks the id each
 * fetcher reads back. The binder answers every transaction with no exception and a string built
 * from the transaction code. The expected strings therefore also pin down the code each fetcher
 * sends.
 */
package com.kwad.sdk.core.oaid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;

import com.kwad.sdk.core.oaid.fetch.IntentServiceOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidActionFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidClassFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidIntentFetcher;
import com.kwad.sdk.core.oaid.fetch.ServiceOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.SignedServiceOaidFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/** Each vendor service fetcher binds a plain stand-in id service and reads the id it answers. */
@RunWith(RobolectricTestRunner.class)
public class OaidFetcherTest {

    @Test
    public void serviceFetchersReadTheIdFromTheBoundService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        // bindService then calls onServiceConnected at once, so getOAID can read the id without
        // waiting for an asynchronous connection.
        shadow.setBindServiceCallsOnServiceConnectedDirectly(true);
        // Registered under this component name, the binder is what the shadow hands to the
        // fetchers' bind calls.
        shadow.setComponentNameAndServiceForBindService(new ComponentName(app, "IdService"), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                // The reply carries the transaction code: a fetcher that sends code 3 reads
                // "oaid-3".
                reply.writeString("oaid-" + code);
                return true;
            }
        });
        // OaidActionFetcher transacts with code 3; the other five fetchers all use code 1.
        assertEquals("oaid-3", new OaidActionFetcher(app).getOAID());
        assertEquals("oaid-1", new OaidClassFetcher(app).getOAID());
        assertEquals("oaid-1", new OaidIntentFetcher(app).getOAID());
        assertEquals("oaid-1", new ServiceOaidFetcher(app).getOAID());
        assertEquals("oaid-1", new SignedServiceOaidFetcher(app).getOAID());
        assertEquals("oaid-1", new IntentServiceOaidFetcher(app).getOAID());
    }
}
