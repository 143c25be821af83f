package unnamed;

/**
 * Singleton of style and shape keys. The dialog shape uses a different key type from the other
 * shapes.
 */
public final class Defaults {
  public static final Defaults INSTANCE = new Defaults();

  public static final ChildKey primaryTextStyle = ChildKey.PRIMARY;
  /** The node factory under the name PlaybackControls reads. */
  public static final ChildKey nodeConstructor = primaryTextStyle;
  public static final StyleKey titleTextStyle = StyleKey.TITLE;
  public static final SlotKey primaryShape = SlotKey.PRIMARY;
  public static final SlotKey secondaryShape = SlotKey.SECONDARY;
  public static final SlotKey tertiaryShape = SlotKey.TERTIARY;
  public static final SlotKey cardShape = SlotKey.CARD;
  public static final ReadOp dialogShape = ReadOp.NODE_APPLY;
  /** The response-observer plugin object, loaded before the client installs its hooks. */
  public static final DefaultsConfig config = new DefaultsConfig("ResponseObserver");
  /** The wall clock in milliseconds, merged in here; ModuleCache's failure memo reads it. */
  public static final Clock defaultSpacing = () -> System.currentTimeMillis();

  /** The modifier setter (primaryShape) under the name the module card reads. */
  public static final SlotKey modifierSetter = primaryShape;

  /** The node constructor and setters under the names the README renderers read. */
  public static final ChildKey nodeFactory = primaryTextStyle;
  public static final SlotKey setModifier = primaryShape;
  public static final SlotKey setLocalMap = secondaryShape;
  public static final SlotKey setMeasurePolicy = tertiaryShape;
  public static final SlotKey setCompoundHash = cardShape;
  public static final ReadOp onAttach = dialogShape;
}
