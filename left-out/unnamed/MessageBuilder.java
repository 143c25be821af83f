/*
 * Builds a message by writing into a mutable copy of an immutable default instance. buildPartial
 * freezes that copy in place and returns it. ensureMutable replaces a frozen instance with a fresh
 * mutable copy holding the same data. clone hands the frozen instance to a new builder.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
  public final LiteMessage defaultInstance;
  public LiteMessage instance;

  public MessageBuilder(LiteMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    // A mutable default is rejected because both the constructor and ensureMutable make their
    // fresh copies from it.
    if (defaultInstance.isMutable()) {
      CoroutineErrors.throwIllegalArgument("Default instance must be immutable.");
      throw null;
    }
    instance = defaultInstance.newMutableInstance();
  }

  public final LiteMessage build() {
    LiteMessage result = buildPartial();
    if (!LiteMessage.isInitialized(result, true)) {
      throw new MessageNotInitializedException();
    }
    return result;
  }

  public final LiteMessage buildPartial() {
    if (!instance.isMutable()) {
      return instance;
    }

    LiteMessage mutableMessage = instance;
    SchemaRegistry mapSerializer = SchemaRegistry.mapSerializer;
    mapSerializer
        .schemaFor(mutableMessage.getClass())
        .makeImmutable(mutableMessage);
    mutableMessage.markImmutable();
    return instance;
  }

  public final void ensureMutable() {
    if (!instance.isMutable()) {
      LiteMessage newInstance = defaultInstance.newMutableInstance();
      LiteMessage value = instance;
      SchemaRegistry mapSerializer = SchemaRegistry.mapSerializer;
      mapSerializer
          .schemaFor(newInstance.getClass())
          .mergeFrom(newInstance, value);
      this.instance = newInstance;
    }
  }

  @Override
  public final Object clone() {
    MessageBuilder builder = (MessageBuilder) defaultInstance.dynamicMethod(5);
    // buildPartial freezes the current instance, so this builder and the clone share one immutable
    // message until ensureMutable gives either its own copy.
    builder.instance = buildPartial();
    return builder;
  }
}
