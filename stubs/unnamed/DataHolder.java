package unnamed;

/** Stand-in for a library's empty holder that Colors.newDataHolder makes; nothing reads it yet. */
public final class DataHolder {
}
