package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Merges the fetched packages, versions and skipped names into one sorted list published through
 * stateFlow.
 */
public final class AppListViewModel extends ViewModel
{
	public final ModuleSyncManager repository;
	public final ModuleIndexRepository settings;
	public final PageStore preferences;
	public final MutableStateFlow stateFlow;
	public final Flow state;
	public List packages;
	public Map versions;
	public Set skipped;
	public Map aliases;
	public Set known;
	public Job rebuildJob;
	
	public AppListViewModel(final ModuleSyncManager repository) {
		this.repository = repository;
		this.settings = repository.indexRepo;
		this.preferences = repository.pageStore;
		final List instance = EmptyList.INSTANCE;
		final MutableStateFlow flow = StateFlows.create(new AppListState(true, null, instance));
		this.stateFlow = flow;
		this.state = (Flow)new StateView(flow);
		this.packages = instance;
		final Map emptyMap = EmptyMap.INSTANCE;
		this.versions = emptyMap;
		final Set emptySet = EmptySet.INSTANCE;
		this.skipped = emptySet;
		this.aliases = emptyMap;
		this.known = emptySet;
		// Starts four fetch coroutines, with tags 0 to 3, before the rebuild job.
		Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new AppListFetchLambda((AppListViewModel)this, (Continuation)null, (byte)0), 3);
		Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new AppListFetchLambda((AppListViewModel)this, (Continuation)null, (byte)1), 3);
		Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new AppListFetchLambda((AppListViewModel)this, (Continuation)null, (byte)2), 3);
		Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new AppListFetchLambda((AppListViewModel)this, (Continuation)null, (byte)3), 3);
		final Job rebuildJob = this.rebuildJob;
		if (rebuildJob != null) {
			rebuildJob.cancel(null);
		}
		// rebuildJob keeps only the latest rebuild coroutine, and any earlier one is passed to
		// cancel(null) first.
		this.rebuildJob = Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new RebuildLambda((AppListViewModel)this, (Continuation)null, (byte)19), 3);
	}
	
	/** Reloads the index from its sources; the loading mark shows until it ends. */
	public final void refresh() {
		MutableStateFlow flow;
		Object value;
		do {
			flow = this.stateFlow;
			value = flow.getValue();
		} while (!flow.compareAndSet(value, AppListState.copyWith((AppListState)value, true, null, null, 4)));
		Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new AppListFetchLambda((AppListViewModel)this, (Continuation)null, (byte)4), 3);
	}
	
	/** Un-skips every version and un-ignores every module the list shows. */
	public final void clearAll() {
		Coroutines2.launch(ViewModelKt.getViewModelScope((ViewModel)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new AppListFetchLambda((AppListViewModel)this, (Continuation)null, (byte)5), 3);
	}
	
	/** The module with this package name, or the module it is an alias of; null when neither is known. */
	public static PackageEntry findEntry(final String packageName, final Map<String, PackageEntry> byName, final Map aliases) {
		final PackageEntry entry = byName.get(packageName);
		if (entry != null) {
			return entry;
		}
		final Object alias = aliases.get(packageName);
		return alias != null ? byName.get(alias) : null;
	}
	
	/** Whether the package name or the module id is in known. */
	public static boolean isKnown(final String packageName, final String id, final Set known) {
		return known.contains(packageName) || known.contains(id);
	}
	
	/** The module's latest version: with pre-releases for a known module, else stable only. */
	public static ModuleVersion latestVersion(final PackageEntry entry, final boolean isKnown) {
		final KeyValue latest = entry.versionFor(isKnown ? ReleaseChannel.PRE_RELEASE : ReleaseChannel.STABLE);
		return latest != null ? (ModuleVersion)latest.value : null;
	}
	
	/**
	 * Returns the accumulator for the package's group key, creating and storing it on first use.
	 * The key falls back to packageName when there is no entry or entry.id is null.
	 */
	public static final PackageAccumulator resolvePackage(final LinkedHashMap byName, final AppListViewModel viewModel, final LinkedHashMap accumulators, final String packageName) {
		final PackageEntry entry = findEntry(packageName, (Map<String, PackageEntry>)byName, viewModel.aliases);
		String key;
		if (entry == null || (key = entry.id) == null) {
			key = packageName;
		}
		Object value = accumulators.get(key);
		if (value == null) {
			final Set known = viewModel.known;
			// With an entry, the entry's id may be known as well as the name. Without one, it is
			// a plain set lookup.
			final boolean isKnown = (entry != null) ? isKnown(packageName, entry.id, known) : known.contains(packageName);
			String resolvedName = packageName;
			if (entry != null) {
				final String entryName = entry.name;
				if (entryName != null) {
					resolvedName = entryName;
				}
			}
			ModuleVersion info;
			String c;
			if (entry != null && (info = latestVersion(entry, isKnown)) != null) {
				c = info.name;
			}
			else {
				c = null;
			}
			value = new PackageAccumulator(key, resolvedName, c);
			accumulators.put(key, value);
		}
		return (PackageAccumulator)value;
	}
	
	// One rebuild at a time: collectors resumed on different threads may rebuild at once, and the
	// rebuild that runs last must read the newest inputs, or older rows overwrite newer ones.
	public final synchronized void rebuildPackageList() {
		// When all three inputs are empty, the state flow is left unchanged.
		if (this.packages.isEmpty() && this.versions.isEmpty() && this.skipped.isEmpty()) {
			return;
		}
		final Iterable<PackageEntry> packages = this.packages;
		final int expectedSize = CollectionUtils.mapCapacity(CollectionMapper.map((Iterable)packages, 10));
		int capacity;
		// The map capacity is never below 16.
		if (expectedSize < 16) {
			capacity = 16;
		}
		else {
			capacity = expectedSize;
		}
		final LinkedHashMap<String, PackageEntry> byName = new LinkedHashMap<String, PackageEntry>(capacity);
		final Iterator<PackageEntry> iterator = packages.iterator();
		while (iterator.hasNext()) {
			final PackageEntry next = iterator.next();
			// Entries sharing a name overwrite each other, so the last one wins.
			byName.put(next.id, next);
		}
		final LinkedHashMap accumulators = new LinkedHashMap();
		final Iterator<String> skippedIterator = this.skipped.iterator();
		while (skippedIterator.hasNext()) {
			final String name = skippedIterator.next();
			resolvePackage(byName, this, accumulators, name).d.add(name);
		}
		for (final Map.Entry entry : (Set<Map.Entry>)this.versions.entrySet()) {
			final String key = (String)entry.getKey();
			final ValueHolder valueHolder = (ValueHolder)entry.getValue();
			final PackageAccumulator accumulator = resolvePackage(byName, this, accumulators, key);
			accumulator.e.add(key);
			final ValueHolder current = accumulator.f;
			// A version whose parsed number is null counts as Long.MIN_VALUE. The first version
			// always fills an empty f, and a tie keeps the earlier holder.
			long candidate = Long.MIN_VALUE;
			Long currentNumber;
			long currentValue;
			if (current != null && (currentNumber = StringPrefixUtil.toLongOrNull(StringUtil.substringBefore(current.text, '-'))) != null) {
				currentValue = currentNumber;
			}
			else {
				currentValue = Long.MIN_VALUE;
			}
			final Long candidateNumber = StringPrefixUtil.toLongOrNull(StringUtil.substringBefore(valueHolder.text, '-'));
			if (candidateNumber != null) {
				candidate = candidateNumber;
			}
			if (accumulator.f == null || candidate > currentValue) {
				accumulator.f = valueHolder;
			}
		}
		final int size = CollectionMapper.map((Iterable)accumulators.values(), 10);
		final ArrayList list = new ArrayList<PackageInfo>(size);
		final Iterator<PackageAccumulator> accumulatorIterator = accumulators.values().iterator();
		while (accumulatorIterator.hasNext()) {
			final PackageAccumulator next = accumulatorIterator.next();
			final String a = next.a;
			final String b = next.b;
			final ValueHolder latest = next.f;
			String version;
			if (latest != null) {
				version = latest.text;
				// The text after '-' replaces the raw version only when it is not blank.
				final String trimmed = StringUtil.substringAfter('-', version, "");
				if (!StringUtil.isBlank(trimmed)) {
					version = trimmed;
				}
			}
			else {
				version = null;
			}
			final String c = next.c;
			String trimmedC;
			// c is trimmed the same way as version, and null or a blank result keeps it unchanged.
			if (c != null && !StringUtil.isBlank(trimmedC = StringUtil.substringAfter('-', c, ""))) {
				list.add(new PackageInfo(a, b, version, trimmedC, (List)next.d, (List)next.e));
			}
			else {
				list.add(new PackageInfo(a, b, version, c, (List)next.d, (List)next.e));
			}
		}
		final List sorted = JoinUtils.sortWith((Iterable)list, (java.util.Comparator)new PackageComparator((byte)25));
		MutableStateFlow flow;
		Object value;
		do {
			flow = this.stateFlow;
			value = flow.getValue();
		} while (!flow.compareAndSet(value, AppListState.copyWith((AppListState)value, false, null, sorted, 3)));
	}
}
