/*
 * Typed key-value writer; putLong takes the value first and the key second, unlike every other
 * method here.
 */
package unnamed;

import java.util.List;

public interface ValueSink extends AttributeHolder {

  void putStringList(String str, List list);

  void putIntList(String str, List list);

  void putStringArray(String str, List list);

  void putBoolean(String str, boolean z);

  void putString(String str, String str2);

  void putLong(long j, String str);

  void putDouble(String str, double d);

  void putFloatList(String str, List list);
}
