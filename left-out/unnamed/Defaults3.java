/*
 * Holds two shared defaults built from fixed byte tags: one LayoutNodeHolder and one Marker.
 */
package unnamed;

public abstract class Defaults3 {

  public static final LayoutNodeHolder DEFAULT_A = new LayoutNodeHolder((byte) 20);

  public static final Marker DEFAULT_B = new Marker((byte) 3);

}
