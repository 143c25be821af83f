package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;

/**
 * The installed tab (Text.installedScreen): the modules the container found installed, one row a
 * module with its version that opens the module's detail, and the links to the skipped updates
 * and the ignored modules.
 */
public final class InstalledScreen {
    private InstalledScreen() {
    }

    public static void show(Converter onOpen, ResultProducer onSkipped, ResultProducer onIgnored, int reselectCount, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(1604739542);
        ModuleSyncManager container = (ModuleSyncManager) composer.consume(Locals.LocalModuleSync);
        StateHolder2 installed = ComposeEffects.collectAsState(container.installed, container.installed.getValue(), composer);
        String title = StringResources.stringResource(R.string.nav_installed, composer);
        String skipped = StringResources.stringResource(R.string.skipped_title, composer);
        String ignored = StringResources.stringResource(R.string.ignored_modules_title, composer);
        String empty = StringResources.stringResource(R.string.modules_empty, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            HeaderBar.show(title, null, null, null, null, inner, 0, 18);
            UiHelpers.button(onSkipped, skipped, null, null, null, true, false, false, null, inner, 0, 0);
            UiHelpers.button(onIgnored, ignored, null, null, null, true, false, false, null, inner, 0, 0);
            List modules = (List) installed.getValue();
            if (modules.isEmpty()) {
                Text.text(empty, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            for (Object item : modules) {
                InstalledModule module = (InstalledModule) item;
                String label = module.label != null ? module.label : module.getPackageName();
                HomeScreen.row(label, module.versionName, () -> onOpen.invoke(module.getPackageName()), inner);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
