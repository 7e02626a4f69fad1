/*
 * Exposes the DeviceProvision schema object type for selections that return provisioning results.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

public class DeviceProvision {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "DeviceProvision").build()
  }
}
