/*
 * Continuation for DownloadCoordinator.processDownloads. Its fields keep that method's locals
 * across a suspension, and resume stores the incoming value and calls processDownloads again with
 * this same object.
 */
package unnamed;

import java.util.List;

public final class DownloadResume extends Continuation2 {

    public final DownloadCoordinator owner;

    public DownloadTask first;

    public DownloadTask second;

    public List items;

    public String name;

    public long size;

    public boolean flag;

    public Object result;

    public int label;

    public DownloadResume(DownloadCoordinator coordinator, Continuation2 continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed frame before it goes back
        // to processDownloads.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processDownloads(false, this);
    }
}
