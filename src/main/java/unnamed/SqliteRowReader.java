/*
 * Reads rows from one SQLite statement: values are bound by index, step advances to the next row,
 * the column getters read the current row, and reset allows reuse. Being AutoCloseable, it fits
 * try-with-resources.
 */
package unnamed;

public interface SqliteRowReader extends AutoCloseable {
  void     bindDouble       (int index, double value);
  void     bindLong         (int index, long value);
  void     bindNull         (int index);
  void     bindText         (int index, String value);
  int      getColumnCount   ();
  String   getColumnName    (int index);
  double   getDouble        (int index);
  long     getLong          (int index);
  String   getText          (int index);
  boolean  isNull           (int index);
  boolean  step             ();
  void     reset ();

  /**
   * Reads column 0 of the current row as a long and treats any nonzero value as true, so both 1
   * and -1 give true.
   */
  default boolean getBooleanValue() {
    return this.getLong(0) != 0L;
  }
}
