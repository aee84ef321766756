package weblogic.jms.common;

/**
 * A message as it sits in a list: the same message can be referenced from several lists (one a
 * topic consumer), each reference with its own link.
 */
public class MessageReference {

    private MessageImpl message;
    private MessageReference next;
    private MessageReference prev;

    public MessageReference(MessageImpl message) {
        this.message = message;
    }

    public MessageImpl getMessage() {
        return message;
    }

    public void setMessage(MessageImpl message) {
        this.message = message;
    }

    public MessageReference getNext() {
        return next;
    }

    public void setNext(MessageReference next) {
        this.next = next;
    }

    public MessageReference getPrev() {
        return prev;
    }

    public void setPrev(MessageReference prev) {
        this.prev = prev;
    }

    public String toString() {
        return "MessageReference[" + message + "]";
    }
}
