// Stand-in for the Storo cache: Gson-serialised objects, one file per key on disk, optional expiry, maximum total size.
package st.lowlevel.storo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class Storo {
    private static final Gson GSON = new Gson();
    private static File directory;
    private static long maxSize;

    private Storo() {
    }

    static synchronized void init(File dir, long max) {
        directory = dir;
        maxSize = max;
        if (directory != null) {
            directory.mkdirs();
        }
    }

    public static <T> PutBuilder<T> put(String key, T object) {
        return new PutBuilder<>(key, object);
    }

    public static <T> GetBuilder<T> get(String key, Class<T> clazz) {
        return new GetBuilder<>(key, clazz);
    }

    public static final class PutBuilder<T> {
        private final String key;
        private final T object;
        private long expiryMillis = -1;

        PutBuilder(String key, T object) {
            this.key = key;
            this.object = object;
        }

        public PutBuilder<T> setExpiry(long duration, TimeUnit unit) {
            expiryMillis = unit.toMillis(duration);
            return this;
        }

        public Boolean execute() {
            return write(key, object, expiryMillis);
        }
    }

    public static final class GetBuilder<T> {
        private final String key;
        private final Type type;

        GetBuilder(String key, Type type) {
            this.key = key;
            this.type = type;
        }

        /** The stored object, or null when there is none or it has expired. */
        public T execute() {
            synchronized (Storo.class) {
                JsonObject entry = read(key);
                return entry == null ? null : GSON.fromJson(entry.get("value"), type);
            }
        }
    }

    private static File file(String key) {
        if (directory == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return new File(directory, sb + ".json");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized boolean write(String key, Object object, long expiryMillis) {
        File f = file(key);
        if (f == null) {
            return false;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("expires", expiryMillis < 0 ? -1 : System.currentTimeMillis() + expiryMillis);
        entry.add("value", GSON.toJsonTree(object));
        try {
            directory.mkdirs(); // recreated once cleared, as the disk cache does
            Files.write(f.toPath(), entry.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        trim();
        return true;
    }

    private static JsonObject read(String key) {
        File f = file(key);
        if (f == null || !f.exists()) {
            return null;
        }
        try {
            JsonObject entry = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            long expires = entry.get("expires").getAsLong();
            if (expires >= 0 && expires < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            return entry;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void trim() {
        File[] files = directory.listFiles();
        if (files == null || maxSize <= 0) {
            return;
        }
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
