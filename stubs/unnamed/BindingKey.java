package unnamed;

/**
 * Invented name for the key a Ktor client plugin is found by (io.ktor.util.AttributeKey); the
 * code calls no member of it.
 */
public interface BindingKey {
}
