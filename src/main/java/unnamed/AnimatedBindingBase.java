/*
 * Abstract data-binding base that holds an image view, a Lottie animation view and a view model.
 * Each subclass decides how the view model gets bound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBindingBase extends BaseBinding {
    public ImageView imageView;
    public LottieAnimationView animationView;
    public LifecycleCollector viewModel;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void bindViewModel(LifecycleCollector viewModel);

    public AnimatedBindingBase(int localeId, View root, Object databinding) {
        super(localeId, root, databinding);
    }
}
