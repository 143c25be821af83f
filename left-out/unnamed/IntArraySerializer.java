/*
 * Adapts int arrays to ArraySerializer. sizeOf gives the length, toBuilder wraps an existing array
 * in an IntArrayBuilder, readElement decodes one int and appends it, writeContent encodes the
 * first n elements, and empty returns a zero-length array. INSTANCE uses the built-in serializer
 * for kg1.a as its element serializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IntArraySerializer extends ArraySerializer
{
	public static final IntArraySerializer INSTANCE;
	
	@Override
	public int sizeOf(final Object o) {
		final int[] array = (int[])o;
		array.getClass();
		return array.length;
	}
	
	@Override
	public void readElement(final CompositeDecoder decoder, final int n, final Object o) {
		final IntArrayBuilder intArrayBuilder = (IntArrayBuilder)o;
		intArrayBuilder.getClass();
		final int value = decoder.w(b, n);
		ss2.c(intArrayBuilder);
		intArrayBuilder.data[intArrayBuilder.position++] = value;
	}
	
	@Override
	public Object toBuilder(final Object o) {
		final int[] array = (int[])o;
		array.getClass();
		final IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
		intArrayBuilder.data = array;
		// Position starts at the array's length, so decoded elements are appended after the
		// existing ones.
		intArrayBuilder.position = array.length;
		intArrayBuilder.ensureCapacity(10);
		return intArrayBuilder;
	}
	
	@Override
	public Object empty() {
		return new int[0];
	}
	
	@Override
	public void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
		final int[] array = (int[])o;
		compositeEncoder.getClass();
		array.getClass();
		// n must not exceed the array's length, or reading array[i] throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < n; ++i) {
			compositeEncoder.s(i, array[i], b);
		}
	}
	
	public IntArraySerializer(final Serializer elementSerializer) {
		super(elementSerializer);
	}
	
	static {
		INSTANCE = new IntArraySerializer(BuiltinSerializersKt.serializer(kg1.a));
	}
}
