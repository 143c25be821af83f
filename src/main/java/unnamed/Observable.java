/*
 * Declares adding a Record at the front and reading back the first Record.
 */
package unnamed;

public interface Observable {
    void prependRecord(Record value);

    Record firstRecord();
}
