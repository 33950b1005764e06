/*
 * Keeps one MapLocation in a static field and mirrors it to a private app file. The file name is
 * an MD5 of a key, a fixed string and the current user id, so each user id gets its own file.
 * getLocation returns the in-memory copy first, then tries the file, and otherwise falls back to
 * an empty MapLocation. saveLocation replaces the field and rewrites the file. The static field is
 * shared across users; only the file name depends on the user id.
 */
package cc.valtetix.app.image;

import android.content.Context;

import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.util.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LocationCache {

    private static MapLocation cachedLocation;

    public static String signFileName(String str) {
        return Md5Utils.md5(str + "1.3.365" + UserSession.getInstance().getUserId());
    }

    public static MapLocation getLocation(Context context) {
        if (cachedLocation != null) {
            return cachedLocation;
        }
        // Without a context the file cannot be read, so null is returned, but only when nothing is
        // cached yet.
        if (context == null) {
            return null;
        }
        if (new File(context.getFilesDir(), signFileName("LOCATION")).exists()) {
            try (FileInputStream fileInputStream = context.openFileInput(signFileName("LOCATION"));
                 ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
                cachedLocation = (MapLocation) objectInputStream.readObject();
                objectInputStream.close();
            } catch (Exception e) {
                // Read failures are only logged. The method then returns a new empty MapLocation,
                // which is also cached.
                e.printStackTrace();
            }
        }
        if (cachedLocation == null) {
            cachedLocation = new MapLocation();
        }
        return cachedLocation;
    }

    public static void saveLocation(Context context, MapLocation location) {
        // The field is updated even when context is null or the write fails, so later getLocation
        // calls return this value.
        cachedLocation = location;
        if (context != null) {
            File file = new File(context.getFilesDir(), signFileName("LOCATION"));
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream fileOutputStream = context.openFileOutput(signFileName("LOCATION"), Context.MODE_PRIVATE);
                 ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                objectOutputStream.writeObject(cachedLocation);
                objectOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
