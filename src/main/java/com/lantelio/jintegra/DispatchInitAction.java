/*
 * Runs inside a privileged block. It initializes Dispatch, fetches an Executor from the SPI
 * Manager, sets that executor's idle-thread timeout and then finishes Dispatch initialization.
 * Dispatch.initialize must run before the executor is installed, and finishInitialization runs
 * only after a non-null executor is in place. The classes passed to Manager.get are loaded once
 * and cached in the static fields.
 */
package com.lantelio.jintegra;

import com.lantelio.spi.Executor;
import com.lantelio.spi.Manager;

import java.security.PrivilegedAction;

// Privileged action that initializes Dispatch and installs the executor obtained from the SPI.
class DispatchInitAction implements PrivilegedAction {
    static Class executorClass;
    static Class threadManagerClass;
    public Object run() {
        try {
            // A RuntimeException from initialize is printed to standard output and rethrown as a
            // new RuntimeException that carries only the message, so the original type and stack
            // trace are lost.
            Dispatch.initialize();
        }
        catch (RuntimeException ex) {   
            System.out.println(ex);

            throw new RuntimeException(ex.getMessage());
        }

        // The test on 2 is true whether controlFlag is set or not, so the executor class is loaded
        // exactly when executorClass is still null.
        Dispatch.setExecutor((Executor) Manager.get(((executorClass == null) && ((!Dispatch.controlFlag && (2 >= 0)) || (Dispatch.controlFlag && (2 > 0)))) ?

            (executorClass = loadClass(decode(""))) :

            executorClass,
            (threadManagerClass == null) ?

                (threadManagerClass = loadClass(decode(""))) :

                threadManagerClass));

        // Without an executor the action fails here, before the timeout is set and before
        // initialization is finished.
        if (Dispatch.getExecutor() == null) {
            throw new RuntimeException(Messages.NO_SPI_THREAD_MANAGER);
        }
        Dispatch.getExecutor().setIdleThreadTimeout(Capabilities.getIdleThreadTimeout());

        Dispatch.finishInitialization();

        return null;
    }
    static Class loadClass(String className) {
    	try {
			return(Class.forName(className));
		} catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
		}
    }

    // XOR-decodes an embedded string
    private static String decode(String s) {
        // XORs each character with a key chosen by its index mod 5, so applying the method twice
        // gives back the original string.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 115;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 111;
                    break;
                case 3:
                    key = 95;
                    break;
                default:
                    key = 83;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }
}
