/*
 * Handles two callbacks for LibraryQuickGuideFragment, chosen by kind. Kind 0 receives the guide
 * list, builds a GuidePagerAdapter, installs it on the view pager and registers a back-press
 * handler. That handler is another instance with kind 1. Any other kind handles a back press: it
 * notifies the view model, then navigates back.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideFragment;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class QuickGuideCallback implements ValueTransform {
    public final int kind;
    public LibraryQuickGuideFragment fragment;

    public QuickGuideCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LibraryQuickGuideFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                PropertyDescriptor[] properties = LibraryQuickGuideFragment.bindingProperties;
                // Throws NullPointerException on a null list before the adapter is built.
                list.getClass();
                GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(fragment);
                pagerAdapter.items = list;
                // Orders the write of items before the adapter is published through the fragment
                // field.
                VarHandle.storeStoreFence();
                fragment.guideAdapter = pagerAdapter;
                ViewPager2 viewPager2 = fragment.getBinding22().viewPager;
                GuidePagerAdapter adapter = fragment.guideAdapter;
                if (adapter != null) {
                    viewPager2.setAdapter(adapter);
                    fragment.getBinding22().viewPager.getClass();
                    // Page indicator tabs are only shown when there is more than one page.
                    if (list.size() > 1) {
                        TabLayout tabLayout = fragment.getBinding22().tabLayout;
                        ViewPager2 pager = fragment.getBinding22().viewPager;
                        ReflectionErrors reflectionErrors = new ReflectionErrors(22);
                        new TabLayoutMediator(tabLayout, pager, reflectionErrors).a();
                    }
                    BackDispatcher onBackPressedDispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
                    // Kind 1 selects the back-press branch of this same class.
                    QuickGuideCallback quickGuideCallback = new QuickGuideCallback(1);
                    quickGuideCallback.fragment = fragment;
                    VarHandle.storeStoreFence();
                    // Each run of the list branch adds another back callback.
                    BackPressedBinder.addCallback(onBackPressedDispatcher, fragment, quickGuideCallback);
                    return unit;
                }
                CoroutineLauncher.throwUninitialized("pageAdapter");
                throw null;
            // Every kind other than 0 lands here, including the 1 used for back handling.
            default:
                BackCallback callback = (BackCallback) obj;
                PropertyDescriptor[] backProperties = LibraryQuickGuideFragment.bindingProperties;
                callback.getClass();
                // The view model is notified before navigation leaves the screen.
                fragment.getViewModel().onBackPressed();
                ComposeUtils.findNavController(fragment).navigateBack();
                return unit;
        }
    }
}
