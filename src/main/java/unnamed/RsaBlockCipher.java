/*
 * Byte-array helpers that concatenate two arrays and run a Cipher over input in chunks, joining
 * each chunk's output.
 */
package unnamed;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public final class RsaBlockCipher {
  public static byte[] concat(byte[] first, byte[] second) {
    // The result holds first followed by second.
    byte[] result = new byte[second.length + first.length];
    for (int i = 0; i < first.length; i++) {
      result[i] = first[i];
    }
    for (int j = 0; j < second.length; j++) {
      result[first.length + j] = second[j];
    }
    return result;
  }

  // Runs the cipher over the input in chunks of at most 245 bytes.
  public static byte[] doFinalInBlocks(Cipher cipher, byte[] input)
      throws BadPaddingException, IllegalBlockSizeException {
    byte[] output = new byte[0];
    // The last chunk is sized to the bytes left over, e.g. 600 input bytes give chunks of 245, 245
    // and 110, each passed to its own doFinal call.
    byte[] block = new byte[input.length > 245 ? 245 : input.length];
    for (int i = 0; i < input.length; i++) {
      // Each time i reaches a multiple of 245, the full chunk is encrypted before byte i starts
      // the next one.
      if (i > 0 && i % 245 == 0) {
        output = concat(output, cipher.doFinal(block));
        block = new byte[i + 245 > input.length ? input.length - i : 245];
      }
      block[i % 245] = input[i];
    }
    // Empty input still produces one doFinal call, on a zero-length block.
    return concat(output, cipher.doFinal(block));
  }
}
