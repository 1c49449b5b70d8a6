/*
 * Turns a failure into the text that the connection log and the error line show.
 */
package unnamed

import java.io.IOException

object ErrorMessages {
    fun describe(error: Throwable): String = when (error) {
        is HttpException -> "${error.message} (HTTP ${error.code})"
        is IOException -> "The service can't be reached (${error.message ?: error.javaClass.simpleName})"
        else -> error.message ?: error.javaClass.simpleName
    }
}
