/*
 * Holds the app's storage paths and file helpers. The path constants are built once, when the
 * class loads, from the external storage roots, and the temp, share, crop, font and watermark
 * paths all sit under externalRoot. The delete helpers first pass paths through normalizePath and
 * then through requireFile or requireDirectory, so a missing target raises FileNotFoundException
 * before anything is removed. getCacheDir and getFilesDirectory pick a folder by falling back
 * through platform calls, while saveBitmap and fileExists use plain paths and do not normalise
 * them.
 */
package cc.valtetix.app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件操作类
 */

public class FileUtils {

    /*sdcard绝对路径*/
    public static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/valtetix/";

    /**
     * Public DCIM folder plus a valtetix subfolder, built by string concatenation, so it ends in a
     * slash like externalRoot.
     */
    public static final String dcimRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/valtetix/";

    /*临时目录*/
    public static final String tempDir = externalRoot + ".temp/";

    /*临时分享图片路径*/
    public static final String tempSharePath = tempDir + "temp_share.jpg";

    /*剪裁图片存储路径*/
    public static final String cropPath = tempDir + "crop.jpg";

    /*字体文件存放路径*/
    public static final String ttfPath = tempDir + "ttf";

    /* 水印文件存储路径*/
    public static final String waterPath = externalRoot + ".water/";

    /**
     * 获取文件夹中的文件，不存在就如创建
     *
     * @param path     文件路径
     * @param fileName 文件名
     * @return 文件
     */
    public static File ensureFile(String path, String fileName) {

        File directory = new File(path);

        // Creates any missing parent folders; the file itself is never created, only its File
        // handle is returned.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File file = new File(path, fileName);

        return file;
    }

