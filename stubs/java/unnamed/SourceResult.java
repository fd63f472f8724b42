/*
 * Stand-in for Coil's coil.fetch.SourceResult, built by the copy FileFetcher. The copies never read
 * its parts back.
 */
package unnamed;

public final class SourceResult {
    public SourceResult(SourceProvider source, String mimeType, CacheLevel dataSource) {
    }
}
