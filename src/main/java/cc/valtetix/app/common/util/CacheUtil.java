/*
 * Measures, formats and clears on-disk folders. getFormattedFolderSize feeds the recursive byte
 * count into formatSize, and clearCache empties the app cache directory but keeps the directory
 * itself.
 */
package cc.valtetix.app.common.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {

    /**
     ** 计算文件的大小
     */
    public static long getFolderSize(File file) throws Exception {
        // Sums file lengths depth-first; if listFiles yields null for a folder, the exception is
        // caught and printed and that folder contributes 0 bytes.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     ** 修正文件的单位
     */
    public static  String formatSize(double size) {
        // Anything under 1024 bytes reports "0M"; other results are rounded half-up to two
        // decimals from the value's decimal string.
        double kiloByte = size/1024;
        if(kiloByte < 1) {
            return "0M";
        }

        double megaByte = kiloByte/1024;
        // Both this branch and the next report megabytes: 512 KB gives "0.50M" and 5 MB gives
        // "5.00M"; gigabytes appear only from 1 GB up, e.g. 2.5 GB gives "2.50G".
        if(megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }

        double gigaByte = megaByte/1024;
        if(gigaByte < 1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }

        double teraBytes = gigaByte/1024;
        if(teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G";
        }
        // From 1 TB up the value is shown in terabytes, e.g. 2048 GB gives "2.00T".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "T";
    }

    /**
     ** 清空/data/data/com.xxx.xxx/cache下的所有内容
     * @param context
     */
    public static void clearCache(Context context) throws Exception {
        deleteFolderContents(context.getCacheDir());
    }

    /**
     ** 获取指定目录的大小,格式化
     */
    public static String getFormattedFolderSize(File folder) throws Exception {
        return formatSize(getFolderSize(folder));
    }

    /**
     ** 删除指定目录下的所有内容
     */
    private static void deleteFolderContents(File folder) throws Exception {
        // A null or missing folder is a no-op; only the folder's children are handed to
        // StorageUtil for deletion, never the folder.
        if (folder == null || !folder.exists()) {
            return;
        }
        File[] fileList = folder.listFiles();

        for (File file : fileList) {
            if (file.isDirectory()) {
                StorageUtil.deleteDir(file.getAbsolutePath());
            } else if (file.isFile()) {
                StorageUtil.deleteFile(file.getAbsolutePath());
            }
        }
    }
}
