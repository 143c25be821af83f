/*
 * A single Converter that picks its behaviour from the tag byte given at construction: tags 0 to
 * 28 each run one case, and any other tag runs the default case. Several cases build HTTP client
 * configuration and refer to other tags by creating new dispatchers: tag 7 installs 15 and 8, 15
 * installs 9, and 10 installs 11 and 12. Other cases read fields, build prefixed string keys,
 * register JSON serializers, or format a charset header (16), a query parameter (20) or a JSON
 * object member (default). Most configuration cases return Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class TaskDispatcher implements Converter {
    public final byte tag;

    public TaskDispatcher(byte tag) {
        this.tag = tag;
    }

    @Override // unnamed.Converter
    public final Object apply(Object obj) {
        Object obj2;
        // The tag decides the input type: each case casts obj to its own type, so an input of the
        // wrong type throws ClassCastException, and a tag above 28 treats obj as a Map.Entry.
        switch (this.tag) {
            case 0:
                PackageEntry packageEntry = (PackageEntry) obj;
                // getClass here and in later cases only checks obj for null.
                packageEntry.getClass();
                return packageEntry.value;
            case 1:
                Wrapper wrapper = (Wrapper) obj;
                wrapper.getClass();
                return wrapper.unwrap();
            case 2:
                Wrapper wrapper2 = (Wrapper) obj;
                wrapper2.getClass();
                // Takes the second element (index 1) of the wrapper's Pairs content as a String
                // and unquotes it.
                return StringPrefixUtil.unquote((String) ((Pairs) wrapper2.getContent()).get(1));
            case 3:
                ConfigBuilder configBuilder = (ConfigBuilder) obj;
                configBuilder.getClass();
                ConnectionSpec connectionSpec = (ConnectionSpec) configBuilder.payload;
                // Copies of the spec's TLS versions and cipher suites are handed to the steps; the
                // same cipher copy feeds both TaskFailureHandler variants, 0 and 1.
                List copyOf = JoinUtils.copyOf(connectionSpec.tlsVersions);
                List copyOf2 = JoinUtils.copyOf(connectionSpec.cipherSuites);
                boolean z = connectionSpec.supportsTls;
                configBuilder.put(UniversalPolicy.SETUP_STAGE, new CacheControlStep(z, null, (byte) 0));
                configBuilder.put(ContextKey.HEADERS, new ListHeaderStep(copyOf, null, (byte) 6));
                configBuilder.put(UniversalPolicy.TRANSFORM_STAGE, new TaskFailureHandler(copyOf2, null, (byte) 0));
                configBuilder.put(ContextKey.ACCEPT, new TaskFailureHandler(copyOf2, null, (byte) 1));
                return Unit.INSTANCE;
            case 4:
                HttpClient httpClient = (HttpClient) obj;
                httpClient.getClass();
                DefaultsConfig defaults = Defaults.config;
                // One interceptor is registered for START, and two for FINISH on the event bus:
                // ClientStep first, then interceptor variant 2.
                httpClient.settings.register(Events.START, new RequestInterceptorStep(3, null, (byte) 1));
                EventBus eventBus = httpClient.events;
                EventKey eventKey = Events.FINISH;
                eventBus.register(eventKey, new ClientStep(httpClient, null));
                eventBus.register(eventKey, new RequestInterceptorStep(3, null, (byte) 2));
                return Unit.INSTANCE;
            case 5:
                Receiver receiver = (Receiver) obj;
                receiver.getClass();
                return Unit.INSTANCE;
            case 6:
                obj.getClass();
                return Unit.INSTANCE;
            case 7:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.getClass();
                // Turns the builder on and installs tag 15 (client options through a plugin) as
                // the primary retry entry and tag 8 (timeouts) under the connect key.
                requestBuilder.enabled = true;
                requestBuilder.put(RetryKeys.PRIMARY, new TaskDispatcher((byte) 15));
                requestBuilder.put(TimeoutKeys.CONNECT, new TaskDispatcher((byte) 8));
                return Unit.INSTANCE;
            case 8:
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                timeoutConfig.getClass();
                // Timeouts in milliseconds: 15 s to connect, 60 s to read and to write.
                timeoutConfig.setConnect(15000L);
                timeoutConfig.setRead(60000L);
                timeoutConfig.setWrite(60000L);
                return Unit.INSTANCE;
            case 9:
                ClientOptions clientOptions = (ClientOptions) obj;
                clientOptions.getClass();
                // Follows redirects and retries on failure, with compression off and SSL
                // verification on.
                clientOptions.followRedirects = true;
                clientOptions.retryOnFailure = true;
                clientOptions.compress = false;
                clientOptions.sslVerification = true;
                return Unit.INSTANCE;
            case 10:
                RequestBuilder requestBuilder2 = (RequestBuilder) obj;
                requestBuilder2.getClass();
                // Leaves the builder off but still sets tag 11 timeouts under the connect key and
                // an encoding step that carries the tag 12 header setup.
                requestBuilder2.enabled = false;
                requestBuilder2.put(TimeoutKeys.CONNECT, new TaskDispatcher((byte) 11));
                TaskDispatcher headerConfig = new TaskDispatcher((byte) 12);
                DefaultsConfig encodingDefaults = EncodingDefaults.config;
                requestBuilder2.put(AcceptKeys.ENCODING, new EncodingStep(headerConfig, (byte) 0));
                return Unit.INSTANCE;
            case 11:
                TimeoutConfig timeoutConfig2 = (TimeoutConfig) obj;
                timeoutConfig2.getClass();
                // Shorter limits than tag 8: 8 s to connect, 15 s to read and to write.
                timeoutConfig2.setConnect(8000L);
                timeoutConfig2.setRead(15000L);
                timeoutConfig2.setWrite(15000L);
                return Unit.INSTANCE;
            case 12:
                ((HeaderBuilder) obj).getClass();
                ContextKey headerKey = HeaderKeys.DEFAULT;
                HeadersBuilder headersBuilder = new HeadersBuilder((byte) 0);
                List headerNames = HeaderNames.ALL;
                // Sets a fixed client User-Agent and accepts any media type.
                headersBuilder.set("User-Agent", "LSPStore/0.1 (+https://modules.lsposed.org/)");
                headersBuilder.set("Accept", "*/*");
                headersBuilder.build();
                return Unit.INSTANCE;
            case 13:
                TimeoutConfig timeoutConfig3 = (TimeoutConfig) obj;
                timeoutConfig3.getClass();
                // 15 s to connect, 30 s to read and to write.
                timeoutConfig3.setConnect(15000L);
                timeoutConfig3.setRead(30000L);
                timeoutConfig3.setWrite(30000L);
                return Unit.INSTANCE;
            case 14:
                ((HeaderBuilder) obj).getClass();
                ContextKey headerKey2 = HeaderKeys.DEFAULT;
                HeadersBuilder headersBuilder2 = new HeadersBuilder((byte) 0);
                List headerNames2 = HeaderNames.ALL;
                headersBuilder2.set("User-Agent", "LSPStore/0.1 (+https://modules.lsposed.org/)");
                // Same User-Agent as tag 12, but asks for JSON only.
                headersBuilder2.set("Accept", "application/json");
                headersBuilder2.build();
                return Unit.INSTANCE;
            case 15:
                ClientBuilder clientBuilder = (ClientBuilder) obj;
                clientBuilder.getClass();
                // Installs the HTTP plugin whose options come from tag 9.
                Http.install(clientBuilder, Plugins.create(new TaskDispatcher((byte) 9)));
                return Unit.INSTANCE;
            case 16:
                ConfigBuilder configBuilder2 = (ConfigBuilder) obj;
                configBuilder2.getClass();
                HeadersSnapshot headersSnapshot = (HeadersSnapshot) configBuilder2.payload;
                LinkedHashMap map = headersSnapshot.map;
                EmptyList emptyList = EmptyList.EMPTY;
                // The weighted charset map becomes a list of KeyValue pairs: an empty map gives
                // EmptyList, one entry a singleton list, and more an ArrayList sized to the map.
                if (map.size() == 0) {
                    obj2 = emptyList;
                } else {
                    Iterator it = map.entrySet().iterator();
                    if (!it.hasNext()) {
                        obj2 = emptyList;
                    } else {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (!it.hasNext()) {
                            obj2 = Lists.singletonList(new KeyValue(entry.getKey(), entry.getValue()));
                        } else {
                            ArrayList listOfCapacity = new ArrayList(map.size());
                            listOfCapacity.add(new KeyValue(entry.getKey(), entry.getValue()));
                            do {
                                Map.Entry entry2 = (Map.Entry) it.next();
                                listOfCapacity.add(new KeyValue(entry2.getKey(), entry2.getValue()));
                            } while (it.hasNext());
                            obj2 = listOfCapacity;
                        }
                    }
                }
                // Weighted entries are ordered by ByPriority variant 16; charsets with no weight,
                // meaning those absent from the map, are collected next and ordered by variant 15.
                List sortedBy = JoinUtils.sortedBy((List) obj2, new ByPriority((byte) 16));
                Charset charset = headersSnapshot.defaultCharset;
                Iterable iterable = headersSnapshot.charsets;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    if (!headersSnapshot.map.containsKey((Charset) obj3)) {
                        arrayList.add(obj3);
                    }
                }
                List sortedBy2 = JoinUtils.sortedBy(arrayList, new ByPriority((byte) 15));
                // Unweighted names come first, comma-separated, then each weighted one as
                // name;q=value: charsets UTF-8 and ISO-8859-1, with ISO-8859-1 weighted 0.5, give
                // "UTF-8,ISO-8859-1;q=0.5".
                StringBuilder sb = new StringBuilder();
                Iterator it2 = sortedBy2.iterator();
                while (it2.hasNext()) {
                    Charset charset2 = (Charset) it2.next();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    charset2.getClass();
                    String name = charset2.name();
                    name.getClass();
                    sb.append(name);
                }
                Iterator it3 = sortedBy.iterator();
                while (it3.hasNext()) {
                    KeyValue keyValue = (KeyValue) it3.next();
                    Charset charset3 = (Charset) keyValue.key;
                    float floatValue = ((Number) keyValue.value).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    // A quality outside 0 to 1 is reported through CoroutineErrors, and the whole
                    // case returns null instead of Unit, before anything is put into the builder.
                    boolean z2 = 0.0d <= ((double) floatValue) && floatValue <= 1.0d;
                    if (!z2) {
                        CoroutineErrors.reportFailure("Check failed.");
                        return null;
                    }
                    // The quality is scaled by 100, passed through MathUtil.round and divided by
                    // 100.0; if that round gives the nearest whole number, 0.756 becomes 0.76.
                    double round = MathUtil.round(100.0f * floatValue) / 100.0d;
                    charset3.getClass();
                    String name2 = charset3.name();
                    sb.append(new StringBuilder(Objects.requireNonNull(name2)).append(";q=").append(round).toString());
                }
                // With no charsets at all, the header is just the default charset's name.
                if (sb.length() == 0) {
                    charset.getClass();
                    String name3 = charset.name();
                    name3.getClass();
                    sb.append(name3);
                }
                String sb2 = sb.toString();
                // The request charset is the first unweighted charset, else the first weighted
                // one, else UTF-8; in the example above it is UTF-8.
                Charset charset4 = (Charset) JoinUtils.firstOrNull(sortedBy2);
                if (charset4 == null) {
                    KeyValue keyValue2 = (KeyValue) JoinUtils.firstOrNull(sortedBy);
                    charset4 = keyValue2 != null ? (Charset) keyValue2.key : null;
                    if (charset4 == null) {
                        charset4 = Charsets.UTF_8;
                    }
                }
                // The header text and the chosen charset go under CONTENT, and the default charset
                // separately under EmptyMarker.KEY.
                configBuilder2.put(ContextKey.CONTENT, new AcceptHeader(sb2, charset4, null));
                CharsetHeader charsetHeader = new CharsetHeader(charset, null);
                configBuilder2.put(EmptyMarker.KEY, charsetHeader);
                return Unit.INSTANCE;
            case 17:
                ConfigBuilder configBuilder3 = (ConfigBuilder) obj;
                configBuilder3.getClass();
                ((BodyWrapper) configBuilder3.payload).getClass();
                // The payload is cast to BodyWrapper and null-checked first; the registered
                // ListHeaderStep, variant 8, holds the builder itself.
                configBuilder3.put(ContextKey.HEADERS, new ListHeaderStep(configBuilder3, null, (byte) 8));
                return Unit.INSTANCE;
            case 18:
                ConfigBuilder configBuilder4 = (ConfigBuilder) obj;
                configBuilder4.getClass();
                // Registers response handling, TaskFailureHandler variant 2, which holds the
                // builder itself.
                configBuilder4.put(ContextKey.RESPONSE, new TaskFailureHandler(configBuilder4, null, (byte) 2));
                return Unit.INSTANCE;
            case 19:
                ConfigBuilder configBuilder5 = (ConfigBuilder) obj;
                configBuilder5.getClass();
                TimeoutConfig timeoutConfig4 = (TimeoutConfig) configBuilder5.payload;
                // The three timeouts are passed through as they are, so a null Long stays null in
                // the TimeoutStep.
                Long l = timeoutConfig4.connect;
                Long l2 = timeoutConfig4.read;
                Long l3 = timeoutConfig4.write;
                configBuilder5.put(ContextKey.HEADERS, new TimeoutStep(l, l2, l3, null));

                return Unit.INSTANCE;
            case 20:
                KeyValue keyValue3 = (KeyValue) obj;
                keyValue3.getClass();
                // Key and value are both URL-encoded with the flag true, and a null value yields
                // the bare key: ("page", 2) becomes page=2, and ("debug", null) becomes debug.
                String encode = UrlEncoder.encode((String) keyValue3.key, true);
                Object value = keyValue3.value;
                if (value != null) {
                    encode = new StringBuilder(encode).append('=').append(UrlEncoder.encode(String.valueOf(value), true)).toString();
                }
                return encode;
            case 21:
                KeyNode keyNode = (KeyNode) obj;
                keyNode.getClass();
                // Cases 21, 24, 25 and 26 prefix their keys with kw:, u:, c: and x:, so keys from
                // different cases never match; 25 and 26 both use the module name.
                return "kw:" + keyNode.key;
            case 22:
                ValueNode valueNode = (ValueNode) obj;
                valueNode.getClass();
                return valueNode.value;
            case 23:
                ScopeArgument scopeArgument = (ScopeArgument) obj;
                return Unit.INSTANCE;
            case 24:
                Node node = (Node) obj;
                node.getClass();
                return "u:" + node.info.name;
            case 25:
                InstalledModule installedModule = (InstalledModule) obj;
                installedModule.getClass();
                return "c:" + installedModule.name;
            case 26:
                InstalledModule installedModule2 = (InstalledModule) obj;
                installedModule2.getClass();
                return "x:" + installedModule2.name;
            case 27:
                ListItem listItem = (ListItem) obj;
                listItem.getClass();
                return listItem.item.name;
            case 28:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Registers one serializer per JSON element kind under its class name, with
                // Descriptor variants 20 to 24.
                JsonBuilder.add(jsonBuilder, "JsonPrimitive", new Serializer(new Descriptor((byte) 20)));
                JsonBuilder.add(jsonBuilder, "JsonNull", new Serializer(new Descriptor((byte) 21)));
                JsonBuilder.add(jsonBuilder, "JsonLiteral", new Serializer(new Descriptor((byte) 22)));
                JsonBuilder.add(jsonBuilder, "JsonObject", new Serializer(new Descriptor((byte) 23)));
                JsonBuilder.add(jsonBuilder, "JsonArray", new Serializer(new Descriptor((byte) 24)));
                return Unit.INSTANCE;
            default:
                Map.Entry entry3 = (Map.Entry) obj;
                entry3.getClass();
                String str = (String) entry3.getKey();
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) entry3.getValue();
                StringBuilder sb3 = new StringBuilder();
                // Formats one object member: the key written by JsonStrings.appendQuoted, then a
                // colon, then the element's own string form.
                JsonStrings.appendQuoted(sb3, str);
                sb3.append(':');
                sb3.append(element);
                return sb3.toString();
        }
    }
}
