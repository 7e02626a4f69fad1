/*
 * Exception holding the GraphQL error messages collected from a response.
 */
package codes.alchemy.awskit.iot

class GraphQLErrorException(
    private val messages: List<String>
) : Exception()
