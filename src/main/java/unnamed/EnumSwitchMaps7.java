/*
 * Builds three lookup tables, each indexed by an enum constant's ordinal, that turn login states,
 * edge positions and log levels into fixed case numbers starting at 1. The static initializer
 * fills each table once, and the tables are then only read. A slot left at 0 means that constant
 * has no case.
 */
package unnamed;

import com.pg.oralb.usermanagement.state.UserLoginState;

public abstract class EnumSwitchMaps7 {
    public static final int[] $SwitchMap$com$pg$oralb$usermanagement$state$UserLoginState;
    public static final int[] $SwitchMap$unnamed$EdgePosition;
    public static final int[] $SwitchMap$unnamed$LogLevel;

    static {
        int[] loginStates = new int[UserLoginState.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is caught and its slot
            // stays 0, so the class still initializes.
            loginStates[UserLoginState.LOGGED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            loginStates[UserLoginState.LOGGED_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$pg$oralb$usermanagement$state$UserLoginState = loginStates;
        int[] edgePositions = new int[EdgePosition.values().length];
        try {
            edgePositions[EdgePosition.START.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            edgePositions[EdgePosition.END.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            edgePositions[EdgePosition.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$unnamed$EdgePosition = edgePositions;
        int[] logLevels = new int[LogLevel.values().length];
        try {
            logLevels[LogLevel.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            logLevels[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            // BREADCRUMB's slot holds 3 whatever its ordinal is, so reordering LogLevel keeps its
            // case number.
            logLevels[LogLevel.BREADCRUMB.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            logLevels[LogLevel.DEVELOPER.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            logLevels[LogLevel.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            logLevels[LogLevel.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$unnamed$LogLevel = logLevels;
    }
}
