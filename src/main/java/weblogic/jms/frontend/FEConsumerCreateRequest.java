package weblogic.jms.frontend;

/**
 * A client's request to create a consumer, as the front end hands it to the back end.
 */
public class FEConsumerCreateRequest {

    private final String destinationName;
    private final String selector;
    private final boolean noLocal;

    public FEConsumerCreateRequest(String destinationName, String selector, boolean noLocal) {
        this.destinationName = destinationName;
        this.selector = selector;
        this.noLocal = noLocal;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getSelector() {
        return selector;
    }

    public boolean getNoLocal() {
        return noLocal;
    }
}
