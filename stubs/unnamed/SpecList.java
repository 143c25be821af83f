package unnamed;

/** Stand-in for Android Compose's Animations: the float animation of each vector dimension. */
public interface SpecList {
    DecaySource get(int index);
}
