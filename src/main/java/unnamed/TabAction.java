/*
 * Captures one provider tab and the settings updater. On click it sends an update function rather
 * than a finished config, so the change applies to whatever settings are stored when the updater
 * runs it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A translation service tab's click (SettingsSectionContent, kind 10): hands onAction an update of
 * the stored translator settings that selects the tab's service, keeping every key.
 */
public final class TabAction implements Clock {
    public final Function1 onAction;
    public final TranslationProvider tab;
    public final byte kind;

    public TabAction(Function1 onAction, TranslationProvider tab, byte kind) {
        this.onAction = onAction;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TranslationProvider tab = this.tab;
        // Passing null for both slot and text makes TranslationSection.with swap only the
        // provider. Every key, URL and region is copied unchanged.
        this.onAction.invoke((Function1) old -> TranslationSection.with((TranslatorConfig) old, tab, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
