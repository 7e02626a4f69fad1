package unnamed;

/**
 * Lists four consent bases: consent, legitimate interest, and a flexible form of each.
 */
public enum ConsentType2
{
    CONSENT, 
    LEGITIMATE_INTEREST, 
    FLEXIBLE_CONSENT, 
    FLEXIBLE_LEGITIMATE_INTEREST;
}
