/*
 * Profile value holding ids, a list of traits and two further lists. Reads search traits by key,
 * and withTrait returns a new profile instead of changing this one: the traits list is rebuilt
 * while ids, opts and dependents pass to the new profile as they are. EMPTY is a shared starting
 * profile and TRAIT_KEYS names two trait keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UserProfile
{
    public static final Set TRAIT_KEYS;
    public static final UserProfile EMPTY;
    public final ProfileIds ids;
    public final List traits;
    public final List opts;
    public final List dependents;
    
    public UserProfile(final ProfileIds ids, final List traits, final List opts, final List dependents) {
        this.ids = ids;
        this.traits = traits;
        this.opts = opts;
        this.dependents = dependents;
    }
    
    // Value of the first trait with the given key, or null when it is missing or blank
    public final String traitValue(final String key) {
        // Stops at the first trait whose key matches, so a later duplicate key is never consulted
        // even when the first one is blank.
        for (final Object item : this.traits) {
            final Trait trait = (Trait)item;
            if (trait.key.equals(key)) {
                final String value = trait.value;
                if (!ydb.U(value)) {
                    return value;
                }
                return null;
            }
        }
        return null;
    }

    public final UserProfile withTrait(final String key, final String value) {
        final List traits = this.traits;
        final Iterator iterator = traits.iterator();
        // n ends as the index of the first trait with this key, or -1 when the loop runs out: keys
        // A, B, C looked up with B give n = 1.
        int n = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            if (((Trait)iterator.next()).key.equals(key)) {
                break;
            }
            ++n;
        }
        ArrayList list;
        if (n >= 0) {
            final Collection collection = (Collection)traits;
            // Copies into a new ArrayList before replacing, so this profile's traits list is left
            // as it was; the replacement keeps the old key, subtype and source and takes only the
            // new value.
            list = new ArrayList(collection);
            final Trait trait = (Trait)list.get(n);
            final String traitKey = trait.key;
            final String subtype = trait.subtype;
            final String source = trait.source;
            list.set(n, new Trait(traitKey, subtype, source, value));
        }
        else {
            // A missing key appends a new Trait with empty subtype and source.
            list = ListUtils.Q0((Collection)traits, new Trait(key, "", "", value));
        }
        return new UserProfile(this.ids, list, this.opts, this.dependents);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof UserProfile)) {
                return false;
            }
            final UserProfile userProfile = (UserProfile)o;
            if (!this.ids.equals(userProfile.ids)) {
                return false;
            }
            if (!this.traits.equals(userProfile.traits)) {
                return false;
            }
            if (!this.opts.equals(userProfile.opts)) {
                return false;
            }
            if (!this.dependents.equals(userProfile.dependents)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines ids' hash times 31 with traits and then opts through DateTimeUtilsKt.b, and
        // adds the dependents' hash last.
        return DateTimeUtilsKt.b(DateTimeUtilsKt.b(this.ids.hashCode() * 31, 31, this.traits), 31, this.opts) + this.dependents.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("UserProfile(ids=");
        sb.append(this.ids);
        sb.append(", traits=");
        sb.append(this.traits);
        sb.append(", opts=");
        sb.append(this.opts);
        sb.append(", dependents=");
        sb.append(this.dependents);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        TRAIT_KEYS = ArrayUtil.Z0(new String[] { "firstName", "lastName" });
        EMPTY = new UserProfile(new ProfileIds("", "", "", "", (String)null, (String)null, (String)null, (String)null), (List)EmptyList2.a, (List)EmptyList2.a, (List)EmptyList2.a);
    }
}
