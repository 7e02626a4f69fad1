package unnamed;

/**
 * Columns are addressed by index. The bind methods fill statement parameters, and step advances to
 * the next row.
 */
public interface SqliteRowReader extends AutoCloseable {
  void     bindDouble       (int i1, double d);
  void     bindLong         (int i1, long l);
  void     bindNull         (int i1);
  void     bindText         (int i1, String string);
  int      getColumnCount   ();
  String   getColumnName    (int i1);
  double   getDouble        (int i1);
  long     getLong          (int i);
  String   getText          (int i1);
  boolean  isNull           (int i1);
  boolean  step             ();
  void     reset ();

  /**
   * Reads column 0 of the current row as a boolean. Any nonzero value is true.
   */
  default boolean getBooleanValue() {
    return this.getLong(0) != 0L;
  }
}
