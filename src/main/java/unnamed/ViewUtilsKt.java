/*
 * Static helpers for Android views and text: a triangle area from packed coordinates, a
 * query-string URI builder that filters analytics-gated params, XmlPullParser tag and attribute
 * checks, Bundle and Spanned helpers, Compose lifecycle disposal and markdown styling of a
 * TextView. The largest, findOffsetInRange, records per-character horizontal bounds for one text
 * line and splits the line into bidi runs. It then scans those runs in the requested direction for
 * the first segment, bounded by offsetMapper, whose box the dispatcher predicate accepts against a
 * target rectangle.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;

import java.lang.invoke.VarHandle;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ViewUtilsKt {
    /**
     * Shoelace area of the triangle packed as x0,y0,x1,y1,x2,y2, made non-negative; arrays shorter
     * than six give 0 and extra values are ignored. E.g. (0,0,4,0,0,3): only f3*f6 = 12 is
     * non-zero, halved to 6.
     */
    public static float triangleArea(float[] fArr) {
        if (fArr.length < 6) {
            return 0.0f;
        }
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = (((((f2 * f5) + (f * f4)) + (f3 * f6)) - (f4 * f5)) - (f2 * f3) - (f * f6)) * 0.5f;
        return f7 < 0.0f ? -f7 : f7;
    }

    /**
     * Drops entries whose key requires analytics opt-in unless optIn is true, keys each survivor's
     * formatted value by its label, and appends the map as query parameters to base in kept order.
     * Duplicate labels keep the last value at the first label's position, since LinkedHashMap
     * keeps insertion order on overwrite.
     */
    public static final Uri buildUriWithParams(ParamSet paramSet, String base, boolean optIn) {
        paramSet.getClass();
        base.getClass();
        Uri.Builder builder = Uri.parse(base).buildUpon();
        builder.getClass();
        Iterable iterable = (Iterable) paramSet.entries;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ParamEntry) next).key.getAnalyticsOptInNeeded() ? optIn : true) {
                arrayList.add(next);
            }
        }
        // The map capacity is derived from the kept count but never goes below 16.
        int iT = MapUtils.mapCapacity(CollectionExtensions.collectionSizeOrDefault(arrayList, 10));
        if (iT < 16) {
            iT = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iT);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ParamEntry paramEntry = (ParamEntry) it2.next();
            linkedHashMap.put(paramEntry.key.getLabel(), paramEntry.formatter.invoke(paramEntry.value));
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Uri uriBuild = builder.build();
        uriBuild.getClass();
        return uriBuild;
    }

    /**
     * Returns the value of the first attribute whose name equals str exactly, or null when none
     * matches.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Reads the second slot of offset i's pair in a buffer of two floats per character starting at
     * offset i2, the right edge in findOffsetInRange; e.g. i=5, i2=3 reads index 5.
     */
    public static final float getCharPosition(int i, int i2, float[] fArr) {
        return fArr[((i - i2) * 2) + 1];
    }

    /**
     * Returns the offset of the first offsetMapper segment on line i whose box the dispatcher
     * accepts against rectF, searching bidi runs first to last when z is true and last to first
     * otherwise. Forward searches return the segment start, backward ones its end, and -1 means no
     * hit.
     */
    public static final int findOffsetInRange(TextLayoutEngine textLayoutEngine, Layout layout, TranslationEntry translationEntry, int i, RectF rectF, OffsetMapper offsetMapper, ComposeLambdaDispatcher composeLambdaDispatcher, boolean z) {
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        // An empty line has no characters to test.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character, left then right edge, indexed by (offset - lineStart) * 2.
        float[] fArr = new float[(lineEnd - lineStart) * 2];
        Layout layout2 = textLayoutEngine.layout;
        int lineStart2 = layout2.getLineStart(i);
        int iF = textLayoutEngine.getLineEndOffset(i);
        if (fArr.length < (iF - lineStart2) * 2) {
            Preconditions2.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        TextLineBounds textLineBounds = new TextLineBounds(textLayoutEngine);
        // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT; together with the character's own RTL
        // flag it decides which offset yields the left edge and which the right.
        boolean z2 = layout2.getParagraphDirection(i) == 1;
        int i2 = 0;
        while (lineStart2 < iF) {
            boolean zN = layout2.isRtlCharAt(lineStart2);
            float left;
            float right;
            if (z2 && !zN) {
                left = textLineBounds.getHorizontalPosition(lineStart2, false, false, true);
                right = textLineBounds.getHorizontalPosition(lineStart2 + 1, true, true, true);
            } else if (z2 && zN) {
                right = textLineBounds.getHorizontalPosition(lineStart2, false, false, false);
                left = textLineBounds.getHorizontalPosition(lineStart2 + 1, true, true, false);
            } else if (zN) {
                right = textLineBounds.getHorizontalPosition(lineStart2, false, false, true);
                left = textLineBounds.getHorizontalPosition(lineStart2 + 1, true, true, true);
            } else {
                left = textLineBounds.getHorizontalPosition(lineStart2, false, false, false);
                right = textLineBounds.getHorizontalPosition(lineStart2 + 1, true, true, false);
            }
            fArr[i2] = left;
            fArr[i2 + 1] = right;
            i2 += 2;
            lineStart2++;
        }
        Layout layout3 = (Layout) translationEntry.layout;
        int lineStart3 = layout3.getLineStart(i);
        int lineEnd2 = layout3.getLineEnd(i);
        int iR = translationEntry.getParagraphIndex(lineStart3, false);
        int iS = translationEntry.getParagraphStart(iR);
        Bidi bidiLineBidi = translationEntry.getParagraphBidi(iR);
        // Line bidi offsets are relative to the paragraph start, so lineStart3 - iS and lineEnd2 -
        // iS cut out the line, and run bounds get lineStart3 added back.
        Bidi bidiLineBidi2 = bidiLineBidi != null ? bidiLineBidi.createLineBidi(lineStart3 - iS, lineEnd2 - iS) : null;
        BidiRun[] bidiRunArr;
        if (bidiLineBidi2 != null) {
            int runCount = bidiLineBidi2.getRunCount();
            bidiRunArr = new BidiRun[runCount];
            for (int i3 = 0; i3 < runCount; i3++) {
                // An odd embedding level marks a right-to-left run.
                bidiRunArr[i3] = new BidiRun(bidiLineBidi2.getRunStart(i3) + lineStart3, bidiLineBidi2.getRunLimit(i3) + lineStart3, bidiLineBidi2.getRunLevel(i3) % 2 == 1);
            }
        } else {
            // Without paragraph bidi data the whole line is one run, its direction taken from its
            // first character.
            bidiRunArr = new BidiRun[]{new BidiRun(lineStart3, lineEnd2, layout3.isRtlCharAt(lineStart3))};
        }
        s06 progression = z ? new IntProgressionForward(0, bidiRunArr.length - 1, 1) : new s06(bidiRunArr.length - 1, 0, -1);
        int i4 = progression.a;
        int i5 = progression.b;
        int i6 = progression.c;
        if ((i6 > 0 && i4 <= i5) || (i6 < 0 && i5 <= i4)) {
            while (true) {
                BidiRun bidiRun = bidiRunArr[i4];
                boolean z3 = bidiRun.isRtl;
                int i7 = bidiRun.start;
                int i8 = bidiRun.end;
                // Visual left and right of the run: in an RTL run the last logical character sits
                // leftmost and the first rightmost.
                float charPosition = z3 ? fArr[((i8 - 1) - lineStart) * 2] : fArr[(i7 - lineStart) * 2];
                float lineRight2 = z3 ? getCharPosition(i7, lineStart, fArr) : getCharPosition(i8 - 1, lineStart, fArr);
                float f = rectF.left;
                float f2 = rectF.right;
                int offset = -1;
                if (z) {
                    // The run is searched only if its span overlaps the rectangle horizontally.
                    if (lineRight2 >= f && charPosition <= f2) {
                        int iG;
                        // If the rectangle starts before the run's leading edge, the search begins
                        // at the run start; otherwise it binary-searches the character under that
                        // edge. E.g. LTR left edges 0,10,20,30 for offsets 0..3 and rect.left 15:
                        // mid 2 (20 > 15) sets the high end, mid 1 (10 ≤ 15) the low end, giving
                        // offset 1.
                        if ((!z3 && f <= charPosition) || (z3 && f2 >= lineRight2)) {
                            iG = i7;
                        } else {
                            int i9 = i8;
                            int i10 = i7;
                            while (i9 - i10 > 1) {
                                int mid = (i9 + i10) / 2;
                                float f3 = fArr[(mid - lineStart) * 2];
                                if ((!z3 && f3 > f) || (z3 && f3 < f2)) {
                                    i9 = mid;
                                } else {
                                    i10 = mid;
                                }
                            }
                            iG = z3 ? i9 : i10;
                        }
                        // Snaps the found character to the segment containing it; a start boundary
                        // at or past the run end means nothing in this run qualifies.
                        int iL = offsetMapper.nextEndBoundary(iG);
                        if (iL != -1) {
                            int iG2 = offsetMapper.previousStartBoundary(iL);
                            if (iG2 < i8) {
                                if (iG2 < i7) {
                                    iG2 = i7;
                                }
                                int iMin = iL <= i8 ? iL : i8;
                                RectF rectF2 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                // Walks segments forward, each clipped to the run, until the
                                // predicate accepts one or the boundaries leave the run.
                                while (true) {
                                    rectF2.left = z3 ? fArr[((iMin - 1) - lineStart) * 2] : fArr[(iG2 - lineStart) * 2];
                                    rectF2.right = z3 ? getCharPosition(iG2, lineStart, fArr) : getCharPosition(iMin - 1, lineStart, fArr);
                                    if (((Boolean) composeLambdaDispatcher.invoke(rectF2, rectF)).booleanValue()) {
                                        offset = iG2;
                                        break;
                                    }
                                    iG2 = offsetMapper.nextStartBoundary(iG2);
                                    if (iG2 == -1 || iG2 >= i8) {
                                        break;
                                    }
                                    iMin = offsetMapper.nextEndBoundary(iG2);
                                    if (iMin > i8) {
                                        iMin = i8;
                                    }
                                }
                            }
                        }
                    }
                } else if (lineRight2 >= f && charPosition <= f2) {
                    int iG;
                    // Backward mirror of the forward search: it begins at the character under the
                    // trailing edge and walks segments toward the run start, returning the end of
                    // the accepted segment.
                    if ((!z3 && f2 >= lineRight2) || (z3 && f <= charPosition)) {
                        iG = i8 - 1;
                    } else {
                        int i11 = i8;
                        int i12 = i7;
                        while (i11 - i12 > 1) {
                            int mid = (i11 + i12) / 2;
                            float f4 = fArr[(mid - lineStart) * 2];
                            if ((!z3 && f4 > f2) || (z3 && f4 < f)) {
                                i11 = mid;
                            } else {
                                i12 = mid;
                            }
                        }
                        iG = z3 ? i11 : i12;
                    }
                    int iG3 = offsetMapper.previousStartBoundary(iG + 1);
                    if (iG3 != -1) {
                        int iL2 = offsetMapper.nextEndBoundary(iG3);
                        if (iL2 > i7) {
                            int iMax = iG3 < i7 ? i7 : iG3;
                            int end = iL2 <= i8 ? iL2 : i8;
                            RectF rectF3 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                            while (true) {
                                rectF3.left = z3 ? fArr[((end - 1) - lineStart) * 2] : fArr[(iMax - lineStart) * 2];
                                rectF3.right = z3 ? getCharPosition(iMax, lineStart, fArr) : getCharPosition(end - 1, lineStart, fArr);
                                if (((Boolean) composeLambdaDispatcher.invoke(rectF3, rectF)).booleanValue()) {
                                    offset = end;
                                    break;
                                }
                                end = offsetMapper.previousEndBoundary(end);
                                if (end == -1 || end <= i7) {
                                    break;
                                }
                                iMax = offsetMapper.previousStartBoundary(end);
                                if (iMax < i7) {
                                    iMax = i7;
                                }
                            }
                        }
                    }
                }
                // The first run in search order with a hit wins; after the last run the result is
                // -1.
                if (offset >= 0) {
                    return offset;
                }
                if (i4 == i5) {
                    return -1;
                }
                i4 += i6;
            }
        } else {
            return -1;
        }
    }

    /**
     * nextSpanTransition returns the limit when no span of cls starts or ends in the range, so any
     * other value means the text carries such a span.
     */
    public static final boolean hasSpanOfClass(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final ComposeDisposable setDisposeOnLifecycleDestroyed(AbstractComposeView abstractComposeView, EventBus eventBus) {
        // Fails through throwIllegalStateMulti when the lifecycle state compares at or below
        // DESTROYED; otherwise registers a ViewDisposeObserver bound to the view and returns a
        // ComposeDisposable holding the bus and that observer.
        if (eventBus.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            MultiRoleHelper.throwIllegalStateMulti("Cannot configure ", abstractComposeView, " to disposeComposition at Lifecycle ON_DESTROY: ", eventBus, "is already destroyed");
            return null;
        }
        ViewDisposeObserver viewDisposeObserver = new ViewDisposeObserver(4);
        viewDisposeObserver.target = abstractComposeView;
        VarHandle.storeStoreFence();
        eventBus.addObserver(viewDisposeObserver);
        return new ComposeDisposable(11, eventBus, viewDisposeObserver);
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG; the tag name must match exactly.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG; the tag name must match exactly.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    public static final void putStringList(Bundle bundle, String str, List list) {
        // An ArrayList argument is stored as is; any other list is copied, since
        // putStringArrayList needs an ArrayList.
        bundle.putStringArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList((Collection) list));
    }

    public static final void setIfChanged(ComposeScope2 composeScope2, Function2 function2, Object obj) {
        // Runs h0(obj) then b(function2, obj) when S is set or K() differs from obj by
        // CoroutineLauncher.isEqual; otherwise the call does nothing.
        if (((ga2) composeScope2).S || !CoroutineLauncher.isEqual(((ga2) composeScope2).K(), obj)) {
            ga2 composer = (ga2) composeScope2;
            composer.h0(obj);
            composer.b(function2, obj);
        }
    }

    public static void setupViewStyle(TextView textView, String str) {
        textView.getClass();
        // Starts from the default renderer for the view's context, adds a color option built from
        // a color resource and ThemeOption variants 0 and 1, then renders str into the view.
        EditorSession editorSessionCreateDefaultRenderer = MarkdownConfigurator.createDefaultRenderer(textView.getContext());
        int color = textView.getContext().getColor(2131100657);
        ColorOption colorOption = new ColorOption();
        colorOption.color = color;
        VarHandle.storeStoreFence();
        editorSessionCreateDefaultRenderer.addPlugin(colorOption);
        ThemeOption themeOption = new ThemeOption(0);
        VarHandle.storeStoreFence();
        editorSessionCreateDefaultRenderer.addPlugin(themeOption);
        ThemeOption themeOption2 = new ThemeOption(1);
        VarHandle.storeStoreFence();
        editorSessionCreateDefaultRenderer.addPlugin(themeOption2);
        editorSessionCreateDefaultRenderer.build().render(textView, str);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Java bytes are signed, so 0x80..0xBF are -128..-65; e.g. 0xC3 is -61 and passes.
        return b > -65;
    }
}
