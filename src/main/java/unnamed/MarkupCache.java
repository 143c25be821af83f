/*
 * Shares the latest README parse between concurrent parses. Readers see entry through its volatile
 * write, and the AtomicLong in generation orders competing requests.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The README markup parsed last: entry is a KeyValue of the markup and its ParsedMarkup (null
 * before the first parse). generation counts the requests started; a parse stores its result only
 * while no newer request has started.
 */
public final class MarkupCache {
    public volatile Object entry;
    public final Object generation = new AtomicLong();
}
