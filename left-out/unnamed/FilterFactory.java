/*
 * Contract pairing a test on a FilterTarget with building a Filter from a FilterSpec.
 */
package unnamed;

public interface FilterFactory {
    boolean matches(FilterTarget filterTarget);

    Filter create(FilterSpec filterSpec);
}
