package weblogic.drs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An update that failed: why it failed on each server, and whether the slaves had prepared it
 * (then they were told to cancel it).
 */
public class UpdateException extends Exception {
    static final long serialVersionUID = 1L;

    private final boolean prepared;
    private final ArrayList failures = new ArrayList();

    public UpdateException(boolean prepared) {
        super("update failed");
        this.prepared = prepared;
    }

    public boolean wasPrepared() {
        return prepared;
    }

    public void addFailureDescription(FailureDescription d) {
        failures.add(d);
    }

    /** Adds a failure for each server of a map of server names to exceptions. */
    public void addFailureDescriptions(Map exceptions) {
        for (Iterator i = exceptions.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            failures.add(new FailureDescription((String) e.getKey(), (Exception) e.getValue()));
        }
    }

    public List getFailureDescriptions() {
        return Collections.unmodifiableList(failures);
    }

    public String getMessage() {
        return "update failed" + (prepared ? " after prepare" : "") + ": " + failures;
    }
}
