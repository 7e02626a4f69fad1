/*
 * Immutable record of a work spec id, its generation and a system id. Equality and hashing cover
 * all three fields.
 */
package unnamed;

/**
 * Value type to store work generation info and system id.
 */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SystemIdInfo)) return false;
        SystemIdInfo that = (SystemIdInfo) o;
        if (!CommonUtils.areEqual(workSpecId, that.workSpecId)) return false;
        if (generation != that.generation) return false;
        if (systemId != that.systemId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences workSpecId, so it needs a non-null id. The generation is folded in
        // with multiplier 31 through InlineHelpers.hashStep, and then systemId is added.
        int result = workSpecId.hashCode() * 31;
        int withGeneration = InlineHelpers.hashStep(generation, result, 31);
        return Integer.hashCode(systemId) + withGeneration;
    }

    @Override
    public String toString() {
        // The builder is handed to InlineHelpers.finish together with systemId and the closing
        // parenthesis.
        return InlineHelpers.finish(new StringBuilder("SystemIdInfo(workSpecId=").append(workSpecId)
                .append(", generation=").append(generation).append(", systemId="), systemId, ')');
    }
}
