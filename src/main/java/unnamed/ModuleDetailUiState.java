/*
 * Immutable snapshot of a module detail screen: loading flags, the module detail and its installed
 * copy, the chosen release channel, translation results, variant probing and install progress.
 * Changes go through copy$default, which takes each field either from the old state or from a new
 * argument according to a bit mask, so callers build a new state instead of editing one. equals,
 * hashCode and toString cover all 28 fields. isInstallable works out from installed, detail,
 * channel and variantState whether the selected release can be installed.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.PendingInstall$Companion;
import io.github.quatetix.lspstore.domain.variant.ModuleVariantState$Companion;

import java.util.List;
import java.util.Map;

public final class ModuleDetailUiState {
    public static final byte STABILITY;
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * Object fields that copy$default does not check may be null; channel, hiddenByKeywords,
     * translatedNotes, probes and installLogs are required there.
     */
    public final String error;
    public final ModuleDetail detail;
    public final InstalledModule installed;
    /**
     * Compared by identity in equals and hashed without a null check.
     */
    public final ReleaseChannel channel;
    public final boolean isFavourite;
    public final boolean isModuleIgnored;
    public final List hiddenByKeywords;
    public final ModuleInstallRun activeInstall;
    public final String message;
    public final String translatedSummary;
    public final String translatedReadmeHtml;
    public final Map translatedNotes;
    public final boolean showTranslation;
    public final boolean autoTranslate;
    public final int translateRequest;
    public final int translationsInFlight;
    /**
     * Nullable; isInstallable reads its confirmedInstall only when it is present.
     */
    public final ModuleVariantState variantState;
    public final Map probes;
    public final String probedTag;
    public final Header probedRelease;
    public final VariantResolution variantResolution;
    public final int probeGeneration;
    public final boolean isProbing;
    public final PendingInstall pendingInstall;
    public final List installLogs;
    public final boolean rootInstall;

    static {
        // Reading the two companions only forces PendingInstall and ModuleVariantState to be
        // initialised before this class. The local values are never used.
        PendingInstall$Companion pendingInstallCompanion = PendingInstall.Companion;
        ModuleVariantState$Companion variantStateCompanion = ModuleVariantState.Companion;
        STABILITY = 8;
    }

    /**
     * Stores every argument as given, without any null check; copy$default is where the required
     * fields are enforced.
     */
    public ModuleDetailUiState(boolean isLoading, boolean isRefreshing, String error, ModuleDetail detail, InstalledModule installed, ReleaseChannel channel, boolean isFavourite, boolean isModuleIgnored, List hiddenByKeywords, ModuleInstallRun activeInstall, String message, String translatedSummary, String translatedReadmeHtml, Map translatedNotes, boolean showTranslation, boolean autoTranslate, int translateRequest, int translationsInFlight, ModuleVariantState variantState, Map probes, String probedTag, Header probedRelease, VariantResolution variantResolution, int probeGeneration, boolean isProbing, PendingInstall pendingInstall, List installLogs, boolean rootInstall) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.detail = detail;
        this.installed = installed;
        this.channel = channel;
        this.isFavourite = isFavourite;
        this.isModuleIgnored = isModuleIgnored;
        this.hiddenByKeywords = hiddenByKeywords;
        this.activeInstall = activeInstall;
        this.message = message;
        this.translatedSummary = translatedSummary;
        this.translatedReadmeHtml = translatedReadmeHtml;
        this.translatedNotes = translatedNotes;
        this.showTranslation = showTranslation;
        this.autoTranslate = autoTranslate;
        this.translateRequest = translateRequest;
        this.translationsInFlight = translationsInFlight;
        this.variantState = variantState;
        this.probes = probes;
        this.probedTag = probedTag;
        this.probedRelease = probedRelease;
        this.variantResolution = variantResolution;
        this.probeGeneration = probeGeneration;
        this.isProbing = isProbing;
        this.pendingInstall = pendingInstall;
        this.installLogs = installLogs;
        this.rootInstall = rootInstall;
    }

    // Each set bit of mask keeps the current value of the matching field instead of the passed one.
    public static ModuleDetailUiState copy$default(ModuleDetailUiState state, boolean newIsLoading, boolean newIsRefreshing, String newError, ModuleDetail newDetail, InstalledModule newInstalled, ReleaseChannel newChannel, boolean newIsFavourite, boolean newIsModuleIgnored, List newHiddenByKeywords, ModuleInstallRun newActiveInstall, String newMessage, String newTranslatedSummary, String newTranslatedReadmeHtml, Map newTranslatedNotes, boolean newShowTranslation, boolean newAutoTranslate, int newTranslateRequest, int newTranslationsInFlight, ModuleVariantState newVariantState, Map newProbes, String newProbedTag, Header newProbedRelease, VariantResolution newVariantResolution, int newProbeGeneration, boolean newIsProbing, PendingInstall newPendingInstall, List newInstallLogs, boolean newRootInstall, int mask) {
        // Bits run in declaration order from 0x1 for isLoading to 0x8000000 for rootInstall, 28 in
        // all. To change only isLoading to false, pass newIsLoading false with mask 0xFFFFFFE: bit
        // 0 is clear, so the argument is used, and every other set bit keeps the old value. With
        // mask 0, every argument is used.
        boolean isLoading = (mask & 1) != 0 ? state.isLoading : newIsLoading;
        boolean isRefreshing = (mask & 2) != 0 ? state.isRefreshing : newIsRefreshing;
        String error = (mask & 4) != 0 ? state.error : newError;
        ModuleDetail detail = (mask & 8) != 0 ? state.detail : newDetail;
        InstalledModule installed = (mask & 0x10) != 0 ? state.installed : newInstalled;
        ReleaseChannel channel = (mask & 0x20) != 0 ? state.channel : newChannel;
        boolean isFavourite = (mask & 0x40) != 0 ? state.isFavourite : newIsFavourite;
        boolean isModuleIgnored = (mask & 0x80) != 0 ? state.isModuleIgnored : newIsModuleIgnored;
        List hiddenByKeywords = (mask & 0x100) != 0 ? state.hiddenByKeywords : newHiddenByKeywords;
        ModuleInstallRun activeInstall = (mask & 0x200) != 0 ? state.activeInstall : newActiveInstall;
        String message = (mask & 0x400) != 0 ? state.message : newMessage;
        String translatedSummary = (mask & 0x800) != 0 ? state.translatedSummary : newTranslatedSummary;
        String translatedReadmeHtml = (mask & 0x1000) != 0 ? state.translatedReadmeHtml : newTranslatedReadmeHtml;
        Map translatedNotes = (mask & 0x2000) != 0 ? state.translatedNotes : newTranslatedNotes;
        boolean showTranslation = (mask & 0x4000) != 0 ? state.showTranslation : newShowTranslation;
        boolean autoTranslate = (mask & 0x8000) != 0 ? state.autoTranslate : newAutoTranslate;
        int translateRequest = (mask & 0x10000) != 0 ? state.translateRequest : newTranslateRequest;
        int translationsInFlight = (mask & 0x20000) != 0 ? state.translationsInFlight : newTranslationsInFlight;
        ModuleVariantState variantState = (mask & 0x40000) != 0 ? state.variantState : newVariantState;
        Map probes = (mask & 0x80000) != 0 ? state.probes : newProbes;
        String probedTag = (mask & 0x100000) != 0 ? state.probedTag : newProbedTag;
        Header probedRelease = (mask & 0x200000) != 0 ? state.probedRelease : newProbedRelease;
        VariantResolution variantResolution = (mask & 0x400000) != 0 ? state.variantResolution : newVariantResolution;
        int probeGeneration = (mask & 0x800000) != 0 ? state.probeGeneration : newProbeGeneration;
        boolean isProbing = (mask & 0x1000000) != 0 ? state.isProbing : newIsProbing;
        PendingInstall pendingInstall = (mask & 0x2000000) != 0 ? state.pendingInstall : newPendingInstall;
        List installLogs = (mask & 0x4000000) != 0 ? state.installLogs : newInstallLogs;
        boolean rootInstall = (mask & 0x8000000) != 0 ? state.rootInstall : newRootInstall;
        // getClass serves as a null check: a null state, or a null channel, hiddenByKeywords,
        // translatedNotes, probes or installLogs after masking, throws NullPointerException before
        // any new state is built.
        state.getClass();
        channel.getClass();
        hiddenByKeywords.getClass();
        translatedNotes.getClass();
        probes.getClass();
        installLogs.getClass();
        // The merged values go to the main constructor, so the result is a new instance and state
        // itself is left unchanged.
        return new ModuleDetailUiState(isLoading, isRefreshing, error, detail, installed, channel, isFavourite, isModuleIgnored, hiddenByKeywords, activeInstall, message, translatedSummary, translatedReadmeHtml, translatedNotes, showTranslation, autoTranslate, translateRequest, translationsInFlight, variantState, probes, probedTag, probedRelease, variantResolution, probeGeneration, isProbing, pendingInstall, installLogs, rootInstall);
    }

    /**
     * Compares all 28 fields in declaration order: channel by identity, the other objects through
     * Icons3.equal, and booleans and ints with !=. Any field added here must also be added to
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleDetailUiState)) {
            return false;
        }
        ModuleDetailUiState that = (ModuleDetailUiState) obj;
        // Stops at the first differing field.
        if (this.isLoading != that.isLoading || this.isRefreshing != that.isRefreshing || !Icons3.equal(this.error, that.error) || !Icons3.equal(this.detail, that.detail) || !Icons3.equal(this.installed, that.installed) || this.channel != that.channel || this.isFavourite != that.isFavourite || this.isModuleIgnored != that.isModuleIgnored || !Icons3.equal(this.hiddenByKeywords, that.hiddenByKeywords) || !Icons3.equal(this.activeInstall, that.activeInstall) || !Icons3.equal(this.message, that.message) || !Icons3.equal(this.translatedSummary, that.translatedSummary) || !Icons3.equal(this.translatedReadmeHtml, that.translatedReadmeHtml) || !Icons3.equal(this.translatedNotes, that.translatedNotes) || this.showTranslation != that.showTranslation || this.autoTranslate != that.autoTranslate || this.translateRequest != that.translateRequest || this.translationsInFlight != that.translationsInFlight || !Icons3.equal(this.variantState, that.variantState) || !Icons3.equal(this.probes, that.probes) || !Icons3.equal(this.probedTag, that.probedTag) || !Icons3.equal(this.probedRelease, that.probedRelease) || !Icons3.equal(this.variantResolution, that.variantResolution) || this.probeGeneration != that.probeGeneration || this.isProbing != that.isProbing || !Icons3.equal(this.pendingInstall, that.pendingInstall) || !Icons3.equal(this.installLogs, that.installLogs) || this.rootInstall != that.rootInstall) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration order, multiplying by 31 between them, with nullable fields
     * counted as 0 when null. Keeping it in step with equals makes equal states hash alike.
     */
    @Override
    public final int hashCode() {
        int result = Hashing.combineBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isRefreshing);
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
        result = (result + (this.installed == null ? 0 : this.installed.hashCode())) * 31;
        // The nested calls apply innermost first, so channel, isFavourite, isModuleIgnored and
        // hiddenByKeywords still enter in declaration order.
        result = Hashing.combineList(Hashing.combineBoolean(Hashing.combineBoolean((this.channel.hashCode() + result) * 31, 31, this.isFavourite), 31, this.isModuleIgnored), 31, this.hiddenByKeywords);
        result = (result + (this.activeInstall == null ? 0 : this.activeInstall.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.translatedSummary == null ? 0 : this.translatedSummary.hashCode())) * 31;
        result = (result + (this.translatedReadmeHtml == null ? 0 : this.translatedReadmeHtml.hashCode())) * 31;
        result = Hashing.combineBoolean(Hashing.combineBoolean(Hashing.combineMap(this.translatedNotes, result, 31), 31, this.showTranslation), 31, this.autoTranslate);
        result = Primitive.combineInt(this.translateRequest, result, 31);
        result = Primitive.combineInt(this.translationsInFlight, result, 31);
        result = (result + (this.variantState == null ? 0 : this.variantState.hashCode())) * 31;
        result = Hashing.combineMap(this.probes, result, 31);
        result = (result + (this.probedTag == null ? 0 : this.probedTag.hashCode())) * 31;
        result = (result + (this.probedRelease == null ? 0 : this.probedRelease.hashCode())) * 31;
        result = (result + (this.variantResolution == null ? 0 : this.variantResolution.hashCode())) * 31;
        result = Hashing.combineBoolean(Primitive.combineInt(this.probeGeneration, result, 31), 31, this.isProbing);
        result = Hashing.combineList((result + (this.pendingInstall == null ? 0 : this.pendingInstall.hashCode())) * 31, 31, this.installLogs);
        // rootInstall is added rather than multiplied, so it only shifts the final value.
        return Boolean.hashCode(this.rootInstall) + result;
    }

    /**
     * Lists every field as name=value in declaration order.
     */
    @Override
    public final String toString() {
        return "ModuleDetailUiState(isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", error=" + this.error + ", detail=" + this.detail + ", installed=" + this.installed + ", channel=" + this.channel + ", isFavourite=" + this.isFavourite + ", isModuleIgnored=" + this.isModuleIgnored + ", hiddenByKeywords=" + this.hiddenByKeywords + ", activeInstall=" + this.activeInstall + ", message=" + this.message + ", translatedSummary=" + this.translatedSummary + ", translatedReadmeHtml=" + this.translatedReadmeHtml + ", translatedNotes=" + this.translatedNotes + ", showTranslation=" + this.showTranslation + ", autoTranslate=" + this.autoTranslate + ", translateRequest=" + this.translateRequest + ", translationsInFlight=" + this.translationsInFlight + ", variantState=" + this.variantState + ", probes=" + this.probes + ", probedTag=" + this.probedTag + ", probedRelease=" + this.probedRelease + ", variantResolution=" + this.variantResolution + ", probeGeneration=" + this.probeGeneration + ", isProbing=" + this.isProbing + ", pendingInstall=" + this.pendingInstall + ", installLogs=" + this.installLogs + ", rootInstall=" + this.rootInstall + ")";
    }

    /**
     * The initial state: loading, on the STABLE channel, with empty lists and maps for the
     * required collections, zero counters, every other flag false and every other object null.
     */
    public ModuleDetailUiState() {
        this(true, false, null, null, null, ReleaseChannel.STABLE, false, false, EmptyList.INSTANCE, null, null, null, null, EmptyMap.INSTANCE, false, false, 0, 0, null, EmptyMap.INSTANCE, null, null, null, 0, false, null, EmptyList.INSTANCE, false);
    }

    /**
     * False unless both installed and detail are set and detail has a match with a non-null
     * release for the current channel. The match's first part is that release, and its second part
     * is the string passed to ImageResources.canInstall, together with the installed entry and the
     * variant state's confirmedInstall.
     */
    public final boolean isInstallable() {
        KeyValue match;
        InstalledModule entry = this.installed;
        if (entry == null || this.detail == null) {
            return false;
        }
        ModuleDetail module = this.detail;
        // find yields a KeyValue for the channel or null; a null match and a null release both
        // lead to false.
        match = module.find(this.channel);
        Release selectedRelease = match != null ? (Release) match.first : null;
        if (selectedRelease == null) {
            return false;
        }
        // find is called a second time with the same channel to read the string part of the match.
        KeyValue findPair = module.find(this.channel);
        String output = findPair != null ? (String) findPair.second : null;
        // With no variantState, canInstall receives null as its last argument.
        return ImageResources.canInstall(selectedRelease, entry, output, this.variantState != null ? this.variantState.confirmedInstall : null);
    }

}
