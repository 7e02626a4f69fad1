package unnamed;

import java.util.ArrayList;

/**
 * Contract for an object that exposes three separate ArrayLists through its getters.
 */
public interface ThreeListSource {
   ArrayList getFirstList();

   ArrayList getSecondList();

   ArrayList getThirdList();
}
