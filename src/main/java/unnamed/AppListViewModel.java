package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Merges the fetched packages, versions and skipped names into one sorted list published through
 * stateFlow.
 */
public final class AppListViewModel extends ViewModelBase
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
		this.settings = repository.f;
		this.preferences = repository.j;
		final EmptyList instance = EmptyList.INSTANCE;
		final MutableStateFlow flow = StateFlows.a(new ListState(true, null, instance));
		this.stateFlow = flow;
		this.state = (Flow)new Flow(flow);
		this.packages = instance;
		final EmptyMap emptyMap = EmptyMap.INSTANCE;
		this.versions = emptyMap;
		final EmptySet emptySet = EmptySet.INSTANCE;
		this.skipped = emptySet;
		this.aliases = emptyMap;
		this.known = emptySet;
		// Starts four fetch coroutines, with tags 0 to 3, before the rebuild job.
		Coroutines2.E(ViewModelScopes.scopeOf((ViewModelBase)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new ModeFetchLambda((AppListViewModel)this, (Continuation)null, (byte)0), 3);
		Coroutines2.E(ViewModelScopes.scopeOf((ViewModelBase)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new ModeFetchLambda((AppListViewModel)this, (Continuation)null, (byte)1), 3);
		Coroutines2.E(ViewModelScopes.scopeOf((ViewModelBase)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new ModeFetchLambda((AppListViewModel)this, (Continuation)null, (byte)2), 3);
		Coroutines2.E(ViewModelScopes.scopeOf((ViewModelBase)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new ModeFetchLambda((AppListViewModel)this, (Continuation)null, (byte)3), 3);
		final Job rebuildJob = this.rebuildJob;
		if (rebuildJob != null) {
			rebuildJob.h(null);
		}
		// rebuildJob keeps only the latest rebuild coroutine, and any earlier one is passed to
		// h(null) first.
		this.rebuildJob = Coroutines2.E(ViewModelScopes.scopeOf((ViewModelBase)this), (CoroutineContext)null, (CoroutineStart)null, (Function2)new RebuildLambda((AppListViewModel)this, (Continuation)null, (byte)19), 3);
	}
	
	/**
	 * Returns the accumulator for the package's group key, creating and storing it on first use.
	 * The key falls back to packageName when there is no entry or entry.a is null.
	 */
	public static final PackageAccumulator resolvePackage(final LinkedHashMap byName, final AppListViewModel viewModel, final LinkedHashMap accumulators, final String packageName) {
		final PackageEntry entry = StringResources.E(packageName, (Map<String, PackageEntry>)byName, viewModel.aliases);
		String key;
		if (entry == null || (key = entry.a) == null) {
			key = packageName;
		}
		Object value = accumulators.get(key);
		if (value == null) {
			final Set known = viewModel.known;
			// With an entry, known status comes from Text.V. Without one, it is a plain set
			// lookup.
			final boolean isKnown = (entry != null) ? Text.V(packageName, entry.a, known) : known.contains(packageName);
			String resolvedName = packageName;
			if (entry != null) {
				final String entryName = entry.b;
				if (entryName != null) {
					resolvedName = entryName;
				}
			}
			SettingInfo info;
			String c;
			if (entry != null && (info = (SettingInfo)entry.a(isKnown).f) != null) {
				c = info.c;
			}
			else {
				c = null;
			}
			value = new PackageAccumulator(key, resolvedName, c);
			accumulators.put(key, value);
		}
		return (PackageAccumulator)value;
	}
	
	public final void rebuildPackageList() {
		// When all three inputs are empty, the state flow is left unchanged.
		if (this.packages.isEmpty() && this.versions.isEmpty() && this.skipped.isEmpty()) {
			return;
		}
		final Iterable<PackageEntry> packages = this.packages;
		final int expectedSize = CollectionUtils.S(CollectionMapper.R((Iterable)packages, 10));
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
			byName.put(next.a, next);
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
			if (current != null && (currentNumber = StringPrefixUtil.B0(StringUtil.c1(current.a, '-'))) != null) {
				currentValue = currentNumber;
			}
			else {
				currentValue = Long.MIN_VALUE;
			}
			final Long candidateNumber = StringPrefixUtil.B0(StringUtil.c1(valueHolder.a, '-'));
			if (candidateNumber != null) {
				candidate = candidateNumber;
			}
			if (accumulator.f == null || candidate > currentValue) {
				accumulator.f = valueHolder;
			}
		}
		final int size = CollectionMapper.R((Iterable)accumulators.values(), 10);
		final ArrayList list = new ArrayList<PackageInfo>(size);
		final Iterator<PackageAccumulator> accumulatorIterator = accumulators.values().iterator();
		while (accumulatorIterator.hasNext()) {
			final PackageAccumulator next = accumulatorIterator.next();
			final String a = next.a;
			final String b = next.b;
			final ValueHolder latest = next.f;
			String version;
			if (latest != null) {
				version = latest.a;
				// The Z0 result replaces the raw version only when N0 is false for it.
				final String trimmed = StringUtil.Z0('-', version, "");
				if (!StringUtil.N0(trimmed)) {
					version = trimmed;
				}
			}
			else {
				version = null;
			}
			final String c = next.c;
			String trimmedC;
			// c is trimmed the same way as version, and null or an N0 result keeps it unchanged.
			if (c != null && !StringUtil.N0(trimmedC = StringUtil.Z0('-', c, ""))) {
				list.add(new PackageInfo(a, b, version, trimmedC, (List)next.d, (List)next.e));
			}
			else {
				list.add(new PackageInfo(a, b, version, c, (List)next.d, (List)next.e));
			}
		}
		final List sorted = JoinUtils.z0((Iterable)list, (java.util.Comparator)new PackageComparator((byte)25));
		MutableStateFlow flow;
		Object value;
		do {
			flow = this.stateFlow;
			value = flow.getValue();
		} while (!flow.h(value, ListState.copyWith((ListState)value, false, null, sorted, 3)));
	}
}
