/*
 * A two-argument function over a list of strings whose mode picks one of three jobs. Mode 0
 * composes a column with one bulleted, monospace, 12 sp, muted line per string. Mode 1 hands the
 * list to Coroutines.showList. Any other mode searches a character sequence, from a start index,
 * for the earliest position where any of the strings occurs. It returns a KeyValue of that index
 * and the match length, or null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class TextListLambda implements ComposableFunction2 {

    /**
     * The int-and-list constructor always sets 1 here, whatever its first argument; the
     * list-and-byte constructor stores the given byte.
     */
    public final byte mode;
    public final List items;

    public TextListLambda(int types, List list) {
        this.mode = 1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) first;
                int intValue = (Integer) second;
                // When flags & 3 equals 2, the second argument is false and the composer may skip
                // the column; otherwise the column is emitted.
                if (composeScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LayoutPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0f, true, new SpacingAlignment((byte) 1)), UniversalPolicy.START, composeScope, 6);
                    int hashCodeValue = Long.hashCode(composeScope.compoundKeyHash);
                    LocalMap locals = composeScope.currentLocals();
                    ComposableStep composeStep = MathUtil.materialize(composeScope, Dimensions.EMPTY);
                    Platform.companion.getClass();
                    ChildKey key = Defaults.primaryTextStyle;
                    composeScope.startReusableNode();
                    if (composeScope.inserting) {
                        composeScope.createNode(key);
                    } else {
                        composeScope.useNode();
                    }
                    Layouts.set(composeScope, Defaults.tertiaryShape, policy);
                    Layouts.set(composeScope, Defaults.secondaryShape, locals);
                    Layouts.setCompositeHash(composeScope, hashCodeValue, Defaults.cardShape);
                    Layouts.runUpdate(composeScope, Defaults.dialogShape);
                    Layouts.set(composeScope, Defaults.primaryShape, composeStep);
                    // The line loop sits in its own replace group, closed by end(false) before
                    // end(true) closes the column node.
                    composeScope.startReplaceGroup(-136723084);
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        // Each line gets a bullet and a space in front; an empty list yields an
                        // empty column.
                        String string = "\u2022 " + ((String) iterator.next());
                        long textSize = TextListKt.sp(12);
                        long color = ((Palette) composeScope.consume(PaletteKey.LOCAL)).mutedColor;
                        Text.text(string, null, TextType.Mono, color, 0, 0, null, textSize, null, composeScope, 12583296, 370);
                    }
                    composeScope.end(false);
                    composeScope.end(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ComposeScope composeScope2 = (ComposeScope) first;
                ((Integer) second).intValue();
                // showList always receives updateChangedFlags(1), whatever flags arrive in second.
                Coroutines.showList(this.items, composeScope2, ImageResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            default: {
                // Finds the earliest of the items in the text from the start index; returns (index, length) or null
                CharSequence charSequence = (CharSequence) first;
                int intValue2 = (Integer) second;
                Object found = null;

                // A single-string list uses indexOf from the start index. Searching "ab" in "xxab"
                // from 0 finds 2 and ends up returned as (2, 2).
                if (this.items.size() == 1) {
                    String single = (String) JoinUtils.single(this.items);
                    int index = StringUtil.indexOf(charSequence, single, intValue2, false, 4);
                    if (index >= 0) {
                        found = new KeyValue(index, single);
                    }
                } else {
                    // On this path a negative start index is clamped to 0 before the scan.
                    intValue2 = intValue2 < 0 ? 0 : intValue2;
                    IndexProgression range = new IndexRange(intValue2, charSequence.length(), 1);
                    boolean isString = charSequence instanceof String;
                    int step = range.step;
                    int last = range.last;

                    // The String and non-String branches scan the same way and differ only in the
                    // matching call.
                    if (isString) {
                        if ((step > 0 && intValue2 <= last) || (step < 0 && last <= intValue2)) {
                            // At each position the list is tried in order and the first string
                            // that matches wins. With items ["ab", "a"] on "xab" from 0, nothing
                            // matches at 0 and "ab" matches at 1.
                            while (true) {
                                Object item = null;
                                Iterator it = this.items.iterator();
                                while (it.hasNext()) {
                                    Object candidate = it.next();
                                    String s = (String) candidate;
                                    if (s.regionMatches(0, (String) charSequence, intValue2, s.length())) {
                                        item = candidate;
                                        break;
                                    }
                                }
                                String s2 = (String) item;
                                if (s2 != null) {
                                    found = new KeyValue(intValue2, s2);
                                    break;
                                }
                                // The scan ends after testing last, so found stays null when no
                                // position matches.
                                if (intValue2 == last) break;
                                intValue2 += step;
                            }
                        }
                    } else {
                        if ((step > 0 && intValue2 <= last) || (step < 0 && last <= intValue2)) {
                            while (true) {
                                Object item = null;
                                Iterator it = this.items.iterator();
                                while (it.hasNext()) {
                                    Object candidate = it.next();
                                    String s = (String) candidate;
                                    if (StringUtil.regionMatches(s, 0, charSequence, intValue2, s.length(), false)) {
                                        item = candidate;
                                        break;
                                    }
                                }
                                String s2 = (String) item;
                                if (s2 != null) {
                                    found = new KeyValue(intValue2, s2);
                                    break;
                                }
                                if (intValue2 == last) break;
                                intValue2 += step;
                            }
                        }
                    }
                }

                // The match is reported as its index and the length of the matched string, not the
                // string itself.
                if (found != null) {
                    Object index = ((KeyValue) found).first;
                    Object text = ((KeyValue) found).second;
                    return new KeyValue(index, ((String) text).length());
                }
                return null;
            }
        }
    }

    public TextListLambda(List list, byte mode) {
        this.mode = mode;
        this.items = list;
    }
}
