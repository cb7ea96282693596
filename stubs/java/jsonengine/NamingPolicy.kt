// Stand-in for Gson's FieldNamingPolicy under an invented name: the served Gson enum itself.
package jsonengine

typealias NamingPolicy = com.google.gson.FieldNamingPolicy
