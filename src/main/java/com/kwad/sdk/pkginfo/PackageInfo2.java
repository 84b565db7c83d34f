/*
 * Describes one downloadable package, mapped to and from JSON through its base model, whose
 * identity is its package name, app id and version. equals and hashCode draw on those same three
 * fields, so entries that differ only in URL, hash, size or save path count as the same package.
 * isValid instead demands the fields a download needs, and toString prints every field for
 * logging.
 */
package com.kwad.sdk.pkginfo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.utils.StringUtil;

@KsJson
public class PackageInfo2 extends BaseJsonModel {
    public String packageName;
    public String fileHash;
    public String savePath;
    public long size;
    public String packageUrl;
    public String version;
    public String appId;
    public int loadType;
    public int packageType;
    public boolean autoInstall;

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching exact classes rather than using instanceof means a subclass instance never
        // equals a PackageInfo2, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PackageInfo2 that = (PackageInfo2) o;
        return StringUtil.isEquals(packageName, that.packageName)
                && StringUtil.isEquals(appId, that.appId)
                && StringUtil.isEquals(version, that.version);

    }

    @Override
    public int hashCode() {
        int result;

        // The three identity fields are joined with separators and the joined string's hash is
        // returned; a null field is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append(packageName).append(StringDecoder.decode(""));
        sb.append(appId).append(StringDecoder.decode(""));
        sb.append(version);

        // Only when the joined string comes out empty does it fall back to the superclass hash.
        if (TextUtils.isEmpty(sb.toString())) {
            result = super.hashCode();
        } else {
            result = sb.toString().hashCode();
        }
        return result;

    }

    public final boolean isValid() {
        // All four of name, URL, version and file hash must be non-empty, which is stricter than
        // equality, since equality ignores URL and hash.
        return !TextUtils.isEmpty(packageName)
                && !TextUtils.isEmpty(packageUrl)
                && !TextUtils.isEmpty(version)
                && !TextUtils.isEmpty(fileHash);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(packageName).append('\'')
                .append(StringDecoder.decode("")).append(fileHash).append('\'')
                .append(StringDecoder.decode("")).append(savePath).append('\'')
                .append(StringDecoder.decode("")).append(size)
                .append(StringDecoder.decode("")).append(packageUrl).append('\'')
                .append(StringDecoder.decode("")).append(version).append('\'')
                .append(StringDecoder.decode("")).append(appId).append('\'')
                .append(StringDecoder.decode("")).append(loadType)
                .append(StringDecoder.decode("")).append(packageType)
                .append(StringDecoder.decode("")).append(autoInstall)
                .append('}');
        return sb.toString();
    }
}
