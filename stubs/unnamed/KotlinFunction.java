package unnamed;

/** Invented name for kotlin.reflect.KFunction as a type; no members of it are called. */
public interface KotlinFunction extends kotlin.Function<Object> {
}
