package unnamed;

import java.util.List;

/**
 * Holds a lazily built default codec and converts a list of key/value pairs into Headers,
 * appending each pair in list order.
 */
public abstract class EncoderHolder {

    public static final Lazy2 DEFAULT_CODEC = new Lazy2(new FactoryInvoker(0));

    public static final Headers buildPairMap(List list) {
        list.getClass();
        PairListBuilder pairMap = new PairListBuilder(2, false);
        for (KeyValuePair pair : (List<KeyValuePair>) list) {
            pairMap.append(pair.first, pair.second);
        }
        return HelperUtils.buildHeaders(pairMap);
    }
}
