// Stand-in for the ad SDK's data model com.kwad.sdk.core.download.DownloadParams (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.download;

public class DownloadParams extends com.kwad.sdk.core.response.a.a {
    public boolean downloadEnablePause;
    public int downloadPlace;
    public String filePath;
    public String mAppIcon;
    public String mAppName;
    public long mAppSize;
    public String mDownloadid;
    public String mFileMd5;
    public String mFileUrl;
    public String mPkgname;
    public String mShortDesc;
    public int mTaskId;
    public String mVersion;
    public String mVersionCode;
    public boolean requestInstallPermission;
}
