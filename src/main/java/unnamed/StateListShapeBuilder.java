/*
 * Maps view state sets to corner-size providers, like a state list. Entries sit in two parallel
 * arrays in insertion order and are added directly or parsed from item children of an XML
 * resource. getShape returns the first entry whose spec matches the given states, else the first
 * entry matching the wildcard, else defaultShape. addState sets defaultShape from the first entry
 * and again from every empty spec, so the last empty-spec entry wins.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.google.android.material.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListShapeBuilder {
    /**
     * The wildcard entry becomes both entry 0 and the default, so every state set resolves to
     * cornerSize until more entries are added.
     */
    public static StateListShapeBuilder createWithDefault(CornerSizeProvider cornerSize) {
        StateListShapeBuilder state = new StateListShapeBuilder();
        state.addState(StateSet.WILD_CARD, cornerSize);
        return state;
    }

    public StateListShapeBuilder() {
        // Both arrays start with room for 10 entries and must stay the same length, because index
        // i in one pairs with index i in the other.
        this.stateSpecs = new int[10][];
        this.shapes = new CornerSizeProvider[10];
    }

    public final void addState(int[] stateSet, CornerSizeProvider cornerSizeProvider) {
        // WILD_CARD is an empty array, so a wildcard entry also replaces the default even when it
        // is not first.
        if (size == 0 || stateSet.length == 0) {
            defaultShape = cornerSizeProvider;
        }
        // Grows both arrays together by 10 slots: an 11th entry arriving at size 10 raises the
        // capacity to 20.
        if (size >= stateSpecs.length) {
            int newCapacity = size + 10;
            int[][] newStateSpecs = new int[newCapacity][];
            System.arraycopy(stateSpecs, 0, newStateSpecs, 0, size);
            stateSpecs = newStateSpecs;

            CornerSizeProvider[] newShapes = new CornerSizeProvider[newCapacity];
            System.arraycopy(shapes, 0, newShapes, 0, size);
            shapes = newShapes;
        }
        stateSpecs[size] = stateSet;
        shapes[size] = cornerSizeProvider;
        size++;
    }

    public final CornerSizeProvider getShape(int[] stateSet) {
        int[][] specs = stateSpecs;

        int index1 = -1;

        for (int i = 0; i < this.size; i++) {
            // The first match wins, so earlier entries take priority. A wildcard added first
            // shadows every later entry.
            if (StateSet.stateSetMatches(specs[i], stateSet)) {
                index1 = i;
                break;
            }
        }

        // Fall back to the wildcard entry when no state spec matches.
        if (index1 < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            specs = stateSpecs;

            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(specs[i], wildCard)) {
                    index1 = i;
                    break;
                }
            }
        }

        // defaultShape is null only if nothing was ever added.
        if (index1 < 0) {
            return defaultShape;
        } else {
            return shapes[index1];
        }
    }

    public int size;
    public CornerSizeProvider[] shapes;
    public CornerSizeProvider defaultShape;
    public int[][] stateSpecs;

    public final void inflateItems(Context themedContext, XmlResourceParser xmlResourceParser, AttributeSet attrs, Resources.Theme expandedLoopTheme) throws IOException,
            XmlPullParserException {
        // Only direct children are handled. The loop ends at end of document or at the end tag
        // closing the current element, and deeper start tags are ignored.
        int mNestedDepth = xmlResourceParser.getDepth() + 1;
        int type;
        while (((type = xmlResourceParser.next()) != 1) && ((xmlResourceParser.getDepth() >= mNestedDepth) || (type != 3))) {
            if ((type == 2) && (xmlResourceParser.getDepth() <= mNestedDepth) && (xmlResourceParser.getName().equals("item"))) {

                Resources res = themedContext.getResources();
                TypedArray a;
                // Without a theme, attributes resolve through plain resources. With a theme, theme
                // attributes are also resolved.
                if (expandedLoopTheme == null) {
                    a = res.obtainAttributes(attrs, R.styleable.ShapeAppearance);
                } else {
                    a = expandedLoopTheme.obtainStyledAttributes(attrs, R.styleable.ShapeAppearance, 0, 0);
                }

                // An item without cornerSize gets a zero-pixel size.
                final CornerSizeProvider cornerSize = ShapeAppearanceUtils.getCornerSize(a, R.styleable.ShapeAppearance_cornerSize, new PixelSize(0.0F));

                // The TypedArray is recycled right after the one read, before the attribute loop.
                a.recycle();

                int attributeCount = attrs.getAttributeCount();
                int[] states = new int[attributeCount];
                int stateCount = 0;

                for (int n = 0; n < attributeCount; n++) {
                    int attr = attrs.getAttributeNameResource(n);
                    if (attr == R.attr.cornerSize) {
                        continue;
                    }
                    // Each attribute other than cornerSize becomes a state: its id when true, its
                    // negated id when false. A false pressed attribute therefore requires pressed
                    // to be absent.
                    states[stateCount++] = attrs.getAttributeBooleanValue(n, false) ? attr : -attr;
                }

                // Drops the unused tail slot left when cornerSize was skipped.
                states = StateSet.trimStateSet(states, stateCount);


                // Items are added in document order, so earlier items take precedence in getShape.
                addState(states, cornerSize);
            }
        }

    }
}
