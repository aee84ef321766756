package weblogic.jdbc.mssqlserver4;

/**
 * One 4096-byte buffer of a reply; a TdsInputStream fills a linked list of chunks packet by
 * packet and reads them in order.
 */
final class Chunk
{
    static final int kChunkSize = 4096;

    byte[] buf = new byte[kChunkSize];
    int end = 0;
    Chunk next = null;

    /**
     * A fresh, empty chunk.
     */
    static Chunk getChunk()
    {
        return new Chunk();
    }

    /**
     * Unlinks a fully read chunk and returns the one after it, null when none is linked yet. The
     * chunk is not handed out again: the stream may still be filling it.
     */
    static Chunk releaseChunk(Chunk chunk)
    {
        Chunk next = chunk.next;
        chunk.next = null;
        return next;
    }
}
