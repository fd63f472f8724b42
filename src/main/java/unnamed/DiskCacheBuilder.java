/*
 * Builds a DiskCache whose size limit is a share of the total space on the volume holding the
 * cache directory, clamped between the configured minimum and maximum.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DiskCacheBuilder {
    public FilePath directory;
    public FileStore fileSystem;
    public double maxSizePercent;
    public int minimumMaxSizeBytes;
    public int maximumMaxSizeBytes;
    public CoroutineDispatcher cleanupDispatcher;

    public final DiskCache build() {
        // Starts at the minimum, which stays the result when the volume cannot be measured or when
        // its share is below the minimum.
        long size = this.minimumMaxSizeBytes;

        double percent = this.maxSizePercent;

        FilePath directory = this.directory;

        if (directory != null) {
            if (percent > 0.0) {
                try {
                    File diskCacheDirectory = directory.toFile();

                    // The directory must exist for StatFs to measure its volume. The result of
                    // mkdir is ignored.
                    diskCacheDirectory.mkdir();
                    String directoryPath = diskCacheDirectory.getAbsolutePath();

                    StatFs stats = new StatFs(directoryPath);

                    long blockSize = stats.getBlockSizeLong();
                    long blockCount = stats.getBlockCountLong();

                    // Example: 0.02 × 1,000,000 blocks × 4096 bytes = 81,920,000. That lies
                    // between a 10 MB minimum and a 250 MB maximum, so it is kept as is.
                    long maxCacheSize = (long) (percent * blockCount * blockSize);

                    long maximum = this.maximumMaxSizeBytes;
                    if (size > maximum) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                                + " is less than minimum " + size + ".");
                    }
                    if (maxCacheSize >= size) {
                        if (maxCacheSize > maximum) {
                            size = maximum;
                        } else {
                            size = maxCacheSize;
                        }
                    }

                } catch (Exception e) {
                    // Falls back to the minimum size.
                }
            } else {
                // A percentage of zero or less gives the cache a size of zero.
                size = 0;
            }

            FileStore fileSystem = this.fileSystem;
            CoroutineDispatcher cleanupDispatcher = this.cleanupDispatcher;
            return new DiskCache(size, cleanupDispatcher, fileSystem, directory);
        } else {
            Errors.illegalState("directory == null");
            return null;
        }
    }
}
