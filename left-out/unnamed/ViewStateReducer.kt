/*
 * Applies values from several sources to a TranslationViewModel, one source per instance as picked
 * by mode. Most modes rewrite uiState through a read-copy-compareAndSet retry loop so concurrent
 * writers keep each other's changes. Some modes first store the value in a view model field, and
 * some call reload or refreshState when data tied to targetLanguage changes.
 */
package unnamed

import io.github.quatetix.lspstore.R

class ViewStateReducer(
    val viewModel: TranslationViewModel,
    val mode: Byte,
) : ValueSink<Any?> {

    /**
     * Handles mode 3. Codes unrelated to the shown or target language are ignored; otherwise it
     * updates the store, loads the entry again and posts a language-changed message.
     */
    suspend fun onLanguageChosen(code: String) {
        val viewModel = viewModel
        val store = viewModel.store
        val uiState = viewModel.uiState
        val targetLanguage = viewModel.targetLanguage

        val currentCode = uiState.value.currentEntry?.code ?: targetLanguage
        // With target "de" and no current entry, code "de" passes, while "fr" passes only if
        // aliases["fr"] targets "de".
        val relevant = code == currentCode || code == targetLanguage ||
            viewModel.aliases[code]?.target == targetLanguage
        if (!relevant) return

        store.update(code, null)
        val entry = viewModel.loadCurrentEntry()
        // The entry is loaded once, but availability is recomputed on each retry against the state
        // being replaced.
        do {
            val current = uiState.value
            val available = viewModel.isEntryAvailable(entry)
        } while (!uiState.compareAndSet(
                current,
                current.copy(
                    currentEntry = entry,
                    options = if (viewModel.optionsLocked) current.options
                    else TranslationViewModel.buildOptions(current.languageFilter, available),
                    message = store.context.getString(R.string.translation_language_changed),
                )
            )
        )
        viewModel.refreshState()
    }

    /**
     * The value is cast to the type its mode expects, and a value of another type fails the cast.
     */
    override suspend fun emit(value: Any?) {
        val viewModel = viewModel
        when (mode.toInt()) {
            0 -> {
                val list = value as List<*>
                val uiState = viewModel.uiState
                // Retries until no other writer has changed uiState between the read and
                // compareAndSet.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            current.copy(targetIncluded = list.contains(viewModel.targetLanguage))
                        )
                    ) break
                }
            }
            1 -> {
                val status = (value as Map<*, *>)[viewModel.targetLanguage] as LanguageStatus?
                val uiState = viewModel.uiState
                // Read before the update so that it reflects the previous status.
                val hadStatus = uiState.value.status != null
                do {
                    val current = uiState.value
                    // Keeps the previous items when the map has no status for targetLanguage or
                    // the status has no items.
                    val items = status?.items ?: current.items
                } while (!uiState.compareAndSet(current, current.copy(status = status, items = items)))
                // The status disappeared, so the data is loaded again
                if (hadStatus && status == null) {
                    viewModel.reload()
                }
            }
            2 -> {
                val message = value as String
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(message = message))) break
                }
            }
            3 -> onLanguageChosen(value as String)
            4 -> {
                val toggle = value as ToggleState
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(toggleEnabled = toggle.enabled))) break
                }
            }
            5 -> {
                val enabled = value as Boolean
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(featureEnabled = enabled))) break
                }
            }
            6 -> {
                val update = value as LanguageUpdate
                // Stored before the loop so the visible names are filtered from the new list.
                viewModel.allNames = update.names
                val uiState = viewModel.uiState
                do {
                    val current = uiState.value
                    val flagged = update.codes.contains(viewModel.targetLanguage)
                    val filter = current.languageFilter
                    // Names are parsed to ItemKey and kept when the filter's matcher accepts them;
                    // with no filter, visible is an empty list.
                    val visible = if (filter != null) {
                        val matcher = filter.matcher
                        viewModel.allNames.filter { name -> matcher.matches(ItemKey.parse(name)) }
                    } else {
                        null
                    } ?: emptyList()
                } while (!uiState.compareAndSet(
                        current,
                        current.copy(targetFlagged = flagged, visibleItems = visible)
                    )
                )
            }
            7 -> {
                val infos = value as Map<String, String>
                val targetLanguage = viewModel.targetLanguage
                // Only entries mapped to targetLanguage are compared. Going from {a=de} to {a=de,
                // b=de} with target de triggers a reload, while changes for other languages do
                // not.
                val before = viewModel.languageInfos.filterValues { it == targetLanguage }
                viewModel.languageInfos = infos
                val after = infos.filterValues { it == targetLanguage }
                if (before != after) {
                    viewModel.reload()
                }
            }
            8 -> {
                // Stored before the loop, so isEntryAvailable runs after the codes change; while
                // optionsLocked is set, the options are left as they are.
                viewModel.availableCodes = value as Set<String>
                val uiState = viewModel.uiState
                do {
                    val current = uiState.value
                    val available = viewModel.isEntryAvailable(current.currentEntry)
                } while (!uiState.compareAndSet(
                        current,
                        current.copy(
                            options = if (viewModel.optionsLocked) current.options
                            else TranslationViewModel.buildOptions(current.languageFilter, available)
                        )
                    )
                )
            }
            9 -> {
                val tags = value as Map<String, LanguageTag>
                val targetLanguage = viewModel.targetLanguage
                // Captured before the tags are replaced, and null when the target had no tag.
                val oldVersion = viewModel.languageTags[targetLanguage]?.version()
                viewModel.languageTags = tags
                val uiState = viewModel.uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        current.copy(tagSummary = viewModel.summarizeTags(tags, current.currentEntry))
                    )
                )
                // Also reloads when the target's tag appears or disappears, because null then
                // differs from a non-null version.
                if (tags[targetLanguage]?.version() != oldVersion) {
                    viewModel.reload()
                }
            }
            else -> {
                // Any other mode stores the aliases, which the relevance check in onLanguageChosen
                // reads, and then refreshes state.
                viewModel.aliases = value as Map<String, LanguageAlias>
                viewModel.refreshState()
            }
        }
    }
}
