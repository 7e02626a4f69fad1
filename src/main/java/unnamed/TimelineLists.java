/*
 * Holds four ArrayList fields and hands three of them out through the ThreeListSource getters. The
 * getters return the stored references themselves, so changes made through a returned list show up
 * here.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineLists implements ThreeListSource {
    public ArrayList firstList;
    public ArrayList fourthList;
    public ArrayList secondList;
    public ArrayList thirdList;

    @Override // unnamed.ThreeListSource
    public ArrayList getFirstList() {
        return this.secondList;
    }

    @Override // unnamed.ThreeListSource
    public ArrayList getSecondList() {
        return this.firstList;
    }

    @Override // unnamed.ThreeListSource
    public ArrayList getThirdList() {
        return this.thirdList;
    }
}
