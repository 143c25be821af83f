/*
 * Holds the translation settings flow given at construction, for code that needs only that flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's settings as flows. Only the translation settings are here so far: flushFlow emits the
 * current TranslatorConfig and every change to it.
 */
public final class SettingsRepository {
    public final Flow<TranslatorConfig> flushFlow;

    public SettingsRepository(Flow<TranslatorConfig> flushFlow) {
        // getClass throws a NullPointerException at once when the flow is null.
        flushFlow.getClass();
        this.flushFlow = flushFlow;
    }
}
