@file:JvmName("ParsedResults")

package parser

import com.google.gson.JsonParser
import com.talreren.dcp.ParsedResultItem

/** The parsed fields as (name, value) pairs, in the order of the code; the code type is left out. */
val ParsedResultItem.toFormatList: List<Pair<String, String>>
    get() = JsonParser.parseString(jsonString).asJsonObject.entrySet()
        .filter { it.key != "CodeType" }
        .map { Pair(it.key, it.value.asString) }
