/*
 * Holds JSR-305 nullability settings: a global level, a migration level and per-annotation
 * overrides keyed by annotation name, with value-style equality, hashing and text form.
 */
package unnamed;

import java.util.Map;

public final class Jsr305Settings {
    public NullabilityLevel globalLevel;
    public NullabilityLevel migrationLevel;
    public Map<NameType, NullabilityLevel> userDefinedLevelForSpecificAnnotation;
    public boolean isEnabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Jsr305Settings)) return false;
        Jsr305Settings that = (Jsr305Settings) o;
        // Only the three level fields are compared; isEnabled is left out here and in hashCode, so
        // the two stay consistent with each other.
        return this.globalLevel == that.globalLevel &&
               this.migrationLevel == that.migrationLevel &&
               this.userDefinedLevelForSpecificAnnotation.equals(that.userDefinedLevelForSpecificAnnotation);
    }

    @Override
    public int hashCode() {
        // globalLevel and the map are dereferenced directly, so both must be non-null here; a null
        // migrationLevel simply contributes 0.
        int result = globalLevel.hashCode();
        result = 31 * result + (migrationLevel == null ? 0 : migrationLevel.hashCode());
        result = 31 * result + userDefinedLevelForSpecificAnnotation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Jsr305Settings(globalLevel=" + globalLevel +
               ", migrationLevel=" + migrationLevel +
               ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevelForSpecificAnnotation + ')';
    }
}
