// Stand-in for Gson's JsonSyntaxException under an invented name: the served Gson class itself.
package jsonengine

typealias JsonParseError = com.google.gson.JsonSyntaxException
