/*
 * Lists seven colour roles that a colour table entry can refer to; declaration order fixes their
 * ordinals.
 */
package unnamed;

/**
 * A colour role of the app's Palette, named by the component colour tables (Colors) and read
 * with PaletteKey.fromToken.
 */
public enum ColorRole {
    Error,
    OnSurface,
    OnSurfaceVariant,
    OutlineVariant,
    Primary,
    SurfaceContainer,
    SurfaceContainerHighest
}
