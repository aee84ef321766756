package weblogic.jms.backend;

/**
 * Message counts of a back end or of one of its destinations: messages and bytes that wait to be
 * consumed, against the configured maximum of bytes (-1: no maximum).
 */
public final class BEStatistics {

    /** The answer of quotaExceededOrBlockSend when the message does not fit. */
    public static final int QUOTA_EXCEEDED = 501;

    private long pendingCount;
    private long pendingBytes;
    private long received;
    private long receivedBytes;
    private long highCount;
    private long highBytes;
    private long bytesMaximum = -1;

    public synchronized void setBytesMaximum(long max) {
        bytesMaximum = max;
    }

    public synchronized long getPendingCount() {
        return pendingCount;
    }

    public synchronized long getPendingBytes() {
        return pendingBytes;
    }

    public synchronized long getReceivedCount() {
        return received;
    }

    public synchronized long getReceivedBytes() {
        return receivedBytes;
    }

    /** The most messages that waited at once. */
    public synchronized long getHighCount() {
        return highCount;
    }

    /** The most bytes that waited at once. */
    public synchronized long getHighBytes() {
        return highBytes;
    }

    private synchronized boolean fits(long size) {
        return bytesMaximum < 0 || pendingBytes + size <= bytesMaximum;
    }

    private synchronized void add(long count, long size) {
        pendingCount += count;
        pendingBytes += size;
        if (count > 0) received += count;
        if (size > 0) receivedBytes += size;
        highCount = Math.max(highCount, pendingCount);
        highBytes = Math.max(highBytes, pendingBytes);
    }

    /** Counts a message of this size as pending, here and on the destination's statistics. */
    public void incrementPendingCount(long size, BEStatistics destination) {
        add(1, size);
        if (destination != null && destination != this) destination.add(1, size);
    }

    /** Counts a pending message of this size as gone, here and on the destination's statistics. */
    public void decrementPendingCount(long size, BEStatistics destination) {
        add(-1, -size);
        if (destination != null && destination != this) destination.add(-1, -size);
    }

    /**
     * Takes the quota of a message that is being sent, unless it does not fit in the back end's
     * or the destination's maximum: then the send fails with a quota error and QUOTA_EXCEEDED
     * is returned, else 0.
     */
    public int quotaExceededOrBlockSend(BEStatistics destination, BEProducerSendRequest request,
                                        long size, boolean allocate, boolean isInTX) {
        if (request.getQuotaHasBeenAllocated()) return 0;
        boolean fit;
        synchronized (this) {
            fit = fits(size) && (destination == null || destination.fits(size));
            if (fit && allocate) {
                incrementPendingCount(size, destination);
                request.setQuotaHasBeenAllocated(true);
            }
        }
        if (!fit) {
            request.resumeRequest(new weblogic.jms.common.JMSException(
                "Quota exceeded: the message of " + size + " bytes does not fit"));
            return QUOTA_EXCEEDED;
        }
        return 0;
    }
}
