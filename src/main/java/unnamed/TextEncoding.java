/*
 * Runtime-visible annotation that names a text encoding, "binary" by default, together with an
 * optional value string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding {
    String encoding() default "binary";

    String value() default "";
}
