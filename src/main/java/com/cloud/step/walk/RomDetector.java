/*
 * Works out which system build the device runs by matching the lowercase Build brand and
 * manufacturer against vendor token tables, and reads a version string from system properties.
 * getRomInfo checks the token arrays in a fixed order and takes the first matching array's first
 * token as the name, or the manufacturer when none match. It sets the version through
 * getSystemVersion and caches the result in a static field for later calls. getSystemVersion tries
 * readProperty, which falls back from a shell command to a properties file and then to reflection,
 * and finally uses Build.DISPLAY. The isVendor helpers compare the cached name with a table's
 * first token, and some also check the SDK level.
 */
package com.cloud.step.walk;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public final class RomDetector {
    /**
     * Returned when the brand, manufacturer or version cannot be read; getSystemVersion also
     * treats a property equal to this value as missing.
     */
    public static final String unknownValue = StringDecoder.decode("");
    /**
     * Property keys that getRomInfo passes to getSystemVersion, one per vendor branch.
     */
    public static final String propKeyB = StringDecoder.decode("");
    public static final String propKeyC = StringDecoder.decode("");
    public static final String propKeyD = StringDecoder.decode("");
    public static final String propKeyE = StringDecoder.decode("");
    public static final String propKeyF = StringDecoder.decode("");
    public static final String propKeyG = StringDecoder.decode("");
    public static final String propKeyH = StringDecoder.decode("");
    public static final String propKeyI = StringDecoder.decode("");
    public static final String propKeyJ = StringDecoder.decode("");
    /**
     * Token tables for containsAny; element 0 of the matching array becomes the name, and the
     * order of checks in getRomInfo decides which array wins when several match.
     */
    public static final String[] vendorTokensK = { StringDecoder.decode("") };
    public static final String[] vendorTokensL = { StringDecoder.decode("") };
    public static final String[] vendorTokensM = { StringDecoder.decode("") };
    public static final String[] vendorTokensN = { StringDecoder.decode("") };
    public static final String[] vendorTokensO = { StringDecoder.decode("") };
    public static final String[] vendorTokensP = { StringDecoder.decode(""), StringDecoder.decode("") };
    public static final String[] vendorTokensQ = { StringDecoder.decode(""), StringDecoder.decode("") };
    public static final String[] vendorTokensR = { StringDecoder.decode("") };
    public static final String[] vendorTokensS = { StringDecoder.decode("") };
    public static final String[] vendorTokensT = { StringDecoder.decode("") };
    public static final String[] vendorTokensU = { StringDecoder.decode(""), StringDecoder.decode("") };
    public static final String[] vendorTokensV = { StringDecoder.decode(""), StringDecoder.decode("") };
    public static final String[] vendorTokensW = { StringDecoder.decode("") };
    public static final String[] vendorTokensX = { StringDecoder.decode("") };
    public static final String[] vendorTokensY = { StringDecoder.decode("") };
    public static final String[] vendorTokensZ = { StringDecoder.decode("") };
    public static final String[] vendorTokensAa = { StringDecoder.decode("") };
    public static final String[] vendorTokensBb = { StringDecoder.decode("") };
    public static final String[] vendorTokensCc = { StringDecoder.decode("") };
    public static final String[] vendorTokensDd = { StringDecoder.decode(""), StringDecoder.decode("") };
    public static final String[] vendorTokensEe = { StringDecoder.decode("") };
    /**
     * Stays null until the first getRomInfo call, which fills it; every later call returns the
     * same object.
     */
    public static RomInfo cachedRomInfo = null;

    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            // Lowercased before matching; any Throwable while reading Build gives unknownValue
            // instead of an exception.
            return !TextUtils.isEmpty(brand) ? brand.toLowerCase() : unknownValue;
        } catch (Throwable e) {
            return unknownValue;
        }
    }

    public static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            return !TextUtils.isEmpty(manufacturer) ? manufacturer.toLowerCase() : unknownValue;
        } catch (Throwable e) {
            return unknownValue;
        }
    }

    public static RomInfo getRomInfo() {
        if (cachedRomInfo != null) {
            return cachedRomInfo;
        }
        // The new object is cached before its fields are set, so the early returns and the final
        // return all hand back this same cached object.
        cachedRomInfo = new RomInfo();
        String brand = getBrand();
        String manufacturer = getManufacturer();
        if (containsAny(brand, manufacturer, vendorTokensL)) {
            RomInfo.setName(cachedRomInfo, vendorTokensL[0]);
            String systemVersion = getSystemVersion(propKeyC);
            // The version is the second piece after String.split, whose argument is a regex: a
            // value in the form "A<sep>B<sep>C" gives "B", and a value with no separator is used
            // whole.
            String[] split = systemVersion.split(StringDecoder.decode(""));
            if (split.length > 1) {
                RomInfo.setVersion(cachedRomInfo, split[1]);
            } else {
                RomInfo.setVersion(cachedRomInfo,systemVersion);
            }
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensM)) {
            RomInfo.setName(cachedRomInfo, vendorTokensM[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyH));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensN)) {
            RomInfo.setName(cachedRomInfo, vendorTokensN[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyI));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensO)) {
            RomInfo.setName(cachedRomInfo, vendorTokensO[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyG));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensP)) {
            RomInfo.setName(cachedRomInfo, vendorTokensP[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyD));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensQ)) {
            RomInfo.setName(cachedRomInfo, vendorTokensQ[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyB));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensR)) {
            RomInfo.setName(cachedRomInfo, vendorTokensR[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyJ));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensS)) {
            RomInfo.setName(cachedRomInfo, vendorTokensS[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyF));
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensT)) {
            RomInfo.setName(cachedRomInfo, vendorTokensT[0]);
            RomInfo.setVersion(cachedRomInfo, getSystemVersion(propKeyE));
            // For the remaining tables only the name depends on the match; every one of those
            // paths falls through to the shared version lookup at the end.
            return cachedRomInfo;
        } else if (containsAny(brand, manufacturer, vendorTokensU)) {
            RomInfo.setName(cachedRomInfo, vendorTokensU[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensV)) {
            RomInfo.setName(cachedRomInfo, vendorTokensV[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensW)) {
            RomInfo.setName(cachedRomInfo, vendorTokensW[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensX)) {
            RomInfo.setName(cachedRomInfo, vendorTokensX[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensY)) {
            RomInfo.setName(cachedRomInfo, vendorTokensY[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensZ)) {
            RomInfo.setName(cachedRomInfo, vendorTokensZ[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensAa)) {
            RomInfo.setName(cachedRomInfo, vendorTokensAa[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensBb)) {
            RomInfo.setName(cachedRomInfo, vendorTokensBb[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensCc)) {
            RomInfo.setName(cachedRomInfo, vendorTokensCc[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensDd)) {
            RomInfo.setName(cachedRomInfo, vendorTokensDd[0]);
        } else if (containsAny(brand, manufacturer, vendorTokensEe)) {
            RomInfo.setName(cachedRomInfo, vendorTokensEe[0]);
        } else {
            // When no table matches, the lowercase manufacturer, or unknownValue, becomes the
            // name.
            RomInfo.setName(cachedRomInfo, manufacturer);
        }
        RomInfo.setVersion(cachedRomInfo, getSystemVersion(""));
        return cachedRomInfo;
    }

    /**
     * Substring test, so a token matches anywhere inside the brand or the manufacturer; true as
     * soon as either string contains any key, and false for an empty key array.
     */
    public static boolean containsAny(String value, String value2, String... keys) {
        for (String key : keys) {
            if (value.contains(key) || value2.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order of sources: the property, when a key is given; then Build.DISPLAY lowercased, when the
     * property is empty or equals unknownValue; then unknownValue if both are empty. A null from
     * readProperty counts as empty in TextUtils.isEmpty.
     */
    public static String getSystemVersion(String propKey) {
        String str = "";
        if (!TextUtils.isEmpty(propKey)) {
            str = readProperty(propKey);
        }
        if (TextUtils.isEmpty(str) || str.equals(unknownValue)) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    str = display.toLowerCase();
                }
            } catch (Throwable e) {

            }
        }
        return TextUtils.isEmpty(str) ? unknownValue : str;
    }

    public static String readProperty(String str) {
        String readShellProperty = readShellProperty(str);
        if (!TextUtils.isEmpty(readShellProperty)) {
            return readShellProperty;
        }
        String readBuildProp = readBuildProp(str);
        // Reflection is tried only when both earlier sources gave nothing and the SDK is below P
        // (API 28); otherwise the file value is returned even if it is empty.
        return (TextUtils.isEmpty(readBuildProp) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) ? readSystemProperty(str) : readBuildProp;
    }

    public static String readSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(""));
            // The class object is passed as the receiver, so this calls a static two-String method
            // with the key and an empty default; any exception, including a missing class or
            // method, gives an empty string.
            return (String) cls.getMethod(StringDecoder.decode(""), String.class, String.class).invoke(cls, str, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String readShellProperty(String str) {
        BufferedReader bufferedReader = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            // Runs a command made of a decoded prefix plus the key, and reads only the first line
            // of output, which is null when there is no output.
            bufferedReader = new BufferedReader(new InputStreamReader(runtime.exec(StringDecoder.decode("") + str).getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
            return readLine;
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            return "";
        } catch (Throwable throwable) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            throw throwable;
        }
    }

    public static String readBuildProp(String str) {
        try {
            Properties properties = new Properties();
            // Loads a properties file found under Environment.getRootDirectory(); a missing key
            // gives an empty default, and any failure to open or parse the file gives an empty
            // string.
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(""))));
            return properties.getProperty(str, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True only when the property splits into at least two pieces and the first piece parses as an
     * integer of 4 or more: "4<sep>1" gives true, "3<sep>9" gives false, and a value without a
     * separator gives false. A first piece that is not a number makes parseInt throw, and that
     * exception reaches the caller.
     */
    public static boolean hasMajorVersionAtLeast4() {
        String readSystemProperty = readSystemProperty(StringDecoder.decode(""));
        boolean result = false;
        if (!TextUtils.isEmpty(readSystemProperty)) {
            String[] split = readSystemProperty.split(StringDecoder.decode(""));
            if (split != null && split.length > 1) {
                String str = split[0];
                if (!TextUtils.isEmpty(str)) {
                    result = Integer.parseInt(str) >= 4;
                }
            }
        }
        return result;
    }

    public static boolean isVendorK() {
        return vendorTokensK[0].equals(RomInfo.getName(getRomInfo()));
    }

    /**
     * Build.VERSION_CODES.Q is API 29, so this covers API 29 and below, and isVendorLAbove29
     * covers everything above; together they split the same vendor by SDK.
     */
    public static boolean isVendorLBelow30() {
        return vendorTokensL[0].equals(RomInfo.getName(getRomInfo())) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q;
    }

    public static boolean isVendorLAbove29() {
        return vendorTokensL[0].equals(RomInfo.getName(getRomInfo())) && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    public static boolean isVendorM() {
        return vendorTokensM[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean isVendorMSdk33() {
        // Matches API level 33 exactly, not 33 and above.
        return vendorTokensM[0].equals(RomInfo.getName(getRomInfo())) && Build.VERSION.SDK_INT == 33;
    }

    public static boolean isVendorN() {
        return vendorTokensN[0].equals(RomInfo.getName(getRomInfo()));
    }

    /**
     * Plain holder for the detected name and version; the static setters return the value they
     * store.
     */
    public static class RomInfo {
        public String name;
        public String version;

        public static String getName(RomInfo romInfo) {
            return romInfo.name;
        }

        public static String setName(RomInfo romInfo, String str) {
            romInfo.name = str;
            return str;
        }

        public static String setVersion(RomInfo romInfo, String str) {
            romInfo.version = str;
            return str;
        }

        /**
         * Joins decoded text pieces around the name and the version; either field shows as "null"
         * if it was never set.
         */
        public String toString() {
            return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.version + StringDecoder.decode("");
        }
    }
}
