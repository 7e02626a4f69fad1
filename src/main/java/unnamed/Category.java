/*
 * Wraps the int passed on to AppUtils4; DEFAULT holds the value 19.
 */
package unnamed;

public final class Category extends AppUtils4 {
    public static final Category DEFAULT = new Category(19);

    public Category(int value) {
        super(value);
    }
}
