/*
 * Mission card whose image, title and call-to-action label are fixed resource ids and whose
 * showOnce is always false. Only priority, id, the two flags and addToList vary between instances,
 * and equality compares exactly those.
 */
package unnamed;

public final class ReplaceRefillMission implements MissionCard {

    public int missionPriority;

    public int id;

    public boolean brushHeadOverdue;

    public boolean hasRefill;

    /**
     * Must be non-null for equals and hashCode, which call methods on it.
     */
    public AddToListAction addToList;

    @Override
    public final int getCardImage() {
        return 2131235638;
    }

    @Override
    public final int getCtaLabel() {
        return 2132019657;
    }

    @Override
    public final boolean getShowOnce() {
        return false;
    }

    @Override
    public final AddToListAction getAddToList() {
        return addToList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReplaceRefillMission) {
                ReplaceRefillMission other = (ReplaceRefillMission) o;
                if (missionPriority == other.missionPriority && id == other.id && brushHeadOverdue == other.brushHeadOverdue
                        && hasRefill == other.hasRefill && addToList.equals(other.addToList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final int getPriority() {
        return missionPriority;
    }

    @Override
    public final int getTitle() {
        return 2132018495;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(missionPriority) * 31;
        // Folds in the constant ids, including the one toString reports as accessibilityLabel, and
        // showOnce as false, before the two flags. Those inputs never change, so hashCode still
        // agrees with equals, which ignores them.
        int withFlags = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassUtils.hashStep(2132017329,
                DataClassUtils.hashStep(2132019657, DataClassUtils.hashStep(2132018495, DataClassUtils.hashStep(2131235638,
                        DataClassUtils.hashStep(id, result, 31), 31), 31), 31), 31), 31, false),
                31, this.brushHeadOverdue), 31, hasRefill);
        return addToList.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        int missionPriority = this.missionPriority;
        int id = this.id;
        boolean brushHeadOverdue = this.brushHeadOverdue;
        boolean hasRefill = this.hasRefill;
        AddToListAction addToList = this.addToList;
        // The constant ids and showOnce are written into the text directly rather than read
        // through the getters.
        return DataClassHelpers.startBuilder("ReplaceRefillMission(priority=", missionPriority, ", id=", id,
                ", cardImage=2131235638, title=2132018495, ctaLabel=2132019657, accessibilityLabel=2132017329, showOnce=false, brushHeadOverdue=")
                .append(brushHeadOverdue).append(", hasRefill=").append(hasRefill).append(", addToList=").append(addToList).append(")").toString();
    }
}
