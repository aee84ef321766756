package weblogic.common.internal;

/** Marks objects that a server may replace by another form when it sends them to an older peer. */
public interface InteropWriteReplaceable {
}
