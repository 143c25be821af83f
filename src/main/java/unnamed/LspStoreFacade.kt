/*
 * Exposes the app's store as a set of flows and suspending write calls. Every flow property wraps
 * the dataFlow() of one StoreHandle component, reached through AppStores.of(app), together with
 * its own int code. Every write method builds an operation holding the value, null and a code, and
 * hands it to CoroutineRunner.execute with the app's stores. None of the write methods returns a
 * value.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class LspStoreFacade(val app: LspStoreApp) {
    /**
     * Properties are built in declaration order when the facade is constructed. If the component
     * is not a ComponentProvider, or its component is not a StoreHandle, the cast throws
     * ClassCastException and construction fails.
     */
    val reloadFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 10)
    @JvmField val closeFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 11)
    @JvmField val saveFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 12)
    @JvmField val deleteFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 13)
    @JvmField val renameFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 14)
    val lockFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 15)
    val unlockFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 16)
    val exportFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 17)
    val importFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 18)
    /**
     * Across the sixteen holders the codes run from 3 to 18, and each code is used once.
     */
    val countFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 3)
    val sizeFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 4)
    val clearFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 5)
    val statusFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 6)
    val syncFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 7)
    val resetFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 8)
    val flushFlow = FlowHolder(((AppStores.of(app) as ComponentProvider).component as StoreHandle).dataFlow(), 9)

    /** Whether a downloaded update is installed without asking (unlockFlow's setting). */
    @Suppress("UNCHECKED_CAST")
    val enabled: Flow<Boolean> get() = unlockFlow as Flow<Boolean>

    /** How many days downloaded APKs are kept (sizeFlow: 7 unset, -1 for ever); the APK export reads it as its mode. */
    suspend fun readExportMode(): Int = sizeFlow.first() as Int
    /**
     * The eight Boolean writers share BooleanPrefUpdate and differ only in the code, which runs
     * from 4 to 11; for example, enableAsync(true) submits BooleanPrefUpdate(true, null, 4).
     */
    suspend fun enableAsync(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 4)) }
    suspend fun disableAsync(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 5)) }
    suspend fun setAsync(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 6)) }
    /**
     * CountOp takes codes 0, 1 and 2 for putCount, removeCount and getCount, and KeyOp reuses
     * those same codes for putKey, getKey and removeKey, so a code only means something together
     * with its op class.
     */
    suspend fun putCount(v: Int) { CoroutineRunner.execute(AppStores.of(app), CountOp(v, null, 0)) }
    suspend fun putKey(v: String) { CoroutineRunner.execute(AppStores.of(app), KeyOp(v, null, 0)) }
    suspend fun removeCount(v: Int) { CoroutineRunner.execute(AppStores.of(app), CountOp(v, null, 1)) }
    suspend fun isLocked(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 7)) }
    suspend fun lock(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 8)) }
    /**
     * Like isLocked, this submits an update and returns Unit, so nothing is read back.
     */
    suspend fun getCount(v: Int) { CoroutineRunner.execute(AppStores.of(app), CountOp(v, null, 2)) }
    suspend fun getKey(v: String) { CoroutineRunner.execute(AppStores.of(app), KeyOp(v, null, 1)) }
    suspend fun commit(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 9)) }
    suspend fun removeKey(v: String) { CoroutineRunner.execute(AppStores.of(app), KeyOp(v, null, 2)) }
    suspend fun flush(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 10)) }
    /**
     * refresh and close both build a RefreshOp, with codes 14 and 15, taking a TranslatorConfig
     * and a NavigationMode respectively.
     */
    suspend fun refresh(v: TranslatorConfig) { CoroutineRunner.execute(AppStores.of(app), RefreshOp(v, null, 14)) }
    suspend fun close(v: NavigationMode) { CoroutineRunner.execute(AppStores.of(app), RefreshOp(v, null, 15)) }
    suspend fun reset(v: Boolean) { CoroutineRunner.execute(AppStores.of(app), BooleanPrefUpdate(v, null, 11)) }
}
