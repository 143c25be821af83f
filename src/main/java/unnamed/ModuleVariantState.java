/*
 * Holds an immutable, serializable record of a module's variant state: status, last signature,
 * failures, reason, update time, explicit preference, confirmed install and a migration flag.
 * Changes produce new instances through copy$default, which picks each field by a mask bit.
 * withPreferenceResolved migrates the preference once and marks it done. resolveSignature runs
 * that step, drops an install that no longer matches the module, and fills a missing signature
 * from the module. getEffectiveName and forApp read the result.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.ConfirmedInstallRecord$Companion;
import io.github.quatetix.lspstore.domain.variant.ModuleVariantState$Companion;
import io.github.quatetix.lspstore.domain.variant.VariantSignature$Companion;

@ModelSerializable
public final class ModuleVariantState {

    public static final ModuleVariantState$Companion Companion = new ModuleVariantState$Companion();

    public static final LazyValue[] childSerializers;

    public final ModuleStatus status;

    public final VariantSignature signature;

    public final int failures;

    public final String reason;

    public final long updatedAt;

    public final VariantSignature explicitPreference;

    public final ConfirmedInstallRecord confirmedInstall;

	public final boolean preferenceMigrated;

    static {
        ConfirmedInstallRecord$Companion installCompanion = ConfirmedInstallRecord.Companion;
        VariantSignature$Companion signatureCompanion = VariantSignature.Companion;
        SerializerProvider provider = new SerializerProvider((byte) 24);
        // There are eight slots, one per field. Only the first gets a lazily created serializer
        // from provider; the rest stay null.
        childSerializers = new LazyValue[]{LazyFactory.create(LazyMode.PUBLICATION, provider), null, null, null, null, null, null, null};
    }

	/**
	 * Each argument is taken only when its mask bit is set, in field order from 1 (status) to 128
	 * (preferenceMigrated). A clear bit gives UNKNOWN, null, 0 or false. For example, mask 3 keeps
	 * status and signature and leaves every other field at its default.
	 */
	public ModuleVariantState(int mask, ModuleStatus status, VariantSignature signature, int failures, String reason, long updatedAt, VariantSignature explicitPreference, ConfirmedInstallRecord confirmedInstall, boolean preferenceMigrated) {
		this.status = (mask & 1) == 0 ? ModuleStatus.UNKNOWN : status;
		this.signature = (mask & 2) == 0 ? null : signature;
		this.failures = (mask & 4) == 0 ? 0 : failures;
		this.reason = (mask & 8) == 0 ? null : reason;
		this.updatedAt = (mask & 16) == 0 ? 0L : updatedAt;
		this.explicitPreference = (mask & 32) == 0 ? null : explicitPreference;
		this.confirmedInstall = (mask & 64) == 0 ? null : confirmedInstall;
		this.preferenceMigrated = (mask & 128) == 0 ? false : preferenceMigrated;
	}

    public ModuleVariantState(ModuleStatus status, VariantSignature signature, int failures, String reason, long updatedAt, VariantSignature explicitPreference, ConfirmedInstallRecord confirmedInstall, boolean preferenceMigrated) {
        this.status = status;
        this.signature = signature;
        this.failures = failures;
        this.reason = reason;
        this.updatedAt = updatedAt;
        this.explicitPreference = explicitPreference;
        this.confirmedInstall = confirmedInstall;
        this.preferenceMigrated = preferenceMigrated;
    }

	/** The default state of a module nothing was recorded for. */
	public ModuleVariantState() {
		// Mask 255 sets every default bit of the three-argument constructor. The result has status
		// UNKNOWN, a null signature, time 0, no failures, no preference, no install and
		// preferenceMigrated false.
		this(null, 0L, 255);
	}

	/**
	 * The variant to install for app: the user's explicit choice, else the one last installed;
	 * null when neither is known.
	 */
	public final VariantSignature forApp(PackageEntry app) {
		return this.explicitPreference != null ? this.explicitPreference : this.signature;
	}

	/**
	 * Here a set bit means "use the default" rather than "use the argument". Bit 1 picks UNKNOWN
	 * over TRUSTED, bit 2 drops the signature and bit 16 zeroes the time. Failures, reason,
	 * preference and install always start empty, and the migration flag starts false.
	 */
	public ModuleVariantState(VariantSignature variantSignature, long j, int i) {
		this((i & 1) != 0 ? ModuleStatus.UNKNOWN : ModuleStatus.TRUSTED, (i & 2) != 0 ? null : variantSignature, 0, (String) null, (i & 16) != 0 ? 0L : j, (VariantSignature) null, (ConfirmedInstallRecord) null, false);
	}

	/**
	 * A set bit keeps the field from state and a clear bit takes the argument, in the same bit
	 * order. Reason has no argument, so a clear bit 8 nulls it. A clear bit 128 sets
	 * preferenceMigrated to true. For example, mask 253 clears only bit 2 and so replaces just the
	 * signature.
	 */
	public static ModuleVariantState copy$default(ModuleVariantState state, ModuleStatus moduleStatus, VariantSignature variantSignature, int failures, long updatedAt, VariantSignature explicitPreference, ConfirmedInstallRecord confirmedInstall, int mask) {
		ModuleStatus newStatus = (mask & 1) != 0 ? state.status : moduleStatus;
		VariantSignature newSignature = (mask & 2) != 0 ? state.signature : variantSignature;
		int newFailures = (mask & 4) != 0 ? state.failures : failures;
		String newReason = (mask & 8) != 0 ? state.reason : null;
		long newUpdatedAt = (mask & 16) != 0 ? state.updatedAt : updatedAt;
		VariantSignature newPreference = (mask & 32) != 0 ? state.explicitPreference : explicitPreference;
		ConfirmedInstallRecord newInstall = (mask & 64) != 0 ? state.confirmedInstall : confirmedInstall;
		boolean migrated = (mask & 128) != 0 ? state.preferenceMigrated : true;
		return new ModuleVariantState(newStatus, newSignature, newFailures, newReason, newUpdatedAt, newPreference, newInstall, migrated);
	}

	public final ModuleVariantState resolveSignature(InstalledModule metaModule) {
		// The copy returned by the migration always has preferenceMigrated true, and both masks
		// below keep bit 128, so every result here carries that flag.
		ModuleVariantState resolved = this.withPreferenceResolved();
		// Mask 189 clears only bits 2 and 64, so a mismatch nulls signature and install and keeps
		// everything else.
		ConfirmedInstallRecord install = resolved.confirmedInstall;
		// a confirmed install that no longer matches the module is dropped together with the signature
		ModuleVariantState state = install != null && !install.matches(metaModule) ? copy$default(resolved, null, null, 0, 0L, null, null, 189) : resolved;
		if (state.confirmedInstall == null) {
			VariantSignature signature = state.signature;
			VariantSignature fresh = null;
			// A missing signature, or one without apkName, is replaced by one built from
			// metaModule, or by null when metaModule is null. Mask 253 keeps every other field.
			if ((signature != null ? signature.apkName : null) == null) {
				if (metaModule != null) {
					fresh = VariantSignature$Companion.fromModuleConfig(metaModule);
				}
				return copy$default(state, null, fresh, 0, 0L, null, null, 253);
			}
		}
		// Reached with a still-matching install, or with a signature that already names an apk.
		return state;
	}

	public final String getEffectiveName() {
		// The confirmed install's version wins. When the install or its version is missing, the
		// signature's variant name is used, else null.
		if (this.confirmedInstall != null) {
			String version = this.confirmedInstall.version;
			if (version != null) {
				return version;
			}
		}
		if (this.signature != null) {
			return this.signature.variantName;
		}
		return null;
	}

	public final ModuleVariantState withPreferenceResolved() {
		// The copy below clears bit 128 and so sets the flag, which makes a second call return
		// this same instance.
		if (this.preferenceMigrated) {
			return this;
		}
		VariantSignature explicitPreference = this.explicitPreference;
		// With no explicit preference, the signature becomes the preference only if it names an
		// apk. No signature, or one without apkName, leaves the preference null.
		if (explicitPreference == null && (explicitPreference = this.signature) != null && explicitPreference.apkName == null) {
			explicitPreference = null;
		}
		VariantSignature signature = this.signature;
		// A signature that names an apk is cut down to one holding only its variant name, or to
		// null if it has none. Other signatures stay as they are.
		if ((signature != null ? signature.apkName : null) != null) {
			String str = this.signature.variantName;
			signature = str != null ? new VariantSignature(null, null, null, null, null, str, 63) : null;
		}
		// Mask 93 keeps status, failures, reason, updatedAt and confirmedInstall, and takes the
		// new signature and preference.
		return copy$default(this, null, signature, 0, 0L, explicitPreference, null, 93);
	}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleVariantState)) {
            return false;
        }
        ModuleVariantState that = (ModuleVariantState) other;
		// All eight fields are compared, the nullable ones through Icons3.equalsNullable.
		if (this.status != that.status || !Icons3.equalsNullable(this.signature, that.signature) || this.failures != that.failures || !Icons3.equalsNullable(this.reason, that.reason) || this.updatedAt != that.updatedAt || !Icons3.equalsNullable(this.explicitPreference, that.explicitPreference) || !Icons3.equalsNullable(this.confirmedInstall, that.confirmedInstall) || this.preferenceMigrated != that.preferenceMigrated) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with each null reference field
        // adding 0. These are the same fields equals compares.
        int hashCode = this.status.hashCode();
        VariantSignature variantSignature = this.signature;
        int i = 0;
        int hashCode2 = IntHashing.mix(this.failures, ((hashCode * 31) + (variantSignature == null ? 0 : variantSignature.hashCode())) * 31, 31);
        String str = this.reason;
        int f = LongHashing.mix(this.updatedAt, (hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31);
        VariantSignature variantSignature2 = this.explicitPreference;
        int hashCode3 = (f + (variantSignature2 == null ? 0 : variantSignature2.hashCode())) * 31;
        ConfirmedInstallRecord confirmedInstallRecord = this.confirmedInstall;
        if (confirmedInstallRecord != null) {
            i = confirmedInstallRecord.hashCode();
        }
        return Boolean.hashCode(this.preferenceMigrated) + ((hashCode3 + i) * 31);
    }

    @Override
    public String toString() {
        return "ModuleVariantState(status=" + this.status + ", signature=" + this.signature + ", failures=" + this.failures + ", reason=" + this.reason + ", updatedAt=" + this.updatedAt + ", explicitPreference=" + this.explicitPreference + ", confirmedInstall=" + this.confirmedInstall + ", preferenceMigrated=" + this.preferenceMigrated + ')';
    }
}
