/*
 * Immutable screen state holding a loading flag, optional error text, an author, a module list and
 * an installed package set. It provides value equality, hashing, a readable string and a masked
 * copy.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class AuthorUiState
{
	public final boolean isLoading;
	public final String error;
	public final String author;
	public final List modules;
	public final Set installedPackages;
	
	public AuthorUiState(final boolean isLoading, final String error, final String author, final List modules, final Set installedPackages) {
		// modules and installedPackages must not be null; getClass throws NullPointerException
		// before any field is set.
		modules.getClass();
		installedPackages.getClass();
		this.isLoading = isLoading;
		this.error = error;
		this.author = author;
		this.modules = modules;
		this.installedPackages = installedPackages;
	}
	
	// A set bit in mask keeps the field's current value instead of the given one.
	public static AuthorUiState copy(final AuthorUiState state, final boolean isLoading, final String error, final List modules, final Set installedPackages, final int mask) {
		// Bits 1, 2, 8 and 0x10 cover isLoading, error, modules and installedPackages. author
		// always comes from state, so no copy changes it. Example: mask 0x1A keeps error, modules
		// and packages and takes only the new isLoading.
		final boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
		final String newError = (mask & 2) != 0 ? state.error : error;
		final String author = state.author;
		final List newModules = (mask & 8) != 0 ? state.modules : modules;
		final Set newInstalledPackages = (mask & 0x10) != 0 ? state.installedPackages : installedPackages;
		state.getClass();
		newModules.getClass();
		newInstalledPackages.getClass();
		return new AuthorUiState(newIsLoading, newError, author, newModules, newInstalledPackages);
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof AuthorUiState) {
				final AuthorUiState authorUiState = (AuthorUiState)o;
				// Every field must match; an object of another class, or null, gives false.
				if (this.isLoading != authorUiState.isLoading || !Icons3.h(this.error, authorUiState.error) || !this.author.equals(authorUiState.author) || !Icons3.h(this.modules, authorUiState.modules) || !Icons3.h(this.installedPackages, authorUiState.installedPackages)) {
					return false;
				}
			}
			else {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		final int hashCode = Boolean.hashCode(this.isLoading);
		final String error = this.error;
		// A null error adds 0 to the hash. The fields are combined in declaration order with 31
		// passed to HashCombiner, and installedPackages' hash is added last.
		return this.installedPackages.hashCode() + HashCombiner.d(HashCombiner.c((hashCode * 31 + ((error == null) ? 0 : error.hashCode())) * 31, 31, this.author), 31, this.modules);
	}
	
	@Override
	public final String toString() {
		return "AuthorUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", author=" + this.author + ", modules=" + this.modules + ", installedPackages=" + this.installedPackages + ")";
	}
}
