/*
 * A LitePal-persisted record of one saved result, with value equality over all four fields so
 * equal records hash alike.
 */
package com.talreren.demo.bean

import org.litepal.crud.LitePalSupport

class ResultProperties: LitePalSupport() {
    var saveTime: Long = 0
    var resultFormat: String? = null
    var resultText: String? = null
    var mode: String? = null

    override fun equals(other: Any?): Boolean {
        if (other !is ResultProperties) return false
        return other.resultFormat == this.resultFormat && other.resultText == this.resultText
                && other.saveTime == this.saveTime && other.mode == this.mode
    }

    override fun hashCode(): Int {
        // Folds the 64-bit saveTime into an Int by xoring its high and low halves, then mixes in
        // each nullable string with factor 31, counting null as 0.
        var result = (saveTime xor (saveTime ushr 32)).toInt()
        result = 31 * result + (resultFormat?.hashCode() ?: 0)
        result = 31 * result + (resultText?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResultProperties(saveTime=$saveTime, resultFormat=$resultFormat, resultText=$resultText, mode=$mode)"
    }
}
