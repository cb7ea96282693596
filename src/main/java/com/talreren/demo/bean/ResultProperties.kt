package com.talreren.demo.bean

import org.litepal.crud.LitePalSupport

class ResultProperties: LitePalSupport() {
    var saveTime: Long = 0
    var resultFormat: String? = null
    var resultText: String? = null
    var mode: String? = null

    /**
     * Equal only when time, format, text and mode all match; inherited LitePalSupport state is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ResultProperties) return false
        return other.resultFormat == this.resultFormat && other.resultText == this.resultText
                && other.saveTime == this.saveTime && other.mode == this.mode
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return "ResultProperties(saveTime=$saveTime, resultFormat=$resultFormat, resultText=$resultText, mode=$mode)"
    }
}
