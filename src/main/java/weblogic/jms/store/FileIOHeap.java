/*
 * Manages free space in the store's files as a heap of free chunks, each a run of blocks in one
 * numbered file. Free chunks sit in two sorted maps: one by position, used to find neighbours to
 * merge on free, and one by size, so allocation can take the largest chunk. balloc cuts blocks off
 * the front of the last-used remainder or the largest chunk and returns them packed into a long
 * handle. bfree decodes a handle back into a chunk and merges it with adjacent free chunks, while
 * bexpand and addUsed feed new file space and recovered in-use space into the same counters.
 */
package weblogic.jms.store;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import weblogic.jms.common.JMSDebug;

/** implements the allocator for the file store */
final class FileIOHeap {
    private static final boolean DEBUG = false;
    private static final boolean CHECK_FOR_WEIRDNESS = false;

    /**
     * Chunks are keyed on themselves, so a chunk must leave both maps before its position or size
     * fields change, because both comparators read those fields.
     */
    private TreeMap chunksByPos;
    private TreeMap chunksBySize;
    /**
     * Remainder of the chunk the last allocation was cut from; balloc keeps cutting from it while
     * it is big enough, so successive allocations lie next to each other.
     */
    private Chunk lastChunk;
    /**
     * One Chunk object discarded by a merge, reused by the next bfree or bexpand instead of
     * creating a new one.
     */
    private Chunk oneBackChunk;
    private long freeChunks = 0;
    private long freeBlocks = 0;
    private long allocChunks = 0;
    private long allocBlocks = 0;

    FileIOHeap() {
        chunksByPos = new TreeMap(new Comparator() {
            public int compare(Object o1, Object o2) {
                if (((Chunk)o1).fileNum < ((Chunk)o2).fileNum)
                    return -1;
                if (((Chunk)o1).fileNum > ((Chunk)o2).fileNum)
                    return 1;
                if (((Chunk)o1).fileBlock < ((Chunk)o2).fileBlock)
                    return -1;
                if (((Chunk)o1).fileBlock > ((Chunk)o2).fileBlock)
                    return 1;
                return 0;
            }
        });
        // Ties on size fall back to position so that distinct free chunks of equal size stay
        // separate keys; comparing size alone would make put replace one with the other.
        chunksBySize = new TreeMap(new Comparator() {
            public int compare(Object o1, Object o2) {
                if (((Chunk)o1).numBlocks < ((Chunk)o2).numBlocks)
                    return -1;
                if (((Chunk)o1).numBlocks > ((Chunk)o2).numBlocks)
                    return 1;
                if (((Chunk)o1).fileNum < ((Chunk)o2).fileNum)
                    return -1;
                if (((Chunk)o1).fileNum > ((Chunk)o2).fileNum)
                    return 1;
                if (((Chunk)o1).fileBlock < ((Chunk)o2).fileBlock)
                    return -1;
                if (((Chunk)o1).fileBlock > ((Chunk)o2).fileBlock)
                    return 1;
                return 0;
            }
        });
    }

    /**
        balloc: allocate numBlocks in the file, returns handle if successful,
        or -1 if not
    */
    final long balloc(int numBlocks) {
        // Zero or negative requests are rounded up to one block.
        if (numBlocks <= 0)
            numBlocks = 1;

        /* try last node to reduce fragmentation, otherwise use the largest chunk */

        if (lastChunk == null || lastChunk.numBlocks < numBlocks) {
            lastChunk = null;
            try {
                // lastKey is the largest free chunk; it throws NoSuchElementException when nothing
                // is free, which the catch turns into -1.
                final Chunk chunk = (Chunk)chunksBySize.lastKey();
                if (chunk.numBlocks < numBlocks)
                    return -1;

                chunksBySize.remove(chunk);
                chunksByPos.remove(chunk);
                // Blocks come from the front: a 10-block chunk at block 40 asked for 4 becomes a
                // 6-block chunk at block 44, and the handle uses 44 - 4 = 40.
                chunk.fileBlock += numBlocks;
                chunk.numBlocks -= numBlocks;
                // Only a non-empty remainder goes back into the maps and becomes lastChunk; an
                // exact fit stays out and counts one free chunk less.
                if (chunk.numBlocks > 0) {
                    chunksBySize.put(chunk, chunk);
                    chunksByPos.put(chunk, chunk);
                    lastChunk = chunk;
                }
                else
                    freeChunks--;

                freeBlocks -= numBlocks;
                allocBlocks += numBlocks;
                allocChunks++;
                return makeHandle(chunk.fileNum, chunk.fileBlock-numBlocks, numBlocks);

            }
            catch (NoSuchElementException e1) {
                // return -1 since alloc failed
            }
        }
        else {
            try {
                final Chunk chunk = lastChunk;
                chunksBySize.remove(chunk);
                chunksByPos.remove(chunk);
                // Here the handle is built before the start moves, whereas the other branch
                // subtracts numBlocks afterwards.
                long handle = makeHandle(chunk.fileNum, chunk.fileBlock, numBlocks);
                chunk.fileBlock += numBlocks;
                chunk.numBlocks -= numBlocks;
                if (chunk.numBlocks > 0) {
                    chunksBySize.put(chunk, chunk);
                    chunksByPos.put(chunk, chunk);
                }
                else {
                    lastChunk = null;
                    freeChunks--;
                }
                freeBlocks -= numBlocks;
                allocBlocks += numBlocks;
                allocChunks++;
                return handle;
            }
            catch (NoSuchElementException e1) {
                // return -1 since alloc failed
            }
        }
        return -1;
    }

