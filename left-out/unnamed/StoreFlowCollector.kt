/*
 * Collects the source into the target within the scope: variant 0 goes through FlowSupport with an
 * ExtensionManager, and any other variant casts the source to SharedValueSource.
 */
package unnamed

class StoreFlowCollector(
    private val source: ValueSource,
    private val target: UpdateTarget,
    private val variant: Byte
) {
    suspend operator fun invoke(scope: TaskScope) {
        when (variant) {
            0.toByte() -> FlowSupport.collect(source, ExtensionManager(scope, target, null))
            else -> (source as SharedValueSource).collectShared(SharedCollectBlock(scope, target, null))
        }
    }
}
