/*
 * Keeps message references in arrival order by linking them through their own next and prev
 * fields, appending at the tail and unlinking from anywhere. Every method locks the list, so
 * first, last and size always change together.
 */
package weblogic.jms.backend;

import weblogic.jms.common.MessageReference;

/**
 * A doubly linked list of message references, in arrival order.
 */
public class BEMessageList {

    private MessageReference first;
    private MessageReference last;
    private int size;

    public synchronized MessageReference getFirst() {
        return first;
    }

    public synchronized int getSize() {
        return size;
    }

    public synchronized void add(MessageReference ref) {
        // Clearing next makes the new tail end the list even if the reference still carries a link
        // from earlier use.
        ref.setNext(null);
        ref.setPrev(last);
        if (last == null) {
            first = ref;
        } else {
            last.setNext(ref);
        }
        last = ref;
        size++;
    }

    public synchronized boolean remove(MessageReference ref) {
        // The walk from the head proves the reference belongs to this list, since its own links
        // cannot show that; a reference not found leaves everything unchanged and returns false.
        MessageReference r = first;
        while (r != null && r != ref) r = r.getNext();
        if (r == null) return false;
        if (ref.getPrev() == null) first = ref.getNext(); else ref.getPrev().setNext(ref.getNext());
        if (ref.getNext() == null) last = ref.getPrev(); else ref.getNext().setPrev(ref.getPrev());
        ref.setNext(null);
        ref.setPrev(null);
        size--;
        return true;
    }

    public synchronized MessageReference removeFirst() {
        MessageReference r = first;
        // This re-enters remove under the same lock, and its search stops at once because r is the
        // head.
        if (r != null) remove(r);
        return r;
    }
}
