/*
 * Runs when the store finishes writing a persistent message. A successful write hands the message
 * to the destination's consumers. A failed write completes the send request with a JMSException
 * that wraps the store's IOException.
 */
package weblogic.jms.backend;

import java.io.IOException;

import weblogic.jms.common.MessageImpl;
import weblogic.jms.store.StoreListener;
import weblogic.jms.store.StoreRequest;

/**
 * Delivers a persistent message once its store record is written; a failed write fails the send.
 */
public final class BEMessageWriteListener implements StoreListener {

    private final BackEnd backEnd;
    private final MessageImpl message;
    private final BEProducerSendRequest request;
    private final BEDestination destination;

    public BEMessageWriteListener(BackEnd backEnd, MessageImpl message,
                                  BEProducerSendRequest request, BEDestination destination) {
        this.backEnd = backEnd;
        this.message = message;
        this.request = request;
        this.destination = destination;
    }

    public void storeIOComplete(StoreRequest storeRequest) {
        IOException e = storeRequest.getException();
        if (e != null) {
            // Without a request there is no one to tell about the failure, so the message is
            // simply neither stored nor delivered.
            if (request != null) {
                request.resumeRequest(new weblogic.jms.common.JMSException(
                    "The message could not be stored by " + backEnd.getName(), e));
            }
            return;
        }
        // Delivery happens only after a successful write, so consumers never receive a message
        // whose record could not be written.
        destination.addMessageToConsumers(message, request, false);
    }
}
