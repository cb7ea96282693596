// Stand-in for Gson's JsonNull under an invented name: the served Gson class itself.
package jsonengine

typealias JsonNullNode = com.google.gson.JsonNull
