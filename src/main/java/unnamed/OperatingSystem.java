/*
 * Enumerates operating-system values, each carrying a raw string identical to its constant name,
 * with UNKNOWN__ as a catch-all. Static state adds a named type holder, the Kotlin enum entries
 * list and a companion object.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum OperatingSystem {
  ANDROID("ANDROID"),
  CHROME("CHROME"),
  ESPIDF("ESPIDF"),
  FIREFOX("FIREFOX"),
  FREERTOS("FREERTOS"),
  IE("IE"),
  IOS("IOS"),
  LINUX("LINUX"),
  OTHER("OTHER"),
  SAFARI("SAFARI"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  OperatingSystem(String rawValue) {
    this.rawValue = rawValue;
  }

  static {
    AppUtils3.listOf(new String[] { "ANDROID", "CHROME", "ESPIDF", "FIREFOX", "FREERTOS", "IE", "IOS", "LINUX", "OTHER", "SAFARI" });
  }
  static final NamedStringHolder type = new NamedStringHolder("OperatingSystem");
  /**
   * Entries list built from values(), in declaration order, UNKNOWN__ included.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final OperatingSystemCompanion Companion = new OperatingSystemCompanion();

  public static EnumEntries getEntries() {
    return entries;
  }

  @NotNull
  public final String getRawValue() {
    return this.rawValue;
  }
}
