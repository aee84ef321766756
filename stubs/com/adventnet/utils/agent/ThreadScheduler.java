// Small replacement for the bundled SNMP toolkit's thread scheduler, which is missing: in the
// agent's asynchronous mode, a pool of worker threads that hand the requests to the agent's
// request listener.
package com.adventnet.utils.agent;

import java.util.LinkedList;
import java.util.Vector;

import com.adventnet.snmp.snmp2.agent.SnmpPduRequestEvent;
import com.adventnet.snmp.snmp2.agent.SnmpPduRequestListener;

public class ThreadScheduler {

    private final String name;
    private final LinkedList queue = new LinkedList();
    private final Vector workers = new Vector();
    private int maxThreads = 1;
    private SnmpPduRequestListener listener;
    private boolean running = false;

    public ThreadScheduler(String name) {
        this.name = name;
    }

    public void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    public void setPduListener(SnmpPduRequestListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        running = true;
        while (workers.size() < maxThreads) {
            Thread t = new Thread(name + " scheduler " + workers.size()) {
                public void run() {
                    work();
                }
            };
            t.setDaemon(true);
            workers.addElement(t);
            t.start();
        }
    }

    public synchronized boolean isAlive() {
        return running;
    }

    public void stop() {
        synchronized (this) {
            running = false;
        }
        synchronized (queue) {
            queue.notifyAll();
        }
        workers.removeAllElements();
    }

    /** Drops the requests that wait. */
    public void clearThreads() {
        synchronized (queue) {
            queue.clear();
        }
    }

    public void scheduleEvent(SnmpPduRequestEvent event) {
        synchronized (queue) {
            queue.addLast(event);
            queue.notify();
        }
    }

    private void work() {
        while (isAlive()) {
            SnmpPduRequestEvent event;
            synchronized (queue) {
                while (queue.isEmpty() && isAlive()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (queue.isEmpty()) {
                    return;
                }
                event = (SnmpPduRequestEvent) queue.removeFirst();
            }
            try {
                listener.processSnmpPduRequest(event);
            } catch (RuntimeException e) {
                utils_2.debugPrintHigh(e);
            }
        }
    }
}
