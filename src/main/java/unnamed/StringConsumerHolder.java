/*
 * Passes each string on to the wrapped consumer. When the consumer is null, every string is
 * dropped without an error.
 */
package unnamed;

/** Holds the string consumer the README content is given (remembered per consumer). */
public final class StringConsumerHolder implements StringConsumer {
    public final StringConsumer consumer;

    public StringConsumerHolder(StringConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(String str) {
        if (consumer != null) {
            consumer.accept(str);
        }
    }
}
