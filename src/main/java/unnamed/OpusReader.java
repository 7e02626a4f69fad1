/*
 * Reads the header packets of an Opus stream in Ogg. A packet starting with HEAD_MAGIC builds the
 * output format: channel count from byte 9, a fixed 48000 Hz rate, and header packets as
 * initialization data. A packet starting with TAGS_MAGIC merges parsed comment metadata into that
 * format, once per reset. Any other packet returns false, which ends header reading, and a format
 * must exist by then. A seek that resets the decoder allows the tags to be applied again.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends AudioPacketReader {
   public static final byte[] HEAD_MAGIC = {79, 112, 117, 115, 72, 101, 97, 100};
   public static final byte[] TAGS_MAGIC = {79, 112, 117, 115, 84, 97, 103, 115};
   public boolean tagsRead;

   /**
    * Peeks without consuming: the position is restored after the read. The result is false when
    * fewer bytes remain than the magic's length.
    */
   public static boolean peekMatches(ParsableByteArray buffer, byte[] expected) {
      if (buffer.bytesLeft() < expected.length) {
         return false;
      } else {
         int position = buffer.position;
         byte[] actual = new byte[expected.length];
         buffer.readBytes(actual, 0, expected.length);
         buffer.setPosition(position);
         return Arrays.equals(actual, expected);
      }
   }

   @Override
   public final long getPacketDurationUs(ParsableByteArray buffer) {
      byte[] data = buffer.data;
      // The duration is derived from the first one or two bytes, with 0 standing in for the second
      // byte of a one-byte packet.
      long duration = InternalUtils.getPacketDuration(data[0], data.length > 1 ? data[1] : 0);
      // For example, a duration of 20000 at a sampleRate of 48000 gives 48000 × 20000 / 1000000 =
      // 960.
      return this.sampleRate * duration / 1000000L;
   }

   @Override
   public final boolean readHeaders(ParsableByteArray buffer, long positionUs, ListenerRegistry output) throws ParserException {
      if (peekMatches(buffer, HEAD_MAGIC)) {
         // The packet is copied up to limit, so the header packets do not share the parse buffer.
         byte[] packet = Arrays.copyOf(buffer.data, buffer.limit);
         // Masking with 255 reads the byte as unsigned, in the range 0 to 255.
         int channelCount = packet[9] & 255;
         ArrayList headerPackets = InternalUtils.buildOpusHeaderPackets(packet);
         // A format is built only when none exists yet. Otherwise control falls through to return
         // true.
         if ((MediaFormat2) output.format == null) {
            FormatBuilder builder = new FormatBuilder();
            builder.containerMimeType = MimeTypes.normalizeMimeType("audio/ogg");
            builder.sampleMimeType = MimeTypes.normalizeMimeType("audio/opus");
            builder.channelCount = channelCount;
            builder.sampleRate = 48000;
            builder.initializationData = headerPackets;
            output.format = builder.build();
            return true;
         }
      } else {
         // A packet matching neither magic ends header reading, and the existing format is checked
         // first.
         if (!peekMatches(buffer, TAGS_MAGIC)) {
            ComposeUtils4.checkNotNull((MediaFormat2) output.format);
            return false;
         }

         ComposeUtils4.checkNotNull((MediaFormat2) output.format);
         if (!tagsRead) {
            tagsRead = true;
            // Skips the 8 magic bytes before parsing the comment header.
            buffer.skipBytes(8);
            CommentMetadata metadata = ParserUtil.parseVorbisComments(ByteReader.copyOf(ParserUtil.parseVorbisHeader(buffer, false, false).comments));
            // When no metadata is parsed, tagsRead stays true and the format is left unchanged.
            if (metadata != null) {
               FormatBuilder builder = ((MediaFormat2) output.format).buildUpon();
               builder.metadata = metadata.mergedWith(((MediaFormat2) output.format).metadata);
               output.format = builder.build();
               return true;
            }
         }
      }

      // Returning true asks for more header packets.
      return true;
   }

   @Override
   public final void resetForSeek(boolean resetDecoder) {
      super.resetForSeek(resetDecoder);
      // Only a decoder reset clears tagsRead, so plain seeks do not reapply the tags.
      if (resetDecoder) {
         tagsRead = false;
      }
   }
}
