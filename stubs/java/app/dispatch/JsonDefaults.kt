// Stand-in for Gson's FieldNamingStrategy under the name TaggedDelegate's constructor takes: the
// SDK's dispatch.FieldNamingStrategy.
package app.dispatch

typealias JsonDefaults = dispatch.FieldNamingStrategy
