/*
 * Annotation kept at runtime that names a class and carries a nullSafe flag, which is true unless
 * set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassReference {
  Class<?> value();

  boolean nullSafe() default true;
}
