package weblogic.jms.backend;

import weblogic.jms.common.JMSID;
import weblogic.jms.dispatcher.Dispatcher;

/**
 * A client connection as the back end sees it: its id and the dispatcher that reaches the
 * client.
 */
public class BEConnection {

    private final JMSID id;
    private final Dispatcher dispatcher;

    public BEConnection(JMSID id, Dispatcher dispatcher) {
        this.id = id;
        this.dispatcher = dispatcher;
    }

    public JMSID getId() {
        return id;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }
}
