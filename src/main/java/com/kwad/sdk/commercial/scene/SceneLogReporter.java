/*
 * Reports scene-level events and missing or malformed ad fields, each at a 0.01 sample rate.
 * reportScene logs a message with the scene's position id and llsid, taking the business type from
 * the scene's ad style. reportMissingFields walks a template's ids, landing URL and material
 * fields and calls reportMissingField once for each gap it finds. Both of these catch every
 * Throwable and pass it to ServiceProvider.handleException, while reportMissingDetail has no such
 * guard.
 */
package com.kwad.sdk.commercial.scene;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;

public final class SceneLogReporter {
    public static void reportScene(@Nullable SceneImpl scene, long llsid, String extra) {
        // A null scene is ignored silently and nothing is reported.
        if (scene == null) {
            return;
        }
        try {
            KCLogReporter.report(CommercialEventBuilder.create()
                    .setCategory(StringDecoder.decode(""))
                    .setSampleRate(0.01)
                    .setBusinessType(ReportInfoUtil.getBusinessTypeByStyle(scene.getAdStyle()))
                    .setEventTag(StringDecoder.decode(""), "")
                    .setPayload(CommercialEventExtra.newEventExtra()
                            .setMessage(extra)
                            .setPosId(scene.posId)
                            .setLlsid(llsid)));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    public static void reportMissingFields(@NonNull AdTemplate adTemplate) {
        try {
            // An llsid of 0 counts as missing; the creative-id check below applies the same zero
            // rule.
            if (adTemplate.llsid == 0) {
                reportMissingField(adTemplate, StringDecoder.decode(""),
                        "");
            }
            if (AdInfoHelper.getCreativeId(adTemplate) == 0) {
                reportMissingField(adTemplate, StringDecoder.decode(""),
                        "");
            }
            AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
            // Operation type 1 validates the schema URL and type 2 the store URL; any other value
            // skips the URL checks.
            int operationType = adInfo.adBaseInfo.adOperationType;
            if (operationType == 1) {
                String schema = AdInfoParser.getSchema(adInfo);
                if (StringUtils.isInvalidUrl(schema)) {
                    reportMissingField(adTemplate, StringDecoder.decode(""),
                            schema);
                }
            } else if (operationType == 2) {
                String storeUrl = AdInfoParser.getStoreUrl(adInfo);
                if (StringUtils.isInvalidUrl(storeUrl)) {
                    reportMissingField(adTemplate, StringDecoder.decode(""),
                            storeUrl);
                }
            }
            AdInfo.AdMaterialInfo.MaterialFeature feature = AdInfoParser.getMaterialFeature(adInfo);
            // Despite the local name, featureType selects the material kind. Kinds 1 and 2
            // validate a single material URL, kind 3 checks the material id and then the image URL
            // string, and other kinds check nothing.
            int imageCount = feature.featureType;
            String imageUrl = feature.materialUrl;
            if (imageCount == 1) {
                if (StringUtils.isInvalidUrl(imageUrl)) {
                    reportMissingField(adTemplate, StringDecoder.decode(""),
                            imageUrl);
                }
            } else if (imageCount == 2) {
                if (StringUtils.isInvalidUrl(imageUrl)) {
                    reportMissingField(adTemplate, StringDecoder.decode(""),
                            imageUrl);
                }
            } else if (imageCount == 3) {
                long id = AdInfoParser.getMaterialId(adInfo);
                String imageUrls = AdInfoParser.getImageUrls(adInfo);
                // A zero material id is reported and the method returns, skipping the image-URL
                // test for that template.
                if (id == 0) {
                    reportMissingField(adTemplate, StringDecoder.decode(""),
                            "");
                    return;
                }
                // Unlike the URL checks above, only a null or empty string counts as missing here.
                if (TextUtils.isEmpty(imageUrls)) {
                    reportMissingField(adTemplate, StringDecoder.decode(""),
                            imageUrls);
                }
            }
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    /**
     * Has no try/catch, so any exception from reporting reaches the caller.
     */
    public static void reportMissingDetail(AdTemplate adTemplate, String missingFields) {
        reportMissingField(adTemplate, StringDecoder.decode(""), missingFields);
    }

    /**
     * Shared sender for every field check. actionType becomes the payload type and detail carries
     * the offending value, such as the rejected URL.
     */
    private static void reportMissingField(AdTemplate adTemplate, String actionType, String detail) {
        KCLogReporter.report(CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(0.01)
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate))
                .setEventTag(StringDecoder.decode(""), StringDecoder.decode(""))
                .setPayload(CommercialEventInfo.newEventInfo()
                        .setType(actionType)
                        .setDetail(detail)
                        .fromAdTemplate(adTemplate)));
    }
}
