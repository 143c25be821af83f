/*
 * Composable content with two modes chosen by kind, both reading one TranslatorConfig and
 * reporting edits through onAction. Mode 0 lays out a column: first a flow row whose content is a
 * mode-1 copy of this object, then input fields picked by the provider's ordinal. Mode 1 emits one
 * text row per TranslationProvider, marks the configured one as selected, and gives each a click
 * action built from onAction and that provider. Every action object is cached in the composer's
 * slots and rebuilt only when its inputs change.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSectionContent implements ComposableContent2
{
	public final byte kind;
	public final TranslatorConfig config;
	public final Function1 onAction;
	
	public SettingsSectionContent(final TranslatorConfig config, final Function1 onAction, final byte kind) {
		this.kind = kind;
		this.config = config;
		this.onAction = onAction;
	}
	
	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
		final byte kind = this.kind;
		final Unit instance = Unit.INSTANCE;
		final EmptyMarker empty = ComposerSentinels.EMPTY;
		final Function1 onAction = this.onAction;
		final TranslatorConfig config = this.config;
		switch (kind) {
			case 0: {
				final ColumnScope composableScope = (ColumnScope)o;
				final ComposeScope composer = (ComposeScope)o2;
				final int changed = (Integer)o3;
				composableScope.getClass();
				// R decides whether to run the body; when it returns false, U is called and
				// nothing is emitted. The second argument is false only when the 0x11 bits of
				// changed are exactly 0x10. For example, changed 0x10 gives false, while 0x11 or
				// 0x01 gives true.
				if (!composer.R(changed & 0x1, (changed & 0x11) != 0x10)) {
					composer.U();
					return instance;
				}
				final ComposableStep modifier = SizeModifiers.DEFAULT;
				// Children are spaced by 10 and aligned to START_BIAS.
				final LayoutPolicy measurePolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0f, true, new PreviewLambda((byte)1)), UniversalPolicy.START_BIAS, composer, 6);
				final int hashCode = Long.hashCode(composer.key);
				final LocalMap locals = composer.l();
				final ComposableStep materialized = MathUtil.materialize(composer, modifier);
				Platform.mapSerializer.getClass();
				final ChildKey nodeFactory = Defaults.primaryTextStyle;
				// e0 opens the node. On the inserting pass k creates it from nodeFactory;
				// otherwise o0 is called for the existing node. The Layouts calls below then write
				// the policy, locals, key hash, update and modifier into it.
				composer.e0();
				if (composer.inserting) {
					composer.k(nodeFactory);
				}
				else {
					composer.o0();
				}
				Layouts.set(composer, Defaults.tertiaryShape, measurePolicy);
				Layouts.set(composer, Defaults.secondaryShape, locals);
				Layouts.setKeyHash(composer, hashCode, Defaults.cardShape);
				Layouts.setUpdate(composer, Defaults.dialogShape);
				Layouts.set(composer, Defaults.primaryShape, materialized);
				final SpacedArrangement firstSpacing = new SpacedArrangement(7.0f, true, new PreviewLambda((byte)1));
				final SpacedArrangement secondSpacing = new SpacedArrangement(6.0f, true, new PreviewLambda((byte)1));
				// The row's content is a mode-1 instance with the same config and onAction,
				// remembered under a fixed key.
				Icons2.flowRow(null, firstSpacing, secondSpacing, null, 0, 0, ComposableLambdas.remember(676775245, new SettingsSectionContent(config, onAction, (byte)1), composer), composer, 1573296, 57);
				// Each branch opens its own group with a distinct key through a0 and closes it
				// with q(false) before leaving the switch.
				switch (config.provider.ordinal()) {
					case 0: {
						composer.a0(2045979373);
						final TextType label = TextType.Label;
						Text.text(StringResources.get(R.string.translation_no_setup, composer), null, label, ((Palette)composer.j(PaletteKey.LOCAL)).secondaryText, 0, 0, null, ResultUtils2.sp(12), null, composer, 12583296, 370);
						composer.q(false);
						break;
					}
					case 1: {
						composer.a0(-998349881);
						final String firstValue = config.libreTranslateUrl;
						final String firstHint = StringResources.get(R.string.translation_libre_url, composer);
						final boolean firstChanged = composer.f(onAction);
						Object firstAction = composer.M();
						// The action is rebuilt only when f reports that onAction changed or the
						// slot still holds the EMPTY marker, and l0 stores the new one; otherwise
						// the cached instance from M is reused. Cases 1 to 3 repeat this for each
						// field.
						if (firstChanged || firstAction == empty) {
							firstAction = new ActionLambda(onAction, (byte)6);
							composer.l0(firstAction);
						}
						TextFields.field(firstValue, (Function1)firstAction, modifier, null, null, null, firstHint, null, null, composer, 384, 440);
						final String note = StringResources.get(R.string.translation_libre_about, composer);
						final TextType label = TextType.Label;
						Text.text(note, null, label, ((Palette)composer.j(PaletteKey.LOCAL)).secondaryText, 0, 0, null, ResultUtils2.sp(12), null, composer, 12583296, 370);
						final String secondValue = config.libreTranslateApiKey;
						final String secondHint = StringResources.get(R.string.translation_libre_key, composer);
						final boolean secondChanged = composer.f(onAction);
						Object secondAction = composer.M();
						if (secondChanged || secondAction == empty) {
							secondAction = new ActionLambda(onAction, (byte)7);
							composer.l0(secondAction);
						}
						TextFields.field(secondValue, (Function1)secondAction, modifier, null, null, null, secondHint, null, null, composer, 384, 440);
						composer.q(false);
						break;
					}
					case 2: {
						composer.a0(-998814509);
						final String value = config.deeplApiKey;
						final String hint = StringResources.get(R.string.translation_deepl_key, composer);
						final boolean valueChanged = composer.f(onAction);
						Object action = composer.M();
						if (valueChanged || action == empty) {
							action = new ActionLambda(onAction, (byte)5);
							composer.l0(action);
						}
						TextFields.field(value, (Function1)action, modifier, null, null, null, hint, null, null, composer, 384, 440);
						composer.q(false);
						break;
					}
					case 3: {
						composer.a0(-997089886);
						final String firstValue = config.microsoftApiKey;
						final String firstHint = StringResources.get(R.string.translation_microsoft_key, composer);
						final boolean firstChanged = composer.f(onAction);
						Object firstAction = composer.M();
						if (firstChanged || firstAction == empty) {
							firstAction = new ActionLambda(onAction, (byte)8);
							composer.l0(firstAction);
						}
						TextFields.field(firstValue, (Function1)firstAction, modifier, null, null, null, firstHint, null, null, composer, 384, 440);
						final String secondValue = config.microsoftRegion;
						final String secondHint = StringResources.get(R.string.translation_microsoft_region, composer);
						final boolean secondChanged = composer.f(onAction);
						Object secondAction = composer.M();
						if (secondChanged || secondAction == empty) {
							secondAction = new ActionLambda(onAction, (byte)9);
							composer.l0(secondAction);
						}
						TextFields.field(secondValue, (Function1)secondAction, modifier, null, null, null, secondHint, null, null, composer, 384, 440);
						composer.q(false);
						break;
					}
					// An ordinal beyond 3 still closes its group, then calls
					// Logger.noMatchingBranch and returns null instead of Unit.
					default: {
						composer.a0(2045979687);
						composer.q(false);
						Logger.noMatchingBranch();
						return null;
					}
				}
				// q(true) closes the column node opened by e0 after whichever branch ran.
				composer.q(true);
				break;
			}
			default: {
				final RowScope scope = (RowScope)o;
				final ComposeScope composer = (ComposeScope)o2;
				final int changed = (Integer)o3;
				scope.getClass();
				if (!composer.R(changed & 0x1, (changed & 0x11) != 0x10)) {
					composer.U();
					return instance;
				}
				// An entry counts as selected only when it is the same constant as
				// config.provider.
				for (final TranslationProvider tab : TranslationProvider.values()) {
					final String title = StringResources.get(tab.titleRes(), composer);
					final boolean selected = config.provider == tab;
					// The non-short-circuit | makes both f and d run on every pass, so the action
					// is rebuilt when either onAction or the tab's ordinal changes.
					final boolean inputsChanged = composer.f(onAction) | composer.d(tab.ordinal());
					Object action = composer.M();
					if (inputsChanged || action == empty) {
						action = new TabAction(onAction, tab, (byte)10);
						composer.l0(action);
					}
					// The cached action is passed as the row's Clock.
					ImageResources.textRow(title, selected, (Clock)action, null, composer, 0);
				}
				break;
			}
		}
		return instance;
	}
}
