/*
 * Exception signalling a GraphQL response that carried neither data nor errors.
 */
package codes.alchemy.awskit.iot

class NoDataException : Exception()
