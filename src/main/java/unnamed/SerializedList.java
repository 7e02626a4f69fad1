/*
 * Serialized form of a list that is replaced on deserialization by an immutable list chosen by
 * size: the shared empty list for 0 elements, a singleton for 1, and a copy of the array
 * otherwise.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedList implements Serializable
{

    private static final long serialVersionUID = 0L;
    public Object elements[];

    public Object readResolve()
    {
        Object obj[] = elements;
        switch(obj.length)
        {
        default:
            return ImmutableLists.asImmutableList(elements.length, (Object[])obj.clone());

        case 1: // '\001'
            return new SingletonList(obj[0]);

        case 0: // '\0'
            return EmptyList3.EMPTY;
        }
    }
}
