package unnamed;

/** The view model scope (ViewModelScopes), under another name. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope scopeOf(Object viewModel) {
        return ViewModelScopes.of(viewModel);
    }
}
