// Stand-in for kotlin.Pair under its R8 name models.FormatLabel (see common.FormatLabel).
package models

typealias FormatLabel = model.FormatLabel
