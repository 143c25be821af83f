/*
 * Keeps the hidden keyword list in a newline-joined setting under KEY and mirrors it into names
 * and queryState. refresh reads the setting at construction, and add appends a keyword and writes
 * the list back.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The hidden keywords: modules whose name or description holds one are hidden. The keywords are
 * kept in the app's settings, one a line.
 */
class ModuleSearchViewModel(@JvmField val holder: ModuleSyncManager) : ViewModel() {
    @JvmField
    val queryState = MutableStateFlow(SearchUiState(true, emptyList<String>(), "", emptyList<Any?>(), false, null, null, null))

    @JvmField
    var names: List<String> = emptyList()

    @JvmField
    var job: CancellableJob? = null

    init {
        refresh()
    }

    /** Reads the stored keywords into names and the screen state. */
    fun refresh() {
        // A missing setting or blank lines give no keywords.
        names = holder.settings.prefs.getString(KEY, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()
        queryState.update { SearchUiState.`copy$default`(it, false, names, null, null, false, null, null, null, 252) }
    }

    /** Stores the keyword after the others, clears the query and closes the add field. */
    fun add(keyword: String) {
        // A keyword already stored is appended again.
        names = names + keyword
        holder.settings.putString(KEY, names.joinToString("\n"))
        queryState.update { SearchUiState.`copy$default`(it, false, names, "", null, false, null, null, null, 233) }
    }

    companion object {
        /**
         * ModuleRepository.hiddenKeywords reads the same key, so both must agree on it and on the
         * newline format.
         */
        const val KEY = "hidden_keywords"
    }
}
