// Stand-in for Gson's MalformedJsonException under an invented name: the served Gson class itself.
package jsonengine

typealias MalformedJsonError = com.google.gson.stream.MalformedJsonException
