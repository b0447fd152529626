package app.collections.trie

import iterators.IndexedListIterator

/**
 * A bidirectional iterator over a persistent vector trie.
 * It keeps the "path" from the root down to the current leaf chunk
 * and re-populates it only when the index crosses a tree node boundary.
 */
class VectorTrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : IndexedListIterator<E>(index, size, 1) {

    /**
     * Slot 0 holds the root and slot height-1 the leaf chunk; every level in between is one node
     * on the way to the current index.
     */
    var path: Array<Any?> = arrayOfNulls(height)
    var height: Int = height
    var atEnd: Boolean = index == size

    init {
        // Initialize the path with the root
        path[0] = root
        // Traverse down from the root down to the current level
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    /**
     * Helper function to read the current element (leaf).
     */
    fun leafValue(): E{
        //the lowest 5 bits of the index select the element inside the leaf chunk
        val lastPathIndex = currentIndex() and 0x1F
        return (path[height - 1] as Array<Any?>)[lastPathIndex] as E
    }

    /**
     * Helper function to 'fill' the path stack down to the leaf node.
     * This is used to initialize the iterator or when moving to another leaf chunk.
     */
    fun fillPath(index: Int, level: Int) {
        var level = level
        // With height 3 the leaf parent is reached with shift 5 and the root child with shift 10.
        var shift = (height - level) * 5 //bit offset of the child index at this level

        while (level < height) {
            val arr = path[level - 1] as Array<Any?>
            path[level] = arr[(index shr shift) and 0x1F] //the child node on the way to the index
            //the element itself is read by leafValue

            level++ //dimension depth

            shift -= 5
        }
    }

    /**
     * Re-fills the path below the deepest level whose child index changed.
     * Called when crossing a 32-element boundary.
     */
    fun ascendToChangedLevel(skip: Int) {
        // Scans 5-bit groups from the leaf upward while they equal skip: 0 after next() means the
        // group wrapped to zero, 0x1F after previous() means it wrapped down. Index 64 moving
        // forward gives group 0 at level 0, then 2, so one level is refilled.
        var xor = 0
        var level = 0
        while (true) {
            //the 5-bit child index at this level, counted from the leaf
            xor = (currentIndex() shr level) and 0x1F
            if (xor == skip) {
                level += 5
            } else {
                break
            }
        }

        if (level > 0) {
            //number of levels above the leaf whose child index wrapped around
            val fromReachedIndexLeafToRoot = (level / 5)

            //from the root (level 0)
            val startFillLevel = height - 1 - fromReachedIndexLeafToRoot
            val startFillIndex = currentIndex()

            //Re-populate the path from the ascended level up to the leaf
            fillPath(startFillIndex, startFillLevel + 1) // +1 because we already have the node at startFillLevel
        }
    }

    /**
     * Reads the element first, then advances; when the new index equals the size the path is left
     * on the last leaf so previous() can return it without refilling.
     */
    override  fun next(): E {
        if(!hasNext()){
            throw NoSuchElementException()
        }

        val value = leafValue()
        moveTo(currentIndex() + 1)

        if (currentIndex() == totalSize()) {
            // We just moved to the end
            atEnd = true
            return value
        }

        ascendToChangedLevel(0)

        return value
    }

    override fun previous(): E {
        if(!hasPrevious()){
            throw NoSuchElementException()
        }

        // Stepping back from the end keeps the path built in init for size-1, so no refill is
        // needed there.
        moveTo(currentIndex() - 1)

        if (atEnd) {
            atEnd = false // We are no longer at the end
        }else{
            ascendToChangedLevel(0x1F)
        }

        return leafValue()
        //The path now leads to the leaf holding the preceding element
    }
}
