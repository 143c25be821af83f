package unnamed


/** The variant choices a user makes per module: an explicit preference, or none. */
interface VariantPreferences {
    suspend fun clearVariantState(moduleId: String): Any?

    suspend fun setExplicitPreference(moduleId: String, signature: VariantSignature?): Any?
}
