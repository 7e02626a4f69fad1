/*
 * Maps each LayoutPhase ordinal to a case number from 1 to 4 for switching on phases. Each store
 * is guarded, so a constant missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class LayoutPhaseSwitchMap2 {
  public static final int[] $SwitchMap$unnamed$LayoutPhase;

  static {
    int[] map = new int[LayoutPhase.values().length];
    try {
      map[LayoutPhase.LookaheadMeasurement.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[LayoutPhase.LookaheadPlacement.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[LayoutPhase.Measurement.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[LayoutPhase.Placement.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LayoutPhase = map;
  }
}
