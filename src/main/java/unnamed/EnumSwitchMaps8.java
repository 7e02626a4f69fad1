package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

/**
 * Tables mapping enum ordinals to case numbers starting at 1; an ordinal left at 0 takes the
 * default branch.
 */
public abstract class EnumSwitchMaps8 {
   public static final int[] $SwitchMap$unnamed$ScreenType;
   public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$a;
   public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$d;

   static {
      // Sized by the enum's current constant count, so every ordinal is a valid index.
      int[] screens = new int[ScreenType.values().length];
      try {
         screens[ScreenType.ZeroState.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.BrushHeadReminder.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.FavoriteMode.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.Battery.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.Pressure.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.Celebration.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.Complete.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.ChooseSmartRingColor.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.Account.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.OneDevice.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.SenseFeedback.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         screens[ScreenType.SensePressure.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ScreenType = screens;
      // The 19 colour constants map to 1–19; UNDEFINED is handled as an ordinary case, number 7.
      int[] colors = new int[SonosMetadata.a.values().length];
      try {
         colors[SonosMetadata.a.SPECKLED_WHITE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.SPECKLED_BLACK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.STORMY_GREY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.ROSE_GOLD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.LIGHT_ROSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.DARK_BLUE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.UNDEFINED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.LIGHT_BLUE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.VIOLET.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.PURPLE_RAIN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.DEEP_BLACK.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.FOREST_GREEN.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.AURORA_GOLD.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.WHITE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.LEOPARD_PRINT.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.ONYX.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.LILAC_MIST.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.ICE_BLUE.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         colors[SonosMetadata.a.OCEAN_BLUE.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$a = colors;
      // Only M4 and M5 get cases; every other model falls to the default branch.
      int[] models = new int[SonosMetadata.d.values().length];
      try {
         models[SonosMetadata.d.M4.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         models[SonosMetadata.d.M5.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$d = models;
   }
}
