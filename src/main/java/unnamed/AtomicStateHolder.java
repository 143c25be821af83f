/*
 * Groups an enabled flag fixed at construction with an atomic reference that starts null and a
 * FloatCell progress value that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder {
   public final boolean enabled;
   public final AtomicReference pending;
   public final FloatCell progress;

   public AtomicStateHolder(boolean enabled) {
      super();
      this.enabled = enabled;
      this.pending = new AtomicReference<>(null);
      this.progress = new FloatCell(0.0F);
   }
}
