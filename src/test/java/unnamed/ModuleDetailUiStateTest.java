/*
 * Decodes a detail with stable release 120 and beta 130, then asks isInstallable of states that
 * differ only in their installed module and channel.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

/** isInstallable: an installed module, a loaded detail and a newer release on the state's channel. */
public class ModuleDetailUiStateTest {
    private static ModuleDetailUiState state(ModuleDetail detail, InstalledModule installed, ReleaseChannel channel) {
        // Each set bit in the last argument leaves that parameter at its default. The cleared bits
        // 3, 4 and 5 mean that only the detail, installed module and channel come from this call,
        // and the other values written here are ignored.
        return ModuleDetailUiState.copy$default(new ModuleDetailUiState(), false, false, null, detail, installed, channel, false,
                false, null, null, null, null, null, null, false, false, 0, 0, null, null, null, null, null, 0, false, null,
                null, false, ~(0x8 | 0x10 | 0x20));
    }

    @Test
    public void installableOnlyWhenTheChannelOffersANewerRelease() {
        ModuleDetail detail = ((OnlineModuleDto) ModuleIndexJsonTest.JSON.decodeFromString(OnlineModuleDtoSerializer.INSTANCE,
                ModuleIndexJsonTest.q("{'name':'com.a.mod','latestVersion':'120-1.2.0','latestBetaVersion':'130-1.3.0',"
                        + "'releases':[{'name':'120-1.2.0','tagName':'v1.2.0','releaseAssets':[{'name':'m.apk','downloadUrl':'https://h/2'}]}],"
                        + "'betaReleases':[{'name':'130-1.3.0','tagName':'v1.3.0','releaseAssets':[{'name':'m.apk','downloadUrl':'https://h/3'}]}]}")))
                .toDetail();
        // Version code 120 equals the stable release, so stable offers nothing newer while the 130
        // beta does. With no installed module, nothing is installable.
        InstalledModule at120 = new InstalledModule("com.a.mod", "A", "1.2.0", 120, null, false, null, Collections.emptyList(), 0);
        assertFalse(state(detail, at120, ReleaseChannel.STABLE).isInstallable());
        assertTrue(state(detail, at120, ReleaseChannel.PRE_RELEASE).isInstallable());
        assertFalse(state(detail, null, ReleaseChannel.PRE_RELEASE).isInstallable());
    }
}
