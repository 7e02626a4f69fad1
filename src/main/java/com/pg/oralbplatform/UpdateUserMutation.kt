/*
 * Describes one GraphQL mutation that updates the user's given and family names and returns the
 * updated user. The Apollo runtime reads document(), id() and name() to build the request. It
 * calls serializeVariables() to write the two Optional variables through
 * UpdateUserMutation_VariablesAdapter. It parses the response through adapter() into Data, which
 * holds an UpdateUser whose userFields fragment carries the user's fields. equals, hashCode and
 * toString here and on the nested classes all work by value over the constructor properties.
 */
package com.pg.oralbplatform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.UpdateUserMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.UpdateUserMutation_VariablesAdapter
import com.pg.oralbplatform.fragment.UserFields
import com.pg.oralbplatform.selections.UpdateUserMutationSelections

class UpdateUserMutation(val givenName:Optional<String?>, val familyName:Optional<String?>) : Mutation<UpdateUserMutation.Data>
{
    override fun document(): String = DOCUMENT

    /**
     * obj() wraps the field-level Data adapter so the beginning and end of the enclosing JSON
     * object are handled around it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.pg.oralbplatform.type.Mutation.getMutationType()
    )
        .selections(selections = UpdateUserMutationSelections.rootFields)
        .build()

    override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
    {
        UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    class Data(val updateUser: UpdateUser?) : Mutation.Data
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other)
                return true
            if (other !is Data)
                return false

            val data = other as Data?

            return if (updateUser != data!!.updateUser) false else true
        }

        override fun hashCode(): Int
        {
            // A null updateUser hashes to 0, so every Data(null) hashes to 0.
            return updateUser?.hashCode() ?: 0
        }

        override fun toString(): String
        {
            return "Data(updateUser=$updateUser)"
        }
    }

    /**
     * Keeps the response's __typename next to the userFields fragment; the document selects both
     * inside the same updateUser object.
     */
    class UpdateUser(val __typename: String, val userFields: UserFields)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is UpdateUser)
            {
                return false
            }
            val updateUser = other as UpdateUser?
            if (__typename != updateUser!!.__typename)
            {
                return false
            }
            return if (userFields != updateUser.userFields)
            {
                false
            }
            else true
        }

        override fun hashCode(): Int
        {
            var result = __typename.hashCode()
            // Standard 31-multiplier combination: for member hashes 2 and 5 the result is 31*2+5 =
            // 67.
            result = 31 * result + userFields.hashCode()
            return result
        }

        override fun toString(): String
        {
            return "UpdateUser(__typename=${this.__typename}, userFields=${this.userFields})"
        }
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is UpdateUserMutation)
        {
            return false
        }
        val that = other as UpdateUserMutation?
        if (if (this.givenName != that!!.givenName) true else if (this.familyName != that.familyName) true else false)
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int
    {
        var result = this.givenName.hashCode()
        result = 31 * result + this.familyName.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "UpdateUserMutation(givenName=" + this.givenName + ", " +
                "familyName=" + this.familyName + ")"
    }

    /**
     * DOCUMENT sends both variables inside one input object to updateUser and selects __typename
     * plus the userFields fragment (consumerId, familyName, givenName, email, createdAt). The
     * instance and companion document() both return it.
     */
    companion object
    {
        /**
         * The GraphQL operation document
         */
        private val DOCUMENT = "mutation UpdateUser(\$givenName: String, \$familyName: String) { updateUser(input: { givenName: \$givenName familyName: \$familyName } ) { __typename ...userFields } }  fragment userFields on User { consumerId familyName givenName email createdAt }"

        val OPERATION_ID: String = "7036ecea4c91299459c8796b312e06a75d36fcf16b3b27fc6469004e7778b126"

        val OPERATION_NAME: String = "UpdateUser"

        /**
         * Gets the GraphQL document
         *
         * @return the GraphQL document as a string
         */
        fun document(): String
        {
            return DOCUMENT
        }
    }

}
