/*
 * Fills a Menu2 scope with three sections, each a header followed by one item per list element.
 * Every section is built the same way: a header from SectionHeaders, an ItemProvider over the
 * list, and a SectionItemContent that carries the list, the fragment, the tag and the callback,
 * wrapped in a ComposableLambda4 with a shared key. Field writes on each helper are fenced before
 * it goes to addItems. The three lists must be non-null, since their sizes are read, and the call
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SectionListBuilder implements ValueTransform {
    public List sectionOne;
    public List sectionTwo;
    public List sectionThree;
    public MoreDevFragment fragment;
    public String tag;
    public ValueTransform callback;

    @Override
    public final Object invoke(Object p1) {
        List sectionHeader = this.sectionOne;
        List sectionTransform = this.sectionTwo;
        List settingKeySectionList = this.sectionThree;
        MoreDevFragment moreDevFragment = this.fragment;
        String string = this.tag;
        ValueTransform function = this.callback;
        Menu2 scope = (Menu2) p1;
        SettingKey settingKey = MoreDevFragment.Companion;
        // The header is added before the list size is read, so an empty list still gets its
        // header.
        Menu2.addHeader(scope, SectionHeaders.first);
        int count = sectionHeader.size();
        // The constructor arguments here, 5 and 0, change per section, to 6 and 1 and then 7 and
        // 2, so each section uses its own variant of these helpers.
        ItemProvider itemProvider = new ItemProvider(5);
        itemProvider.items = sectionHeader;
        // Orders the items write before the provider is passed to addItems.
        VarHandle.storeStoreFence();
        SectionItemContent fragment = new SectionItemContent(0);
        fragment.items = sectionHeader;
        fragment.fragment = moreDevFragment;
        fragment.tag = string;
        fragment.callback = function;
        VarHandle.storeStoreFence();
        // Passes the item count, null for the second argument, the provider and the wrapped
        // content for this section.
        scope.addItems(count, null, itemProvider, new ComposableLambda4(2039820996, fragment, true));
        Menu2.addHeader(scope, SectionHeaders.second);
        int count2 = sectionTransform.size();
        ItemProvider itemProvider2 = new ItemProvider(6);
        itemProvider2.items = sectionTransform;
        VarHandle.storeStoreFence();
        SectionItemContent fragment2 = new SectionItemContent(1);
        fragment2.items = sectionTransform;
        fragment2.fragment = moreDevFragment;
        fragment2.tag = string;
        fragment2.callback = function;
        VarHandle.storeStoreFence();
        scope.addItems(count2, null, itemProvider2, new ComposableLambda4(2039820996, fragment2, true));
        Menu2.addHeader(scope, SectionHeaders.third);
        int count3 = settingKeySectionList.size();
        ItemProvider itemProvider3 = new ItemProvider(7);
        itemProvider3.items = settingKeySectionList;
        VarHandle.storeStoreFence();
        SectionItemContent fragment3 = new SectionItemContent(2);
        fragment3.items = settingKeySectionList;
        fragment3.fragment = moreDevFragment;
        fragment3.tag = string;
        fragment3.callback = function;
        VarHandle.storeStoreFence();
        scope.addItems(count3, null, itemProvider3, new ComposableLambda4(2039820996, fragment3, true));

        return UnitValue.INSTANCE;
    }
}
