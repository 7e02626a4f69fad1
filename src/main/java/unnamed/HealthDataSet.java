/*
 * Enum of data sets, each listing the HealthDataType values it needs. Default names thirteen
 * types, and ThirtyDayChallenge combines TIER_LEVEL_EARNED with Default's list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Collection;
import java.util.List;

public enum HealthDataSet {
   Default(CollectionsKt.listOf(new HealthDataType[]{HealthDataType.DEVICE_OS, HealthDataType.HANDLE_TYPE, HealthDataType.HANDLE_GROUPING, HealthDataType.FIRMWARE_VERSION,
         HealthDataType.BRUSHING_SESSIONS_PCT_GUIDED, HealthDataType.BRUSHING_SESSIONS_PCT_UNGUIDED,
         HealthDataType.BRUSHING_SESSIONS_AVG_DURATION_GUIDED, HealthDataType.BRUSHING_SESSIONS_AVG_DURATION_UNGUIDED,
         HealthDataType.BRUSHING_SESSIONS_AVG_COVERAGE_GUIDED, HealthDataType.FIRST_LAUNCH_DATE, HealthDataType.EXPERIENCE_LEVEL, HealthDataType.APP_ENVIRONMENT,
         HealthDataType.APP_VERSION})),
   /**
    * Default is constructed first because enum constants initialize in declaration order, so its
    * list is already set when read here.
    */
   ThirtyDayChallenge(CollectionOps.plus((Collection) CollectionsKt.listOf(HealthDataType.TIER_LEVEL_EARNED), (Iterable) Default.dataNeeded));

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final List<HealthDataType> dataNeeded;

   HealthDataSet(List<? extends HealthDataType> dataNeeded) {
      // The list is kept as given, and getDataNeeded returns this same reference.
      this.dataNeeded = (List<HealthDataType>) dataNeeded;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final List<HealthDataType> getDataNeeded() {
      return this.dataNeeded;
   }
}
