/*
 * Holds five results of an update check as one value: two StaleStatus fields, two CheckResult
 * fields and a DispatchFunction2. equals compares each field by reference with !=, and hashCode
 * folds the fields' own hash codes.
 */
package unnamed;

public final class InstalledUpdateState {

public final StaleStatus repositoryStale;
public final CheckResult checkFailed;
public final CheckResult variantReason;
public final DispatchFunction2 completion;
public final StaleStatus cancelled;

/**
 * Parameters map in order: repositoryResult goes to checkFailed and statusResult goes to
 * variantReason.
 */
public InstalledUpdateState(StaleStatus staleStatus, CheckResult repositoryResult, CheckResult statusResult, DispatchFunction2 dispatchFunction2, StaleStatus staleStatus2) {
    this.repositoryStale = staleStatus;
    this.checkFailed = repositoryResult;
    this.variantReason = statusResult;
    this.completion = dispatchFunction2;
    this.cancelled = staleStatus2;
}

@Override
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof InstalledUpdateState)) {
        return false;
    }
    InstalledUpdateState installedUpdateState = (InstalledUpdateState) obj;
    if (this.repositoryStale != installedUpdateState.repositoryStale || this.checkFailed != installedUpdateState.checkFailed || this.variantReason != installedUpdateState.variantReason || this.completion != installedUpdateState.completion || this.cancelled != installedUpdateState.cancelled) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31, as ((((a*31 + b)*31 + c)*31 +
    // d)*31) + e; a null field throws NullPointerException here.
    return this.cancelled.hashCode() + ((this.completion.hashCode() + ((this.variantReason.hashCode() + ((this.checkFailed.hashCode() + (this.repositoryStale.hashCode() * 31)) * 31)) * 31)) * 31);
}

@Override
public final String toString() {
    // Logs show this value under the label InstalledUpdateText.
    return "InstalledUpdateText(repositoryStale=" + this.repositoryStale + ", checkFailed=" + this.checkFailed + ", variantReason=" + this.variantReason + ", completion=" + this.completion + ", cancelled=" + this.cancelled + ")";
}
}
