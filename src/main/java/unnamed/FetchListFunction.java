/*
 * Loads a property's annotations from the container resolved for the holder's type. When no
 * container is found, it returns EmptyList.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class FetchListFunction implements Function0 {
    public boolean reversed;
    public MemberLoader source;
    public ProtoProperty filter;

    @Override
    public Object invoke() {
        List list;
        MemberLoader source = this.source;
        boolean reversed = this.reversed;
        ProtoProperty filter = this.filter;
        LoaderContext holder = source.holder;
        ProtoContainer key = source.resolve((KotlinType) holder.type);
        if (key != null) {
            LoaderComponents containerSource = (LoaderComponents) holder.service;
            // When reversed is true, delegate-field annotations are read; when it is false,
            // backing-field annotations are read.
            if (reversed) {
                list = ListUtils.toList((Iterable) containerSource.policy.loadDelegateFieldAnnotations(key, filter));
            } else {
                list = ListUtils.toList((Iterable) containerSource.policy.loadBackingFieldAnnotations(key, filter));
            }
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }
}
