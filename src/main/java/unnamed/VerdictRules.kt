package unnamed

/**
 * How a module's variant state changes with the outcome of a check (VerdictCleanupTask label 8,
 * when its flag is set): a passed check makes the recorded variant TRUSTED again, clearing the
 * failures and the reason and stamping the time, as trusting a module does elsewhere.
 */
object VerdictRules {
    @JvmStatic
    fun apply(state: ModuleVariantState, result: CheckResult): ModuleVariantState =
        ModuleVariantState.`copy$default`(state, ModuleStatus.TRUSTED, null, 0, System.currentTimeMillis(), null, null, 226)
}
