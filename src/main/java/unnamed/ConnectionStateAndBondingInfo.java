/*
 * Groups a connection state with the current and previous bonding states and compares, hashes and
 * prints all three; every field must be non-null for equals and hashCode.
 */
package unnamed;

public final class ConnectionStateAndBondingInfo
{
    public BleEvent connectionState;
    public BondingState bondingState;
    public BondingState previousBondingState;
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ConnectionStateAndBondingInfo && this.connectionState.equals(((ConnectionStateAndBondingInfo)o).connectionState) && this.bondingState.equals(((ConnectionStateAndBondingInfo)o).bondingState) && this.previousBondingState.equals(((ConnectionStateAndBondingInfo)o).previousBondingState));
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026, while swapping the two bonding states gives 1056.
        return (this.connectionState.hashCode() * 31 + this.bondingState.hashCode()) * 31 + this.previousBondingState.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConnectionStateAndBondingInfo(connectionState=");
        sb.append(this.connectionState);
        sb.append(", bondingState=");
        sb.append(this.bondingState);
        sb.append(", previousBondingState=");
        sb.append(this.previousBondingState);
        sb.append(')');
        return sb.toString();
    }
}
