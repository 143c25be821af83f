package unnamed;

/** Stand-in for an Android Compose element type that ReadOp's NOT_DEFAULT_MODIFIER tests. */
public interface SpanWindow {
}
