/*
 * Produces Typeface objects for two bundled fonts, converting each into a TrueType file on first
 * use. getTypeFace maps four public ids onto two cached typefaces; on a miss it calls doSelectFont
 * and returns null, so callers get the font on a later call. doSelectFont validates an existing
 * converted file at once through checkFont, or starts a FontConvertTask that copies asset fonts to
 * storage, converts in the background and calls checkFont back on the main thread. A typeface is
 * cached only when the converted file's MD5 matches its expected digest.
 */
package cc.valtetix.app.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;

import cc.valtetix.app.ValtetixApplication;

import com.etrump.jni.ETConverter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FontConvertUtil {

    /**
     * Asset names of the two source fonts; they key the MD5 table and decide which typeface field
     * createFont fills.
     */
    private static final String FONTNAMEDES = "HYQiH18030F45.ttf";
    private static final String FONTNAMEEES = "HYQiH18030F55F.ttf";

    /**
     * Suffix that forms the converted file's name, e.g. HYQiH18030F45.ttf becomes
     * HYQiH18030F45.ttf_new.ttf in the true-type folder.
     */
    private static final String POSTFIX_NEW_TTF = "_new.ttf";
    private static final String FOLDER_FONTS = "fonts";
    private static final String FOLDER_FULL_TYPE_FONTS = "fulltype_fonts";
    private static final String FOLDER_TRUE_TYPE_FONTS = "truetype_fonts";


    public static final String CHECK_UNICODE = "的一是在不了有和人这中大为上个国我以要他时来用们";


    /**
     * Ids for getTypeFace; HYQiHEZS shares the DES typeface and HYQiHFZS shares the EES typeface.
     */
    public static final int HYQiHDES = 0;
    public static final int HYQiHEES = 1;
    public static final int HYQiHEZS = 2;
    public static final int HYQiHFZS = 3;

    private Typeface typefaceDES;
    private Typeface typefaceEES;


    /**
     * Switches for the native or MD5 check and for converting from asset bytes or from the copied
     * file; with these values conversion reads asset bytes and validation relies on MD5.
     */
    private boolean mCheckTrueTypeFileByNativeCheck = false;
    private boolean mLoadTrueTypeFileIntoMemory = false;
    private boolean mConvertFromMemory = true;

    private boolean mLoadFullTypeFileIntoMemory = true;
    private boolean mCheckTrueTypeFileByMD5 = true;


    private String[] mFullTypeFontList;

    private File mFullTypeFolder;
    private File mTrueTypeFolder;

    private FontConvertTask mConvertTask;

    /**
     * Expected digest per source font name; a name without an entry never passes checkFont.
     */
    private HashMap<String, String> mMd5Values = new HashMap<String, String>();

    /******************** single instance **********************/
    private static volatile FontConvertUtil singleton;

    /**
     * Building the instance also creates the font folders, so the first getInstance call touches
     * storage.
     */
    private FontConvertUtil() {
        mMd5Values.put(FONTNAMEDES, "d71aec42d763e4bc9f4cd52bac47a487");
        mMd5Values.put(FONTNAMEEES, "4a844abdfab225a245ddc3d0506e0502");

        initFontFolder();
        initFonts();
    }

    public static FontConvertUtil getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to threads that
        // skip the synchronized block.
        if (singleton == null) {
            synchronized (FontConvertUtil.class) {
                if (singleton == null) {
                    singleton = new FontConvertUtil();
                }
            }
        }
        return singleton;
    }

    private void initFontFolder() {
        // Copied asset fonts go to the full-type folder and converted output to the true-type
        // folder, both under StorageUtil.FONT_DIR.
        mFullTypeFolder = new File(StorageUtil.FONT_DIR, FOLDER_FULL_TYPE_FONTS);
        mTrueTypeFolder = new File(StorageUtil.FONT_DIR, FOLDER_TRUE_TYPE_FONTS);

        if (!mFullTypeFolder.exists())
            mFullTypeFolder.mkdirs();
        if (!mTrueTypeFolder.exists())
            mTrueTypeFolder.mkdirs();
    }

    private void initFonts() {
    }

    /**
     * Returns silently when the source or converted file is missing, leaving the typeface null so
     * the next getTypeFace call tries again.
     */
    private void checkFont(String name, String path, String dstPath) {
        File srcFile = new File(path);
        if (!srcFile.exists()) return;
        File dstFile = new File(dstPath);
        if (!dstFile.exists()) return;

        // the native check is switched off; only the MD5 check applies
        mCheckTrueTypeFileByNativeCheck = false;

        boolean checkMem = false;
        boolean checkMd5 = true;

        // Reached only with the native check on: the flag starts at 256 and gains bits from the
        // memory settings before checking asset bytes or the source file.
        if (mCheckTrueTypeFileByNativeCheck) {
            int flag = 256;
            if (mLoadTrueTypeFileIntoMemory)
                flag |= 4;

            if (mConvertFromMemory) {
                try {
                    InputStream is = ValtetixApplication.getInstance().getAssets().open(FOLDER_FONTS + File.separator + name);
                    byte[] data = new byte[is.available()];
                    is.read(data);
                    is.close();
                    checkMem = ETConverter.getInstance().native_check_ttf_ex(data, dstPath, CHECK_UNICODE, flag);
            } catch (FileNotFoundException e) {
                checkMem = false;
                e.printStackTrace();
            } catch (IOException e) {
                checkMem = false;
                e.printStackTrace();
            }
            } else {
                if (mLoadFullTypeFileIntoMemory)
                    flag |= 2;
                checkMem = ETConverter.getInstance().native_check_ttf(path, dstPath, CHECK_UNICODE, flag);
            }
        } else {
            checkMem = true;
        }
// 此处需要检测一下md5值
        if (checkMem && mCheckTrueTypeFileByMD5) {
            // A null digest, a name missing from the table or any mismatch rejects the file; a
            // later getTypeFace call checks the same file again rather than reconverting it.
            String md5 = ETConverter.getMd5ByFile(dstFile);
            String orginal = mMd5Values.get(name);
            if (md5 == null || orginal == null || !md5.equals(orginal)) {
                checkMd5 = false;
            }
        }
        if (checkMem && checkMd5) {
            createFont(name, dstFile);
        }
    }

    /**
     * Names other than the two font constants are ignored, so no field changes.
     */
    private void createFont(String name, File file) {
        Typeface typeface = null;
        if (file != null)
            typeface = Typeface.createFromFile(file);

        switch (name) {
            case FONTNAMEDES:
                typefaceDES = typeface;
                break;
            case FONTNAMEEES:
                typefaceEES = typeface;
                break;
        }
    }

    /**
     * Starts work unless a task for the same source path, compared case-insensitively, is still
     * running. An existing converted file is checked on the calling thread; otherwise a new task
     * replaces mConvertTask, so asking for the second font while the first converts starts another
     * task and only the latest is tracked.
     */
    private void doSelectFont(String name) {
        File srcFile = new File(mFullTypeFolder, name);
        File dstFile = new File(mTrueTypeFolder, name + POSTFIX_NEW_TTF);
        String srcPath = srcFile.getPath();
        String dstPath = dstFile.getPath();

        if (mConvertTask == null || AsyncTask.Status.RUNNING != mConvertTask.getStatus() || !srcPath.equalsIgnoreCase(mConvertTask.getSourcePath())) {
            if (dstFile.exists()) {
                checkFont(name, srcPath, dstPath);
            } else {
                mConvertTask = new FontConvertTask(name, srcPath, dstPath);
                mConvertTask.execute();
            }
        }
    }

    private class FontConvertTask extends AsyncTask<Void, Void, Long> {

        private Context context;

        private String srcPath;
        private String dstPath;
        private String fontName;

        FontConvertTask(String fontName, String srcPath, String dstPath) {
            this.fontName = fontName;
            this.srcPath = srcPath;
            this.dstPath = dstPath;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs before doInBackground, so this context is set before the asset
            // read below uses it.
            context = ValtetixApplication.getInstance();
        }

        @Override
        protected Long doInBackground(Void... params) {
            long start = System.currentTimeMillis();

            try {
                // Copies every file in the fonts asset folder that is not yet in the full-type
                // folder, not just the requested font.
                mFullTypeFontList = ValtetixApplication.getInstance().getAssets().list(FOLDER_FONTS);
                for (String font : mFullTypeFontList) {
                    File file = new File(mFullTypeFolder, font);
                    if (!file.exists()) {
                        InputStream is = ValtetixApplication.getInstance().getAssets().open(FOLDER_FONTS + File.separator + font);
                        BufferedInputStream bis = new BufferedInputStream(is);
                        BufferedOutputStream bos = null;
                        try {
                            bos = new BufferedOutputStream(new FileOutputStream(file));
                            byte[] buf = new byte[8192];
                            int length;
                            while ((length = bis.read(buf)) > 0) {
                                bos.write(buf, 0, length);
                            }
                            bos.close();
                            bos = null;
                        } catch (IOException e) {
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException ignored) {
                                }
                            }
                            // The partial copy is deleted before rethrowing so a later run copies
                            // it again; the outer catch then logs and skips the remaining fonts,
                            // but conversion still proceeds.
                            file.delete();
                            throw e;
                        } finally {
                            bis.close();
                            is.close();
                        }
                    }
                }
            } catch (IOException e) {
                Log.e("initFontFolder", e.getMessage());
            }
            // The source bytes come from the asset rather than the copy just made, with flag 16;
            // the file-based branch adds 2 when full-type loading is on.
            if (mConvertFromMemory) {
                try {
                    InputStream is = context.getAssets().open(FOLDER_FONTS + File.separator + fontName);
                    byte[] data = new byte[is.available()];
                    is.read(data);
                    is.close();
                    ETConverter.getInstance().native_ftf2ttf_ex(data, dstPath, null, 16);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                int flag = 16;
                if (mLoadFullTypeFileIntoMemory)
                    flag |= 2;
                ETConverter.getInstance().native_ftf2ttf(srcPath, dstPath, null, flag);
            }
            long end = System.currentTimeMillis();
            return (end - start);
        }

        String getSourcePath() {
            return srcPath;
        }


        @Override
        protected void onPostExecute(Long duration) {
            // onPostExecute runs on the main thread, so the typeface fields are assigned there
            // once validation passes.
            onFontConverted(duration);
        }

        @Override
        protected void onCancelled() {

        }

        void onFontConverted(Long l) {
            checkFont(fontName, srcPath, dstPath);
        }

    }

    /**
     * Returns the cached typeface or, on a miss, starts loading and returns null; an unknown id
     * returns null without starting anything.
     */
    public Typeface getTypeFace(int typefaceId) {
        Typeface typeface = null;
        switch (typefaceId) {
            case HYQiHDES:
                if (typefaceDES == null) {
                    doSelectFont(FONTNAMEDES);
                } else {
                    typeface = typefaceDES;
                }
                break;
            case HYQiHEES:
                if (typefaceEES == null) {
                    doSelectFont(FONTNAMEEES);
                } else {
                    typeface = typefaceEES;
                }
                break;
            case HYQiHEZS:
                if (typefaceDES == null) {
                    doSelectFont(FONTNAMEDES);
                } else {
                    typeface = typefaceDES;
                }
                break;
            case HYQiHFZS:
                if (typefaceEES == null) {
                    doSelectFont(FONTNAMEEES);
                } else {
                    typeface = typefaceEES;
                }
                break;
        }
        return typeface;
    }
}
