package unnamed;

/** Stand-in for androidx.lifecycle's MutableCreationExtras: extras copied from others and added to. */
public class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        map.putAll(initial.map);
    }
}
