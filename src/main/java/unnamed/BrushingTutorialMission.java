/*
 * A mission card whose priority, id, tutorial flag and addToList callback vary per instance. Its
 * image, title and call-to-action are fixed ints, and it always reports show-once. equals,
 * hashCode and toString treat it as a value built from those fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrushingTutorialMission implements MissionCard {
    public int priority;

    public int id;

    public boolean shouldShowBrushingTutorial;

    public Function0 addToList;

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final int getCardImage() {
        // Every instance returns this same constant. It is also written into toString and mixed
        // into hashCode, so changing it here means changing it in those two places as well.
        return 2131235636;
    }

    @Override
    public final int getTitle() {
        return 2132018499;
    }

    @Override
    public final int getCtaLabel() {
        return 2132017980;
    }


    @Override
    public final boolean isShowOnce() {
        return true;
    }

    @Override
    public final Function0 getAddToList() {
        return addToList;
    }

    @Override
    public final String toString() {
        int priority = this.priority;
        int id = this.id;
        boolean shouldShowBrushingTutorial = this.shouldShowBrushingTutorial;
        Function0 addToList = this.addToList;
        // The printed text includes an accessibility label constant that no getter here returns;
        // the same constant also feeds hashCode.
        return "BrushingTutorialMission(priority=" + priority + ", id=" + id + ", cardImage=" + 2131235636 + ", title=" + 2132018499 + ", ctaLabel=" + 2132017980 + ", accessibilityLabel=" + 2132017333 + ", showOnce=" + true + ", shouldShowBrushingTutorial=" + shouldShowBrushingTutorial + ", addToList=" + addToList + ")";
    }

    @Override
    public final int hashCode() {
        // The fixed constants add the same amount to every hash, so only priority, id, the flag
        // and addToList make hashes differ, which matches the fields equals compares. For example,
        // two cards that differ only in id hash differently because id is folded in second.
        int result = Integer.hashCode(priority);

        result = result * 31 + Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(2131235636);
        result = result * 31 + Integer.hashCode(2132018499);
        result = result * 31 + Integer.hashCode(2132017980);
        result = result * 31 + Integer.hashCode(2132017333);
        result = result * 31 + Boolean.hashCode(true);
        result = result * 31 + Boolean.hashCode(shouldShowBrushingTutorial);

        // addToList must be non-null, or hashing throws NullPointerException; equals makes the
        // same demand of this card's addToList.
        return result * 31 + addToList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrushingTutorialMission) {
                BrushingTutorialMission brushingTutorialMission = (BrushingTutorialMission) other;

                // The constant-backed properties are equal for every instance, so they need no
                // comparison here.
                if (priority == brushingTutorialMission.priority && id == brushingTutorialMission.id && shouldShowBrushingTutorial == brushingTutorialMission.shouldShowBrushingTutorial && addToList.equals(brushingTutorialMission.addToList)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
