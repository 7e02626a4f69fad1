/*
 * An exception that holds a list of message strings; the base exception message stays unset.
 */
package com.pg.oralbplatform

class GraphQLErrorException(val messages: List<String>) : Exception()
