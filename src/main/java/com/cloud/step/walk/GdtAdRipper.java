/*
 * Pulls the raw ad JSON out of a loaded ad object by walking a fixed chain of non-public fields
 * with reflection, then hands it to RippedAdParser. Any null link returns null. Any exception,
 * such as an absent field or a failed cast, is logged and also yields null.
 */
package com.cloud.step.walk;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.milavia.ad.sdk.internal.api.utils.ReflectionUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class GdtAdRipper extends BaseAdRipper {

    public GdtAdRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object adObj) {
        if (adObj == null) return null;
        try {
            // Expects an AdWrapper. Its ad field starts the chain, and field a is looked up two
            // superclasses above that object's runtime class.
            AdWrapper wrapper = (AdWrapper) adObj;
            Object inner = wrapper.ad;
            Field fieldA = inner.getClass().getSuperclass().getSuperclass().getDeclaredField("a");
            fieldA.setAccessible(true);
            Object realA = fieldA.get(inner);
            if (realA == null)
                return null;
            Field fieldC = realA.getClass().getDeclaredField("c");
            fieldC.setAccessible(true);
            Object obj1 = fieldC.get(realA);
            if (obj1 == null)
                return null;
            // ReflectionUtils.findField is given a class name and the object to search; a null
            // from it ends the walk.
            Object obj2 = ReflectionUtils.findField("com.qq.e.comm.plugin.intersitial2.a", obj1);
            if (obj2 == null)
                return null;
            Object v = ReflectionUtils.findField("com.qq.e.comm.plugin.D.v", obj2);
            if (v == null)
                return null;
            // The JSON is held in field L of v's direct superclass and must be a JSONObject.
            Field fieldL = v.getClass().getSuperclass().getDeclaredField("L");
            fieldL.setAccessible(true);
            JSONObject adJson = (JSONObject) fieldL.get(v);
            if (adJson == null) return null;
            return RippedAdParser.parse(adJson);
        } catch (Exception e) {
            LogPrinter.e(e);
        }
        return null;
    }
}
