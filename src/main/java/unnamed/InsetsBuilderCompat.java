/*
 * Adds insets to the inherited platform builder, one inset type at a time. The library's type code
 * is mapped to the platform type and the inset value to platform Insets before the builder call.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsBuilderCompat extends WindowInsetsBuilderImpl {
    public InsetsBuilderCompat() {
    }

    public InsetsBuilderCompat(WindowInsetsWrapper windowInsets) {
        super(windowInsets);
    }

    public void setInsetsForType(int i, InsetsValue insetsValue) {
        int type = InsetsTypeMapper.toPlatformType(i);
        Insets platformInsets = insetsValue.toPlatformInsets();
        this.builder.setInsets(type, platformInsets);
    }
}
