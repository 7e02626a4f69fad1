/*
 * Abstract data binding for a layout with an app bar and a Compose view, whose ProfileState model
 * subclasses bind through bindModel.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class AppbarViewBinding extends ViewDataBinding {
    /**
     * Always 0, set once in the static initializer.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AppbarViewBinding(int anyInt, View view, Object anyObj) {
        super(anyInt, view, anyObj);
    }

    public Appbar appbar;
    public ComposeView composeView;

    public ProfileState model;

    public abstract void bindModel(ProfileState model);
}
