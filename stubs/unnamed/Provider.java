package unnamed;

/** Stand-in: marker type InstanceProvider implements; it declares no members. */
public interface Provider {
}
