package unnamed

/**
 * Enumeration of US States and territories with their commonly used names.
 */
enum class UsState(
    /**
     * The full name of the state or territory
     */
    val fullName: String,

    /**
     * Indicates if this is a territory as opposed to a state or DC
     */
    val isTerritory: Boolean = false
) {
    /**
     * The 50 states are listed alphabetically, and entries and ordinals follow this order.
     * Inserting an entry shifts the ordinals of every entry after it.
     */
    ALABAMA("Alabama"),
    ALASKA("Alaska"),
    ARIZONA("Arizona"),
    ARKANSAS("Arkansas"),
    CALIFORNIA("California"),
    COLORADO("Colorado"),
    CONNECTICUT("Connecticut"),
    DELAWARE("Delaware"),
    FLORIDA("Florida"),
    GEORGIA("Georgia"),
    HAWAII("Hawaii"),
    IDAHO("Idaho"),
    ILLINOIS("Illinois"),
    INDIANA("Indiana"),
    IOWA("Iowa"),
    KANSAS("Kansas"),
    KENTUCKY("Kentucky"),
    LOUISIANA("Louisiana"),
    MAINE("Maine"),
    MARYLAND("Maryland"),
    MASSACHUSETTS("Massachusetts"),
    MICHIGAN("Michigan"),
    MINNESOTA("Minnesota"),
    MISSISSIPPI("Mississippi"),
    MISSOURI("Missouri"),
    MONTANA("Montana"),
    NEBRASKA("Nebraska"),
    NEVADA("Nevada"),
    NEW_HAMPSHIRE("New Hampshire"),
    NEW_JERSEY("New Jersey"),
    NEW_MEXICO("New Mexico"),
    NEW_YORK("New York"),
    NORTH_CAROLINA("North Carolina"),
    NORTH_DAKOTA("North Dakota"),
    OHIO("Ohio"),
    OKLAHOMA("Oklahoma"),
    OREGON("Oregon"),
    PENNSYLVANIA("Pennsylvania"),
    RHODE_ISLAND("Rhode Island"),
    SOUTH_CAROLINA("South Carolina"),
    SOUTH_DAKOTA("South Dakota"),
    TENNESSEE("Tennessee"),
    TEXAS("Texas"),
    UTAH("Utah"),
    VERMONT("Vermont"),
    VIRGINIA("Virginia"),
    WASHINGTON("Washington"),
    WEST_VIRGINIA("West Virginia"),
    WISCONSIN("Wisconsin"),
    WYOMING("Wyoming"),

    // Territories and the District of Columbia
    AMERICAN_SAMOA("American Samoa", true),
    /**
     * isTerritory stays false here even though this entry is listed with the territories.
     */
    DISTRICT_OF_COLUMBIA("District of Columbia"),
    GUAM("Guam", true),
    NORTHERN_MARIANA_ISLANDS("Northern Mariana Islands", true),
    PUERTO_RICO("Puerto Rico", true),
    /**
     * fullName uses the abbreviated "U.S." form, so matching by name needs this exact text.
     */
    US_VIRGIN_ISLANDS("U.S. Virgin Islands", true);
}
