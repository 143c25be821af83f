/*
 * PageStore keeps page lists, per-page maps, flags and variant states in the preferences store
 * that ComponentProvider.store(app) returns. Each read side is a flow made by FlowBinder.bind from
 * the store's data, one key and a decoder. Each write side hands a block to CoroutineRunner.edit.
 * Values are stored as newline-separated text: plain lines, "key=value" lines, "key:value" lines,
 * or a map encoded with codec. buildSnapshot decodes every key from one PreferenceValues into a
 * LibraryBackup, and fetchSnapshot feeds it the first value of the data flow.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class PageStore(
    val app: LspStoreApp,
) : StoreContract {

    /**
     * Property initializers and the init block run in declaration order, so codec and
     * mapSerializer are ready before anything below can call decodeMap or encodeMapSuspend.
     */
    val codec = StringCodec.create(ListenerFactory(13))
    /**
     * decodeMap and encodeMapSuspend both use this serializer, from String keys to
     * ModuleVariantState, so text written by one reads back through the other.
     */
    val mapSerializer = MapSerializer(String.serializer(), ModuleVariantState.Companion.serializer() as KSerializer<ModuleVariantState>)

    val pageList: SettingFlow<List<String>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.pageList, ::decodeList)
    val skippedMap: SettingFlow<Map<String, ValueHolder>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.skipped, ::decodeSkipped)
    val linkList: SettingFlow<List<String>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.linkList, ListenerFactory(this, 14))
    /**
     * Has no initializer and is assigned in init. The sizeList and titleList flows live only
     * inside it, not as properties of their own.
     */
    val settingsGroup: SyncSettings

    init {
        val sizeMap: SettingFlow<Set<String>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.sizeList, ListenerFactory(this, 15))
        val titleList = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.titleList, ::decodeList)
        settingsGroup = SyncSettings(sizeMap, titleList, SyncPolicy(3, null, 2), 0)
    }

    val linkMap: SettingFlow<Map<String, String>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.linkMap, ListenerFactory(this, 16))
    val linkMap2: SettingFlow<Map<String, String>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.links, ::decodeLinks)
    val mapFlow: SettingFlow<List<SyncToken>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.metadata, ValueListener(this, 7))

    /**
     * addSetting and putOption build the same PageOptionBlock and differ only in its last
     * argument. putOption also accepts a null record.
     */
    suspend fun addSetting(url: String, page: ConfirmedInstallRecord) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageOptionBlock(this, url, page, null, 0))
    }

    /**
     * Unlike the other BackupCoroutine writes, vu comes before this here. The edit() extension
     * below adapts the object into the block that edit runs.
     */
    suspend fun applySnapshot(ot: LibraryBackup, vu: RestoreMode) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, BackupCoroutine(vu, this, ot, null, 2.toByte()).edit())
    }

    suspend fun clearAll() {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, ReadAllBlock(this, null, 0))
    }

    suspend fun clearCache() {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, ClearBlock(2, null, 6))
    }

    /**
     * Returns an empty map when s is null, blank or fails to decode, because runCatching turns a
     * decode error into null. A corrupt stored value therefore reads the same as no value.
     */
    fun decodeMap(s: String?): Map<String, ModuleVariantState> {
        var obj: Map<String, ModuleVariantState> = emptyMap()
        if (s != null && !StringUtil.isBlank(s)) {
            val result = runCatching {
                codec.decode(mapSerializer, s)
            }
            val i = result.getOrNull()
            if (i != null) obj = i
        }
        return obj
    }

    /**
     * deletePage, hidePage, removeLink, savePage(url), showPage and loadPage all send a
     * PageListBlock with the url and differ only in the last constructor argument.
     */
    suspend fun deletePage(url: String) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageListBlock(this, url, null, 3))
    }

    fun buildSnapshot(values: PreferenceValues): LibraryBackup {
        val list = decodeList(values.get(SettingKeys.pageList))
        val list1 = decodeList(values.get(SettingKeys.extraList))
        val skipped = decodeSkipped(values.get(SettingKeys.skipped))
        // Keeps the entry order of skipped and stores only each holder's text, so the backup holds
        // plain strings.
        val skippedValues = LinkedHashMap<String, String>(CollectionUtils.mapCapacity(skipped.size))
        for (entry in skipped.entries) {
            skippedValues[entry.key] = entry.value.text
        }
        val list2 = decodeList(values.get(SettingKeys.linkList))
        val list3 = decodeList(values.get(SettingKeys.sizeList))
        val list4 = decodeList(values.get(SettingKeys.titleList))
        val list5 = decodeList(values.get(SettingKeys.linkMap))
        val list6 = decodeList(values.get(SettingKeys.otherList))
        val links = decodeLinks(values.get(SettingKeys.links))
        val metadata = decodeMap(values.get(SettingKeys.metadata))
        return LibraryBackup(1, 0L, list, list1, skippedValues, list2, list3, list4, list5, list6, links, metadata)
    }

    suspend fun fetchSnapshot(): LibraryBackup {
        val n = ComponentProvider.store(app)
        // All keys below come from this single read of the data flow, so the snapshot is built
        // from one set of values.
        val values = FlowReader.first(n.data())
        // The result of toCurrent is copied with the current time in milliseconds as the first
        // argument.
        return buildSnapshot(values).toCurrent().copy(System.currentTimeMillis())
    }

    suspend fun hidePage(url: String) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageListBlock(this, url, null, 4))
    }

    fun encodeMapSuspend(map: Map<String, ModuleVariantState>): String {
        return codec.encode(mapSerializer, map)
    }

    suspend fun loadPage(url: String) {
        // The trimmed name is both checked and stored, so surrounding blanks never reach the list.
        val trimmed = StringUtil.trim(url).toString()
        // Empty names and names longer than 64 characters are ignored
        if (trimmed.isNotEmpty() && trimmed.length <= 64) {
            val n = ComponentProvider.store(app)
            CoroutineRunner.edit(n, PageListBlock(this, trimmed, null, 0))
        }
    }

    suspend fun putMetadata(url: String, metadata: ModuleVariantState) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, BackupCoroutine(this, url, metadata, null, 3.toByte()).edit())
    }

    suspend fun putOption(url: String, options: ConfirmedInstallRecord?) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageOptionBlock(this, url, options, null, 1))
    }

    suspend fun readAll() {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, ReadAllBlock(this, null, 1))
    }

    suspend fun removeLink(url: String) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageListBlock(this, url, null, 2))
    }

    suspend fun renamePage(oldUrl: String, newUrl: String) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, BackupCoroutine(this, oldUrl, newUrl, null, 1.toByte()).edit())
    }

    suspend fun resetCache() {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, ClearBlock(2, null, 7))
    }

    suspend fun savePage(url: String) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageListBlock(this, url, null, 1))
    }

    /**
     * setEnabled, setFlag and toggleFlag all send a FlagUpdateBlock that takes the boolean before
     * the url and differ only in the last argument.
     */
    suspend fun setEnabled(url: String, enabled: Boolean) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, FlagUpdateBlock(this, enabled, url, null, 0))
    }

    suspend fun setFlag(url: String, value: Boolean) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, FlagUpdateBlock(this, value, url, null, 1))
    }

    suspend fun setValue(url: String, value: VariantSignature?) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, BackupCoroutine(this, url, value, null, 4.toByte()).edit())
    }

    suspend fun showPage(url: String) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, PageListBlock(this, url, null, 5))
    }

    suspend fun storeEntry(url: String, exists: Boolean, view: VariantSignature?) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, EntryStoreBlock(this, url, exists, view, null))
    }

    suspend fun toggleFlag(url: String, current: Boolean) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, FlagUpdateBlock(this, current, url, null, 2))
    }

    suspend fun updateSetting(key: String, value: ValueHolder?) {
        val n = ComponentProvider.store(app)
        CoroutineRunner.edit(n, BackupCoroutine(this, key, value, null, 5.toByte()).edit())
    }

    /** Each module page's stored state: the package it waits for, by page package name. */
    val pages: Flow<Map<String, PageEntry>> = FlowBinder.bind(ComponentProvider.store(app).data(), SettingKeys.pageRequirements, ::decodeRequirements)

    /** Records that packageName's page waits for requirement, replacing what it waited for before. */
    suspend fun savePage(packageName: String, requirement: Requirement) {
        // The read, change and write all happen inside one edit block, so the map is rebuilt from
        // prefs as this edit sees them. Entries for other packages are kept.
        CoroutineRunner.edit(ComponentProvider.store(app)) { prefs ->
            val entries = LinkedHashMap(decodeLinks(prefs[SettingKeys.pageRequirements]))
            // For example, package "a.page" with requirement "b.lib" and version 120 stores the
            // value "b.lib:120". That line is the form decodeRequirements splits at its last
            // colon.
            entries[packageName] = requirement.packageName + ":" + requirement.minVersionCode
            prefs[SettingKeys.pageRequirements] = encodeMap(entries)
        }
    }

    /**
     * Drops the variant states recorded as not applicable (no variant fitted the device), which
     * are decided again when the module is looked at.
     */
    suspend fun cleanupNotApplicable() {
        // decodeMap yields an empty map for a missing or corrupt value. Then kept and states are
        // both empty, and nothing is written back.
        CoroutineRunner.edit(ComponentProvider.store(app)) { prefs ->
            val states = decodeMap(prefs[SettingKeys.metadata])
            val kept = states.filterValues { it.reason != NOT_APPLICABLE }
            // Writing only when an entry was removed leaves the stored text untouched when there
            // is nothing to drop.
            if (kept.size != states.size) {
                prefs[SettingKeys.metadata] = encodeMapSuspend(kept)
            }
        }
    }

    companion object {
        /** The reason of a variant state for which no variant fits the device. */
        const val NOT_APPLICABLE = "not_applicable"

        /** "package=required:minVersionCode" lines to page entries; malformed lines are skipped. */
        @JvmStatic
        fun decodeRequirements(t1: String?): Map<String, PageEntry> {
            val pages = LinkedHashMap<String, PageEntry>()
            for ((name, value) in decodeLinks(t1)) {
                // The last colon is used, so a required name that contains colons keeps all but
                // the final part. For "lib:x:12" the name is "lib:x" and the version is 12.
                val colon = value.lastIndexOf(':')
                // colon > 0 rejects an empty required name, such as ":5". A non-numeric or empty
                // version, such as "lib:" or "lib:abc", gives null, and that line is skipped.
                val minVersion = if (colon > 0) value.substring(colon + 1).toLongOrNull() else null
                if (minVersion != null) {
                    pages[name] = PageEntry(Requirement(value.substring(0, colon), minVersion))
                }
            }
            return pages
        }

        @JvmStatic
        fun decodeSkipped(t1: String?): Map<String, ValueHolder> {
            var obj: Map<String, ValueHolder> = emptyMap()
            if (t1 != null) {
                val fl = ArrayList<KeyValue<String, ValueHolder>>()
                // A line is kept only when its ':' position is above zero and the text after it is
                // not blank. "a:b" becomes a → "b". ":b", "a:" and "a: " are dropped.
                for (str in StringUtil.split(t1, charArrayOf('\n'))) {
                    val fl3 = StringUtil.indexOf(str, ':', 0, 6)
                    var pair: KeyValue<String, ValueHolder>? = null
                    if (fl3 > 0) {
                        val fl2 = str.substring(fl3 + 1)
                        if (!StringUtil.isBlank(fl2)) {
                            val string = str.substring(0, fl3)
                            val thumbnailUrl = ValueHolder(fl2)
                            pair = KeyValue(string, thumbnailUrl)
                        }
                    }
                    if (pair != null) {
                        fl.add(pair)
                    }
                }
                obj = CollectionUtils.toMap(fl)
            }
            return obj
        }

        @JvmStatic
        fun decodeList(t1: String?): List<String> {
            if (t1 != null) {
                val parts = StringUtil.split(t1, charArrayOf('\n'))
                val str = ArrayList<String>(IterableUtils.sizeOrDefault(parts, 10))
                for (str2 in parts) {
                    val string = StringUtil.trim(str2).toString()
                    str.add(string)
                }
                val obj = ArrayList<String>()
                for (obj2 in str) {
                    if (!StringUtil.isBlank(obj2)) {
                        obj.add(obj2)
                    }
                }
                return obj
            }
            return emptyList()
        }

        @JvmStatic
        fun decodeLinks(t1: String?): Map<String, String> {
            var obj: Map<String, String> = emptyMap()
            if (t1 != null) {
                val str = ArrayList<KeyValue<String, String>>()
                for (s in StringUtil.split(t1, charArrayOf('\n'))) {
                    val i = StringUtil.indexOf(s, '=', 0, 6)
                    val pair = if (i > 0) {
                        KeyValue(s.substring(0, i), s.substring(i + 1))
                    } else {
                        null
                    }
                    if (pair != null) {
                        str.add(pair)
                    }
                }
                obj = CollectionUtils.toMap(str)
            }
            return obj
        }

        @JvmStatic
        fun encodeMap(map: Map<String, String>): String {
            // Entries are joined with "\n" and each one is turned into text by the ListenerFactory
            // transform. savePage(packageName, requirement) relies on the result reading back
            // through decodeLinks.
            val result = JoinUtils.joinToString(map.entries, "\n", null, null, ListenerFactory<CharSequence>(12), 30)
            return result
        }

        @JvmStatic
        fun joinLines(list: List<String>): String {
            val result = JoinUtils.joinToString(list, "\n", null, null, null, 62)
            return result
        }
    }

}

/**
 * A BackupCoroutine edit as the block the store's edit runs: it is a hand-written suspend lambda
 * (invoke(prefs, continuation)), so the block hands it the caller's continuation.
 */
private fun BackupCoroutine.edit(): suspend (MutablePreferenceValues) -> Unit = { prefs ->
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> invoke(prefs, cont) }
}
