/*
 * Declares the cumulative statistics of an XML cache: counts of accesses, hits, inserts,
 * rejections, renewals and flushes, the averages and extremes of entry memory size and timeout,
 * and the cache's size.
 */
package weblogic.management.runtime;

import java.util.Date;

/**
 * Runtime attributes and operations of the cumulative XML cache statistics of a server.
 */
public interface XMLCacheCumulativeRuntimeMBean extends RuntimeMBean
{
    public long getAccessCount();

    public long getAccessTime();

    public double getAverageEntrySizeFlushed();

    public double getAveragePerEntryMemorySize();

    public double getAverageTimeout();

    public long getCurrentSize();

    public long getCurrentTotalEntries();

    public long getFlushesCount();

    public double getFlushesPerHour();

    public long getHitCount();

    public long getInsertCount();

    public long getInsertTime();

    public double getMaxEntryMemorySize();

    public double getMaxEntryTimeout();

    public double getMinEntryMemorySize();

    public double getMinEntryTimeout();

    /**
     * The times of creation and of the latest memory flush are returned as Date objects.
     * getTimeSinceStart returns a long.
     */
    public Date getMostRecentMemoryFlush();

    public double getPercentRejected();

    public long getRejectionsCount();

    public long getRenewalsCount();

    public Date getTimeCreated();

    public long getTimeSinceStart();
}
