package unnamed;

/** Stand-in for the Android Compose element kind that ReadOp's NOT_DEFAULT_MODIFIER rejects. */
public class CompositeElement implements SpanWindow {
}
