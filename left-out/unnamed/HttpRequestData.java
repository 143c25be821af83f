/*
 * Immutable description of an outgoing request: its URL, method, headers, body, owning job and an
 * attribute map. The tag lookup and the attributeKeys set both read the same capabilities map,
 * which is stored in the attributes under EngineAttributes.CAPABILITIES_KEY.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {
   public final RequestUrl url;
   public final RequestMethod method;
   public final RequestHeaders headers;
   public final OutgoingBody body;
   public final ExecutionJob executionContext;
   public final AttributeMap attributes;
   public final Set attributeKeys;

   /**
    * Returns null when the attributes hold no capabilities map or when that map has no
    * RequestCapability.KEY entry.
    */
   public final Object getTag() {
      Map map = (Map)this.attributes.getOrNull(EngineAttributes.CAPABILITIES_KEY);
      if (map != null) {
         return map.get(RequestCapability.KEY);
      }
      return null;
   }

   @Override
   public final String toString() {
      // Only the url and method appear in the text; headers, body and attributes are left out.
      return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
   }

   public HttpRequestData(RequestUrl url, RequestMethod method, RequestHeaders headers, OutgoingBody body, ExecutionJob executionContext, AttributeMap attributes) {
      super();
      this.url = url;
      this.method = method;
      this.headers = headers;
      this.body = body;
      this.executionContext = executionContext;
      this.attributes = attributes;
      Map map = (Map)attributes.getOrNull(EngineAttributes.CAPABILITIES_KEY);
      Set keys;
      // A missing capabilities map yields EmptySet.INSTANCE, so attributeKeys is never null.
      if (map == null || (keys = map.keySet()) == null) {
         keys = EmptySet.INSTANCE;
      }
      this.attributeKeys = keys;
   }
}
