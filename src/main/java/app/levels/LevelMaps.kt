/*
 * Gives each level constant a number; several constants share one.
 */
package app.levels

object LevelMaps {
    val levels = mapOf<EnumWithValue, Int>(
        LevelZeroFirst to 0,
        LevelZeroSecond to 0,
        LevelOneFirst to 1,
        LevelOneSecond to 1,
        LevelTwo to 2
    )
}
