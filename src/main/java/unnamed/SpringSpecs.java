/*
 * Shared spring animation configurations created once when the class loads. The bouncy specs pass
 * 0.9 as the first argument and the no-bounce ones 1.0; within each group, a faster spec passes a
 * larger second argument.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringConfig mediumBouncySpring = AppUtils3.createAnimationSpec(0.9f, 700.0f, null, 4);
    public static final SpringConfig fastBouncySpring = AppUtils3.createAnimationSpec(0.9f, 1400.0f, null, 4);
    public static final SpringConfig slowBouncySpring = AppUtils3.createAnimationSpec(0.9f, 300.0f, null, 4);
    public static final SpringConfig mediumNoBounceSpring = AppUtils3.createAnimationSpec(1.0f, 1600.0f, null, 4);
    public static final SpringConfig fastNoBounceSpring = AppUtils3.createAnimationSpec(1.0f, 3800.0f, null, 4);
    public static final SpringConfig defaultNoBounceSpring = AppUtils3.createAnimationSpec(1.0f, 800.0f, null, 4);
    public static final SpringSpecs INSTANCE = new SpringSpecs();
}
