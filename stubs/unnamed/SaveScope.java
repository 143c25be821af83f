// Stand-in for Android Compose's SaverScope (rememberSaveable).
package unnamed;

/** What a saver saves into. */
public interface SaveScope {
}
