/*
 * Result variant that carries one alignment config value; equality compares that value alone, and
 * toString prints it under its field name.
 */
package unnamed;

public final class PredictionMade extends ResultBase {
  public AlignmentConfig cominoResultData;

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof PredictionMade)) return false;
    final PredictionMade other = (PredictionMade) o;
    if (!ObjectUtils.equals(cominoResultData, other.cominoResultData)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Equality uses only cominoResultData. A null value hashes to 0,
    // since equals accepts null.
    return cominoResultData == null ? 0 : cominoResultData.hashCode();
  }

  @Override
  public String toString() {
    return "PredictionMade(cominoResultData=" + cominoResultData + ')';
  }
}
