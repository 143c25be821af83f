// Stand-in for Compose runtime's ChangeList: a list of recorded changes. The ComposeScope stand-in
// applies changes at once, so nothing is recorded here.
package unnamed;

public final class ChangeList {
}
