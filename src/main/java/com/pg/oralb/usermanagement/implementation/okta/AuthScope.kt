/*
 * Models an OAuth request scope as a set of boolean flags and renders the enabled ones as a
 * space-separated scope string. Every flag defaults to false, so callers either name the flags
 * they want or start from the preset in the companion object. toString then emits one scope token
 * for each enabled flag.
 */
package com.pg.oralb.usermanagement.implementation.okta

/**
 * Being a data class, equality and copy() cover all 27 flags, so a variant can be derived as
 * DEFAULT.copy(profile = true) without restating the preset.
 */
data class AuthScope(
    val address: Boolean = false,
    val deviceSso: Boolean = false,
    val email: Boolean = false,
    val groups: Boolean = false,
    val offlineAccess: Boolean = false,
    val oktaClientsManage: Boolean = false,
    val oktaClientsRead: Boolean = false,
    val oktaClientsRegister: Boolean = false,
    val oktaUniversalLogoutManage: Boolean = false,
    val oktaWorkflowsInvokeManage: Boolean = false,
    val openId: Boolean = false,
    val phone: Boolean = false,
    val profile: Boolean = false,
    val myAccountEmailManage: Boolean = false,
    val myAccountEmailRead: Boolean = false,
    val myAccountPhoneManage: Boolean = false,
    val myAccountPhoneRead: Boolean = false,
    val myAccountProfileManage: Boolean = false,
    val myAccountProfileRead: Boolean = false,
    val name: Boolean = false,
    val givenName: Boolean = false,
    val familyName: Boolean = false,
    val nickname: Boolean = false,
    val emailVerified: Boolean = false,
    val picture: Boolean = false,
    val createdAt: Boolean = false,
    val identities: Boolean = false
) {
    /**
     * This override replaces the generated data-class toString, so string templates and logging
     * print the scope string rather than the field values. Tokens follow declaration order, not
     * the order arguments were passed; for example, DEFAULT yields "email offline_access openid".
     */
    override fun toString(): String {
        val parsedScope = mutableListOf<String>()
        if (this.address) parsedScope.add("address")
        if (this.deviceSso) parsedScope.add("device_sso")
        if (this.email) parsedScope.add("email")
        if (this.groups) parsedScope.add("groups")
        if (this.offlineAccess) parsedScope.add("offline_access")
        if (this.oktaClientsManage) parsedScope.add("okta.clients.manage")
        if (this.oktaClientsRead) parsedScope.add("okta.clients.read")
        if (this.oktaClientsRegister) parsedScope.add("okta.clients.register")
        if (this.oktaUniversalLogoutManage) parsedScope.add("okta.universalLogout.manage")
        if (this.oktaWorkflowsInvokeManage) parsedScope.add("okta.workflows.invoke.manage")
        if (this.openId) parsedScope.add("openid")
        if (this.phone) parsedScope.add("phone")
        if (this.profile) parsedScope.add("profile")
        if (this.myAccountEmailManage) parsedScope.add("okta.myAccount.email.manage")
        if (this.myAccountEmailRead) parsedScope.add("okta.myAccount.email.read")
        if (this.myAccountPhoneManage) parsedScope.add("okta.myAccount.phone.manage")
        if (this.myAccountPhoneRead) parsedScope.add("okta.myAccount.phone.read")
        if (this.myAccountProfileManage) parsedScope.add("okta.myAccount.profile.manage")
        if (this.myAccountProfileRead) parsedScope.add("okta.myAccount.profile.read")
        if (this.name) parsedScope.add("name")
        if (this.givenName) parsedScope.add("given_name")
        if (this.familyName) parsedScope.add("family_name")
        if (this.nickname) parsedScope.add("nickname")
        if (this.emailVerified) parsedScope.add("email_verified")
        if (this.picture) parsedScope.add("picture")
        if (this.createdAt) parsedScope.add("created_at")
        if (this.identities) parsedScope.add("identities")
        // With no flag set the result is an empty string, and no token can repeat because each
        // flag adds exactly one distinct token.
        return parsedScope.joinToString(separator = " ")
    }

    companion object {
        /**
         * Requests only email, offline_access and openid; every other flag keeps its false
         * default.
         */
        val DEFAULT = AuthScope(
            email = true,
            offlineAccess = true,
            openId = true
        )
    }
}
