/*
 * Decodes one binary splice-information packet into metadata holding at most one command entry. A
 * bit reader and a byte reader are reset over the same buffer: the bit reader takes the header
 * fields and the byte reader takes the command body. A timestamp adjuster is kept across calls to
 * map read times to playback positions, and it is replaced when the context's last-seen offset no
 * longer matches.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimedPacketDecoder extends ByteArrayFormatter {
    /**
     * Both readers must be set before decodeWith; each call resets them over the new buffer, so
     * they carry no position between packets.
     */
    public ParsableByteArray byteReader;
    public BitReader2 bitReader;
    /**
     * Null until the first decode; after the check below, localTimeBase is never null.
     */
    public TimestampAdjuster timeBase;

    @Override
    public final CommentMetadata decodeWith(DecodeContext decodeContext, ByteBuffer byteBuffer) {
        TimedRange cancellation;
        ParsableByteArray localByteReader = this.byteReader;
        BitReader2 localBitReader = this.bitReader;
        TimestampAdjuster localTimeBase = this.timeBase;
        boolean sameOffset = false;
        if (localTimeBase != null) {
            long currentOffset;
            // Reads the offset under the adjuster's own lock.
            synchronized (localTimeBase) {
                currentOffset = localTimeBase.timestampOffsetUs;
            }
            sameOffset = decodeContext.lastSeen == currentOffset;
        }
        // A new adjuster is built when none existed or the offsets differ, then shifted by
        // position minus lastSeen; for example, position 5000 and lastSeen 3000 give 2000.
        if (!sameOffset) {
            localTimeBase = new TimestampAdjuster(decodeContext.position);
            localTimeBase.adjustSampleTimestamp(decodeContext.position - decodeContext.lastSeen);
            this.timeBase = localTimeBase;
        }
        // array() needs an array-backed buffer, and reading runs from index 0 of that array up to
        // limit, ignoring the buffer's position.
        byte[] data = byteBuffer.array();
        int limit = byteBuffer.limit();
        localByteReader.reset(data, limit);
        localBitReader.reset(data, limit);
        // After 39 skipped bits, a 1-bit high part and a 32-bit low part form a 33-bit time; a
        // high bit of 1 with a low part of 0 gives 4294967296.
        localBitReader.skipBits(39);
        long pts = ((long) localBitReader.readBits(1) << 32) | localBitReader.readBits(32);
        localBitReader.skipBits(20);
        int spliceCommandLength = localBitReader.readBits(12);
        int command = localBitReader.readBits(8);
        // The bit reader has consumed 39 + 33 + 20 + 12 + 8 = 112 bits, exactly 14 bytes, so
        // skipping 14 bytes lines the byte reader up with the command body.
        localByteReader.skipBytes(14);
        switch (command) {
            case 0:
                cancellation = new EmptyCommand();
                break;
            case 4: {
                // Each read below must stay even when its value is dropped, because it moves the
                // cursor to the next field.
                int spliceEventCount = localByteReader.readUnsignedByte();
                List<ScheduledEvent> events = new ArrayList<>(spliceEventCount);
                for (int index = 0; index < spliceEventCount; index++) {
                    localByteReader.readUnsignedInt();
                    // Bit 128 marks a canceled event, whose remaining fields are absent.
                    boolean spliceEventCanceled = (localByteReader.readUnsignedByte() & 128) != 0;
                    List<ScheduledComponent> components = new ArrayList<>();
                    if (!spliceEventCanceled) {
                        int flagsByte = localByteReader.readUnsignedByte();
                        // Bit 64 means one program-wide time; without it, a per-component list
                        // follows. Bit 32 means a duration field follows.
                        boolean programSpliceFlag = (flagsByte & 64) != 0;
                        boolean durationFlag = (flagsByte & 32) != 0;
                        if (programSpliceFlag) {
                            localByteReader.readUnsignedInt();
                        }
                        if (!programSpliceFlag) {
                            int componentCount = localByteReader.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                localByteReader.readUnsignedByte();
                                localByteReader.readUnsignedInt();
                                components.add(new ScheduledComponent(12));
                            }
                        }
                        if (durationFlag) {
                            localByteReader.readUnsignedByte();
                            localByteReader.readUnsignedInt();
                        }
                        localByteReader.readUnsignedShort();
                        localByteReader.readUnsignedByte();
                        localByteReader.readUnsignedByte();
                    }
                    ScheduledEvent event = new ScheduledEvent(13);
                    Collections.unmodifiableList(components);
                    events.add(event);
                }
                cancellation = new ScheduleCommand();
                Collections.unmodifiableList(events);
                break;
            }
            case 5: {
                localByteReader.readUnsignedInt();
                boolean spliceEventCanceled = (localByteReader.readUnsignedByte() & 128) != 0;
                List<ComponentEntry> components = Collections.emptyList();
                long programSpliceTime;
                if (!spliceEventCanceled) {
                    int flagsByte = localByteReader.readUnsignedByte();
                    boolean programSpliceFlag = (flagsByte & 64) != 0;
                    boolean durationFlag = (flagsByte & 32) != 0;
                    // Bit 16 marks an immediate splice, which carries no time fields.
                    boolean immediate = (flagsByte & 16) != 0;
                    // A time is read only for a program splice that is not immediate.
                    programSpliceTime = programSpliceFlag && !immediate
                            ? TimedValue2.readTimestamp(pts, localByteReader)
                            : -9223372036854775807L;
                    if (!programSpliceFlag) {
                        int componentCount = localByteReader.readUnsignedByte();
                        List<ComponentEntry> componentList = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            localByteReader.readUnsignedByte();
                            long componentSpliceTime = !immediate
                                    ? TimedValue2.readTimestamp(pts, localByteReader)
                                    : -9223372036854775807L;
                            Object sharedEntry = ComponentEntry.shared;
                            localTimeBase.adjustTsTimestamp(componentSpliceTime);
                            componentList.add(new ComponentEntry(13));
                        }
                        components = componentList;
                    }
                    if (durationFlag) {
                        localByteReader.readUnsignedByte();
                        localByteReader.readUnsignedInt();
                    }
                    localByteReader.readUnsignedShort();
                    localByteReader.readUnsignedByte();
                    localByteReader.readUnsignedByte();
                } else {
                    programSpliceTime = -9223372036854775807L;
                }
                // Maps the splice time through the adjuster; the canceled branch passes the
                // fallback value set above.
                long playbackPosition = localTimeBase.adjustTsTimestamp(programSpliceTime);
                InsertCommand insertCommand = new InsertCommand();
                insertCommand.spliceTime = programSpliceTime;
                insertCommand.playbackPosition = playbackPosition;
                Collections.unmodifiableList(components);
                VarHandle.storeStoreFence();
                cancellation = insertCommand;
                break;
            }
            case 6: {
                // A time-signal command carries only a time, which is stored both raw and
                // adjusted.
                long spliceTime = TimedValue2.readTimestamp(pts, localByteReader);
                long adjustedTime = localTimeBase.adjustTsTimestamp(spliceTime);
                TimedValue2 timeSignal = new TimedValue2(1);
                timeSignal.timestamp = spliceTime;
                timeSignal.value = adjustedTime;
                VarHandle.storeStoreFence();
                cancellation = timeSignal;
                break;
            }
            case 255: {
                long identifier = localByteReader.readUnsignedInt();
                // The body is a 4-byte identifier plus private bytes, so a length of 10 leaves 6
                // bytes to skip; a length below 4 makes the array size negative and throws
                // NegativeArraySizeException.
                int descriptorLength = spliceCommandLength - 4;
                localByteReader.readBytes(new byte[descriptorLength], 0, descriptorLength);
                TimedValue2 privateCommand = new TimedValue2(0);
                privateCommand.timestamp = pts;
                privateCommand.value = identifier;
                VarHandle.storeStoreFence();
                cancellation = privateCommand;
                break;
            }
            default:
                cancellation = null;
                break;
        }
        if (cancellation == null) {
            // Unrecognized command types yield metadata with an empty entry array rather than
            // null.
            return new CommentMetadata(new DecodedFrame[0]);
        }
        return new CommentMetadata(new DecodedFrame[] {cancellation});
    }
}
