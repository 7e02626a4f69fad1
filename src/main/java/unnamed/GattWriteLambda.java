/*
 * A one-argument function whose action is picked by kind, using the payload, options, tag and
 * timeoutMillis fields set before invoke. Kind 0 splits a firmware image into 244-byte packets and
 * returns a completable chain that writes them to the given characteristic, optionally paced. Kind
 * 1 draws a cached image at a rectangle's corner. Any other kind fills an array with per-character
 * bounding boxes for one text paragraph and advances shared counters. Consecutive calls over
 * paragraphs in order therefore append their boxes and stack them vertically.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.Layout;

import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaFirmware;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public final class GattWriteLambda implements Function1 {
    public Object payload;
    public Object options;
    public Object tag;
    /**
     * Kind 0 reads this as the packet delay in milliseconds; kind 1 passes it as the image extent,
     * and the default kind reads it as a packed text range.
     */
    public long timeoutMillis;
    public final int kind;

    public GattWriteLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                OtaFirmware otaFirmware = (OtaFirmware) this.payload;
                long delayMillis = this.timeoutMillis;
                BrushCommandSender brushCommandSender = (BrushCommandSender) this.options;
                String tag = (String) this.tag;
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                characteristic.getClass();
                byte[] bytes = otaFirmware.firmware;
                int length = bytes.length;
                ArrayList chunks = new ArrayList<>();
                // Split into 244-byte packets; the last packet is padded with 0xFF.
                IntStepRange range = RangeUtils.step(RangeUtils.until(0, length), 244);
                int start = range.first;
                int last = range.last;
                int step = range.step;
                // The progression is non-empty only when its first element lies on the step's side
                // of last; otherwise the loop is skipped.
                if (step > 0 && start <= last || step < 0 && last <= start) {
                    while (true) {
                        int end = start + 244;
                        byte[] chunk;
                        // Any packet whose end reaches the length takes the padded branch,
                        // including a final packet that is exactly 244 bytes long.
                        if (end >= length) {
                            byte[] tail = ArrayUtils.sliceArray(bytes, RangeUtils.until(start, length));
                            chunk = new byte[244];
                            for (int k = 0; k < 244; k++) {
                                chunk[k] = -1;
                            }
                            ArrayUtils.copyInto(0, tail, 0, chunk, 14);
                        } else {
                            chunk = ArrayUtils.sliceArray(bytes, RangeUtils.until(start, end));
                        }
                        chunks.add(chunk);
                        // Last is the final start in the progression, so testing for equality ends
                        // the loop without stepping past it.
                        if (start == last) {
                            break;
                        }
                        start += step;
                    }
                }
                // The packet list becomes the source that feeds the writes.
                IterableObservable timeoutObservable = new IterableObservable(2);
                AbstractObservable sendChunks = timeoutObservable;
                timeoutObservable.source = chunks;
                // Fences like this one keep the preceding field writes from being reordered after
                // the object is handed on.
                VarHandle.storeStoreFence();
                // With a positive delay, zip pairs each packet with one interval tick, so packets
                // go out one every delayMillis milliseconds, the first after delayMillis. Zero or less sends them
                // unpaced.
                if (delayMillis > 0L) {
                    IntervalObservable ticks = AbstractObservable.interval(delayMillis, delayMillis, TimeUnit.MILLISECONDS, SchedulerHolder.DEFAULT);
                    ZipSelector selector = new ZipSelector(3);
                    ErrorMapper errorMapper = new ErrorMapper(24);
                    errorMapper.delegate = selector;
                    VarHandle.storeStoreFence();
                    BiFunctionAdapter zipper = new BiFunctionAdapter(4);
                    zipper.delegate = errorMapper;
                    VarHandle.storeStoreFence();
                    sendChunks = AbstractObservable.zip(ObservableHelpers.INSTANCE, zipper, sendChunks, ticks);
                }
                // The per-packet mapper captures the command sender, the tag and the
                // characteristic.
                LambdaSwitch writeChunk = new LambdaSwitch(5);
                writeChunk.first = brushCommandSender;
                writeChunk.second = tag;
                writeChunk.third = characteristic;
                VarHandle.storeStoreFence();
                MapMapper mapper = new MapMapper(12);
                mapper.delegate = writeChunk;
                VarHandle.storeStoreFence();
                ArgChecks.verifyPositive(2, "capacityHint");
                ConcatErrorMode errorMode = ConcatErrorMode.IMMEDIATE;
                // Nothing is sent in this method; it only assembles the chain, with packets taken
                // in list order.
                ConcatMapCompletable result = new ConcatMapCompletable();
                result.source = sendChunks;
                result.mapper = mapper;
                result.errorMode = errorMode;
                VarHandle.storeStoreFence();
                return result;
            }
            case 1: {
                FloatRect rect = (FloatRect) this.payload;
                MutableRef imageRef = (MutableRef) this.options;
                long extent = this.timeoutMillis;
                DrawStyle style = (DrawStyle) this.tag;
                CanvasDrawScope drawScope = (CanvasDrawScope) obj;
                drawScope.prepare();
                float left = rect.left;
                float top = rect.top;
                CanvasHolder holder = drawScope.canvasScope;
                ((DrawCanvas) holder.drawContext.canvas).translate(left, top);
                try {
                    DrawScopeHelpers.drawImage(drawScope, (CachedBitmap) imageRef.value, extent, 0L, 0.0F, style, 0, 890);
                } finally {
                    ((DrawCanvas) holder.drawContext.canvas).translate(-left, -top);
                }
                return unit;
            }
            default: {
                long range = this.timeoutMillis;
                float[] bounds = (float[]) this.payload;
                MutableInt arrayStart = (MutableInt) this.options;
                MutableFloat currentTop = (MutableFloat) this.tag;
                ParagraphInfo info = (ParagraphInfo) obj;
                int startIndex = info.startIndex;
                TextParagraph paragraph = info.paragraph;
                int endIndex = info.endIndex;
                // Clamp the requested range to this paragraph: range 5 to 12 over a paragraph
                // spanning 0 to 8 keeps 5 to 8, and toLocalIndex then turns those into paragraph
                // offsets.
                int start = startIndex > TextRanges.min(range) ? info.startIndex : TextRanges.min(range);
                int end = endIndex >= TextRanges.max(range) ? TextRanges.max(range) : endIndex;
                long localRange = RangePacking.pack(info.toLocalIndex(start), info.toLocalIndex(end));
                // Offset starts at the shared write position in bounds and grows by four per
                // character.
                int offset = arrayStart.value;
                TextLayoutWrapper layoutWrapper = paragraph.layout;
                int startOffset = TextRanges.min(localRange);
                int endOffset = TextRanges.max(localRange);
                Layout layout = layoutWrapper.layout;
                int length = layout.getText().length();
                // Each check reports an illegal argument when the local range is empty, lies
                // outside the text, or needs more space than is left in bounds.
                if (startOffset < 0) {
                    Checks.illegalArgument("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    Checks.illegalArgument("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    Checks.illegalArgument("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    Checks.illegalArgument("endOffset must be smaller or equal to text length");
                }
                // Four floats per character (left, top, right, bottom), so three characters need
                // twelve slots.
                int needed = (endOffset - startOffset) * 4;
                if (bounds.length - offset < needed) {
                    Checks.illegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // EndOffset is exclusive, so the last character sits on the line of endOffset
                // minus one.
                int line = layout.getLineForOffset(startOffset);
                int lastLine = layout.getLineForOffset(endOffset - 1);
                HorizontalPositionCache positions = new HorizontalPositionCache(layoutWrapper);
                if (line <= lastLine) {
                    while (true) {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = layoutWrapper.getLineEnd(line);
                        // Only the part of the range that lies on this line is visited.
                        int charIndex = Math.max(startOffset, lineStart);
                        int charEnd = Math.min(endOffset, lineEnd);
                        float lineTop = layoutWrapper.getLineTop(line);
                        float lineBottom = layoutWrapper.getLineBottom(line);
                        // Android's Layout reports 1 for a left-to-right paragraph.
                        boolean ltrParagraph = layout.getParagraphDirection(line) == 1;
                        for (; charIndex < charEnd; charIndex++) {
                            boolean rtlChar = layout.isRtlCharAt(charIndex);
                            float right;
                            float charLeft;
                            // The left edge comes from the character's own offset when the
                            // character is left-to-right and from the next offset when it is
                            // right-to-left. The last flag passed to getHorizontal is true exactly
                            // when the character's direction matches the paragraph's.
                            if (ltrParagraph && !rtlChar) {
                                charLeft = positions.getHorizontal(charIndex, false, false, true);
                                right = positions.getHorizontal(charIndex + 1, true, true, true);
                            } else if (ltrParagraph && rtlChar) {
                                right = positions.getHorizontal(charIndex, false, false, false);
                                charLeft = positions.getHorizontal(charIndex + 1, true, true, false);
                            } else if (!ltrParagraph && rtlChar) {
                                right = positions.getHorizontal(charIndex, false, false, true);
                                charLeft = positions.getHorizontal(charIndex + 1, true, true, true);
                            } else {
                                charLeft = positions.getHorizontal(charIndex, false, false, false);
                                right = positions.getHorizontal(charIndex + 1, true, true, false);
                            }
                            bounds[offset] = charLeft;
                            bounds[offset + 1] = lineTop;
                            bounds[offset + 2] = right;
                            bounds[offset + 3] = lineBottom;
                            offset += 4;
                        }
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
                int firstIndex = arrayStart.value;
                // The end of this paragraph's boxes is the start plus four per clamped character,
                // matching what the loop wrote.
                int arrayEnd = TextRanges.length(localRange) * 4 + firstIndex;
                // Shift the boxes of this paragraph down by the height of the previous ones.
                for (int index = arrayStart.value; index < arrayEnd; index += 4) {
                    int topIndex = index + 1;
                    float boxTop = bounds[topIndex];
                    float shift = currentTop.value;
                    bounds[topIndex] = boxTop + shift;
                    bounds[index + 3] += shift;
                }
                // Advancing the shared start and adding this paragraph's height to the running top
                // makes the next call append below. For example, after paragraphs of height 40 and
                // 30, the third paragraph's boxes are shifted by 70.
                arrayStart.value = arrayEnd;
                float previousTop = currentTop.value;
                currentTop.value = paragraph.getHeight() + previousTop;
                return unit;
            }
        }
    }
}
