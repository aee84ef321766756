package weblogic.jms.backend;

/**
 * A sort key of a destination; the default one orders messages by id, oldest first.
 */
public class BEDestinationKey {

    private BEDestination destination;
    private final boolean descendingJMSMessageID;

    public BEDestinationKey(BEDestination destination) {
        this(destination, false);
    }

    public BEDestinationKey(BEDestination destination, boolean descendingJMSMessageID) {
        this.destination = destination;
        this.descendingJMSMessageID = descendingJMSMessageID;
    }

    public void setDestination(BEDestination destination) {
        this.destination = destination;
    }

    public BEDestination getDestination() {
        return destination;
    }

    public boolean isDescendingJMSMessageID() {
        return descendingJMSMessageID;
    }
}
