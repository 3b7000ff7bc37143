// Stands in for a disk cache's file editor (DiskLruCache.Editor) that records write failures of its
// ErrorTrackingOutputStream (hasErrors there).
package obfuscated;

public class TrackedFileWriter {
    public boolean writeFailed;
}
