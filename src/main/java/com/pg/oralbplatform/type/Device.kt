/*
 * Exposes the Device schema object type, which the updateDevice field uses as its result type.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

public class Device {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "Device").build()
  }
}
