package unnamed;

/** Stand-in: base type of labelled entries such as LabeledEntry; the code calls no member of it. */
public abstract class Element {
}
