/*
 * Provides a search-bar theme. SearchBarHost reads the current search style from LocalSearchStyle
 * and passes it on. SearchBarContent provides the palette, style, indication, theme, selection
 * colors and type scale as locals around the search content. Each function tracks changed
 * arguments in a bit mask so the composer can skip it, and registers a restart block that re-runs
 * it with the same arguments.
 */
package unnamed;

public abstract class SearchBarComponents {
  public static final ColorKey LocalSearchStyle;

  static {
    Text.createLocal(
        new LocalDefaultFactory((byte) 19));
    LocalDefaultFactory factory = new LocalDefaultFactory((byte) 20);
    // This is the local that SearchBarHost consumes and SearchBarContent provides; its default
    // comes from the factory built just above.
    LocalSearchStyle = new ColorKey(factory, (byte) 1);
  }

  public static final void SearchBarHost(
          final Palette state,
          final ThemeScope containerTonalElevationDp,
          final TypeScale expandFromTop,
          final ComposableContent searchState,
          ComposeScope composer,
          final int content
  ) {
    composer.startRestartGroup(-449719819);
    // Each argument gets a pair of bits: the higher one when the composer reports a change, the
    // lower one otherwise. containerTonalElevationDp is not compared here.
    int dirty = (composer.changed(state) ? 4 : 2) | content | (composer.changed(expandFromTop) ? 256 : 128)
        | (composer.changedInstance(searchState) ? 2048 : 1024);
    // Example: with state, expandFromTop and searchState unchanged, dirty holds 2, 128 and 1024.
    // Only if content also carries 16 does the masked value equal 1170, which makes the second
    // argument false.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      composer.startDefaults();
      if ((content & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      SearchStyle searchStyle = (SearchStyle) composer.consume(LocalSearchStyle);
      // Shifting by three moves expandFromTop's 128/256 to 1024/2048 and searchState's 1024/2048
      // to 8192/16384, matching SearchBarContent's slots. 0x180 fills the
      // containerTonalElevationDp slot so it is not compared again, while searchStyle's empty slot
      // is compared there.
      int shifted = dirty << 3;
      SearchBarContent(
          state,
          searchStyle,
          containerTonalElevationDp,
          expandFromTop,
          searchState,
          composer,
          dirty & 0xe | 0x180 | shifted & 0x1c00 | shifted & 0xe000
      );
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new RestartBlock(
          state, containerTonalElevationDp, expandFromTop, searchState, content, (byte) 14);
    }
  }

  public static final void SearchBarContent(
          final Palette state,
          final SearchStyle searchStyle,
          final ThemeScope containerTonalElevationDp,
          final TypeScale expandFromTop,
          final ComposableContent searchState,
          ComposeScope composer,
          final int content
  ) {
    composer.startRestartGroup(904511636);
    int dirty;
    // A slot the caller already filled is used as is; only empty slots are compared here.
    if ((content & 6) == 0) {
      dirty = (composer.changed(state) ? 4 : 2) | content;
    } else {
      dirty = content;
    }
    if ((content & 0x30) == 0) {
      dirty |= composer.changed(searchStyle) ? 32 : 16;
    }
    if ((content & 0x180) == 0) {
      dirty |= composer.changed(containerTonalElevationDp) ? 256 : 128;
    }
    if ((content & 0xc00) == 0) {
      dirty |= composer.changed(expandFromTop) ? 2048 : 1024;
    }
    if ((content & 0x6000) == 0) {
      dirty |= composer.changedInstance(searchState) ? 16384 : 8192;
    }

    if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      composer.startDefaults();
      if ((content & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      IndicationSpec indication = SpecFactory.of(0.0F, 7);
      long primary = state.primary;
      boolean primaryChanged = composer.changedLong(primary);
      Object remembered = composer.rememberedValue();
      // The selection colors are rebuilt only when the primary color changes or nothing is
      // remembered yet. The second color is the primary at 0.4 alpha.
      if (primaryChanged || remembered == ComposerSentinel.EMPTY) {
        remembered = new SelectionColors(primary, Color2.withAlpha(0.4F, primary));
        composer.updateRememberedValue(remembered);
      }

      LocalBinding[] bindings = new LocalBinding[6];
      SelectionColors selectionColors = (SelectionColors) remembered;
      bindings[0] = PaletteKey.LOCAL.provides(state);
      bindings[1] = SearchBarComponents.LocalSearchStyle.provides(searchStyle);
      bindings[2] = IndicationKey.LOCAL.provides(indication);
      bindings[3] = ThemeKey.LOCAL.provides(containerTonalElevationDp);
      bindings[4] = SelectionColorsKey.LOCAL.provides(selectionColors);
      bindings[5] = TypeScaleKey.LOCAL.provides(expandFromTop);
      Coroutines2.provide(
          bindings,
          ComposableLambdas.remember(-1750539308, new ContentBlock(expandFromTop, searchState, (byte) 3), composer),
          composer,
          56
      );
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ContentRestartBlock(
          state, searchStyle, containerTonalElevationDp, expandFromTop, searchState, content, (byte) 2);
    }
  }
}
