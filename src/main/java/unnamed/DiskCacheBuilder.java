package unnamed;

import android.os.StatFs;

import java.io.File;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DiskCacheBuilder {
    public FilePath directory;
    public FileStore fileNamer;
    public double availableFraction;
    public int minSizeBytes;
    public int maxSizeBytes;
    public CoroutineDispatcher evictionPolicy;

    public final DiskCache build() {
        long max = this.minSizeBytes;

        double percent = this.availableFraction;

        FilePath directory = this.directory;

        if (directory != null) {
            if (percent > 0.0) {
                try {
                    File diskCacheDirectory = directory.toFile();

                    diskCacheDirectory.mkdir();
                    String directoryPath = diskCacheDirectory.getAbsolutePath();

                    StatFs stats = new StatFs(directoryPath);

                    long blockSize = stats.getBlockSizeLong();
                    long blockCount = stats.getBlockCountLong();

                    long maxCacheSize = (long) (percent * blockCount * blockSize);

                    long maxSize = this.maxSizeBytes;
                    if (max > maxSize) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxSize
                                + " is less than minimum " + max + ".");
                    }
                    if (maxCacheSize >= max) {
                        if (maxCacheSize > maxSize) {
                            max = maxSize;
                        } else {
                            max = maxCacheSize;
                        }
                    }

                } catch (Exception e) {
                    // Falls back to the minimum size.
                }
            } else {
                max = 0;
            }

            FileStore fileNamer = this.fileNamer;
            CoroutineDispatcher policy = this.evictionPolicy;
            return new DiskCache(max, policy, fileNamer, directory);
        } else {
            Errors.illegalState("directory == null");
            return null;
        }
    }
}