    /**
        bexpand: add the blocks of an expanded file region as free space
    */
    final void bexpand(short fileNum, int fileBlock, int numBlocks) {
        // New file space counts only as free, so the allocated totals are untouched; it merges
        // with a free chunk ending right at fileBlock in the same file.
        Chunk c;
        if (oneBackChunk != null) {
            c = oneBackChunk;
            oneBackChunk = null;
            c.set(fileNum, fileBlock, numBlocks);
        }
        else {
            c = new Chunk(fileNum, fileBlock, numBlocks);
        }
        bfree(c);
    }

    /**
        addUsed: add to used statistics for recovery scan
    */
    final void addUsed(int numBlocks) {
        // Recovery reports chunks found in use here; only the counters change, not the free maps.
        allocChunks++;
        allocBlocks += numBlocks;
    }

    /**
        bfree: free a chunk in the file
    */
    final void bfree(long handle) {
        Chunk c;
        if (oneBackChunk != null) {
            c = oneBackChunk;
            oneBackChunk = null;
            c.set(handle);
        }
        else {
            c = new Chunk(handle);
        }
        // The handle carries the block count, so the allocated totals drop without any lookup.
        allocBlocks -= c.numBlocks;
        allocChunks--;
        bfree(c);
    }

    /**
     * Counts c as one more free chunk, then merges it with its position neighbours, one fewer
     * chunk per merge: freeing blocks 10-13 between free 5-9 and 14-20 of one file yields a single
     * chunk 5-20.
     */
    private final void bfree(Chunk c) {

        /** check chunks before and after to see if we can consolidate */

        Chunk prevChunk = null;
        Chunk nextChunk = null;

        freeBlocks += c.numBlocks;
        freeChunks++;

        /** rebalance adjoining free chunk(s) if any */

        try {
            // headMap excludes c, so this is the nearest free chunk starting before it; an empty
            // head throws and prevChunk stays null.
            prevChunk = (Chunk)prevKey(chunksByPos, c);
        } catch (NoSuchElementException e1) {
            // ok
        }
        try {
            // tailMap includes a key equal to c, so this finds the first free chunk starting at or
            // after c.
            nextChunk = (Chunk)nextKey(chunksByPos, c);
        } catch (NoSuchElementException e1) {
            // ok
        }

        if (prevChunk != null && prevChunk.isAdjacent(c)) {
            chunksByPos.remove(prevChunk);
            chunksBySize.remove(prevChunk);
            c.join(prevChunk);
            freeChunks--;
            // The absorbed object leaves the maps, so lastChunk must follow to c or balloc would
            // cut from an untracked chunk.
            if (prevChunk == lastChunk)
                lastChunk = c;
            oneBackChunk = prevChunk;
        }

        // Tested against c after any merge with prevChunk, so c's grown extent is used.
        if (nextChunk != null && nextChunk.isAdjacent(c)) {
            chunksByPos.remove(nextChunk);
            chunksBySize.remove(nextChunk);
            c.join(nextChunk);
            freeChunks--;
            if (nextChunk == lastChunk)
                lastChunk = c;
            oneBackChunk = nextChunk;
        }

        // Inserted only after merging, since its final position and size decide its place in both
        // maps.
        chunksBySize.put(c, c);
        chunksByPos.put(c, c);
    }

    final long getFreeBlocks() {
        return freeBlocks;
    }

    final long getFreeChunks() {
        return freeChunks;
    }

    final long getAllocatedBlocks() {
        return allocBlocks;
    }

