/*
 * Immutable pairing of three boolean flags with three ResultProducer actions. It is compared,
 * hashed and printed by value over all six fields.
 */
package unnamed;

public final class OnboardingPermissions
{
	public final boolean notificationsGranted;
	public final boolean installSourcesGranted;
	public final boolean installedAppsGranted;
	public final ResultProducer requestNotifications;
	public final ResultProducer requestInstallSources;
	public final ResultProducer requestInstalledApps;
	
	public OnboardingPermissions(final boolean notificationsGranted, final boolean installSourcesGranted, final boolean installedAppsGranted, final ResultProducer requestNotifications, final ResultProducer requestInstallSources, final ResultProducer requestInstalledApps) {
		// All three actions must be non-null; getClass throws NullPointerException for a null one
		// before any field is set, which lets hashCode call their hashCode directly.
		requestNotifications.getClass();
		requestInstallSources.getClass();
		requestInstalledApps.getClass();
		this.notificationsGranted = notificationsGranted;
		this.installSourcesGranted = installSourcesGranted;
		this.installedAppsGranted = installedAppsGranted;
		this.requestNotifications = requestNotifications;
		this.requestInstallSources = requestInstallSources;
		this.requestInstalledApps = requestInstalledApps;
	}
	
	@Override
	public final boolean equals(final Object o) {
		// The same instance is equal at once, without comparing fields.
		if (this == o) {
			return true;
		}
		if (!(o instanceof OnboardingPermissions)) {
			return false;
		}
		final OnboardingPermissions onboardingPermissions = (OnboardingPermissions)o;
		// Flags are compared with ==, actions with Icons3.h, and any differing field makes the
		// result false.
		return this.notificationsGranted == onboardingPermissions.notificationsGranted && this.installSourcesGranted == onboardingPermissions.installSourcesGranted && this.installedAppsGranted == onboardingPermissions.installedAppsGranted && Icons3.h(this.requestNotifications, onboardingPermissions.requestNotifications) && Icons3.h(this.requestInstallSources, onboardingPermissions.requestInstallSources) && Icons3.h(this.requestInstalledApps, onboardingPermissions.requestInstalledApps);
	}
	
	@Override
	public final int hashCode() {
		// Starts from the notifications flag times 31 and folds in the other two flags with
		// HashCombiner.e. It then adds each action's hash and multiplies by 31, in the order
		// notifications, install sources, installed apps; the last one is added without a
		// multiply.
		return this.requestInstalledApps.hashCode() + (this.requestInstallSources.hashCode() + (this.requestNotifications.hashCode() + HashCombiner.e(HashCombiner.e(Boolean.hashCode(this.notificationsGranted) * 31, 31, this.installSourcesGranted), 31, this.installedAppsGranted)) * 31) * 31;
	}
	
	@Override
	public final String toString() {
		return "OnboardingPermissions(notificationsGranted=" + this.notificationsGranted + ", installSourcesGranted=" + this.installSourcesGranted + ", installedAppsGranted=" + this.installedAppsGranted + ", requestNotifications=" + this.requestNotifications + ", requestInstallSources=" + this.requestInstallSources + ", requestInstalledApps=" + this.requestInstalledApps + ")";
	}
}
