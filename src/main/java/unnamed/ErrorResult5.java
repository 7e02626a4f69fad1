/*
 * Result variant holding a Throwable and printed as Error(throwable=...); equals tolerates a null
 * throwable through Intrinsics.areEqual, but hashCode requires it to be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult5 extends ResultBase
{
    public Throwable throwable;
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ErrorResult5 && Intrinsics.areEqual(this.throwable, ((ErrorResult5)o).throwable));
    }
    
    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Error(throwable=");
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }
}
