/*
 * Builds nine lookup tables, one per enum. Each is an int array as long as that enum's values()
 * and indexed by a constant's ordinal(), holding a fixed case number from 1 upward. The static
 * initializer fills every table once, when the class first initializes, and only then assigns it
 * to its public final field. A constant not listed for a table keeps 0, the array default. So does
 * any listed one that is absent from the enum at run time, since each store sits in its own try
 * that swallows NoSuchFieldError. Numbers follow the order listed here, not the ordinals.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

public abstract class EnumSwitchMaps6 {
  /**
   * A lookup is table[value.ordinal()], which gives 0 for any constant without a store below. The
   * arrays are shared, so a write to one changes the result for every reader.
   */
  public static final int[] $SwitchMap$unnamed$GatewayDeviceType;
  public static final int[] $SwitchMap$unnamed$StargateDeviceType;
  public static final int[] $SwitchMap$unnamed$YesNoAnswer;
  public static final int[] $SwitchMap$unnamed$YesNoStatus;
  public static final int[] $SwitchMap$unnamed$BrushModel;
  public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model;
  public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type;
  public static final int[] $SwitchMap$unnamed$BrushMode;
  public static final int[] $SwitchMap$unnamed$ExtendedBrushMode;

  static {
    // Gateway table: COMINO through GATEWAY get 1 to 7 in listed order, so GATEWAY_GOZO reads 6
    // whatever its ordinal is.
    int[] gatewayTypeMap = new int[GatewayDeviceType.values().length];
    // Each store is wrapped on its own. If one constant is missing, the NoSuchFieldError is
    // caught, only that slot stays 0, and the stores after it still run.
    try {
      gatewayTypeMap[GatewayDeviceType.COMINO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      gatewayTypeMap[GatewayDeviceType.DZM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      gatewayTypeMap[GatewayDeviceType.GOZO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      gatewayTypeMap[GatewayDeviceType.OFFLINE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      gatewayTypeMap[GatewayDeviceType.TIMER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      gatewayTypeMap[GatewayDeviceType.GATEWAY_GOZO.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      gatewayTypeMap[GatewayDeviceType.GATEWAY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    // Assigned only after all seven stores, so the field never holds a half-filled table.
    $SwitchMap$unnamed$GatewayDeviceType = gatewayTypeMap;

    // Stargate table gives the same labels 1 to 5 as the gateway table to the five names the two
    // enums share, while 6 and 7 go to STARGATE_GOZO and STARGATE_TIMER. It is still a separate
    // array sized by its own enum.
    int[] stargateTypeMap = new int[StargateDeviceType.values().length];
    try {
      stargateTypeMap[StargateDeviceType.COMINO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      stargateTypeMap[StargateDeviceType.DZM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      stargateTypeMap[StargateDeviceType.GOZO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      stargateTypeMap[StargateDeviceType.OFFLINE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      stargateTypeMap[StargateDeviceType.TIMER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      stargateTypeMap[StargateDeviceType.STARGATE_GOZO.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      stargateTypeMap[StargateDeviceType.STARGATE_TIMER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$StargateDeviceType = stargateTypeMap;

    // The three answers map to 1, 2 and 3; any other YesNoAnswer constant would read 0.
    int[] answerMap = new int[YesNoAnswer.values().length];
    try {
      answerMap[YesNoAnswer.YES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      answerMap[YesNoAnswer.NO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      answerMap[YesNoAnswer.UNANSWERED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$YesNoAnswer = answerMap;

    // Status table puts YES, NO and UNKNOWN__ at 1 to 3 and adds DISABLED as 4.
    int[] statusMap = new int[YesNoStatus.values().length];
    try {
      statusMap[YesNoStatus.YES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      statusMap[YesNoStatus.NO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      statusMap[YesNoStatus.UNKNOWN__.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      statusMap[YesNoStatus.DISABLED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$YesNoStatus = statusMap;

    // Ten brush models get 1 to 10, each plain model followed by its BIGTI variant: M6 is 1,
    // M6_BIGTI is 2, and so on up to M10 at 9 and M10_BIGTI at 10.
    int[] modelMap = new int[BrushModel.values().length];
    try {
      modelMap[BrushModel.M6.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M6_BIGTI.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M7.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M7_BIGTI.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M8.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M8_BIGTI.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M9.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M9_BIGTI.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M10.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      modelMap[BrushModel.M10_BIGTI.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$BrushModel = modelMap;

    // Sonos metadata models start with UNDEFINED at 1, then step down from M10 at 2 to M4 at 8, so
    // the number rises as the model falls: M7 reads 5.
    int[] sonosModelMap = new int[SonosMetadata.Model.values().length];
    try {
      sonosModelMap[SonosMetadata.Model.UNDEFINED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M10.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M9.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M8.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M7.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M6.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M5.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      sonosModelMap[SonosMetadata.Model.M4.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    // The field name spells out the full package path of the nested SonosMetadata.Model enum it
    // indexes.
    $SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model = sonosModelMap;

    // The largest table: 39 Brush.Type constants numbered 1 to 39 in listed order and grouped by
    // family, so D21_3_MODE_WHITENING reads 20.
    int[] brushTypeMap = new int[Brush.Type.values().length];
    try {
      brushTypeMap[Brush.Type.SONOS_G5.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.SONOS_G4.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D706_X_MODE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D706_6_MODE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D706_5_MODE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.SONOS_EPLATFORM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.HCB_EPLATFORM.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.SONOS.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.SONOS_X_MODE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.HCB_G5.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.SONOS_BIG_TI.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D36_EXPERIMENTAL.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D36_X_MODE.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D36_6_MODE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D36_5_MODE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_EXPERIMENTAL.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_X_MODE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_4_MODE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_3_MODE.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_3_MODE_WHITENING.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_2A_MODE.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_2B_MODE.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D21_1_MODE.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D701_X_MODE.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D701_6_MODE.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D701_5_MODE.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D700_5_MODE.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D700_4_MODE.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D700_6_MODE.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_X_MODE.ordinal()] = 30;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_5_MODE.ordinal()] = 31;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_4_MODE.ordinal()] = 32;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_3A_MODE.ordinal()] = 33;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_2A_MODE.ordinal()] = 34;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_2B_MODE.ordinal()] = 35;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_3B_MODE.ordinal()] = 36;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.D601_1_MODE.ordinal()] = 37;
    } catch (NoSuchFieldError e) {}
    // UNKNOWN gets its own nonzero number, 38, which keeps it apart from the 0 that an unlisted or
    // missing constant leaves.
    try {
      brushTypeMap[Brush.Type.UNKNOWN.ordinal()] = 38;
    } catch (NoSuchFieldError e) {}
    try {
      brushTypeMap[Brush.Type.EXPERIMENTAL.ordinal()] = 39;
    } catch (NoSuchFieldError e) {}
    // Assigned after all 39 stores have run.
    $SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type = brushTypeMap;

    // Basic mode table numbers nine modes 1 to 9, with OFF at 8 and DEEP_CLEAN last at 9.
    int[] modeMap = new int[BrushMode.values().length];
    try {
      modeMap[BrushMode.DAILY_CLEAN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.MASSAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.PRO_CLEAN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.SENSITIVE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.SUPER_SENSITIVE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.TONGUE_CLEAN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.WHITENING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.OFF.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[BrushMode.DEEP_CLEAN.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$BrushMode = modeMap;

    // Extended mode table, numbered 1 to 18. Names shared with BrushMode get different numbers
    // here: DEEP_CLEAN is 2 rather than 9, and OFF is 16 rather than 8. A number from one table
    // therefore cannot be compared with the other's labels.
    int[] extendedModeMap = new int[ExtendedBrushMode.values().length];
    try {
      extendedModeMap[ExtendedBrushMode.DAILY_CLEAN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.DEEP_CLEAN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.MASSAGE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.PRO_CLEAN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.SENSITIVE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.TONGUE_CLEAN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.WHITENING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    // The V006_ variants take the run from 8 to 15, between WHITENING at 7 and OFF at 16.
    try {
      extendedModeMap[ExtendedBrushMode.V006_TONGUE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_CLEAN.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_SOFT.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_SOFT_PLUS.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_MASSAGE.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_POLISH.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_TURBO.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.V006_OFF.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.OFF.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.SMART_ADAPT_MODE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      extendedModeMap[ExtendedBrushMode.GENTLE_WHITE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    // The last table; once it is assigned, every field is set and the class finishes initializing.
    $SwitchMap$unnamed$ExtendedBrushMode = extendedModeMap;
  }
}
