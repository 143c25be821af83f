package unnamed;

/** Stand-in: an item whose timeout a manager tracks; onTimeout runs when it expires. */
public class TrackedItem {
    public boolean timedOut;

    public void onTimeout() {
        timedOut = true;
    }
}
