/*
 * Stateless static helpers grouped by topic: a themed composable wrapper, a reader that builds a
 * versioned ClassHeader from a class's annotations, and a view-tree lookup. Brushing-score
 * arithmetic is chained by computeProgress, which picks a pressure source, turns it into a factor
 * through computeRemaining and scores coverage with calculateScore. Other helpers edit
 * annotation-set selections, convert times and bytes, and build daily answers. As a
 * ResultCallback2, decode checks a buffer's layout before handing it to the abstract decodeBuffer.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.R;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class SharedHelpers implements ResultCallback2 {

    /**
     * Runs content inside ThemeComposables.theme with the default palette and typography, or skips
     * to the group end. It then stores a RestartLambda holding the same content as the current
     * scope's updateBlock.
     */
    public static final void themedContent(final ComposableLambda4 name, ComposeScope composeScope, final int changed) {
        ComposeSession composerH = (ComposeSession) composeScope;
        composerH.startGroup(-1116815784);
        // The second argument is false only when the low two bits of changed are exactly 2.
        if (composerH.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TypeScale typeScale = TypographyStyles.DEFAULT;
            ThemeComposables.theme(null, Palette.DEFAULT, typeScale, name, composerH, 3072);
        } else {
            composerH.skipToGroupEnd();
        }
        ExecutionKey executionKeyRecordScope = composerH.getCurrentScope();
        if (executionKeyRecordScope != null) {
            RestartLambda restartLambda = new RestartLambda(1);
            restartLambda.content = name;
            // The fence orders the write of content before the lambda is published to the scope,
            // so a reader of updateBlock sees it filled.
            VarHandle.storeStoreFence();
            executionKeyRecordScope.updateBlock = restartLambda;
        }
    }

    /**
     * Collects metadata from cls's declared annotations into a MetadataBuilder and checks its
     * version. It returns cls paired with the resulting ClassHeader, or null when no kind or
     * version array was found, or when a compatible class-like kind has no data.
     */
    public static ClassKey2 readHeader(Class cls) {
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.versionArray = null;
        metadataBuilder.extraString = null;
        metadataBuilder.extraInt = 0;
        metadataBuilder.data = null;
        metadataBuilder.strings = null;
        metadataBuilder.incompatibleData = null;
        metadataBuilder.kind = null;
        for (Annotation annotation : cls.getDeclaredAnnotations()) {
            Class javaClass = UiUtils2.getJavaClass(UiUtils2.toKClass(annotation));
            ClassName classNameClassIdOf = TypeUtils.classIdOf(javaClass);
            MetadataVisitor metadataVisitor;
            // Annotations from TARGET_PACKAGE go to an ArgumentVisitor. Otherwise only the first
            // annotation found in KINDS sets the kind, and only while IGNORE_OLD_METADATA is
            // false.
            if (classNameClassIdOf.packageName().equals(ValueParamFilter.TARGET_PACKAGE)) {
                ArgumentVisitor argumentVisitor = new ArgumentVisitor(0);
                metadataVisitor = argumentVisitor;
                argumentVisitor.owner = metadataBuilder;
                VarHandle.storeStoreFence();
            } else if (!MetadataBuilder.IGNORE_OLD_METADATA && metadataBuilder.kind == null) {
                ClassKind classKind = (ClassKind) MetadataBuilder.KINDS.get(classNameClassIdOf);
                if (classKind != null) {
                    metadataBuilder.kind = classKind;
                    IndexedVisitor indexedVisitor = new IndexedVisitor(24);
                    metadataVisitor = indexedVisitor;
                    indexedVisitor.owner = metadataBuilder;
                    VarHandle.storeStoreFence();
                } else {
                    metadataVisitor = null;
                }
            } else {
                metadataVisitor = null;
            }
            if (metadataVisitor != null) {
                BackPressedBinder.visitAnnotation(metadataVisitor, annotation, javaClass);
            }
        }
        VersionNumber current = HeaderVersion.CURRENT;
        ClassHeader header;
        build:
        {
            if (metadataBuilder.kind != null && metadataBuilder.versionArray != null) {
                int[] versionArray = metadataBuilder.versionArray;
                // Bit value 8 of extraInt marks strict semantics: extraInt 8 or 9 is strict, 0 or
                // 1 is not.
                boolean strict = (metadataBuilder.extraInt & 8) != 0;
                HeaderVersion version = new HeaderVersion(versionArray, strict);
                // Non-strict versions may be one step ahead of the current one
                VersionNumber limit;
                if (version.strictSemantics) {
                    limit = current;
                } else {
                    limit = HeaderVersion.NEXT;
                }
                int limitMajor = limit.major;
                int currentMajor = current.major;
                // current becomes the later of itself and limit, comparing major first and minor
                // only on a tie.
                if (limitMajor > currentMajor || limitMajor >= currentMajor && limit.minor > current.minor) {
                    current = limit;
                }
                int minor = version.minor;
                int major = version.major;
                // Versions 0.x and 1.0 are never compatible; others must not be newer than the limit
                boolean compatible = false;
                // Example with a limit of 1.9: version 1.8 or 1.9 is compatible, while 1.10 or 2.0
                // counts as newer.
                if ((major != 1 || minor != 0) && major != 0) {
                    int limitMajor2 = current.major;
                    boolean newer = major > limitMajor2 || major >= limitMajor2 && minor > current.minor;
                    compatible = !newer;
                }
                if (!compatible) {
                    // Incompatible data is not dropped: it moves to incompatibleData, and a header
                    // is still built with data null.
                    metadataBuilder.incompatibleData = metadataBuilder.data;
                    metadataBuilder.data = null;
                } else {
                    ClassKind kind = metadataBuilder.kind;
                    // For these three kinds a compatible header without data is rejected; other
                    // kinds may keep null data.
                    if ((kind == ClassKind.CLASS || kind == ClassKind.FILE_FACADE || kind == ClassKind.MULTIFILE_CLASS_PART) && metadataBuilder.data == null) {
                        header = null;
                        break build;
                    }
                }
                header = new ClassHeader();
                header.kind = metadataBuilder.kind;
                header.version = version;
                header.data = metadataBuilder.data;
                header.incompatibleData = metadataBuilder.incompatibleData;
                header.strings = metadataBuilder.strings;
                header.extraString = metadataBuilder.extraString;
                header.extraInt = metadataBuilder.extraInt;
                VarHandle.storeStoreFence();
            } else {
                header = null;
            }
        }
        if (header == null) {
            return null;
        }
        ClassKey2 classKey2 = new ClassKey2();
        classKey2.klass = cls;
        classKey2.header = header;
        VarHandle.storeStoreFence();
        return classKey2;
    }

    /**
     * Walks from view upward through TextBinder.parentOf and returns the first SavedStateOwner
     * stored under the saved-state-owner tag. It returns null once a parent is not a View, or when
     * view is null; a tag of another type is skipped.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner savedStateOwner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            ViewParent viewParentParentOf = TextBinder.parentOf(view);
            view = viewParentParentOf instanceof View ? (View) viewParentParentOf : null;
        }
        return null;
    }

    /**
     * Scales score by a weight between 50% and 100% set by factor, truncating the result; both
     * inputs first go through MathUtils2.clamp with bounds 0 and 100. Example: score 80 and factor
     * 40 give (40 * 0.5 + 50) * 80 / 100 = 56, while factor 0 gives 40, half the score.
     */
    public static int calculateScore(int score, int factor) {
        return (int) ((MathUtils2.clamp(factor, 0, 100) * 0.5d + 50.0d) * MathUtils2.clamp(score, 0, 100) / 100.0d);
    }

    /**
     * Returns zero for a negative weight or a value below 2500. Example: value 4500 and weight 1
     * give 1 * 10 * (4.5 - 2.5)^2 / 25 = 1.6.
     */
    public static double computePenalty(double value, double weight) {
        if (weight < 0.0d || value / 1000.0d < 2.5d) {
            return 0.0d;
        }
        // Value 7500 gives an excess of 7.5 - 2.5 = 5, so weight 1 yields 10 * 25 / 25 = 10; the
        // penalty grows with the square of the excess.
        return weight * 10.0d * Math.pow((value / 1000.0d) - 2.5d, 2.0d) / 25.0d;
    }

    /**
     * Without z or num, maps d2 linearly from 100 at 0 down to 0 at 10, truncating, with negatives
     * giving 100; d2 5.0 gives 50. With both, returns 100 minus num for num 0 to 99 and 0
     * otherwise, so num 30 gives 70.
     */
    public static int computeRemaining(double d2, Integer num, boolean z) {
        if (!z || num == null) {
            if (d2 < 0.0d) {
                return 100;
            }
            if (d2 >= 10.0d) {
                return 0;
            }
            return (int) (100.0d - (d2 / 0.1d));
        }
        int iIntValue = num.intValue();
        if (iIntValue < 0 || iIntValue >= 100) {
            return 0;
        }
        return 100 - num.intValue();
    }

    /**
     * Prefers the zone record over scoreInput for pressure and coverage, and returns null only
     * when both are absent. A missing session or penalty passes 0, not null, so with z true the
     * factor becomes 100. Example with z false: pressure 5.0 gives factor 50, and coverage 80
     * gives (25 + 50) * 80 / 100 = 60.
     */
    public static Integer computeProgress(BrushingSnapshot snapshot, boolean z) {
        Integer highPressurePenalty;
        // Throws NullPointerException for a null snapshot before any field is read.
        snapshot.getClass();
        BrushScoreInput brushScoreInput = snapshot.scoreInput;
        GuidedSessionData guidedSessionData = snapshot.session;
        PdSixteenZoneRecord pdSixteenZoneRecord = snapshot.zoneRecord;
        if (pdSixteenZoneRecord != null) {
            double dH = pdSixteenZoneRecord.getPressure();
            int iComputeRemaining = computeRemaining(dH, (guidedSessionData == null || (highPressurePenalty = guidedSessionData.highPressurePenalty) == null) ? 0 : highPressurePenalty.intValue(), z);
            return Integer.valueOf(calculateScore((int) pdSixteenZoneRecord.getCoverage(), iComputeRemaining));
        }
        if (brushScoreInput == null) {
            return null;
        }
        double dH2 = brushScoreInput.getPressure();
        int iComputeRemaining2 = computeRemaining(dH2, (guidedSessionData == null || (highPressurePenalty = guidedSessionData.highPressurePenalty) == null) ? 0 : highPressurePenalty.intValue(), z);
        return Integer.valueOf(calculateScore((int) brushScoreInput.getCoverage(), iComputeRemaining2));
    }

    /**
     * Replaces annotationSet's selection entry with one for selectionSet. The set comes back
     * unchanged when its current selection is already selectionSet by identity.
     */
    public static final AnnotationSet withSelection(AnnotationSet annotationSet, SelectionSet selectionSet) {
        if (SelectionDelegates.currentSelection(annotationSet) == selectionSet) {
            return annotationSet;
        }
        // The old entry found through selectionDelegate is removed first; a new set is built only
        // when filtering actually removed an element.
        SelectionEntry selectionEntry = (SelectionEntry) SelectionDelegates.selectionDelegate.getValue(annotationSet, SelectionDelegates.PROPERTIES[0]);
        if (selectionEntry != null) {
            AnnotationSet filtered;
            if (!annotationSet.isEmpty()) {
                Iterable elements = annotationSet.elements;
                ArrayList list = new ArrayList<>();
                for (Object element : elements) {
                    if (!EqualityUtils.areEqual((SelectionEntry) element, selectionEntry)) {
                        list.add(element);
                    }
                }
                if (list.size() != annotationSet.elements.count()) {
                    filtered = AnnotationSetFactory.fromList(list);
                } else {
                    filtered = annotationSet;
                }
            } else {
                filtered = annotationSet;
            }
            if (filtered != null) {
                annotationSet = filtered;
            }
        }
        // An empty selectionSet adds nothing, so the result is the set with its old entry removed,
        // which clears the selection.
        if (selectionSet.iterator().hasNext() || !selectionSet.isEmpty()) {
            SelectionEntry selectionEntry2 = new SelectionEntry();
            selectionEntry2.selection = selectionSet;
            AnnotationSetFactory companion = AnnotationSet.Companion;
            ClassKey classKeyClassKeyOf = PlatformHolder.platform.classKeyOf(SelectionEntry.class);
            String name = classKeyClassKeyOf.getName();
            int iIndexOfKey = companion.indexOfKey(name);
            // A new entry is added only when the slot keyed by SelectionEntry's class name is
            // empty. An empty set becomes a one-element set, and any other set gets the entry
            // appended.
            if (annotationSet.elements.get(iIndexOfKey) == null) {
                if (annotationSet.isEmpty()) {
                    return new AnnotationSet(AppUtils3.listOf(selectionEntry2));
                }
                return AnnotationSetFactory.fromList(ListUtils.plus((Collection) ListUtils.toList(annotationSet), selectionEntry2));
            }
        }
        return annotationSet;
    }

    /**
     * Returns the shared EMPTY set for an empty selection, otherwise a set holding one
     * SelectionEntry for it.
     */
    public static final AnnotationSet createCollection(SelectionSet selectionSet) {
        if (selectionSet.isEmpty()) {
            return AnnotationSet.EMPTY;
        }
        SelectionEntry selectionEntry = new SelectionEntry();
        selectionEntry.selection = selectionSet;
        VarHandle.storeStoreFence();
        List list = AppUtils3.listOf(selectionEntry);
        return AnnotationSetFactory.fromList(list);
    }

    /**
     * Snaps a time to the start of its window: hours 3 to 16 give 03:00 the same day, 17 to 23
     * give 17:00 the same day, and 0 to 2 give 17:00 the day before, so 01:30 maps to the previous
     * day's 17:00. Date and hour come from zonedDateTime's own zone and are placed in zoneId as
     * wall-clock time, without converting the instant.
     */
    public static final ZonedDateTime adjustToDayWindow(ZonedDateTime zonedDateTime, ZoneId zoneId) {
        LocalDate localDate = zonedDateTime.toLocalDate();
        int hour = zonedDateTime.getHour();
        if (hour >= 3 && hour < 17) {
            ZonedDateTime zonedDateTimeAtZone = localDate.atTime(3, 0).atZone(zoneId);
            return zonedDateTimeAtZone;
        }
        if (zonedDateTime.getHour() >= 17) {
            ZonedDateTime zonedDateTimeAtZone2 = localDate.atTime(17, 0).atZone(zoneId);
            return zonedDateTimeAtZone2;
        }
        ZonedDateTime zonedDateTimeAtZone3 = localDate.minusDays(1L).atTime(17, 0).atZone(zoneId);
        return zonedDateTimeAtZone3;
    }

    /**
     * Formats a byte as two uppercase hex digits; Formatter treats a negative byte as unsigned, so
     * -1 gives "FF".
     */
    public static final String toHexByte(byte b2) {
        return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1));
    }

    /**
     * Concatenates the per-byte strings from ByteFormatter with an empty separator.
     */
    public static final String toHexString(byte[] bArr) {
        return ArrayUtil.joinToString(bArr, "", new ByteFormatter(4), 30);
    }

    /**
     * Builds a long from up to eight bytes, zero-padding shorter input. LITTLE pads after the
     * bytes and reads byte i into bits 8*i upward, keeping the first eight bytes. BIG pads before
     * them and keeps the last eight, with the final byte lowest. Example: {0x01, 0x02} gives
     * 0x0201 = 513 as LITTLE and 0x0102 = 258 as BIG.
     */
    public static final long bytesToLong(byte[] bArr, Endianness endianness) {
        int i2 = 0;
        byte[] bArr2 = new byte[Math.max(8 - bArr.length, 0)];
        while (i2 < bArr2.length) {
            bArr2[i2] = 0;
            i2++;
        }
        int i4 = 1;
        switch (endianness) {
            case LITTLE: {
                Iterable iterable = (Iterable) ArrayUtil.slice(ArrayUtil.plus(bArr, bArr2), MathUtils2.range(0, 8));
                ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    // Masking with 0xff stops sign extension, so byte -1 contributes 255 rather
                    // than all ones.
                    list.add(Long.valueOf(number.byteValue() & 0xffL));
                }
                Iterator it = list.iterator();
                if (!it.hasNext()) {
                    Log2.warn("Empty collection can't be reduced.");
                    return 0L;
                }
                Object next = it.next();
                while (it.hasNext()) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        AppUtils3.throwIndexOverflow();
                        throw null;
                    }
                    next = Long.valueOf((((Number) it.next()).longValue() << (i4 * 8)) | ((Number) next).longValue());
                    i4 = i5;
                }
                return ((Number) next).longValue();
            }
            case BIG: {
                byte[] bArrPlus2 = ArrayUtil.plus(bArr2, bArr);
                Iterable iterable = (Iterable) ArrayUtil.slice(bArrPlus2, MathUtils2.range(bArrPlus2.length - 8, bArrPlus2.length));
                ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    list.add(Long.valueOf(number.byteValue() & 0xffL));
                }
                ListIterator listIterator = list.listIterator(list.size());
                if (!listIterator.hasPrevious()) {
                    Log2.warn("Empty list can't be reduced.");
                    return 0L;
                }
                Object previous = listIterator.previous();
                while (listIterator.hasPrevious()) {
                    int previousIndex = listIterator.previousIndex();
                    Object element = listIterator.previous();
                    // previousIndex is the index of the element about to be returned, so element k
                    // shifts by (7 - k) * 8 and index 0 lands in the top byte.
                    previous = Long.valueOf(((Number) previous).longValue() | (((Number) element).longValue() << ((7 - previousIndex) * 8)));
                }
                return ((Number) previous).longValue();
            }
            default:
                Logger2.reportUnreachable();
                return 0L;
        }
    }

    /**
     * Returns four routines in a fixed order. Brushing is always YES, while tongue, floss and
     * rinse take the record's answers, or UNANSWERED when the record or that answer is null.
     */
    public static final List buildDailyAnswers(BrushRecord brushRecord) {
        RoutineWithStatus routineWithStatus = new RoutineWithStatus(DailyTask.BRUSH_TEETH, Answer.YES);
        DailyTask dailyTask = DailyTask.CLEAN_TONGUE;
        Answer answer;
        if (brushRecord == null || (answer = brushRecord.tongueAnswer) == null) {
            answer = Answer.UNANSWERED;
        }
        RoutineWithStatus routineWithStatus2 = new RoutineWithStatus(dailyTask, answer);
        DailyTask dailyTask2 = DailyTask.FLOSS;
        Answer answer2;
        if (brushRecord == null || (answer2 = brushRecord.flossAnswer) == null) {
            answer2 = Answer.UNANSWERED;
        }
        RoutineWithStatus routineWithStatus3 = new RoutineWithStatus(dailyTask2, answer2);
        DailyTask dailyTask3 = DailyTask.RINSE;
        Answer answer3;
        if (brushRecord == null || (answer3 = brushRecord.rinseAnswer) == null) {
            answer3 = Answer.UNANSWERED;
        }
        return AppUtils3.listOfElements(new RoutineWithStatus[]{routineWithStatus, routineWithStatus2, routineWithStatus3, new RoutineWithStatus(dailyTask3, answer3)});
    }

    public abstract CommentMetadata decodeBuffer(DecodeContext decodeContext, ByteBuffer byteBuffer);

    /**
     * Passes ComposeUtils4.requireTrue the condition that the buffer starts at position 0 and is
     * backed by an array at offset 0. Under that layout, array indices match buffer positions for
     * decodeBuffer.
     */
    public CommentMetadata decode(DecodeContext source) {
        ByteBuffer byteBuffer = source.buffer;
        ComposeUtils4.requireTrue(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(source, byteBuffer);
    }
}
