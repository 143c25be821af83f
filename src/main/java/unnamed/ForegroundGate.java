/*
 * Holds the totals from the last post and compares each new list of downloads against them.
 * shouldUpdate is synchronized, so the read, compare and store of the four fields happen as one
 * step.
 */
package unnamed;

import java.util.List;

/**
 * Decides when the download notification is posted again: on the first call, and afterwards only
 * when the unfinished downloads' count or summed bytes changed since the last post.
 */
public final class ForegroundGate {
    public final byte kind;
    public boolean posted;
    public int lastCount;
    public long lastDownloaded;
    public long lastTotal;

    public ForegroundGate(byte kind) {
        this.kind = kind;
    }

    public synchronized boolean shouldUpdate(List active) {
        long downloaded = 0L;
        long total = 0L;
        for (Object element : active) {
            DownloadProgress progress = (DownloadProgress) element;
            downloaded += progress.downloadedBytes;
            total += progress.totalBytes;
        }
        // posted forces the first call through even for an empty list with zero bytes, which would
        // otherwise match the initial zero fields.
        if (posted && lastCount == active.size() && lastDownloaded == downloaded && lastTotal == total) {
            return false;
        }
        posted = true;
        lastCount = active.size();
        lastDownloaded = downloaded;
        lastTotal = total;
        return true;
    }
}
