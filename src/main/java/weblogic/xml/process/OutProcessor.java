package weblogic.xml.process;

/** Marks a processor that writes documents rather than reading them. */
public interface OutProcessor {
}
