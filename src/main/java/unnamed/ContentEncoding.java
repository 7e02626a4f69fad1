/*
 * Runtime-visible annotation carrying an encoding name, "binary" when not given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentEncoding {
    String encoding() default "binary";
}
