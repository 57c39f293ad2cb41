/*
 * Checks whether a path exists and deletes a directory tree recursively.
 */
package com.zalravan.wisdompig.utils;

import java.io.File;

public class FileUtils {
    public static boolean fileIsExists(String strFile) {
        // Returns false when the path is missing or when building or checking the File throws, for
        // example with a null path.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public static boolean fileIsExists(String strPath, String strFile) {
        try {
            File f = new File(strPath, strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Works depth-first: each subdirectory is emptied before its own delete, because File.delete
     * removes only empty directories. A missing path or a plain file returns without deleting
     * anything.
     */
    public static void deleteDir(File dir) {
        if (!dir.exists() || !dir.isDirectory())
            return;

        for (File file : dir.listFiles()) {
            if (file.isDirectory())
                deleteDir(file);
            file.delete(); // 删除所有文件
        }
        dir.delete(); // 删除目录本身
    }
}
