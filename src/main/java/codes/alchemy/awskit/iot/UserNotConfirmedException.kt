/*
 * Exception with no message or cause, identified only by its type.
 */
package codes.alchemy.awskit.iot

class UserNotConfirmedException : Exception()
