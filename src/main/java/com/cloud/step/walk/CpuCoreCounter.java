package com.cloud.step.walk;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CpuCoreCounter {

  /**
   * Returns the larger of the device's reported available cores and the number of cores in
   * /sys/devices/system/cpu if {@link android.os.Build.VERSION#SDK_INT} is less than {@link
   * android.os.Build.VERSION_CODES#JELLY_BEAN_MR1}, otherwise returns the device's reported
   * available cores.
   */
  public static int availableCores() {
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      int cpuCountWorkaround = countCpuDirectories();
      availableProcessors = Math.max(cpuCountWorkaround, availableProcessors);
    }
    return availableProcessors;
  }

  public static int countCpuDirectories() {
    // Temporarily allow disk reads while listing the cpu entries.
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
    File[] cpus = null;
    try {
      File cpuInfo = new File(CPU_LOCATION);
      final Pattern cpuNamePattern = Pattern.compile(CPU_NAME_REGEX);
      cpus = cpuInfo.listFiles(
              new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                  return cpuNamePattern.matcher(s).matches();
                }
              });
    } catch (Throwable t) {
      Log.isLoggable(TAG, Log.ERROR);
    } finally {
      StrictMode.setThreadPolicy(originalPolicy);
    }
    return Math.max(1, cpus != null ? cpus.length : 0);
  }

  private static final String TAG = "GlideRuntimeCompat";
  private static final String CPU_LOCATION = "/sys/devices/system/cpu/";
  private static final String CPU_NAME_REGEX = "cpu[0-9]+";
}
