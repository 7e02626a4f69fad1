/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number:
 * InsightScenario constants map to 1 through 5 and Brush.Type constants to 1 through 7, and any
 * constant not listed keeps 0. Each array is sized from values(), so every ordinal is a valid
 * index. Each store sits in its own try, so a constant missing from the enum at run time raises
 * NoSuchFieldError for that store only, leaves its entry at 0, and the remaining stores still run.
 * Both tables are filled once, in the static initializer, before either public field is read.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.InsightScenario;

public abstract class CoachingSwitchMaps {
   public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$coaching$CoachingLogicBuilder$InsightScenario;
   public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type;

   static {
      int[] messageTypes = new int[InsightScenario.values().length];
      try {
         messageTypes[InsightScenario.ENCOURAGEMENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         messageTypes[InsightScenario.CELEBRATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         messageTypes[InsightScenario.COVERAGE_RECOMMENDATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         messageTypes[InsightScenario.PRESSURE_RECOMMENDATION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         messageTypes[InsightScenario.BRUSH_TIME_RECOMMENDATION.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      // The field is assigned only after all five stores, so a reader of the public field sees the
      // finished table.
      $SwitchMap$com$pg$oralb$oralbapp$ui$coaching$CoachingLogicBuilder$InsightScenario = messageTypes;

      int[] brushTypes = new int[Brush.Type.values().length];
      try {
         brushTypes[Brush.Type.SONOS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         brushTypes[Brush.Type.SONOS_EPLATFORM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         brushTypes[Brush.Type.SONOS_X_MODE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         brushTypes[Brush.Type.SONOS_BIG_TI.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         brushTypes[Brush.Type.SONOS_G5.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         brushTypes[Brush.Type.HCB_EPLATFORM.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         brushTypes[Brush.Type.HCB_G5.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      // Brush.Type ordinals not listed above, if any, map to 0.
      $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type = brushTypes;
   }
}
