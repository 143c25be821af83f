package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The variant state of each module, keyed by module id: the explicit preference the user set, the
 * variant resolved for it, its state, the variants waiting for install, and the variant of each
 * installed module. An explicit preference is also stored in the page store's variant states,
 * which installs read.
 */
class VariantStore(@JvmField val pageStore: PageStore) : VariantPreferences {
    @JvmField
    val explicitPreferences = MutableStateFlow<Map<String, VariantSignature?>>(emptyMap())

    @JvmField
    val resolvedVariants = MutableStateFlow<Map<String, VariantSignature>>(emptyMap())

    @JvmField
    val variantStates = MutableStateFlow<Map<String, Any?>>(emptyMap())

    @JvmField
    val pendingVariants = MutableStateFlow<Map<String, VariantSignature>>(emptyMap())

    @JvmField
    val installedVariants = MutableStateFlow<Map<String, VariantSignature>>(emptyMap())

    override suspend fun clearVariantState(moduleId: String): Any? {
        explicitPreferences.value -= moduleId
        pageStore.setValue(moduleId, null)
        variantStates.value -= moduleId
        pendingVariants.value -= moduleId
        return Unit
    }

    override suspend fun setExplicitPreference(moduleId: String, signature: VariantSignature?): Any? {
        explicitPreferences.value += (moduleId to signature)
        return pageStore.setValue(moduleId, signature)
    }
}
