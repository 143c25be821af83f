/*
 * Implements one Converter whose invoke behaviour is picked by caseIndex: explicit branches 0 to
 * 28, plus a default branch for any other value. Each branch casts the two captured objects and
 * the input to the types it expects. It then does one job, such as cancelling work, drawing a
 * layer over content, rebuilding an immutable UI state through copy, registering an observer or
 * resolving a typeface, and returns Unit.INSTANCE or a new object. The index and captured values
 * are fixed at construction, so a caller must pair an index with objects of that branch's types,
 * or the casts throw ClassCastException. Branches can chain: case 8 builds a case 9 instance and
 * hands it on.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda implements Converter {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 reaches the default branch, which
     * expects a String and a ResultProducer.
     */
    public final byte caseIndex;
    /**
     * The two captured objects carry no fixed type; each branch casts them to its own types, so
     * their meaning depends entirely on caseIndex.
     */
    public final Object capturedA;
    public final Object capturedB;

    /**
     * The captured objects come first and the index last, the order case 8 uses when it builds a
     * case 9 instance.
     */
    public DispatchLambda(Object capturedA, Object capturedB, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0: {
                // The Throwable input is cast but not otherwise used, so the job is cancelled
                // whatever cause is passed, including null.
                Canceller canceller = (Canceller) this.capturedA;
                Job job = (Job) this.capturedB;
                Throwable th = (Throwable) input;
                canceller.cancel(job);
                return Unit.INSTANCE;
            }
            case 1: {
                // Closes any held session and resumes any waiting request with Unit, then clears
                // both holders, so a later event finds nulls and does nothing twice.
                SessionHolder sessionHolder = (SessionHolder) this.capturedA;
                RequestHolder requestHolder = (RequestHolder) this.capturedB;
                Event event = (Event) input;
                Unit unit = Unit.INSTANCE;
                Session session = sessionHolder.session;
                if (session != null) {
                    session.close();
                }
                // Cleared after close so the same session is never closed again by a repeated
                // event.
                sessionHolder.session = null;
                Request request = requestHolder.request;
                if (request != null) {
                    request.resume(unit);
                }
                requestHolder.request = null;
                return unit;
            }
            case 2: {
                // Builds a Collector for this message and channel and passes it to
                // Coroutines2.launch with owner as the scope argument; the branch returns Unit as
                // soon as that call returns.
                Result owner = (Result) this.capturedA;
                Channel channel = (Channel) this.capturedB;
                Message message = (Message) input;
                Coroutines2.launch(owner, null, null, new Collector(message, channel, null, (byte) 8), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Layer layer = (Layer) this.capturedA;
                Clip clip = (Clip) this.capturedB;
                DrawScope drawScope = (DrawScope) input;
                // Content is drawn first so the layer is drawn after it and appears on top;
                // swapping the two calls would let the content cover the layer.
                drawScope.drawContent();
                DrawUtils.drawLayer(drawScope, layer, clip, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                LayerOwner owner = (LayerOwner) this.capturedA;
                Clip clip = (Clip) this.capturedB;
                DrawScope drawScope = (DrawScope) input;
                drawScope.drawContent();
                // Reads owner.layer at each draw instead of capturing one layer as case 3 does, so
                // a layer replaced on the owner is used from the next draw on.
                DrawUtils.drawLayer(drawScope, owner.layer, clip, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 5: {
                Subscription subscription = (Subscription) this.capturedA;
                Listener listener = (Listener) this.capturedB;
                Throwable th = (Throwable) input;
                // Removes the listener from the subscription's source whatever Throwable arrives.
                subscription.source.removeListener(listener);
                return Unit.INSTANCE;
            }
            case 6: {
                AnimatedLayer animated = (AnimatedLayer) this.capturedA;
                Clip clip = (Clip) this.capturedB;
                DrawScope drawScope = (DrawScope) input;
                drawScope.drawContent();
                // Both states are read on every draw, so the outline appears while either hovered
                // or focused is true and disappears once both are false.
                if (((Boolean) animated.hovered.getValue()).booleanValue() || ((Boolean) animated.focused.getValue()).booleanValue()) {
                    DrawUtils.drawOutline(drawScope, clip, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Feed feed = (Feed) this.capturedA;
                Filter filter = (Filter) this.capturedB;
                Update update = (Update) input;
                // getClass() serves as a null check: a null update throws NullPointerException
                // before the store is touched.
                update.getClass();
                feed.store.update(update, filter);
                return Unit.INSTANCE;
            }
            case 8: {
                PrefetchController controller = (PrefetchController) this.capturedA;
                String str = (String) this.capturedB;
                String str2 = (String) input;
                // Pairs the captured string with the incoming one in a case 9 instance and emits
                // it, so the repository's state update runs case 9 with that key and value.
                controller.repository.emit(new DispatchLambda(str, str2, (byte) 9));
                return Unit.INSTANCE;
            }
            case 9: {
                String key = (String) this.capturedA;
                String value = (String) this.capturedB;
                ModuleDetailUiState detailState = (ModuleDetailUiState) input;
                // Returns a new state and never writes into the existing translatedNotes map. An
                // empty map becomes an immutable singleton holding only the new pair; otherwise
                // the map is copied into a LinkedHashMap that keeps insertion order and put
                // overwrites an existing key. Example: {a=x} with key a and value y gives {a=y};
                // an empty map with key b gives {b=value}.
                Map<String, String> map = detailState.translatedNotes;
                map.getClass();
                Map mutableMap;
                if (map.isEmpty()) {
                    mutableMap = Collections.singletonMap(key, value);
                    mutableMap.getClass();
                } else {
                    mutableMap = new LinkedHashMap<String, String>(map);
                    mutableMap.put(key, value);
                }
                return ModuleDetailUiState.copy(detailState, false, false, null, null, null, null, false, false, null, null, null, null, null, mutableMap, false, false, 0, 0, null, null, null, null, null, 0, false, null, null, false, 268427263);
            }
            case 10: {
                PlaceableHolder holder = (PlaceableHolder) this.capturedA;
                OrientedNode view = (OrientedNode) this.capturedB;
                Constraints constraints = (Constraints) input;
                // The weighted size comes back packed in one long; for Vertical the low 32 bits
                // are taken, otherwise the high 32 bits, and either half is reinterpreted as float
                // bits to give the offset passed to position.
                long weighted = SizeMath.weighted(1.0f, constraints.maxSize);
                Orientation orientation = view.orientation;
                Spacing spacing = SpacingDefaults.DEFAULT;
                float otherPart = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? weighted & 4294967295L : weighted >> 32));
                Placeable placeable = holder.placeable;
                Placement.place(placeable.coordinates, placeable.position(otherPart));
                return Unit.INSTANCE;
            }
            case 11: {
                ListHolder listHolder = (ListHolder) this.capturedA;
                Converter converter = (Converter) this.capturedB;
                LazyListScope lazyListScope = (LazyListScope) input;
                lazyListScope.getClass();
                // The key, content-type and content lambdas all capture the same items list, so
                // index i means the same item in each; size is read once and passed as the item
                // count.
                List<Object> items = listHolder.items;
                IdentityMapper mapper = new IdentityMapper((byte) 21);
                int size = items.size();
                ItemKeyLambda keyGenerator = new ItemKeyLambda(mapper, items, (byte) 8);
                ContentTypeLambda contentTypeGenerator = new ContentTypeLambda(items, (byte) 3);
                ItemContentLambda itemRenderer = new ItemContentLambda(items, converter, (byte) 0);
                lazyListScope.items(size, keyGenerator, contentTypeGenerator, new ComposedLambda(802480018, true, itemRenderer));
                return Unit.INSTANCE;
            }
            case 12: {
                Canceller canceller = (Canceller) this.capturedA;
                Task task = (Task) this.capturedB;
                Throwable th = (Throwable) input;
                // Same handling as case 0, but for a Task: the Throwable is ignored and the task
                // is always cancelled.
                canceller.cancel(task);
                return Unit.INSTANCE;
            }
            case 13: {
                // Resolves a typeface for the request in two stages. A ListFamily is handled by
                // weight matching plus a cache and always sets loadResult. Any other family,
                // including null, leaves loadResult null and is handled after the list stage.
                FontResolver resolver = (FontResolver) this.capturedA;
                TypefaceRequest request = (TypefaceRequest) this.capturedB;
                Converter converter = (Converter) input;
                FontCaches caches = resolver.caches;
                FallbackLoader fallbackLoader = resolver.fallbackLoader;
                DefaultLoader defaultLoader = resolver.defaultLoader;
                FontFamilyBase family = request.fontFamily;
                Object loadResult;
                if (!(family instanceof ListFamily)) {
                    loadResult = null;
                } else {
                    List<FontEntry> fonts = ((ListFamily) family).fonts;
                    FontWeight weight = request.fontWeight;
                    int style = request.fontStyle;
                    // First pass keeps the entries FontMatcher.matches accepts for the requested
                    // weight, and only when the requested style is 0.
                    List<FontEntry> matchingFonts = new ArrayList<FontEntry>(fonts.size());
                    for (int i2 = 0; i2 < fonts.size(); i2++) {
                        FontEntry fontEntry = fonts.get(i2);
                        if (FontMatcher.matches(fontEntry.weight, weight) && style == 0) {
                            matchingFonts.add(fontEntry);
                        }
                    }
                    // With no direct match, the entries are filtered by style and a nearest weight
                    // is chosen. The search rule depends on whether the request is below NORMAL,
                    // above MEDIUM, or between them.
                    if (matchingFonts.isEmpty()) {
                        List<FontEntry> styleFilteredList = new ArrayList<FontEntry>(fonts.size());
                        for (int i2 = 0; i2 < fonts.size(); i2++) {
                            FontEntry fontEntry2 = fonts.get(i2);
                            fontEntry2.getClass();
                            if (style == 0) {
                                styleFilteredList.add(fontEntry2);
                            }
                        }
                        if (!styleFilteredList.isEmpty()) {
                            // The style-filtered list replaces fonts only when it is non-empty, so
                            // an empty filter result keeps the full list.
                            fonts = styleFilteredList;
                        }
                        int normalComparison = weight.compareWeight(FontWeight.NORMAL);
                        int targetWeight = weight.weight;
                        if (normalComparison < 0) {
                            int countBelow = fonts.size();
                            FontWeight weightBelow = null;
                            FontWeight weightAbove = null;
                            // Tracks the heaviest entry ordering below the target and the lightest
                            // above it; an exact match sets both and stops the scan. Below NORMAL
                            // the lighter neighbour wins and the heavier is used only when nothing
                            // lies below. Example, with compare ordering numerically: target 300
                            // with 200 and 400 keeps 200; with only 400 and 700 it keeps 400.
                            for (int i2 = 0; i2 < countBelow; i2++) {
                                FontWeight weight2 = fonts.get(i2).weight;
                                int wVal2 = weight2.weight;
                                if (FontMatcher.compare(wVal2, targetWeight) < 0) {
                                    if (weightBelow == null || FontMatcher.compare(wVal2, weightBelow.weight) > 0) {
                                        weightBelow = weight2;
                                    }
                                } else if (FontMatcher.compare(wVal2, targetWeight) <= 0) {
                                    weightBelow = weight2;
                                    weightAbove = weightBelow;
                                    break;
                                } else if (weightAbove == null || FontMatcher.compare(wVal2, weightAbove.weight) < 0) {
                                    weightAbove = weight2;
                                }
                            }
                            if (weightBelow == null) {
                                weightBelow = weightAbove;
                            }
                            // Every entry whose weight matches the chosen one is collected, so
                            // several styles of the same weight can all remain.
                            matchingFonts = new ArrayList<FontEntry>(fonts.size());
                            for (int i2 = 0; i2 < fonts.size(); i2++) {
                                FontEntry entry = fonts.get(i2);
                                if (FontMatcher.matches(entry.weight, weightBelow)) {
                                    matchingFonts.add(entry);
                                }
                            }
                        } else if (weight.compareWeight(FontWeight.MEDIUM) > 0) {
                            // Here weightAbove2 tracks the heaviest entry lighter than the target
                            // and weightBelow2 the lightest heavier one. The heavier neighbour is
                            // preferred: target 800 with 700 and 900 keeps 900; with only 700 it
                            // keeps 700.
                            int countAbove = fonts.size();
                            FontWeight weightAbove2 = null;
                            FontWeight weightBelow2 = null;
                            for (int i2 = 0; i2 < countAbove; i2++) {
                                FontWeight weight3 = fonts.get(i2).weight;
                                int wVal3 = weight3.weight;
                                if (FontMatcher.compare(wVal3, targetWeight) < 0) {
                                    if (weightAbove2 == null || FontMatcher.compare(wVal3, weightAbove2.weight) > 0) {
                                        weightAbove2 = weight3;
                                    }
                                } else if (FontMatcher.compare(wVal3, targetWeight) <= 0) {
                                    weightAbove2 = weight3;
                                    weightBelow2 = weightAbove2;
                                    break;
                                } else if (weightBelow2 == null || FontMatcher.compare(wVal3, weightBelow2.weight) < 0) {
                                    weightBelow2 = weight3;
                                }
                            }
                            if (weightBelow2 != null) {
                                weightAbove2 = weightBelow2;
                            }
                            matchingFonts = new ArrayList<FontEntry>(fonts.size());
                            for (int i2 = 0; i2 < fonts.size(); i2++) {
                                FontEntry entry2 = fonts.get(i2);
                                if (FontMatcher.matches(entry2.weight, weightAbove2)) {
                                    matchingFonts.add(entry2);
                                }
                            }
                        } else {
                            // In the middle range, only entries no heavier than MEDIUM take part.
                            // weightHigh tracks the heaviest lighter entry and weightLow the
                            // lightest heavier one, and the heavier neighbour wins. Example:
                            // target 400 with 300, 500 and 700 keeps 500, since 700 is skipped;
                            // with 300 and 700 it keeps 300.
                            int countRange = fonts.size();
                            FontWeight weightHigh = null;
                            FontWeight weightLow = null;
                            for (int i2 = 0; i2 < countRange; i2++) {
                                FontWeight weight4 = fonts.get(i2).weight;
                                if (FontMatcher.compare(weight4.weight, FontWeight.MEDIUM.weight) <= 0) {
                                    int wVal4 = weight4.weight;
                                    if (FontMatcher.compare(wVal4, targetWeight) < 0) {
                                        if (weightHigh == null || FontMatcher.compare(wVal4, weightHigh.weight) > 0) {
                                            weightHigh = weight4;
                                        }
                                    } else if (FontMatcher.compare(wVal4, targetWeight) <= 0) {
                                        weightHigh = weight4;
                                        weightLow = weightHigh;
                                        break;
                                    } else if (weightLow == null || FontMatcher.compare(wVal4, weightLow.weight) < 0) {
                                        weightLow = weight4;
                                    }
                                }
                            }
                            if (weightLow != null) {
                                weightHigh = weightLow;
                            }
                            matchingFonts = new ArrayList<FontEntry>(fonts.size());
                            for (int i2 = 0; i2 < fonts.size(); i2++) {
                                FontEntry entry3 = fonts.get(i2);
                                if (FontMatcher.matches(entry3.weight, weightHigh)) {
                                    matchingFonts.add(entry3);
                                }
                            }
                            // Nothing matched at or below MEDIUM, for example when every entry is
                            // heavier, so the search repeats over entries at least as heavy as
                            // MEDIUM. It prefers the lightest one above the target: target 400
                            // with 700 and 900 keeps 700.
                            if (matchingFonts.isEmpty()) {
                                FontWeight minWeight = FontWeight.MEDIUM;
                                int countFinal = fonts.size();
                                FontWeight finalWeightHigh = null;
                                FontWeight finalWeightLow = null;
                                for (int i2 = 0; i2 < countFinal; i2++) {
                                    FontWeight weight5 = fonts.get(i2).weight;
                                    if (minWeight == null || FontMatcher.compare(weight5.weight, minWeight.weight) >= 0) {
                                        int wVal5 = weight5.weight;
                                        if (FontMatcher.compare(wVal5, targetWeight) < 0) {
                                            if (finalWeightHigh == null || FontMatcher.compare(wVal5, finalWeightHigh.weight) > 0) {
                                                finalWeightHigh = weight5;
                                            }
                                        } else if (FontMatcher.compare(wVal5, targetWeight) <= 0) {
                                            finalWeightHigh = weight5;
                                            finalWeightLow = finalWeightHigh;
                                            break;
                                        } else if (finalWeightLow == null || FontMatcher.compare(wVal5, finalWeightLow.weight) < 0) {
                                            finalWeightLow = weight5;
                                        }
                                    }
                                }
                                if (finalWeightLow != null) {
                                    finalWeightHigh = finalWeightLow;
                                }
                                matchingFonts = new ArrayList<FontEntry>(fonts.size());
                                for (int i2 = 0; i2 < fonts.size(); i2++) {
                                    FontEntry entry5 = fonts.get(i2);
                                    if (FontMatcher.matches(entry5.weight, finalWeightHigh)) {
                                        matchingFonts.add(entry5);
                                    }
                                }
                            }
                        }
                    }
                    CacheSet cacheSet = caches.cacheSet;
                    KeyValue keyValue;
                    // Only the first matching entry is loaded. An empty font list skips every
                    // loop, leaves no match, and goes straight to the default loader.
                    if (matchingFonts.size() > 0) {
                        FontEntry bestMatch = matchingFonts.get(0);
                        bestMatch.getClass();
                        Typefaces typefaces = (Typefaces) cacheSet.lock;
                        Object bestMatchTypeface;
                        cacheLookup: {
                            // The cache is checked under the typefaces lock, node first and then
                            // store. A store entry holding null counts as a hit, so a load that
                            // failed once is not retried and falls to the default loader.
                            synchronized (typefaces) {
                                CacheKey existingStoreKey = new CacheKey(bestMatch);
                                CacheValue existingEntry = (CacheValue) ((Node) cacheSet.node).get(existingStoreKey);
                                if (existingEntry == null) {
                                    existingEntry = (CacheValue) ((CacheStore) cacheSet.store).get(existingStoreKey);
                                }
                                if (existingEntry != null) {
                                    bestMatchTypeface = existingEntry.value;
                                    break cacheLookup;
                                }
                            }
                            // Load outside the lock, then record the outcome (including a failed load)
                            try {
                                // The load runs outside the lock; if it throws, the default
                                // loader's typeface is used and cached in its place.
                                bestMatchTypeface = fallbackLoader.load(bestMatch);
                            } catch (Exception e2) {
                                bestMatchTypeface = defaultLoader.loadDefault(request);
                            }
                            cacheSet.getClass();
                            CacheKey cacheKey = new CacheKey(bestMatch);
                            synchronized ((Typefaces) cacheSet.lock) {
                                // A null result is recorded in the store and a non-null one in the
                                // node, which is why the lookup above consults both.
                                if (bestMatchTypeface == null) {
                                    ((CacheStore) cacheSet.store).put(cacheKey, new CacheValue(null));
                                } else {
                                    ((Node) cacheSet.node).put(cacheKey, new CacheValue(bestMatchTypeface));
                                }
                            }
                        }
                        // A missing typeface, whether loaded or cached as null, is replaced by the
                        // default loader's result before synthesis is applied.
                        Object resolvedTypeface = bestMatchTypeface == null ? defaultLoader.loadDefault(request) : bestMatchTypeface;
                        Object loadedTypeface = FontLoads.load(request.fontSynthesis, resolvedTypeface, bestMatch, request.fontWeight, request.fontStyle);
                        keyValue = new KeyValue(null, loadedTypeface);
                    } else {
                        Object systemTypeface = defaultLoader.loadDefault(request);
                        keyValue = new KeyValue(null, systemTypeface);
                    }
                    List remaining = (List) keyValue.first;
                    Object fallbackTypeface = keyValue.second;
                    // A null list yields an immediate Loaded result. A non-null one builds a
                    // PendingFontLoad, starts it through Coroutines2.launch in UNDISPATCHED mode,
                    // and returns a PendingResult wrapping it.
                    if (remaining == null) {
                        loadResult = new Loaded(fallbackTypeface, true);
                    } else {
                        PendingFontLoad pendingLoad = new PendingFontLoad(remaining, fallbackTypeface, request, caches.cacheSet, converter, fallbackLoader);
                        Coroutines2.launch(caches.scope, null, StartMode.UNDISPATCHED, new LoadContinuation(pendingLoad, null, (byte) 12), 1);
                        loadResult = new PendingResult(pendingLoad);
                    }
                }
                // loadResult is null only for a non-list family, so everything below handles those
                // families.
                if (loadResult != null) {
                    return loadResult;
                }
                FontFamilyBase systemFamily = request.fontFamily;
                int androidStyle = request.fontStyle;
                FontWeight fontWeight = request.fontWeight;
                Loaded returnValue = null;
                // A null or SystemFamily family creates a typeface from no files. A FileFontFamily
                // is built from its files, and a LoadedFontFamily returns its held typeface. Any
                // other type leaves returnValue null, reports the error and returns null.
                if (systemFamily != null && !(systemFamily instanceof SystemFamily)) {
                    if (systemFamily instanceof FileFontFamily) {
                        FileFontFamily fileFamily = (FileFontFamily) systemFamily;
                        Typeface createdTypeface = Typefaces.create(fileFamily.files, fontWeight, androidStyle);
                        returnValue = new Loaded(createdTypeface, true);
                    } else if (systemFamily instanceof LoadedFontFamily) {
                        Typeface loadedTypeface2 = (Typeface) ((LoadedFontFamily) systemFamily).holder.value;
                        returnValue = new Loaded(loadedTypeface2, true);
                    }
                } else {
                    Typeface systemFallback = Typefaces.create(null, fontWeight, androidStyle);
                    returnValue = new Loaded(systemFallback, true);
                }
                if (returnValue != null) {
                    return returnValue;
                }
                CoroutineErrors.report("Could not load font");
                return null;
            }
            case 14: {
                TimerHolder timer = (TimerHolder) this.capturedA;
                PendingTick tick = (PendingTick) this.capturedB;
                Throwable th = (Throwable) input;
                // Removes the pending tick from the handler whatever Throwable arrives.
                timer.handler.removeCallbacks(tick);
                return Unit.INSTANCE;
            }
            case 15: {
                Cursor cursor = (Cursor) this.capturedA;
                Cursor cursor2 = (Cursor) this.capturedB;
                Snapshot snapshot = (Snapshot) input;
                // The -1 sentinel lets cursor record only the first window's start, while cursor2
                // moves past the end of each new window. Example: windows [3,7] then [8,12] leave
                // cursor.start 3 and cursor2.start 13. The branch returns an empty string, not
                // Unit.
                if (cursor.start == -1) {
                    cursor.start = snapshot.window().start;
                }
                cursor2.start = snapshot.window().end + 1;
                return "";
            }
            case 16: {
                Layer layer = (Layer) this.capturedA;
                ColorHolder colorHolder = (ColorHolder) this.capturedB;
                DrawScope drawScope = (DrawScope) input;
                drawScope.drawContent();
                // The colour state is read on every draw, so a colour change shows on the next
                // frame; getClass() rejects a null state.
                State colorState = colorHolder.colorState;
                colorState.getClass();
                DrawUtils.drawLayer(drawScope, layer, new SolidColor(((Color2) colorState.value()).value), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                Toggle toggle = (Toggle) this.capturedA;
                Observer observer = (Observer) this.capturedB;
                Signal signal = (Signal) input;
                // The observer is registered before visible becomes true. The returned Disposable
                // is built from the same toggle and observer.
                toggle.registry.add(observer);
                toggle.visible.setValue(Boolean.TRUE);
                return new Disposable(toggle, observer, (byte) 3);
            }
            case 18: {
                Map mapValue = (Map) this.capturedA;
                StateMapper stateMapper = (StateMapper) this.capturedB;
                InstalledUiState prevState = (InstalledUiState) input;
                prevState.getClass();
                // Rebuilds every row from the run map into a presized LinkedHashMap that keeps the
                // map's iteration order. Stage ordinals 0 to 5 map to install statuses; any other
                // ordinal reports an error and returns null for the whole update, discarding rows
                // already built.
                int mapCapacity = CollectionUtils.mapCapacity(mapValue.size());
                Map newRowStates = new LinkedHashMap<>(mapCapacity);
                for (Map.Entry entry6 : (Set<Map.Entry>) mapValue.entrySet()) {
                    Object key = entry6.getKey();
                    ModuleInstallRun run = (ModuleInstallRun) entry6.getValue();
                    stateMapper.getClass();
                    InstallStatus status;
                    switch (run.stage.ordinal()) {
                        case 0:
                            status = InstallStatus.QUEUED;
                            break;
                        case 1:
                            status = InstallStatus.PREPARING;
                            break;
                        case 2:
                            status = InstallStatus.DOWNLOADING;
                            break;
                        case 3:
                            status = InstallStatus.WAITING_TO_INSTALL;
                            break;
                        case 4:
                            status = InstallStatus.INSTALLING;
                            break;
                        case 5:
                            status = InstallStatus.PENDING_CONFIRMATION;
                            break;
                        default:
                            CoroutineErrors.reportUnknown();
                            return null;
                    }
                    newRowStates.put(key, new Cell(status, run.downloaded, run.total, 8));
                }
                return InstalledUiState.copy(prevState, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, null, newRowStates, false, 0, null, 0, 4063231);
            }
            case 19: {
                StateMapper stateMapper = (StateMapper) this.capturedA;
                String str3 = (String) this.capturedB;
                InstalledUiState installedUiState = (InstalledUiState) input;
                Map<String, Cell> cells = installedUiState.rowStates;
                stateMapper.getClass();
                Map finishedRows = new LinkedHashMap<String, Cell>();
                // Keeps only rows that are active and whose status is COMPLETED or FAILED, in
                // their existing order. All other rows are dropped from the new map, which goes
                // into the copy together with str3.
                for (Map.Entry<String, Cell> entry : cells.entrySet()) {
                    String str4 = entry.getKey();
                    Cell cellState = entry.getValue();
                    if (cellState.active) {
                        InstallStatus status2 = cellState.status;
                        if (status2 == InstallStatus.COMPLETED || status2 == InstallStatus.FAILED) {
                            finishedRows.put(str4, cellState);
                        }
                    }
                }
                return InstalledUiState.copy(installedUiState, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, finishedRows, null, false, 0, str3, 0, 2293759);
            }
            case 20: {
                StateMapper stateMapper = (StateMapper) this.capturedA;
                Lookup lookup = (Lookup) this.capturedB;
                // lookup is cast to LookupKey to read its id, so any other Lookup type throws
                // ClassCastException; the name found under that id in stateMapper.names.store goes
                // into the copy.
                return InstalledUiState.copy((InstalledUiState) input, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, null, null, false, 0, (String) stateMapper.names.store.get(((LookupKey) lookup).id), 0, 3145727);
            }
            case 21: {
                String pId = (String) this.capturedA;
                Labels labels = (Labels) this.capturedB;
                InstalledUiState installedUiState2 = (InstalledUiState) input;
                installedUiState2.getClass();
                // The label comes from labels.lookup by id; the new entry starts with an empty
                // list and true for its flag.
                String pLabel = (String) labels.lookup.get(pId);
                EmptyList emptyList = EmptyList.INSTANCE;
                PackageEntry pEntry = new PackageEntry(pId, pLabel, null, emptyList, true, null, null);
                return InstalledUiState.copy(installedUiState2, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, pEntry, null, null, false, 0, null, 0, 4161535);
            }
            case 22: {
                VariantResolution resolution = (VariantResolution) this.capturedA;
                Header header = (Header) this.capturedB;
                PackageEntry entry7 = (PackageEntry) input;
                // Returns a copy of the incoming entry carrying the resolution's selected value
                // and the captured header.
                return PackageEntry.copy(entry7, null, resolution.selected, null, header, 119);
            }
            case 23: {
                ProgressAnimator progressAnimator = (ProgressAnimator) this.capturedA;
                AnimationHolder animationHolder = (AnimationHolder) this.capturedB;
                // The input must be a State holding a Number; progress is set before the animation
                // starts, so it starts from the new value.
                float floatValue = ((Number) ((State) input).value()).floatValue();
                progressAnimator.setProgress(floatValue);
                animationHolder.animation.start();
                return Unit.INSTANCE;
            }
            case 24: {
                Subscriber subscriber = (Subscriber) this.capturedA;
                Object value = this.capturedB;
                Signal signal = (Signal) input;
                // Registers the captured value and returns a Disposable built from the subscriber
                // and that value.
                subscriber.registry.register(value);
                return new Disposable(subscriber, value, (byte) 4);
            }
            case 25: {
                Source source = (Source) this.capturedA;
                Renderer renderer = (Renderer) this.capturedB;
                // The input must be a Map; it is passed with the captured source and renderer to a
                // new Subscriber.
                return new Subscriber(source, (Map) input, renderer);
            }
            case 26: {
                List list2 = (List) this.capturedA;
                Layout layout = (Layout) this.capturedB;
                PlacementScope placementScope = (PlacementScope) input;
                // Pairs the list with layout.config; a null pairing places nothing. An item
                // without an alignment producer is placed at packed offset 0.
                List combinedList = ListZip.zipWith(list2, layout.config);
                if (combinedList != null) {
                    int size = combinedList.size();
                    int i2 = 0;
                    while (i2 < size) {
                        KeyValue combinedItem = (KeyValue) combinedList.get(i2);
                        Measurable itemMeasurable = (Measurable) combinedItem.first;
                        ResultProducer alignmentProducer = (ResultProducer) combinedItem.second;
                        long offsetValue = 0;
                        if (alignmentProducer != null) {
                            offsetValue = ((PackedIntOffset) alignmentProducer.produce()).packed;
                        }
                        PlacementScope.place(placementScope, itemMeasurable, offsetValue);
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MessageType keyType = (MessageType) this.capturedA;
                MessageType valueType = (MessageType) this.capturedB;
                SchemaBuilder builder = (SchemaBuilder) input;
                builder.getClass();
                // Adds the "key" field and then the "value" field, each with its message type's
                // descriptor, in that order.
                SchemaBuilder.field(builder, "key", keyType.getDescriptor());
                SchemaBuilder.field(builder, "value", valueType.getDescriptor());
                return Unit.INSTANCE;
            }
            case 28: {
                ScaleHolder scaleHolder = (ScaleHolder) this.capturedA;
                State scaleState = (State) this.capturedB;
                LayerState layerState = (LayerState) input;
                // Reads the transition's current progress and the low 32 bits of sizeBits as a
                // float. Nothing is updated when either value is NaN or the total is zero, which
                // protects the division below.
                float selectedValue = scaleHolder.transition.progress.current();
                float totalValue = Float.intBitsToFloat((int) (layerState.sizeBits & 4294967295L));
                if (!Float.isNaN(selectedValue) && !Float.isNaN(totalValue) && totalValue != 0.0f) {
                    float animatedProgress = ((Number) scaleState.value()).floatValue();
                    layerState.setScaleX(PivotMath.computePivotX(layerState, animatedProgress));
                    layerState.setScaleY(PivotMath.computePivotY(layerState, animatedProgress));
                    // The fraction (selected + total) / total is passed to lerp: selected 0 with
                    // total 200 gives 1.0, selected -100 gives 0.5.
                    layerState.setAlpha(Icons2.lerp(0.5f, (selectedValue + totalValue) / totalValue));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every caseIndex not listed above. It sets SCALE to 1.0, labels the
                // style with the title, and binds CONTENT to an Action wrapping the inner
                // producer.
                String titleValue = (String) this.capturedA;
                ResultProducer innerProducer = (ResultProducer) this.capturedB;
                StyleBuilder builder2 = (StyleBuilder) input;
                StyleKey[] styleKeyArr = StyleKeys.KEYS;
                Property panelKey = Properties.SCALE;
                StyleKey panelAlpha = StyleKeys.KEYS[11];
                builder2.set(panelKey, 1.0f);
                StyleKeys.setLabel(builder2, titleValue);
                Action action = new Action(innerProducer, (byte) 2);
                builder2.set(Keys.CONTENT, new Binding(null, action));
                return Unit.INSTANCE;
            }
        }
    }
}
