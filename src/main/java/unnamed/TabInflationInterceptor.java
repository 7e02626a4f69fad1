/*
 * Intercepts view inflation and swaps the Material TabItem and TabLayout for custom subclasses
 * wired to the injected database, translator and text provider. A request passes on unchanged when
 * any of those three is null or the view name is neither tab class. A TabItem is rebuilt from its
 * styled attributes plus its raw text attribute. A TabLayout receives the three dependencies and
 * the enabled flag. Both are returned as a built result naming the replacement class.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import java.lang.invoke.VarHandle;

public final class TabInflationInterceptor implements ViewModelFactory {
    public boolean enabled;
    public AppDataManager database;
    public ViewMatrixTransformer textProvider;
    public ComponentHolder translator;
    /**
     * Only used for a warning; replacement still goes ahead when it is false, as long as the three
     * dependencies are set.
     */
    public boolean initialized;

    @Override
    public final InflateResult create(InflateRequest inflateRequest) {
        InflateRequest2 inflateRequest2 = (InflateRequest2) inflateRequest.input;
        String name = inflateRequest2.name;

        // All three dependencies must be present before any replacement happens.
        if (this.database == null || this.translator == null || this.textProvider == null) {
            return inflateRequest.proceed(inflateRequest2);
        }

        AttributeSet attrs = inflateRequest2.attrs;
        Context context = inflateRequest2.context;

        if (name.equals("com.google.android.material.tabs.TabItem")) {
            com.sydalio.android.CustomTabItem tabItem = new com.sydalio.android.CustomTabItem(context, attrs);
            // Text, icon and layout id are read from the TabItem styleable, with the layout id
            // defaulting to 0. The typed array is recycled before the raw attribute scan.
            IncludedLayouts styled = IncludedLayouts.obtainStyled(context, attrs, R.styleable.TabItem);
            int textIndex = R.styleable.TabItem_android_text;
            TypedArray typedArray = (TypedArray) styled.typedArray;
            tabItem.a = typedArray.getText(textIndex);
            tabItem.b = styled.getDrawableAttr(R.styleable.TabItem_android_icon);
            tabItem.c = typedArray.getResourceId(R.styleable.TabItem_android_layout, 0);
            styled.recycle2();
            VarHandle.storeStoreFence();
            // The scan matches the text attribute with or without the android: prefix and skips
            // null values.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String attributeName = attrs.getAttributeName(i);
                String attributeValue = attrs.getAttributeValue(i);
                if (attributeValue != null && (attributeName.equals("android:text") || attributeName.equals("text"))) {
                    // Resource references keep their id, literal text is kept as is.
                    if (attributeValue.startsWith("@")) {
                        int resourceId = attrs.getAttributeResourceValue(i, 0);
                        // A zero or negative resource id leaves the item unchanged.
                        if (resourceId > 0) {
                            tabItem.d = resourceId;
                        }
                    } else {
                        tabItem.e = attributeValue;
                    }
                }
            }
            CallResult b = new CallResult(9);
            // The result carries the new view, its class name, and the original context and
            // attributes.
            b.view = tabItem;
            b.viewName = com.sydalio.android.CustomTabItem.class.getName();
            b.context = context;
            b.attrs = attrs;
            return b.build();
        }

        if (name.equals("com.google.android.material.tabs.TabLayout")) {
            if (!this.initialized) {
                Logger3.warn("ALTabLayoutInterceptor: The interceptor is not initialized. No database linked.");
            }
            AppDataManager appDataManager = this.database;
            ComponentHolder translator = this.translator;
            ViewMatrixTransformer viewMatrixTransformer = this.textProvider;
            boolean enabled = this.enabled;
            com.sydalio.android.ChildTabLayout tabLayout = new com.sydalio.android.ChildTabLayout(context, attrs);
            tabLayout.S = appDataManager;
            tabLayout.U = translator;
            tabLayout.T = viewMatrixTransformer;
            tabLayout.V = enabled;
            VarHandle.storeStoreFence();
            CallResult b = new CallResult(9);
            b.view = tabLayout;
            b.viewName = com.sydalio.android.ChildTabLayout.class.getName();
            b.context = context;
            b.attrs = attrs;
            return b.build();
        }

        // Any other view name is inflated normally.
        return inflateRequest.proceed(inflateRequest2);
    }
}
