/*
 * Interface only: implementations supply the original member, accessors, the keyframe list and
 * from/to requests, and withEasing yields another PropertyMember.
 */
package unnamed;

import java.util.ArrayList;

public interface PropertyMember extends mg1, DeclarationNode {
    PropertyMember getOriginal();

    PropertyMember withEasing(y6c p1);

    ValueGetter getGetter();

    ValueSetter getSetter();

    ArrayList getKeyframes();

    CharacteristicRequest getFrom();

    CharacteristicRequest getTo();

    boolean isVectorized();
}
