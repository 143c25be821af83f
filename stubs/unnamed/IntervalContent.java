// Stand-in for Android Compose foundation's LazyLayoutIntervalContent (no registry here serves Compose).
package unnamed;

/** Stand-in for Compose's LazyLayoutIntervalContent: the intervals a lazy layout's DSL added. */
public final class IntervalContent {
    public final IntervalList intervals;

    public IntervalContent(IntervalList intervals) {
        this.intervals = intervals;
    }
}
