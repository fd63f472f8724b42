/*
 * Acts as a zero-argument function whose behaviour is chosen by the kind byte given at
 * construction, with source holding whatever that behaviour needs. Kind 0 returns the stored
 * object and kind 1 forwards to another provider. Kinds 2 and 3 and the default branch build up a
 * preferences file: kind 3 derives it from a context, kind 2 checks another provider's file for
 * the preferences_pb extension, and the default branch claims a registry provider's file in a
 * shared set so a second claim fails. Kind 4 scans a class loader's classpath and returns its
 * directory roots followed by indexed jar archives. Every throwable leaves invoke unchecked
 * through rethrow.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DataStoreFileProvider extends Lambda implements Function0 {

    /**
     * Selects the branch of invoke; values 0 to 4 have their own branch and any other value falls
     * to the default registry branch.
     */
    public final byte kind;
    /**
     * Input for the selected branch; the type it must have depends on kind, and a mismatch
     * surfaces as a ClassCastException from invoke.
     */
    public final Object source;

    public DataStoreFileProvider(Object source, byte kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Always uses kind 3, so invoke derives the preferences file from this context.
     */
    public DataStoreFileProvider(Context context, ScopeOptions scopeOptions) {
        super(0);
        this.kind = (byte) 3;
        this.source = context;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Returns source unchanged, only narrowed to StoredValue.
                    return (StoredValue) this.source;
                }
                case 1: {
                    // Forwards to the wrapped provider and narrows its result.
                    return (StoreSnapshot) ((DataStoreFileProvider) this.source).invoke();
                }
                case 2: {
                    // The wrapped provider supplies the candidate file; any extension other than
                    // exactly preferences_pb goes to Checks.fail.
                    File file = (File) ((DataStoreFileProvider) this.source).invoke();
                    String extension = FileExtensions.getExtension(file);
                    String defaultValue = "preferences_pb";
                    if (!extension.equals(defaultValue)) {
                        Checks.fail(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                        file = null;
                    }
                    return file;
                }
                case 3: {
                    // Combines the ratings_life name with the preferences_pb extension and the
                    // datastore/ directory, then resolves it against the application context's
                    // files directory, so any component's context gives the same location.
                    String fileName = StringConcat.prefixed(".preferences_pb", "ratings_life");
                    return new File(((Context) this.source).getApplicationContext().getFilesDir(), StringConcat.prefixed(fileName, "datastore/"));
                }
                case 4: {
                    ClasspathConfig classpathConfig = (ClasspathConfig) this.source;
                    ClassLoader classLoader = classpathConfig.classLoader;
                    FileStore fileSystem = classpathConfig.fileSystem;
                    // Resources named by the empty string are the class loader's classpath roots;
                    // only those using the file protocol become directory roots, each paired with
                    // the shared file store.
                    Enumeration<URL> roots = classLoader.getResources("");
                    Iterator rootIterator = Collections.list(roots).iterator();
                    ArrayList directoryRoots = new ArrayList();
                    while (rootIterator.hasNext()) {
                        URL url = (URL) rootIterator.next();
                        ValuePair directoryRoot = Strings.areEqual(url.getProtocol(), "file") ? new ValuePair(fileSystem, FilePaths.fromFile(new File(url.toURI()))) : null;
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }
                    // Jars are found through their manifest entries, so a jar without a manifest
                    // is not listed; their URLs look like jar:file:/a/b.jar!/META-INF/MANIFEST.MF.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterator manifestIterator = Collections.list(manifests).iterator();
                    ArrayList jarRoots = new ArrayList();
                    while (manifestIterator.hasNext()) {
                        URL manifestUrl = (URL) manifestIterator.next();
                        String urlText = manifestUrl.toString();
                        int lastIndexOf;
                        ValuePair jarRoot;
                        // Only manifests inside local jar files ("jar:file:...!/...") are opened as archives
                        if (StringsKt.startsWith(urlText, "jar:file:", false) && (lastIndexOf = urlText.lastIndexOf("!", urlText.length() - 1)) != -1) {
                            // Dropping the four-character jar: prefix and everything from the last
                            // ! turns jar:file:/a/b.jar!/META-INF/MANIFEST.MF into file:/a/b.jar,
                            // which becomes the archive's path.
                            FilePath zipPath = FilePaths.fromFile(new File(URI.create(urlText.substring(4, lastIndexOf))));
                            // The handle stays open for the whole search; it is closed in the
                            // catch below on failure, or after the search block on success.
                            RandomAccessHandle handle = fileSystem.openForReading(zipPath);
                            ZipArchive zipArchive;
                            search: {
                                try {
                                    long fileSize = handle.size();
                                    // The end record is at least 22 bytes long, so the first
                                    // candidate starts 22 bytes before the end, and a shorter file
                                    // is rejected at once.
                                    long position = fileSize - 22L;
                                    if (position < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The end record is searched backwards, at most over the largest possible comment
                                    long stopAt = Math.max(fileSize - 65558L, 0L);
                                    // Counts central directory entries read; it only advances once
                                    // a candidate record has been accepted.
                                    long entriesRead = 0L;
                                    // For a 100-byte file the scan tries positions 78 down to 0;
                                    // for a 1,000,000-byte file it tries 999,978 down to 934,442.
                                    do {
                                        BufferedInput endInput = new BufferedInput(handle.sourceAt(position));
                                        candidate: {
                                            int commentLength;
                                            CentralDirectoryEnd record;
                                            try {
                                                // End of central directory record signature
                                                if (endInput.readInt32() != 101010256) {
                                                    // A signature mismatch leaves the candidate block,
                                                    // so the scan steps one byte earlier and tries
                                                    // again.
                                                    break candidate;
                                                }
                                                // Two-byte fields are masked to read as unsigned, so
                                                // values up to 65535 stay non-negative.
                                                int diskNumber = endInput.readInt16() & 0xffff;
                                                int diskWithCentralDirectory = endInput.readInt16() & 0xffff;
                                                long entryCount = endInput.readInt16() & 0xffff;
                                                // The entry count on this disk must equal the total,
                                                // and both disk numbers must be zero; archives split
                                                // across several files are rejected.
                                                if (entryCount != (endInput.readInt16() & 0xffff) || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the four-byte central directory size, which
                                                // is not needed to read the entries.
                                                endInput.skip(4L);
                                                long centralDirectoryOffset = endInput.readInt32() & 0xffffffffL;
                                                commentLength = endInput.readInt16() & 0xffff;
                                                record = new CentralDirectoryEnd(entryCount, centralDirectoryOffset, commentLength);
                                                endInput.consumeBytes(commentLength);
                                            } finally {
                                                endInput.close();
                                            }
                                            // The 20-byte zip64 locator, when present, sits right
                                            // before the end record; a locator position not
                                            // greater than zero is not checked.
                                            long locatorPosition = position - 20L;
                                            if (locatorPosition > 0L) {
                                                BufferedInput locatorInput = new BufferedInput(handle.sourceAt(locatorPosition));
                                                try {
                                                    // Zip64 end of central directory locator signature
                                                    if (locatorInput.readInt32() == 117853008) {
                                                        int locatorDisk = locatorInput.readInt32();
                                                        long zip64RecordPosition = locatorInput.readInt64();
                                                        // The locator must name disk 0 for the zip64 record
                                                        // and a total of exactly one disk.
                                                        if (locatorInput.readInt32() != 1 || locatorDisk != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        BufferedInput zip64Input = new BufferedInput(handle.sourceAt(zip64RecordPosition));
                                                        CentralDirectoryEnd zip64Record;
                                                        try {
                                                            int signature = zip64Input.readInt32();
                                                            if (signature != 101075792) {
                                                                throw new IOException("bad zip: expected "
                                                                        + ZipSupport.toHex(101075792) + " but was "
                                                                        + ZipSupport.toHex(signature));
                                                            }
                                                            // Skips the record size and the two version fields.
                                                            zip64Input.skip(12L);
                                                            int diskNumber = zip64Input.readInt32();
                                                            int diskWithCentralDirectory = zip64Input.readInt32();
                                                            long entryCount = zip64Input.readInt64();
                                                            if (entryCount != zip64Input.readInt64() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // Skips the eight-byte central directory size.
                                                            zip64Input.skip(8L);
                                                            long centralDirectoryOffset = zip64Input.readInt64();
                                                            // The zip64 count and offset replace the classic
                                                            // record's values, while the comment length from the
                                                            // classic record is kept.
                                                            zip64Record = new CentralDirectoryEnd(entryCount, centralDirectoryOffset, commentLength);
                                                        } catch (Throwable e2) {
                                                            try {
                                                                zip64Input.close();
                                                            } catch (Throwable e3) {
                                                                ExceptionsKt.addSuppressed(e2, e3);
                                                            }
                                                            throw e2;
                                                        }
                                                        zip64Input.close();
                                                        record = zip64Record;
                                                    }
                                                } catch (Throwable e1) {
                                                    try {
                                                        locatorInput.close();
                                                    } catch (Throwable e2) {
                                                        ExceptionsKt.addSuppressed(e1, e2);
                                                    }
                                                    throw e1;
                                                }
                                                locatorInput.close();
                                            }
                                            ArrayList entries = new ArrayList();
                                            // Entries are read one after another from the central
                                            // directory offset, exactly entryCount times.
                                            BufferedInput directoryInput = new BufferedInput(handle.sourceAt(record.centralDirectoryOffset));
                                            try {
                                                long entryCount = record.entryCount;
                                                while (entriesRead < entryCount) {
                                                    ZipEntryInfo entry = ZipSupport.readEntry(directoryInput);
                                                    // A local header starting at or after the central
                                                    // directory would lie inside the directory itself,
                                                    // so the archive is rejected.
                                                    if (entry.localHeaderOffset >= record.centralDirectoryOffset) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    }
                                                    // Only entries accepted by ResourceFilter.keepPath
                                                    // are indexed, but every entry read counts toward
                                                    // entryCount.
                                                    if (ResourceFilter.keepPath(entry.path)) {
                                                        entries.add(entry);
                                                    }
                                                    entriesRead += 1L;
                                                }
                                            } catch (Throwable e1) {
                                                try {
                                                    directoryInput.close();
                                                } catch (Throwable e2) {
                                                    ExceptionsKt.addSuppressed(e1, e2);
                                                }
                                                throw e1;
                                            }
                                            directoryInput.close();
                                            // The kept entries are indexed and the archive is
                                            // built on the same file store; break search skips
                                            // both the one-byte step back and the not-found
                                            // exception.
                                            LinkedHashMap index = ZipSupport.buildIndex(entries);
                                            zipArchive = new ZipArchive(zipPath, fileSystem, index);
                                            break search;
                                        }
                                        position += -1L;
                                    } while (position >= stopAt);
                                    // Reached only after every position down to stopAt has failed
                                    // the signature check.
                                    throw new IOException("not a zip: end of central directory signature not found");
                                } catch (Throwable e) {
                                    // On any failure the handle is closed, with a close failure
                                    // attached as suppressed, before the original throwable is
                                    // rethrown.
                                    if (handle != null) {
                                        try {
                                            handle.close();
                                        } catch (Throwable e2) {
                                            ExceptionsKt.addSuppressed(e, e2);
                                        }
                                    }
                                    throw e;
                                }
                            }
                            try {
                                // On success the index is already built, so a failure while
                                // closing the handle is ignored.
                                handle.close();
                            } catch (Throwable ignored) {
                            }
                            // Each archive is paired with ClasspathConfig.DEFAULT_SOURCE, whereas
                            // directory roots are paired with the file store.
                            jarRoot = new ValuePair(zipArchive, ClasspathConfig.DEFAULT_SOURCE);
                        } else {
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first, then jar roots, each list in the order the class
                    // loader reported them.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                default: {
                    // Resolves the file through the registry's own provider, then claims its
                    // absolute path in the shared set.
                    File file = (File) ((DataStoreRegistry) this.source).fileProvider.invoke();
                    String absolutePath = file.getAbsolutePath();
                    Object lock = DataStoreRegistry.lock;
                    // The membership check and the insert happen under one lock, so two threads
                    // claiming the same path cannot both succeed.
                    synchronized (lock) {
                        Set activeFiles = DataStoreRegistry.activeFiles;
                        // Paths are compared as absolute strings, so a relative and an absolute
                        // File for the same location collide.
                        if (!activeFiles.contains(absolutePath)) {
                            activeFiles.add(absolutePath);
                        } else {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                    }
                    return file;
                }
            }
        } catch (Throwable th) {
            // Routing through rethrow lets checked exceptions, such as the IOException from the
            // classpath scan, leave invoke, which declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
