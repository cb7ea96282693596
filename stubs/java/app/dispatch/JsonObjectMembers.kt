// Stand-in for the field JsonObject.members of Gson under the name TaggedDelegate reads: the live
// member map of the served Gson JsonObject.
package app.dispatch

import com.google.gson.JsonElement
import com.google.gson.JsonObject

val JsonObject.members: MutableMap<String, JsonElement>
    get() = asMap()
