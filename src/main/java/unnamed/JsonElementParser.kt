/*
 * Reads one element by peeking at the lexer's next token: tokens 1 and 0 become true and false, 6
 * goes to parseContainer within the given scope, 8 yields null, and any other token reports an
 * error.
 */
package unnamed

class JsonElementParser(
    private val reader: JsonElementReader
) {

    suspend fun parse(scope: RecursionScope): ByCustomSerializer? {

        // The reader's lexer must be a JsonTokenReader, or this cast throws.
        val lexer = reader.lexer as JsonTokenReader

        return when (lexer.peekToken()) {

            1.toByte() -> reader.boolValue(value = true)

            0.toByte() -> reader.boolValue(value = false)

            6.toByte() -> reader.parseContainer(scope)

            8.toByte() -> reader.nullValue()

            else -> {
                lexer.reportError(
                    "Can't begin reading element, unexpected token"
                )
            }
        }
    }
}
