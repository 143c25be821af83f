package unnamed;

/** Invented name for a kotlin one-argument function (Function1) as the code calls it: call(x). */
public interface Action1 {
    Object call(Object arg);
}
