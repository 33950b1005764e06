/*
 * Resolves and manages app storage locations. Fixed paths live under a directory on external
 * storage, and cache and file directories are chosen with fallbacks by API level, mount state and
 * write permission. File helpers normalize backslashes to slashes and check that a path is a
 * regular file or a directory before acting. deleteDir recurses through deleteFile.
 */
package cc.valtetix.app.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageUtil {
    /**
     * Computed once at class load from the external storage root. The constants below build on it,
     * so they always share the same base.
     */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/valtetix/";
    public static final String TEMP_DIR = APP_DIR + ".temp/";
    public static final String TEMP_SHARE_IMAGE_PATH = TEMP_DIR + "temp_share.jpg";

    public static final String CROP_IMAGE_PATH = TEMP_DIR + "crop.jpg";

    /**
     * No trailing slash, so HtmlFormatter appends its own "/" when building the font path.
     */
    public static final String FONT_DIR = TEMP_DIR + "ttf";

    public static final String WATERMARK_DIR = APP_DIR + ".water/";
    /**
     * 获取外部缓存目录
     */
    public static File getCacheDir(Context context) {
        File cacheDir;
        // From Froyo on, the platform provides the external cache directory. Older builds get the
        // same-shaped path assembled by hand, with its parent directories created.
        if (isFroyoOrLater()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            String cacheDirPath = "/Android/data/" + context.getPackageName() + "/cache/";
            // mkdirFile creates the cache path itself, and the empty sub-name adds no extra level.
            cacheDir = mkdirFile(Environment.getExternalStorageDirectory().getPath() + cacheDirPath, "");
        }
        return cacheDir;
    }

    /**
     * 获取存放应用的文件目录，data目录
     *
     * @param context     context
     * @param preferExtra 是否优先获取外卡空间
     * @return File
     */
    public static File getFileDir(Context context, boolean preferExtra) {
        File appFileDir = null;
        String state = "";
        try {
            // Either error is swallowed and leaves state empty, which fails the MEDIA_MOUNTED
            // check and skips external storage.
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        } catch (IncompatibleClassChangeError e) {
        }
        // External storage is used only when requested, mounted, and writable by permission.
        if (preferExtra && Environment.MEDIA_MOUNTED.equals(state) && hasStoragePermission(context)) { // use external storage
            appFileDir = getExternalFilesDir(context);
        }
        // Falls back to internal storage when external was skipped or could not be created.
        if (appFileDir == null) {
            appFileDir = context.getFilesDir();
        }
        if (appFileDir == null) {
            // Last resort is the conventional internal files path, built from the package name.
            String filesDir = "/data/data/" + context.getPackageName() + "/files/";
            appFileDir = new File(filesDir);
        }
        return appFileDir;
    }

    /**
     * 创建目录
     *
     * @param filePath   filePath
     * @param subDirName subDirName
     * @return File
     */
    public static File mkdirFile(String filePath, String subDirName) {
        // Only filePath itself is created. The returned child named subDirName is not created
        // here.
        File resDir = new File(filePath);
        if (!resDir.exists()) {
            resDir.mkdirs();
        }

        return new File(filePath, subDirName);
    }

    /**
     * android2.2及以上听过函数
     *
     * @return true if svm>=2.2
     */
    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static boolean fileExists(String key) {
        boolean result = false;

        // Null or empty keys return false without touching the file system.
        if (!StringUtils.isEmpty(key)) {
            File file = new File(key);

            // Directories with that path do not count, only regular files.
            if (file.exists() && file.isFile()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Each call returns the same name inside the cache directory, so a new temp image overwrites
     * the previous one.
     */
    public static String getTempImagePath(Context context) {
        File cacheDir = getCacheDir(context);
        return cacheDir.getAbsolutePath() + "/temp.jpg";
    }

    public static String normalizePath(String path) {
        return path.replace("\\", "/");
    }

    /**
     * 删除指定文件
     *
     * @param path  文件路径
     * @throws Exception
     */
    public static void deleteFile(String path) throws Exception {

        path = normalizePath(path);
        // getFile throws FileNotFoundException when the path is not a regular file. A failed
        // delete on an existing file throws a plain Exception.
        File file = getFile(path);
        if (!file.delete()) {
            throw new Exception("delete file failure");
        }
    }

    private static boolean hasStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private static File getExternalFilesDir(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appFilesDir = new File(new File(dataDir, context.getPackageName()), "files");
        // Null signals that the directory is missing and could not be created, which getFileDir
        // then replaces with internal storage.
        if (!appFilesDir.exists() && !appFilesDir.mkdirs()) {
            return null;
        }
        return appFilesDir;
    }

    public static void deleteDir(String path) throws Exception {

        path = normalizePath(path);

        //删除所有文件及文件夹
        File dir = getDir(path);
        // Children are deleted first, since a directory can only be removed once it is empty.
        File[] delFiles = dir.listFiles();
        for (File file : delFiles) {
            if (file.isDirectory()) {
                // Recursion handles nested directories depth-first, and any failing file delete
                // aborts the whole operation with an exception.
                deleteDir(file.getAbsolutePath());
            } else if (file.isFile()) {
                deleteFile(file.getAbsolutePath());
            }
        }

        //删除当前目录
        dir.delete();
    }

    public static File getFile(String path) throws FileNotFoundException {

        path = normalizePath(path);

        File file = new File(path);
        if (!file.isFile()) {
            // Throws for both missing paths and directories.
            throw new FileNotFoundException("file not found!");
        }

        return file;
    }

    public static File getDir(String path) throws FileNotFoundException {

        path = normalizePath(path);

        File file = new File(path);
        // Throws for both missing paths and regular files.
        if (!file.isDirectory()) {
            throw new FileNotFoundException("folder not found!");
        }

        return file;
    }
}
