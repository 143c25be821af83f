/*
 * Converts JSON arrays in both directions. Decoding checks the decoder with Flows.t, reads a list
 * through a CollectionSerializer of JsonElementSerializer and wraps it in
 * kotlinx.serialization.json.a. Encoding checks the encoder with Flows.u, opens a composite for a
 * list descriptor around the element descriptor, writes each element by index, and closes the
 * composite with x.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class JsonArraySerializer implements Serializer
{
	public static final JsonArraySerializer INSTANCE;
	public static final ListDescriptor descriptor;
	
	@Override
	public Object deserialize(final Decoder decoder) {
		Flows.t(decoder);
		return new kotlinx.serialization.json.a((List)new CollectionSerializer(JsonElementSerializer.INSTANCE, (byte)0).readList(decoder));
	}
	
	@Override
	public SerialDescriptor getDescriptor() {
		return (SerialDescriptor)JsonArraySerializer.descriptor;
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object o) {
		final kotlinx.serialization.json.a array = (kotlinx.serialization.json.a)o;
		array.getClass();
		Flows.u(encoder);
		final JsonElementSerializer instance = JsonElementSerializer.INSTANCE;
		final SerialDescriptor elementDescriptor = instance.getDescriptor();
		elementDescriptor.getClass();
		final DescriptorWrapper descriptorWrapper = new DescriptorWrapper(elementDescriptor, (byte)1);
		final int size = array.size();
		final CompositeEncoder composite = encoder.b(descriptorWrapper);
		final Iterator iterator = array.iterator();
		// size is read once before the loop, and next is called exactly that many times.
		for (int i = 0; i < size; ++i) {
			composite.v(descriptorWrapper, i, instance, iterator.next());
		}
		composite.x(descriptorWrapper);
	}
	
	static {
		INSTANCE = new JsonArraySerializer();
		descriptor = ListDescriptor.DESCRIPTOR;
	}
}
