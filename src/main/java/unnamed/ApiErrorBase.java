/*
 * Holds the base name, flow name, step list and SwipeEdge mode that describe an API error. The
 * shorter constructors fill in defaults and turn an integer endpoint type into a base name through
 * baseNameFor.
 */
package unnamed;

import java.util.List;

public abstract class ApiErrorBase {
    public final String baseName;
    public final String flowName;
    public final List steps;
    public final SwipeEdge mode;

    public ApiErrorBase(String operation, List steps, SwipeEdge mode, int endpointType) {
        this(baseNameFor(endpointType), operation, steps, mode);
    }

    public ApiErrorBase(String operation) {
        this("", operation, EmptyList2.INSTANCE, SwipeEdge.NONE);
    }

    public ApiErrorBase(String baseName, String operation, List steps, SwipeEdge mode) {
        this.baseName = baseName;
        this.flowName = operation;
        this.steps = steps;
        this.mode = mode;
    }

    // bit 4 of defaultsMask selects the default mode
    public ApiErrorBase(String operation, SwipeEdge mode, int defaultsMask, int endpointType) {
        // Endpoint types other than 6, 7 and 8 are replaced by 5, so type 3 ends up as
        // "cognito_code_verification" and type 7 as "cognito_password_reset". The step list from
        // this constructor is always empty.
        this(operation, EmptyList2.INSTANCE, (defaultsMask & 4) != 0 ? SwipeEdge.NONE : mode, (endpointType == 6 || endpointType == 7 || endpointType == 8) ? endpointType : 5);
    }

    /**
     * Codes without a case, such as 2, 3 or 10, fall back to "china_account_flow".
     */
    private static String baseNameFor(int endpointType) {
        switch (endpointType) {
            case 1:
                return "china_account_guest_mode";
            case 4:
                return "china_account_wechat_login";
            case 5:
                return "cognito_code_verification";
            case 6:
                return "cognito_login";
            case 7:
                return "cognito_password_reset";
            case 8:
                return "cognito_password_reset_login";
            case 9:
                return "cognito_registration";
            case 11:
                return "migration_flow";
            case 12:
                return "migration_okta_login";
            case 13:
                return "migration_password_reset";
            case 15:
                return "okta_registration";
            default:
                return "china_account_flow";
        }
    }
}
