/*
 * Exception with no message or cause, distinguishable only by its type.
 */
package codes.alchemy.awskit.iot

class ResendCodeFailedException : Exception()
