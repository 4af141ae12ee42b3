package unnamed

/**
 * Suspend body that walks [list], starting from the value it is invoked with. An element that
 * accepts the current value adds a [StepMarker] to [dest] and replaces the value.
 */
class ListSuspendIterator(
    private val list: List<*>,
    private val dest: ArrayList<Any?>
) {
    suspend fun invoke(initial: Any?): Any? {
        var current = initial
        for (item in list) {
            // The element type has no instances left: only null elements pass this cast,
            // and every call on an element fails with a NullPointerException.
            item as Nothing?
            val accepted: Boolean = throw NullPointerException()
            if (accepted) {
                // Step markers only pile up here; nothing in this loop removes or reads back what
                // is already in dest.
                dest.add(StepMarker(1, null))
                current = throw NullPointerException()
            }
        }
        // With an empty list this returns initial unchanged.
        return current
    }
}
