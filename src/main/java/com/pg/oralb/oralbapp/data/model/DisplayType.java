/*
 * Three display kinds as plain constants, with no fields or methods.
 */
package com.pg.oralb.oralbapp.data.model;

public enum DisplayType {
    NON_PD,
    PD_SIX_ZONE,
    PD_SIXTEEN_ZONE;

}
