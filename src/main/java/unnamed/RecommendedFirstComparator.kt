/*
 * Compares two Candidates by their recommended flag alone.
 */
package unnamed

/**
 * Merged comparator; kind 22 orders candidates with the recommended one first and keeps the order
 * of the rest (the sort is stable).
 */
class RecommendedFirstComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as Candidate).recommended
        val second = (b as Candidate).recommended
        // For a recommended and b not, the result is -1, so a sorts first; equal flags give 0 and
        // leave their order to the stable sort.
        return if (first == second) 0 else if (first) -1 else 1
    }
}
