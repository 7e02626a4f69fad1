/*
 * Defines a fixed set of events, each bound in its constructor to one lowercase string that
 * getValue() returns; the static entries list holds every constant in declaration order and is
 * built once from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthEvent
{
    GET_STARTED("get_started"), 
    GUEST_MODE_BEGIN("guest_mode_begin"), 
    GUEST_MODE_COMPLETE("guest_mode_complete"), 
    WECHAT_LOGIN_BEGIN("wechat_login_begin"), 
    WECHAT_LOGIN_COMPLETE("wechat_login_complete"), 
    ENTER_PHONE_NUMBER("enter_phone_number"), 
    ENTER_VERIFICATION_CODE("enter_verification_code"), 
    RESEND_VERIFICATION_CODE("resend_verification_code"), 
    MEMBER_ID_RETRIEVED("member_id_retrieved");
    
    private static final EnumEntries entries;
    private final String value;
    
    private AuthEvent(final String value) {
        this.value = value;
    }
    
    public static EnumEntries getEntries() {
        return AuthEvent.entries;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
