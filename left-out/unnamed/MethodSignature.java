/*
 * Describes a named signature with a fixed arity, built once from a SignatureSpec and a list of
 * type arguments. The constructor copies the spec's names, parameter types, per-position
 * annotation lists and nullable flags into arrays, and builds a name-to-position map from the name
 * array. Positional getters read those arrays directly, indexOf goes through the map, and hashCode
 * reads a LazyValue built over this object. Two signatures are equal when their name, type
 * arguments and arity match and each parameter has the same name and kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MethodSignature implements Signature, Annotated {
    public final String name;

    /**
     * Returned by getKind; equals never compares this field for the signature itself, only the
     * kinds of its parameters.
     */
    public final Text owner;

    /**
     * Compared in equals and used there as the loop bound over paramTypes.
     */
    public final int arity;

    /**
     * Holds the same names as nameArray; getNames returns this set instance itself.
     */
    public final HashSet nameSet;

    public final String[] nameArray;

    public final Signature[] paramTypes;

    public final List[] annotationLists;

    public final boolean[] nullableFlags;

    /**
     * Maps each name to its position and is read only by indexOf.
     */
    public final Map indexByName;

    /**
     * Compared with Arrays.equals, so both order and length matter for equality.
     */
    public final Signature[] typeArguments;

    public final LazyValue hashLazy;

    public MethodSignature(String name, Text owner, int i, List list, SignatureSpec spec) {
        this.name = name;
        this.owner = owner;
        this.arity = i;
        ArrayList names = spec.names;
        int capacity = CollectionUtils.mapCapacity(CollectionMapper.collectionSizeOrDefault(names, 12));
        HashSet hashSet = new HashSet(capacity);
        JoinUtils.toCollection(names, hashSet);
        this.nameSet = hashSet;
        this.nameArray = (String[]) names.toArray(new String[0]);
        this.paramTypes = ListConverter.toArray(spec.paramTypes);
        this.annotationLists = (List[]) spec.annotationLists.toArray(new List[0]);
        Collection flags = spec.nullableFlags;
        boolean[] boolArray = new boolean[flags.size()];
        Iterator iterator = flags.iterator();
        // Unboxes each Boolean in iteration order, so nullableFlags[k] matches position k of the
        // spec's list; a null element throws NullPointerException on unboxing.
        int i2 = 0;
        while (iterator.hasNext()) {
            boolArray[i2] = ((Boolean) iterator.next()).booleanValue();
            i2++;
        }
        this.nullableFlags = boolArray;
        this.nameArray.getClass();
        // Pairs each name with its position, so for names [x, y] indexByName becomes x→0, y→1.
        IndexedSequence seq = new IndexedSequence(new ArrayIndexer(this.nameArray, (byte) 3), (byte) 0);
        ArrayList pairs = new ArrayList(CollectionMapper.collectionSizeOrDefault(seq, 10));
        Iterator iterator2 = seq.iterator();
        while (true) {
            SequenceIterator sequence = (SequenceIterator) iterator2;
            if (sequence.iterator.hasNext()) {
                IndexedValue iv = (IndexedValue) sequence.next();
                Object value = iv.value;
                Integer index = iv.index;
                pairs.add(new KeyValue(value, index));
            } else {
                this.indexByName = CollectionUtils.toMap(pairs);
                this.typeArguments = ListConverter.toArray(list);
                HashCodeInit hashInit = new HashCodeInit(this, (byte) 14);
                // The hash value is produced through this LazyValue, which is what hashCode reads.
                this.hashLazy = new LazyValue(hashInit);
                return;
            }
        }
    }

    @Override // unnamed.Signature
    public final int indexOf(String name) {
        // A null name fails here with NullPointerException; an unknown name returns -3 rather than
        // throwing.
        name.getClass();
        Integer index = (Integer) this.indexByName.get(name);
        if (index != null) {
            return index.intValue();
        }
        return -3;
    }

    @Override // unnamed.Signature
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.Signature
    public final Text getKind() {
        return this.owner;
    }

    @Override // unnamed.Signature
    public final int getArity() {
        return this.arity;
    }

    @Override // unnamed.Signature
    public final String getNameAt(int i) {
        return this.nameArray[i];
    }

    /**
     * Only another MethodSignature can be equal. Parameter types are compared by their own getName
     * and getKind rather than by equals, so two parameter signatures with equal name and kind
     * count as the same even if other parts differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodSignature) {
                Signature other = (Signature) obj;
                String otherName = other.getName();
                if (this.name.equals(otherName)) {
                    MethodSignature that = (MethodSignature) obj;
                    if (Arrays.equals(this.typeArguments, that.typeArguments)) {
                        int otherArity = other.getArity();
                        int arity = this.arity;
                        if (arity == otherArity) {
                            for (int i = 0; i < arity; i++) {
                                Signature[] params = this.paramTypes;
                                if (!Icons3.areEqual(params[i].getName(), other.getTypeAt(i).getName()) || !Icons3.areEqual(params[i].getKind(), other.getTypeAt(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override // unnamed.Signature
    public final Set getNames() {
        return this.nameSet;
    }

    /**
     * Signature-level annotations are always the empty list, whatever the spec held; per-position
     * annotations come from getAnnotationsAt.
     */
    @Override // unnamed.Annotated
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    /**
     * Like the other positional getters, this does no bounds check of its own, so an index outside
     * the arrays throws ArrayIndexOutOfBoundsException.
     */
    @Override // unnamed.Signature
    public final List getAnnotationsAt(int i) {
        return this.annotationLists[i];
    }

    @Override // unnamed.Signature
    public final Signature getTypeAt(int i) {
        return this.paramTypes[i];
    }

    @Override // unnamed.Signature
    public final boolean isNullableAt(int i) {
        return this.nullableFlags[i];
    }

    @Override
    public final String toString() {
        return Icons2.describe(this);
    }
}
