/*
 * Maps an integer to the Category whose getValue equals it. The scan runs over values() in
 * declaration order, so the first match wins. A value that no constant matches falls back to
 * GENERAL.
 */
package unnamed;

public final class CategoryLookup {
    public static Category fromValue(int value) {
        Category[] categories = Category.values();
        int length = categories.length;
        int index = 0;
        Category category;
        while (true) {
            if (index >= length) {
                category = null;
                break;
            }
            category = categories[index];
            if (category.getValue() == value) {
                break;
            }
            index++;
        }
        if (category == null) {
            return Category.GENERAL;
        }
        return category;
    }
}
