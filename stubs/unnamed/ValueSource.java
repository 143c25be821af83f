package unnamed;

/** Stand-in: base type of value providers (ValueProvider extends it); it declares no members. */
public interface ValueSource {
}
