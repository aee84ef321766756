package weblogic.jms.backend;

/**
 * A message a topic consumer received in a transaction: acknowledged on commit, given back to
 * the consumer on rollback.
 */
public final class BEXATranEntrySubscribe extends BEXATranEntry {

    private final BETopic topic;
    private final BEConsumer consumer;
    private final BEMessageReference ref;

    public BEXATranEntrySubscribe(BETopic topic, BEConsumer consumer, BEMessageReference ref,
                                  boolean inTransaction) {
        this.topic = topic;
        this.consumer = consumer;
        this.ref = ref;
    }

    public void commit() {
        consumer.acknowledge(ref);
    }

    public void rollback() {
        ref.setRedelivered(true);
        topic.restoreMessage(consumer, ref);
    }
}
