/*
 * Builds file paths under one cache root inside the app's files directory and extracts zip
 * archives. The root is created, if missing, on every path request. OfflineResourceLoader reads a
 * package's index file through getPackageDir and resolves its resource files through
 * getResourcePath. The URL helpers pull a query parameter or part of the last path segment,
 * returning "" when parsing throws.
 */
package com.kwad.sdk.core.webview.js.whitelist;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * web 缓存文件
 */
public final class WebCacheFiles {

    /**
     * 获取缓存文件path
     */
    public static String getFilePath(Context context, String filepath) {

        String fileRoot = ensureRootDir(context);
        if (TextUtils.isEmpty(fileRoot)) {
            return null;
        }
        // The path is root + separator + filepath, the same string getResourcePath returns.
        return fileRoot + File.separator + filepath;
    }

    public static String getPackageFilePath(Context context, String filepath) {
        String fileRoot = ensureRootDir(context);
        if (TextUtils.isEmpty(fileRoot)) {
            return null;
        }
        return fileRoot + File.separator + filepath + StringDecoder.decode("");
    }

    /**
     * @return 离线包资源地址
     */
    public static String getResourcePath(Context context, String filepath) {
        String fileRoot = ensureRootDir(context);
        if (TextUtils.isEmpty(fileRoot)) {
            return null;
        }
        return fileRoot + File.separator + filepath;
    }

    /**
     * @return 离线包目录下索引文件的路径
     */
    public static String getPackageDir(Context context, String filepath) {
        String fileRoot = ensureRootDir(context);
        if (TextUtils.isEmpty(fileRoot)) {
            return null;
        }
        // The index file sits inside the package's own folder, and OfflineResourceLoader parses it
        // as JSON.
        return fileRoot + File.separator + filepath + File.separator + StringDecoder.decode("");
    }

    private static File getBaseDir(Context context) {
        File cacheRootDir = context.getFilesDir();
        if (cacheRootDir == null) {
            // When getFilesDir() returns null, an absolute path built around the package name is
            // used instead.
            cacheRootDir = new File(StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));
        }
        return cacheRootDir;
    }

    /**
     * 确保根目录存在
     */
    private static String ensureRootDir(Context context) {
        String rootDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
        File cacheRootDir = new File(rootDir);

        if (!cacheRootDir.exists()) {
            // The result of mkdirs is ignored; the root path is returned whether or not the
            // directory now exists.
            cacheRootDir.mkdirs();
        }
        return rootDir;
    }


    /**
     * 在根目录下创建文件（不存在时）
     */
    public static File createMarkerFile(Context context) throws IOException {
        String fileRoot = ensureRootDir(context);
        if (TextUtils.isEmpty(fileRoot)) {
            return null;
        }
        ensureDir(fileRoot);
        File markerFile = new File(fileRoot, StringDecoder.decode(""));
        if (!markerFile.exists()) {
            // The fixed-name file is created only when absent, so repeated calls return the same
            // file without truncating it.
            markerFile.createNewFile();
        }
        return markerFile;
    }

    public static String getQueryParam(String url) {
        String name = "";
        try {
            Uri uri = Uri.parse(url);
            // Returns null when the parameter is absent. Opaque URIs make getQueryParameter throw,
            // which is caught here and leaves "".
            name = uri.getQueryParameter(StringDecoder.decode(""));
        } catch (Throwable throwable) {
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + url);
        }
        return name;
    }

    public static String getPathSegmentName(String url) {
        String name = "";
        try {
            Uri uri = Uri.parse(url);
            List<String> segmentList = uri.getPathSegments();
            String fileName = null;
            if (segmentList != null && segmentList.size() > 0) {
                fileName = segmentList.get(segmentList.size() - 1);
            }

            // Returns the last path segment up to the first marker; a segment without the marker,
            // or a URL without segments, gives "".
            if (!TextUtils.isEmpty(fileName) && fileName.contains(StringDecoder.decode(""))) {
                name = fileName.substring(0, fileName.indexOf(StringDecoder.decode("")));
            }
        } catch (Throwable throwable) {
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + url);
        }
        return name;
    }

    private static boolean ensureDir(String fileRootPath) {
        File fileRoot = new File(fileRootPath);
        if (!fileRoot.exists()) {
            // Returns true when the directory already exists or mkdirs creates it.
            return fileRoot.mkdirs();
        }
        return true;
    }

    public static void unzip(Context context, String zipPath, String destPath)
            throws IOException {
        InputStream inputStream = new FileInputStream(zipPath);
        ZipInputStream zipInput = new ZipInputStream(inputStream);
        ZipEntry zipEntry;
        String szName;
        // The canonical destination gets a trailing separator so that a sibling like "/a/bc" does
        // not pass the prefix check for "/a/b".
        String destBase = new File(destPath + File.separator).getCanonicalPath();
        String destPrefix = destBase.endsWith(File.separator) ? destBase : destBase + File.separator;
        while ((zipEntry = zipInput.getNextEntry()) != null) {
            szName = zipEntry.getName();
            ensureRootDir(context);
            File file = new File(destPath + File.separator + szName);
            // 条目路径不能跳出目标目录
            String entryPath = file.getCanonicalPath();
            if (!entryPath.equals(destBase) && !entryPath.startsWith(destPrefix)) {
                // The first entry that resolves outside the destination ends the whole extraction,
                // leaving files written before it in place.
                break;
            }

            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                if (!szName.contains(StringDecoder.decode(""))) {
                    // Directory entry names end in '/', which is cut off before the folder is
                    // created. Names containing the marker string are skipped, and their folders
                    // are then made by the parent-directory step for files.
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(destPath + File.separator + szName);
                    folder.mkdirs();
                }
                continue;
            }
            File file2 = new File(destPath + File.separator + szName);
            if (!file2.exists()) {
                file2.getParentFile().mkdirs();
                file2.createNewFile();
            }

            // An existing file is overwritten. Reading stops at -1, which ZipInputStream returns
            // at the end of the current entry, not the archive.
            FileOutputStream out = new FileOutputStream(file2);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = zipInput.read(buffer)) != -1) {
                //每次读取的长度
                out.write(buffer, 0, len);
                out.flush();
            }
            IoUtils.closeQuietly(out);
        }
        IoUtils.closeQuietly(zipInput);
    }
}
