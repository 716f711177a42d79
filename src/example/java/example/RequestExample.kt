package example

import com.appsflyer.pluginbridge.model.MethodNotFoundException
import com.appsflyer.pluginbridge.model.RpcErrorCodes
import com.appsflyer.pluginbridge.model.RpcResponse
import com.appsflyer.pluginbridge.parser.JsonRpcRequestParser
import org.json.JSONException

/**
 * Plays the bridge that calls the parser: reads one JSON request a line from standard input and
 * prints, for each, the response the bridge answers with.
 */
fun main() {
    // A single parser instance serves every line that is read.
    val parser = JsonRpcRequestParser()
    // readlnOrNull gives null at end of input, which ends the sequence and the program.
    generateSequence(::readlnOrNull).forEach { line ->
        val response = try {
            RpcResponse.Success(result = parser.parse(line))
        } catch (e: MethodNotFoundException) {
            RpcResponse.Error(code = RpcErrorCodes.METHOD_NOT_FOUND, message = e.message.orEmpty())
        } catch (e: IllegalArgumentException) {
            // A JSONException cause means the line was not JSON at all. Any other
            // IllegalArgumentException means a request's values failed a check.
            val code = if (e.cause is JSONException) RpcErrorCodes.BAD_REQUEST else RpcErrorCodes.INVALID_PARAMETERS
            RpcResponse.Error(code = code, message = e.message.orEmpty())
        }
        println(response)
    }
}
