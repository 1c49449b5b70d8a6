/*
 * A service answer outside 2xx: its status code and the text the service sent with it.
 */
package unnamed

class HttpException(val code: Int, message: String) : Exception(message)
