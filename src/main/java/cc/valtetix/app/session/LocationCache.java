/*
 * Holds one MapLocation in a static field and mirrors it to a Java-serialized private file whose
 * name buildCacheKey derives from the user id. getLocation prefers the field, then the file, then
 * a newly constructed MapLocation. The field itself is not keyed by user, so after a user change
 * it keeps the earlier value until saveLocation replaces it.
 */
package cc.valtetix.app.session;

import android.content.Context;

import cc.valtetix.app.common.util.Md5Util;
import cc.valtetix.app.data.model.MapLocation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LocationCache {
    private static MapLocation cachedLocation;

    public static MapLocation getLocation(Context context) {
        if (cachedLocation != null) {
            return cachedLocation;
        }

        if(context==null){
            // Null only when nothing is cached in memory and no context is given; every other path
            // returns a non-null value.
            return null;
        }

        File file = new File(context.getFilesDir(), buildCacheKey("LOCATION"));
        if (file.exists()) {
            try (FileInputStream fileInputStream = context.openFileInput(buildCacheKey("LOCATION"));
                 ObjectInputStream stream = new ObjectInputStream(fileInputStream)) {
                cachedLocation = (MapLocation) stream.readObject();
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // A missing or unreadable file ends here, and the new object is kept in the field, so
        // later calls do not read the file again.
        if (cachedLocation == null) {
            cachedLocation = new MapLocation();
        }

        return cachedLocation;
    }

    public static String buildCacheKey(String key) {
        return Md5Util.md5(key + "1.0.14" + UserSession.getInstance().getUserId());
    }


    public static void saveLocation(Context context, MapLocation location) {
        cachedLocation = location;

        if(context==null){
            return ;
        }

        File file = new File(context.getFilesDir(), buildCacheKey("LOCATION"));
        if (file.exists()) {
            // Because the old file is deleted first, a failed write below leaves no file at all.
            file.delete();
        }

        try (FileOutputStream fileOutputStream = context.openFileOutput(buildCacheKey("LOCATION"), Context.MODE_PRIVATE);
             ObjectOutputStream stream = new ObjectOutputStream(fileOutputStream)) {
            stream.writeObject(cachedLocation);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
