// Stand-in for the Storo cache: set-up (maximum disk size and directory) of the Storo key-value cache.
package st.lowlevel.storo;

import android.content.Context;

import java.io.File;

public class StoroBuilder {
    private final long maxSize;
    private File directory;

    private StoroBuilder(long maxSize) {
        this.maxSize = maxSize;
    }

    public static StoroBuilder configure(long maxSize) {
        return new StoroBuilder(maxSize);
    }

    public StoroBuilder setDefaultCacheDirectory(Context context) {
        directory = new File(context.getCacheDir(), "storo");
        return this;
    }

    public StoroBuilder setCacheDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public void initialize() {
        Storo.init(directory, maxSize);
    }
}