    /**
     * 创建文件夹
     *
     * @param directoryPath 文件夹路径
     * @throws Exception 创建失败时抛出异常
     */
    public static void createDirectory(String directoryPath) throws Exception {
        // Backslashes become forward slashes, so Windows-style separators resolve the same way.
        String absoluteDirectoryPath = FileUtils.normalizePath(directoryPath);

        //file对象
        File file = new File(absoluteDirectoryPath);

        if (file.isDirectory()) {
            return;
        } else if (file.isFile()) {
            // A plain file at the wanted path would block mkdirs, so it is removed first; if that
            // fails, deleteFile throws and no folder is made.
            FileUtils.deleteFile(absoluteDirectoryPath);
        }

        file.mkdirs();
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @throws Exception 删除失败时抛出异常
     */
    public static void deleteFile(String filePath) throws Exception {
        String absoluteFilePath = FileUtils.normalizePath(filePath);

        // requireFile throws FileNotFoundException when the path is missing or is a directory, so
        // this deletes only regular files.
        File file = FileUtils.requireFile(absoluteFilePath);

        boolean flag = file.delete();

        // File.delete signals failure by returning false, which is turned into a checked Exception
        // here.
        if (!flag) {
            throw new Exception("delete file failure");
        }
    }

    /**
     * 删除目录
     *
     * @param directoryPath 目录路径
     * @throws Exception 删除失败时抛出异常
     */
    public static void deleteDirectory(String directoryPath) throws Exception {
        // requireDirectory throws FileNotFoundException if the path is not an existing folder.
        String absoluteDirectoryPath = FileUtils.normalizePath(directoryPath);

        //根目录
        File file = FileUtils.requireDirectory(absoluteDirectoryPath);

        //文件夹里面文件
        File children[] = file.listFiles();

        // Deletes depth first: every child goes before the folder itself, since a folder must be
        // empty before it can be deleted.
        for (File child : children) {
            if (child.isDirectory()) {
                FileUtils.deleteDirectory(child.getAbsolutePath());
            } else if (child.isFile()) {
                // If deleting a child fails, the exception stops the walk and leaves the remaining
                // entries and the parent in place.
                FileUtils.deleteFile(child.getAbsolutePath());
            }
        }

        // Unlike deleteFile, the result of deleting the folder itself is ignored.
        file.delete();
    }


    /**
     * 临时图片APP中的缓存目录
     *
     * @return uri
     */
    public static Uri getTempImageUri(Context context) {
        // The name temp.jpg is fixed, so every call returns the same Uri and a later write
        // replaces the earlier image.
        return Uri.fromFile(new File(getCacheDir(context).getAbsolutePath(), "temp.jpg"));


    }

    /**
     * APP中的缓存目录
     *
     * @return 目录
     */
    public static File getCacheDir(Context context) {
        // API level 8 and above use the platform's external cache folder; below that, the path is
        // built by hand and created.
        if (hasExternalCacheDir())
            return context.getExternalCacheDir();
        // Before Froyo we need to construct the external cache dir ourselves
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        // An empty file name makes ensureFile return the directory itself after creating it.
        return ensureFile(Environment.getExternalStorageDirectory().getPath() + cacheDir, "");
    }

    /**
     * @param context
     * @return java.io.File
     */
    private static File getExternalFilesDir(Context context) {
        // Builds <external storage>/Android/data/<package>/files by hand.
        File file = new File(new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data"), context.getPackageName());
        file = new File(file, "files");
        // Returns null when the folder is missing and cannot be created, which lets
        // getFilesDirectory fall back to internal storage.
        if (!file.exists() && !file.mkdirs())
            return null;
        return file;
    }

    /**
     * 获取文件
     * <p>
     * 当文件有可执行操作时调用
     *
     * @param filePath 文件路径
     * @return 文件 没找到抛出异常
     * @throws FileNotFoundException 没有找到文件时抛出异常
     */
    public static File requireFile(String filePath) throws FileNotFoundException {
        String absoluteFilePath = normalizePath(filePath);

        //file对象
        File file = new File(absoluteFilePath);

        // isFile is false both for directories and for missing paths, so both throw.
        if (!file.isFile()) {
            throw new FileNotFoundException("file not found!");
        }

        return file;
    }

    /**
     * Picks a files folder in this order: the external one (only when external is true, storage is
     * mounted and write permission is granted), then Context.getFilesDir, then a path built from
     * the package name.
     */
    public static File getFilesDirectory(Context context, boolean external) {
        // Starts empty so that, if reading the storage state throws, the MEDIA_MOUNTED comparison
        // fails and external storage is skipped.
        String state = "";
        try {
            state = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
        }
        File appFilesDir = null;
        if (external && Environment.MEDIA_MOUNTED.equals(state) && FileUtils.hasStoragePermission(context))
            appFilesDir = FileUtils.getExternalFilesDir(context);
        if (appFilesDir == null)
            appFilesDir = context.getFilesDir();
        if (appFilesDir == null) {
            appFilesDir = new File("/data/data/" + context.getPackageName() + "/files/");
        }
        return appFilesDir;

    }

    /**
     * 获取文件夹
     *
     * @param directoryPath 文件夹路径
     * @return 文件夹 没找到抛出异常
     * @throws FileNotFoundException 没有找到文件夹抛出异常
     */
    public static File requireDirectory(String directoryPath) throws FileNotFoundException {
        String absoluteDirectoryPath = FileUtils.normalizePath(directoryPath);

        //file对象
        File file = new File(absoluteDirectoryPath);

        // Missing paths and regular files both fail isDirectory and throw.
        if (!file.isDirectory()) {
            throw new FileNotFoundException("folder not found!");
        }

        return file;
    }

    /**
     * Checks only the API level; it does not check whether external storage is mounted.
     */
    public static boolean hasExternalCacheDir() {
        return android.os.Build.VERSION.SDK_INT >= 8;
    }

    /**
     * Check whether this app has write access to the external storage (including SDCard storage).
     */
    private static boolean hasStoragePermission(Context context) {
        // True only if WRITE_EXTERNAL_STORAGE is granted; getFilesDirectory treats false as a
        // reason to stay on internal storage.
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 文件是否存在
     *
     * @param filePath 文件路径
     * @return 文件是否存在
     */
    public static boolean fileExists(String filePath) {
        // Paths that StringUtils.isBlank accepts count as absent, and the filesystem is not
        // touched.
        if (StringUtils.isBlank(filePath)) {
            return false;
        }

        File file = new File(filePath);

        // An existing directory returns false; only regular files count.
        return file.exists() && file.isFile();
    }


    /**
     * 保存图片
     *
     * @param path    路径
     * @param bitmap  bitmap
     * @param isSaveJpg 是否为jpeg格式
     */
    public static void saveBitmap(String path, Bitmap bitmap, boolean isSaveJpg) {
        File f = new File(path);
        // Any existing file at the path is removed first; the path is not normalised and parent
        // folders are not created.
        if (f.exists()) {
            f.delete();
        }
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream fos = new FileOutputStream(f)) {
            // Quality 100 is passed for both formats; the flag picks JPEG or PNG.
            bitmap.compress(isSaveJpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            // Errors are only printed, so the caller gets no sign that the save failed.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 将路径中的反斜杠转成正斜杠，使路径统一
     *
     * @param path 路径
     * @return 标准化以后的路径
     */
    public static String normalizePath(String path) {
        // A null path throws NullPointerException here, and so does every helper that normalises
        // first.
        return path.replace("\\", "/");
    }
}
