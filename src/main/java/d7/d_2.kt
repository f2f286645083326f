/*
 * Copies a collection into an array. a always returns a new array, or the shared empty one; b
 * fills the caller's array when it is large enough and otherwise allocates one of the same
 * component type. Both follow the iterator rather than trusting size, growing when more elements
 * arrive and trimming when fewer do.
 */
package d7

object d_2 {
    @JvmField
    val a: Array<Any?> = arrayOf()

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // An empty collection gets the shared zero-length array instead of a new allocation.
        if (size == 0) return a
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by half, capped just below the maximum array size
                var newSize = i * 3 + 1 ushr 1
                // This branch runs once i*3+1 overflows and the result no longer exceeds i.
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The collection yielded fewer elements than size reported, so the result is
                // trimmed to the count actually read.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun b(
            collection: Collection<*>,
            array: Array<Any?>
    ): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // With nothing to copy, index 0 is set to null to mark the end, and the caller's array
            // is returned.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        var result: Array<Any?> = if (size <= array.size) array else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by half, capped just below the maximum array size
                var newSize = i * 3 + 1 ushr 1
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array was used and not filled, the slot after the last element
                // is set to null. For example, length 5 with 3 elements sets index 3.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
}
