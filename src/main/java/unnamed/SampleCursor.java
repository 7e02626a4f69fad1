/*
 * Steps through per-sample timestamps read from primaryReader, while secondaryReader supplies a
 * table of change points, each of which sets a new nextTimeSkip.
 */
package unnamed;

/**
 * Holds extracted sample information.
 */
public final class SampleCursor {

  public ByteReader primaryReader;

  public ByteReader secondaryReader;

  public boolean reverse;
  public int position;
  public long timeUs;
  public int nextTimeSkip;
  public int remainingChanges;
  public int nextChange;
  public int count;

  public final boolean advance() {
    ByteReader reader = secondaryReader;
    position++;
    // Returns false once position reaches count, without reading anything. Otherwise it reads the
    // next timestamp, signed when reverse is set and unsigned when it is not.
    if (position == count) return false;
    timeUs = reverse ? primaryReader.readLong() : primaryReader.readUnsignedLong();
    if (position == nextChange) {
      nextTimeSkip = reader.readUnsignedInt();
      reader.skipBytes(4);
      remainingChanges--;
      // At a change point the cursor reads the new skip, skips four bytes and reads the next
      // change index minus one, so a stored 10 makes nextChange 9; once no changes remain it uses
      // -1, which position never reaches.
      nextChange = remainingChanges > 0 ? reader.readUnsignedInt() - 1 : -1;
    }
    return true;
  }
}
