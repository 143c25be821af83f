/*
 * Bundles nine callback objects into one immutable value: seven Converter handlers, one Clock and
 * one two-argument ComposableFunction2. The constructor rejects a null for any of them. equals,
 * hashCode and toString then work field by field, so two bundles built from equal callbacks
 * compare equal and hash alike.
 */
package unnamed;

public final class InstalledListActions {
    public final Converter onOpenModule;
    public final Clock onOpenImports;
    public final Converter onUpdate;
    public final Converter onCancel;
    public final Converter onChooseVariant;
    public final Converter onSkipVersion;
    public final Converter onToggleIgnoreUpdate;
    public final Converter onTogglePreReleases;
    public final ComposableFunction2 onUninstall;

    public InstalledListActions(final Converter onOpenModule, final Clock onOpenImports, final Converter onUpdate, final Converter onCancel, final Converter onChooseVariant, final Converter onSkipVersion, final Converter onToggleIgnoreUpdate, final Converter onTogglePreReleases, final ComposableFunction2 onUninstall) {
        // Each getClass call throws a NullPointerException for a null argument, so no field can be
        // null; hashCode depends on this because it calls hashCode on every field directly.
        onOpenModule.getClass();
        onOpenImports.getClass();
        onUpdate.getClass();
        onCancel.getClass();
        onChooseVariant.getClass();
        onSkipVersion.getClass();
        onToggleIgnoreUpdate.getClass();
        onTogglePreReleases.getClass();
        onUninstall.getClass();
        this.onOpenModule = onOpenModule;
        this.onOpenImports = onOpenImports;
        this.onUpdate = onUpdate;
        this.onCancel = onCancel;
        this.onChooseVariant = onChooseVariant;
        this.onSkipVersion = onSkipVersion;
        this.onToggleIgnoreUpdate = onToggleIgnoreUpdate;
        this.onTogglePreReleases = onTogglePreReleases;
        this.onUninstall = onUninstall;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledListActions)) {
            return false;
        }
        final InstalledListActions installedListActions = (InstalledListActions)o;
        // Compares all nine fields in declaration order through Equality.areEqual and stops at the
        // first mismatch; the class is final, so the instanceof check is enough for symmetry.
        return Equality.areEqual(this.onOpenModule, installedListActions.onOpenModule) && Equality.areEqual(this.onOpenImports, installedListActions.onOpenImports) && Equality.areEqual(this.onUpdate, installedListActions.onUpdate) && Equality.areEqual(this.onCancel, installedListActions.onCancel) && Equality.areEqual(this.onChooseVariant, installedListActions.onChooseVariant) && Equality.areEqual(this.onSkipVersion, installedListActions.onSkipVersion) && Equality.areEqual(this.onToggleIgnoreUpdate, installedListActions.onToggleIgnoreUpdate) && Equality.areEqual(this.onTogglePreReleases, installedListActions.onTogglePreReleases) && Equality.areEqual(this.onUninstall, installedListActions.onUninstall);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with the factor 31 in declaration order: for hashes h1 to h9 the
        // result is ((h1*31 + h2)*31 + ... + h8)*31 + h9, and int overflow simply wraps around.
        int result = this.onOpenModule.hashCode() * 31;
        result = (this.onOpenImports.hashCode() + result) * 31;
        result = (this.onUpdate.hashCode() + result) * 31;
        result = (this.onCancel.hashCode() + result) * 31;
        result = (this.onChooseVariant.hashCode() + result) * 31;
        result = (this.onSkipVersion.hashCode() + result) * 31;
        result = (this.onToggleIgnoreUpdate.hashCode() + result) * 31;
        result = (this.onTogglePreReleases.hashCode() + result) * 31;
        return this.onUninstall.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, using each callback's own toString.
        return "InstalledListActions(onOpenModule=" + this.onOpenModule + ", onOpenImports=" + this.onOpenImports + ", onUpdate=" + this.onUpdate + ", onCancel=" + this.onCancel + ", onChooseVariant=" + this.onChooseVariant + ", onSkipVersion=" + this.onSkipVersion + ", onToggleIgnoreUpdate=" + this.onToggleIgnoreUpdate + ", onTogglePreReleases=" + this.onTogglePreReleases + ", onUninstall=" + this.onUninstall + ")";
    }
}
