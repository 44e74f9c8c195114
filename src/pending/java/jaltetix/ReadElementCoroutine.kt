/*
 * Peeks at the lexer's next token and branches on it: 1 or 0 is read as a boolean, 6 as an object
 * and 8 as null. Any other token raises a parser error.
 */
package jaltetix

public class ReadElementCoroutine(private val serializer: ElementParser, private val pendingValue: ValueDescriptor) {
    public suspend fun read(): Element {
        val token = serializer.lexer.peekToken()
        if (token.toInt() == 1 || token.toInt() == 0) return serializer.readBoolean(token.toInt() == 1)
        if (token.toInt() == 6) return ElementParser.readObject(serializer, pendingValue)
        if (token.toInt() == 8) return serializer.readNull()
        throw ParserErrors.fail(serializer.lexer, "Can't begin reading element, unexpected token")
    }
}
