/*
 * Gives a nullable provider type a non-null value, using NONE for null.
 */
@file:JvmName("UserManagementProviderTypeKt")

package com.pg.oralb.usermanagement.state

fun UserManagementProviderType?.nonNull(): UserManagementProviderType = this ?: UserManagementProviderType.NONE
