// Stand-in for Gson's JsonObject under an invented name: the served Gson class itself.
package jsonengine

typealias JsonObjectNode = com.google.gson.JsonObject
