/*
 * Map value that holds insertion-ordered entries; its text form is built from "Map (", spaceLabel
 * and a closing ')'.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapValue extends MapBase {
  public LinkedHashMap entries;
  public String spaceLabel;

  @Override
  public String toString() {
    return DateTimeUtilsKt.buildWithChar(new StringBuilder("Map ("), this.spaceLabel, ')');
  }
}
