package unnamed;

import java.util.Map;

public interface ObjectMap extends Map, SetMarker
{
    Object e();
}
