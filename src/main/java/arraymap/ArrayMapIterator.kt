/*
 * Steps through map.slots in order, yielding each non-null entry and skipping null ones; index
 * starts at -1.
 */
package arraymap

import u4.b_2
import u4.c0_2

class ArrayMapIterator(val map: ArrayMap<*>) : b_2<Any?>() {
    var index = -1

    override fun b() {
        var i = index + 1
        while (true) {
            index = i
            val storage = map.slots
            // Past the last slot, reports Done and stops.
            if (i >= storage.size) {
                E = c0_2.Done
                return
            }
            val value = storage[i]
            if (value != null) break
            i = index + 1
        }

        F = map.slots[index]
        E = c0_2.Ready
    }
}
