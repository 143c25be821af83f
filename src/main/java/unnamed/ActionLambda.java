/*
 * Turns each translation field's typed text into a settings update for onAction. Kind picks a
 * slot, and invoke hands over a function that rewrites that one slot in whatever settings it is
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The translation fields' change callbacks (SettingsSectionContent): each takes the typed text and
 * hands onAction an update of the stored translator settings that sets one field, chosen by kind:
 * 5 the DeepL key, 6 the LibreTranslate URL, 7 the LibreTranslate key, 8 the Microsoft key and 9
 * the Microsoft region.
 */
public final class ActionLambda implements Converter {
    public final Function1 onAction;
    public final byte kind;

    public ActionLambda(Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // Kind maps to TranslationSection's slot as 5 to 3, 6 to 4, 7 to 5, 8 to 1, and any other
        // kind, 9 included, to 2. For example, kind 7 writes the text to slot 5, the
        // LibreTranslate key.
        final int slot;
        switch (this.kind) {
            case 5:
                slot = 3;
                break;
            case 6:
                slot = 4;
                break;
            case 7:
                slot = 5;
                break;
            case 8:
                slot = 1;
                break;
            default:
                slot = 2;
                break;
        }
        // The update runs on the settings as stored when it is applied, not as shown now.
        this.onAction.invoke((Function1) old -> TranslationSection.with((TranslatorConfig) old, null, slot, (String) text));
        return kotlin.Unit.INSTANCE;
    }
}
