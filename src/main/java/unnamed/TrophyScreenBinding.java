/*
 * Base binding for the trophy screen. It holds references to its scroll view, trophy bank, layout,
 * compose view, list and root view, plus the data model; subclasses implement bindData to take a
 * new model.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.components.FlutterTrophyBank;

public abstract class TrophyScreenBinding extends BindingBase {

    public static final int DEFAULT_FLAG;

    public ViewModel2 dataModel;

    public ExtendedScrollView scrollView;
    public FlutterTrophyBank trophyBank;
    public ConstraintLayout constraintLayout;
    public ComposeView composeView;
    public RecyclerView recyclerView;
    public View rootView;

    static {
        DEFAULT_FLAG = 0;
    }

    public abstract void bindData(ViewModel2 dataModel);

    /**
     * Forwards its three arguments unchanged to BindingBase.
     */
    public TrophyScreenBinding(int fieldCount, View root, Object component) {
        super(fieldCount, root, component);
    }
}
