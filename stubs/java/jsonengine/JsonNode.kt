// Stand-in for Gson's JsonElement under an invented name: the served Gson class itself.
package jsonengine

typealias JsonNode = com.google.gson.JsonElement