    final long getAllocatedChunks() {
        return allocChunks;
    }

    public final String toString()
    {
        return "freeBlks=" + freeBlocks + " allocBlks=" + allocBlocks +
               " freeChks=" + freeChunks + " allocChks=" + allocChunks;
    }

    private final void trace(String s) {
        if (JMSDebug.debugJMSStore)
            JMSDebug.debug(256, super.toString() + ": " + s + "," + toString());
    }

    // handle layout: file number in the top bits, then 24 bits of block, then 24 bits of count
    static final long makeHandle(short fileNum, int fileBlock, int numBlocks) {
        // File 1, block 5, count 3 gives (1 << 48) | (5 << 24) | 3; block and count must each fit
        // in 24 bits.
        return ((((long) fileNum) << 24) | fileBlock) << 24 | numBlocks;
    }
    static final short handleToFileNum(long handle) {
        return (short)(handle >> 48);
    }
    static final int handleToFileBlock(long handle) {
        return ((int)(handle >> 24)) & 0xffffff;
    }
    static final int handleToNumBlocks(long handle) {
        return (int)handle & 0xffffff;
    }
    static final int handleToFileByte(long handle) {
        // Shifting by 16 instead of 24 leaves the block times 256, and the mask clears count bits
        // in the low byte: block 5 gives byte 1280.
        return ((int)(handle >> 16)) & ~0xff;
    }
    static final int handleToNumBytes(long handle) {
        // Shifting left 8 multiplies the count by 256 and the int cast drops block and file bits:
        // count 3 gives 768.
        return ((int)(handle << 8)) & ~0xff;
    }
    /**
     * One-way, unlike Chunk.isAdjacent: handle1 must end exactly where handle2 starts, in the same
     * file.
     */
    static final boolean isAdjacent(long handle1, long handle2) {
        return (handleToFileNum(handle1) == handleToFileNum(handle2) &&
            handleToFileBlock(handle1) + handleToNumBlocks(handle1) == handleToFileBlock(handle2));
    }

    final String handleToString(long handle) {
        return new Chunk(handle).toString();
    }

    static final Object nextKey(TreeMap sortedTreeMap, Object start) throws NoSuchElementException {
        return sortedTreeMap.tailMap(start).firstKey();
    }
    static final Object prevKey(TreeMap sortedTreeMap, Object start) throws NoSuchElementException {
        return sortedTreeMap.headMap(start).lastKey();
    }

    /**
     * Fields are changed only while the object is out of both maps, since the maps order it by
     * them.
     */
    class Chunk {
        short fileNum;
        int fileBlock;
        int numBlocks;

        Chunk() {
        }

        Chunk(short fileNum, int fileBlock, int numBlocks) {
            this.fileNum = fileNum;
            this.fileBlock = fileBlock;
            this.numBlocks = numBlocks;
        }

        Chunk(long handle) {
            this.fileNum = handleToFileNum(handle);
            this.fileBlock = handleToFileBlock(handle);
            this.numBlocks = handleToNumBlocks(handle);
        }

        final void set(short fileNum, int fileBlock, int numBlocks) {
            this.fileNum = fileNum;
            this.fileBlock = fileBlock;
            this.numBlocks = numBlocks;
        }

        final void set(long handle) {
            this.fileNum = handleToFileNum(handle);
            this.fileBlock = handleToFileBlock(handle);
            this.numBlocks = handleToNumBlocks(handle);
        }

        /**
         * True when the chunks touch in either order within one file; overlap does not count.
         */
        final boolean isAdjacent(Chunk chunk2) {
            if (chunk2.fileNum != this.fileNum)
                return false;
            if (chunk2.fileBlock + chunk2.numBlocks == this.fileBlock)
                return true;
            if (this.fileBlock + this.numBlocks == chunk2.fileBlock)
                return true;
            return false;
        }

        /** join creates in this chunk the union of the this and the chunk2 chunk */
        final void join(Chunk chunk2) {
            // Assumes isAdjacent holds; if chunk2 lies before, the start moves back to chunk2's
            // start, otherwise only the count grows.
            this.numBlocks += chunk2.numBlocks;
            if (chunk2.fileBlock + chunk2.numBlocks == this.fileBlock)
                this.fileBlock -= chunk2.numBlocks;
        }

        final long getHandle() { return makeHandle(fileNum, fileBlock, numBlocks); }

        public String toString()
        {
            return "file=" + fileNum + " block=" + fileBlock + " count=" + numBlocks;
        }
    }
}
