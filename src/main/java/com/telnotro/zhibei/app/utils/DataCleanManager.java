/*
 * Walks a file tree recursively. getFolderSize adds up the lengths of the files that listFiles
 * returns, and counts 0 for a null or missing path. getFormatSize divides the byte count by 1024
 * until it is under 1024 and picks the unit from that. deleteFolderFile removes the children of a
 * folder before the folder itself.
 */
package com.telnotro.zhibei.app.utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measures and clears the app's cache folder.
 */
public class DataCleanManager {

    /**
     * Size of a file or of everything under a folder, e.g. "0KB", "12.5KB", "3.02MB".
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    /**
     * Deletes everything under path; the folder itself (or path when it is a file) only when
     * deleteThisPath is true.
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        if (path == null || path.length() == 0) {
            return;
        }
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is removed along with its own subfolder, since File.delete cannot
                // remove a folder that still has entries.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1KB the unit stays KB: 512 bytes gives "0.5KB", while 1572864 bytes is 1536KB, not
        // under 1024, so it becomes "1.5MB".
        if (kiloByte < 1024) {
            return format(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return format(megaByte) + "MB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1024) {
            return format(gigaByte) + "GB";
        }
        return format(gigaByte / 1024) + "TB";
    }

    private static String format(double value) {
        BigDecimal decimal = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        // Anything that rounds to 0.00, such as 4 bytes (0.0039KB), is returned as plain "0".
        if (decimal.signum() == 0) {
            return "0";
        }
        // For example, 100.00 strips to 1E+2, which toPlainString prints as "100".
        return decimal.stripTrailingZeros().toPlainString();
    }
}
