/*
 * Singleton account-flow state with a fixed label, a single MEMBER_ID step, SwipeEdge.END and
 * flags 0. toString always gives the bare class name.
 */
package unnamed;

import java.util.List;

public final class MemberIdRetrieved extends AccountFlow {
    public static final MemberIdRetrieved MEMBER_ID_RETRIEVED;

    static {
        MemberIdRetrieved _memberIdRetrieved = new MemberIdRetrieved(
                "china_account: member id retrieved - flow done",
                ListUtils.listOf(AccountSteps.MEMBER_ID),
                SwipeEdge.END,
                0);
        MEMBER_ID_RETRIEVED = _memberIdRetrieved;
    }

    public MemberIdRetrieved(String navigationArgs, List stepRoutes, SwipeEdge showBackBtn, int flags) {
        super(navigationArgs, stepRoutes, showBackBtn, flags);
    }

    @Override
    public boolean equals(Object other) {
       // Any MemberIdRetrieved equals any other, whatever its constructor arguments, which matches
       // the constant hashCode below.
       return other == this
       || other instanceof MemberIdRetrieved;
    }

    @Override
    public int hashCode() {
        return 1485212664;
    }

    @Override
    public String toString() {
        return "MemberIdRetrieved";
    }
}
