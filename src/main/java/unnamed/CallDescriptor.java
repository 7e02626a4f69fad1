package unnamed;

import java.util.List;

public final class CallDescriptor extends SignatureBase {

    public List arguments;

    @Override
    public final String signature() {
        return CollectionUtils2.joinToString((Iterable)this.arguments, "", "<init>(", ")V", Renderers.PARAMETER, 24);
    }
}
