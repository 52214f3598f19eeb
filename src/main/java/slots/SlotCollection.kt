/*
 * Lazily yields each SlotMap value whose control byte is below 128, scanning control words as
 * groups of eight slots.
 */
package slots

internal suspend fun SequenceScope<Any?>.collectSlots(
    map: SlotMap<*>,
) {
    val groups = map.storage.controlWords
    val slots = map.storage.slots

    // The final control word is never scanned, and fewer than two words yield nothing.
    val lastGroup = groups.size - 2

    if (lastGroup < 0) return

    var group = 0
    while (true) {
        val word = groups[group]
        val inverted = word.inv()

        // Skip groups whose slots are all empty or deleted.
        if (((inverted shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Earlier groups give 8; at lastGroup, 0.inv() ushr 31 is 1, giving 7 and ending the
            // loop.
            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)

            var groupWord = word
            for (slot in 0 until slotCount) {
                val slotMask = groupWord and 0xFFL
                if (slotMask < 128) {
                    // Group 2, slot 5 reads index 21.
                    val slotIndex = (group shl 3) + slot

                    val value = slots[slotIndex]

                    yield(value)
                }
                groupWord = groupWord shr 8
            }
            if (slotCount != 8) break
        }

        if (group == lastGroup) break

        group++
    }
}
