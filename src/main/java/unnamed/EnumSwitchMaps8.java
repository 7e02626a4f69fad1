/*
 * Builds lookup tables that switch statements use to branch on enum values without depending on
 * ordinal numbers directly. Each array is indexed by a constant's ordinal and holds a 1-based case
 * number for that constant. Any slot left unset stays 0, and a switch treats 0 as matching none of
 * its listed cases. All three tables are filled once, in the static initializer, the first time
 * the class is used.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuideId;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

public abstract class EnumSwitchMaps8 {
   /**
    * Maps each QuickGuideId ordinal to case numbers 1 to 12 in the order set below. For example,
    * Battery maps to 4.
    */
   public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$onboarding$quickguide$QuickGuideId;
   /**
    * Maps each SonosMetadata.Color ordinal to case numbers 1 to 19. UNDEFINED sits in the middle
    * of the list as case 7 rather than last.
    */
   public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color;
   /**
    * Maps SonosMetadata.Model ordinals, with M4 as case 1 and M5 as case 2.
    */
   public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;

   static {
      // The array is sized from values() at run time, so every ordinal the loaded enum actually
      // has gets a slot, even a constant that is not listed here.
      int[] screens = new int[QuickGuideId.values().length];
      try {
         // Catching NoSuchFieldError lets the table still build when the loaded enum lacks this
         // constant. The slot is simply skipped, and the remaining constants keep their case
         // numbers.
         screens[QuickGuideId.ZeroState.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.BrushHeadReminder.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.FavoriteMode.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.Battery.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.Pressure.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.Celebration.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.Complete.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.ChooseSmartRingColor.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.Account.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.OneDevice.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.SenseFeedback.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         screens[QuickGuideId.SensePressure.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$pg$oralb$oralbapp$ui$onboarding$quickguide$QuickGuideId = screens;
      // Same pattern as the table above: slots start at 0 and are filled one constant at a time.
      int[] colors = new int[SonosMetadata.Color.values().length];
      try {
         colors[SonosMetadata.Color.SPECKLED_WHITE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.SPECKLED_BLACK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.STORMY_GREY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.ROSE_GOLD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.LIGHT_ROSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.DARK_BLUE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.UNDEFINED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.LIGHT_BLUE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.VIOLET.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.PURPLE_RAIN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.DEEP_BLACK.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.FOREST_GREEN.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.AURORA_GOLD.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.WHITE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.LEOPARD_PRINT.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.ONYX.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.LILAC_MIST.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.ICE_BLUE.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.Color.OCEAN_BLUE.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color = colors;
      // If the model enum gains more constants, the array grows with it, but the new ordinals keep
      // 0 and fall to the default branch of any switch.
      int[] models = new int[SonosMetadata.Model.values().length];
      try {
         models[SonosMetadata.Model.M4.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         models[SonosMetadata.Model.M5.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = models;
   }
}
