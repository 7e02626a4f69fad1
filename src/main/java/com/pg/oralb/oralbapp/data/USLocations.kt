/*
 * Lists the fifty states, the District of Columbia and five territories, each with a display name
 * and a territory flag, and the declaration order fixes both ordinal and values() order.
 */
package com.pg.oralb.oralbapp.data

/**
 * Enum representing states, major territories, and the District of Columbia.
 */
enum class USLocations(val fullName: String, val isTerritory: Boolean = false) {
    /**
     * Entries given no second argument get isTerritory false, and the fifty states come first, in
     * alphabetical order.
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
    /**
     * The six remaining entries follow the states and are alphabetical among themselves.
     */
    AMERICAN_SAMOA("American Samoa", true),
    /**
     * District of Columbia keeps isTerritory false, so a false flag alone does not mean an entry
     * is a state, and counting states needs this entry excluded as well.
     */
    DISTRICT_OF_COLUMBIA("District of Columbia"),
    GUAM("Guam", true),
    NORTHERN_MARIANA_ISLANDS("Northern Mariana Islands", true),
    PUERTO_RICO("Puerto Rico", true),
    US_VIRGIN_ISLANDS("U.S. Virgin Islands", true)
}
