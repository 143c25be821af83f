package unnamed;

/** Stand-in for a Compose slot value released when its slot goes (ReusableRememberObserver's release). */
public interface Abandonable {
    void release();
}
