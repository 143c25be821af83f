package unnamed;

/** Invented name for kotlin's UInt.Companion; the code calls no member of it. */
public final class UIntCompanion {
}
