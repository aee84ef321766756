/*
 * Stress-tests a StoreIOStream, backed by files or by a JDBC pool, by writing TestElement records
 * until maxElements are held and then replacing random ones, while reading, changing state,
 * flushing, reopening with recovery and wiping everything at fixed write counts. An in-memory
 * list, where slot i holds the element whose index is i, mirrors what the store should contain,
 * and every read and recovery is checked against it. main fills the configuration fields from
 * Getopt2 options and calls runTest, which first recovers what earlier runs left, optionally
 * deletes it, and then runs the write loop. Errors are traced to the optional PrintWriter, and
 * stats and configuration are always printed at the end.
 */
package weblogic.jms.store;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Random;
import java.util.StringTokenizer;

import weblogic.jms.JMSLogger;
import weblogic.utils.Getopt2;

public final class TestStoreIOStream {
    
    private String commandLine;

    /**
     * Seeds the Random used to pick elements, so the same seed gives the same sequence of picks.
     */
    private long seed               =      0;
    private boolean jdbc            =  false;
    private boolean clean           =  false;
    private String  dir             = "./";
    private String  jdbcPool        = "pointbasePool";
    /**
     * Each writesPer* value below fires its action after write number i when i is a nonzero
     * multiple of it; with writesPerRead 17, reads follow writes 17, 34, 51 and so on.
     */
    private int numWrites           =  10000;
    private int maxElements         =    200;
    private int maxSize             =  10000;
    private int writesPerRead       =     17;
    private int writesPerChange     =    117;
    private int writesPerFlush      =     50;
    private int writesPerClean      =   1000;
    private int writesPerRecover    =   1401;
    private String synchronousWritePolicy = "Cache-Flush";
    private PrintWriter out = null;


    /**
     * Feeds changeState: abs(++nextInt) & 7 keeps states in 0..7, so successive calls give 1, 2,
     * ..., 7, 0, 1 and so on.
     */
    int nextInt = 0;
    byte nextByte = 0;
    Random random;
    private StoreIOStream io;
    /**
     * Expected store contents, with slot i holding the element of index i; it grows to
     * maxElements, and boot recovery can leave null slots.
     */
    private ArrayList currentElements;
    /**
     * Filled only when clean is set, with every element recovered at boot, and set to null once
     * bootClean has deleted them.
     */
    private ArrayList cleanupElements;
    
    private int totalWrites=0;
    private int totalReads=0;
    private int totalFlush=0;
    private int totalRecover=0;
    private int totalChange=0;
    private int totalQuotaErrors=0;
    private int totalDeletes=0;
    private int totalClean=0;

    /**
     * Start of the interval that printStats reports in milliseconds.
     */
    private long lastTime = System.currentTimeMillis();
    
    private void runTest() throws IOException {
        
        // Only the file stream gets the synchronous write policy; the JDBC stream is built without
        // one.
        if (jdbc)
            io = new JDBCIOStream(jdbcPool, "Test", new ObjectIOBypassImpl());
        else {
            io= new FileIOStream("TEST", dir, new ObjectIOBypassImpl());
            io.setSynchronousWritePolicy(synchronousWritePolicy);
        }

        random = new Random(seed);
        currentElements = new ArrayList(maxElements);
        cleanupElements = new ArrayList(maxElements);
        try {
            // Must run before the loop so currentElements already holds what the store has, or
            // later reads and recovery checks would not match.
            bootRecover();
    
            if (clean)
                bootClean();
            
            lastTime = System.currentTimeMillis();
            for (int i=0; i<numWrites; i++) {
                if (write()) {
                    totalDeletes++;
                }
                totalWrites++;
                // Skips write 0, since 0 is a multiple of every interval and would fire every
                // action after the first write.
                if (i != 0) {
                    if ((i % writesPerRead) == 0) {
                        read();
                        totalReads++;
                    }
                    if ((i % writesPerChange) == 0) {
                        changeState();
                        totalChange++;
                    }
                    // Also flushes after the last write, whatever the interval.
                    if ((i % writesPerFlush) == 0 || i==(numWrites -1)) {
                        io.flush();
                        totalFlush++;
                    }
                    if ((i % writesPerRecover) == 0) {
                        recover();
                        totalRecover++;
                    }
                    // After a clean the list is empty, so the next write starts again at index 0;
                    // any read or change due at the same i runs before this, while elements still
                    // exist.
                    if ((i % writesPerClean) == 0) {
                        myprint("store before clean: "+io.toString());
                        clean();
                        myprint("store after clean: "+io.toString());
                        totalClean++;
                    }
                }
    
                // Stats print every 100 writes and after the last one. With numWrites 1 the only
                // write is i 0, skipped by the guard above, so this flush is the only one in the
                // loop.
                if ((i % 100) == 0 || i==(numWrites -1)) {
                    if (i==(numWrites -1)) {
                        io.flush();
                        totalFlush++;
                    }
                    printStats();
                }
            }
            // Writes made since the last interval flush are persisted before closing.
            io.flush();
            io.close(); 
        }
        catch (IOException e) {
            // Closes the store on failure, but rethrows the original error; a failing close is
            // only logged and traced.
            try {
                io.close();
            }
            catch (IOException f) {
                JMSLogger.logStackTraceDebug(f);
                specialTrace(f, out);
            }
            throw e;
        }
    }
    
    // open the store and recover the elements left by earlier runs;
    // with clean set, remember them so they can be deleted
    private void bootRecover() throws IOException {
        currentElements.clear();
        io.open("TestStoreIOStream");
        myprint("store before recover: "+io.toString());
        StoreEntry se = io.recover();
        // io.recover returns a chain linked by getNext; when one chain ends, recover is called
        // again, and the loop stops when it returns null.
        while (se != null) {
            TestElement te = (TestElement) se.storeObject;
            te.setHandle(se.storeHandle);
            te.setState(se.getState());
            try {
                te.checkIntegrity();
            }
            catch (IOException e) {
                // With clean set, damaged entries are tolerated since they are about to be
                // deleted.
                if (!clean) throw e;
                JMSLogger.logStackTraceDebug(e);
                specialTrace(e, out);
            }
            if (clean) {
                cleanupElements.add(te);
            }
            // Pads with nulls so set works at any index; index 5 with size 2 adds four nulls,
            // giving size 6.
            while (te.getIndex() >= currentElements.size())
                currentElements.add(null);
            if (!clean) {
                // Duplicates are only an error without clean; with clean the later one overwrites
                // the slot but both stay in cleanupElements for deletion.
                if (currentElements.get(te.getIndex()) != null) {
                    throw new IOException("Duplicate element, already have: " +
                            currentElements.get(te.getIndex()) + "\nfound: " + te);
                }
            }
            currentElements.set(te.getIndex(), te);
            se = se.getNext();
            if (se == null)
                se = io.recover();
        }
        myprint("store after recover: "+io.toString());
        // Each null slot is an index below the highest recovered one that never came back.
        int missing = 0;
        for (int i=0; i<currentElements.size(); i++) {
            if (currentElements.get(i) == null)
                missing++;
        }
        // One gap is tolerated only with clean set; otherwise any gap aborts the test.
        if (missing == 1) {
            IOException e = 
                new IOException("Missing 1 element -- this may be OK if previous test was interrupted just after a delete but just before a write");
            if (!clean) throw e;
            JMSLogger.logStackTraceDebug(e);
            specialTrace(e, out);
        }
        else if (missing > 1) {
            IOException e =new IOException(missing +" missing elements.  BAD BAD BAD!");
            if (!clean) throw e;
            if (out != null) {
                specialTrace(e, out);
            }
        }
    }

    private void bootClean() throws IOException {
        // Clearing the list makes the test start from index 0 regardless of what was recovered.
        currentElements.clear();
        for (int i=0; i<cleanupElements.size(); i++) {
            TestElement te = (TestElement)cleanupElements.get(i);
            io.delete(te.getHandle());
        }
        io.flush();
        myprint("\nCLEANUP - deleted "+cleanupElements.size() +" prior to starting test.\n");
        cleanupElements = null;
    }
    
    // writes a new element to the store.  If the store is full, then delete an
    // old element and write a new one.
    // return true if an element was deleted
    private boolean write() throws IOException {
        int index;
        boolean isdelete = false;
        // Below the cap a new slot is appended; at the cap a random element is deleted from the
        // store and its index reused. maxElements must be at least 1, since nextInt on an empty
        // list throws.
        if (currentElements.size() < maxElements) {
            index = currentElements.size();
            currentElements.add(null);
        }
        else {
            isdelete = true;
            TestElement toDelete = getRandomCurrentElement();
            index = toDelete.getIndex();
            io.delete(toDelete.getHandle());
        }
        TestElement el = new TestElement(maxSize, index, this);
        // The handle returned by write is kept for later read, changeState and delete calls.
        el.setHandle(io.write(el, el.getState(), 0));
        currentElements.set(index, el);
        return isdelete;
    }

    // changes the state of some elements
    private void changeState() throws IOException {
        TestElement el = getRandomCurrentElement();
        // The in-memory state is updated first, so later reads and recovery compare against the
        // new value.
        el.setState(Math.abs(++nextInt) & 7);
        io.changeState(el.getHandle(), el.getState());
    }

    // reads a random element, and weakly verifies it
    private void read() throws IOException {
        TestElement el = getRandomCurrentElement();
        // Reads by stored handle, then checks the copy both on its own and against the expected
        // element and state.
        TestElement o = (TestElement) io.read(el.getHandle());
        o.checkIntegrity();
        el.checkEquals(o, el.getState());
    }

    // deletes all elements from the store
    private void clean() throws IOException {
        // Removes from the end so remaining elements keep their index equal to their slot.
        while (currentElements.size() > 0) {
            TestElement todelete = getCurrentElement(currentElements.size() - 1);
            io.delete(todelete.getHandle());
            currentElements.remove(currentElements.size()-1);
        }
    }

    // reopen and recover the store and verify that all expected elements are there.
    private void recover() throws IOException {
        // Flushing before close ensures recovery sees every write made so far.
        io.flush();
        io.close();
        io.open("TestStoreIOStream");
        
        StoreEntry se = io.recover();
        ArrayList recoveredElements = new ArrayList(maxElements);
        while (se != null) {
            TestElement te = (TestElement) se.storeObject;
            te.setHandle(se.storeHandle);
            te.setState(se.getState());
            te.checkIntegrity();
            int index = te.getIndex();
            // Recovered indexes are checked against the expected list, and each is compared with
            // its expected element and state.
            if (index > currentElements.size())
                throw new IOException("Unknown element (should have been deleted?)" + te);
            TestElement cur = getCurrentElement(index);
            cur.checkEquals(te, se.getState());
            
            // Same null padding as at boot, so slot index can be tested for a second copy.
            while (index >= recoveredElements.size())
                recoveredElements.add(null);
            
            if (recoveredElements.get(index) != null)
                throw new IOException("Double recover");
            recoveredElements.set(index, te);
            
            se = se.getNext();
            if (se == null)
                se = io.recover();
        }
        // With no duplicates, equal sizes and no null slot below mean every expected element came
        // back exactly once.
        if (currentElements.size() != recoveredElements.size()) {
            throw new IOException("Num recovered doesn't match num expected " +
                " currentElements="+currentElements.size() +
                " recoveredElements="+recoveredElements.size()
                );
        }

        for (int i=0; i<currentElements.size(); i++) {
            if (recoveredElements.get(i) == null)
                throw new IOException("Missing element "+i);
        }
    }

    // print an occasional message with test stats
    private void printStats() {
        long thisTime = System.currentTimeMillis();
        myprint("Test Stats:  "+(thisTime - lastTime)+ " ms"+
        		"\n  writes   "+totalWrites +
                "\n  deletes  "+totalDeletes +
        		"\n  changes  "+totalChange +
        		"\n  reads    "+totalReads +
        		"\n  flushes  "+totalFlush +
                "\n  quotaerr "+totalQuotaErrors +
        		"\n  recovers "+totalRecover +
        		"\n  cleans   "+totalClean +
        		"\n  store:   "+io.toString());
        // Restarts the interval so the next print shows only the time since this one.
        lastTime = System.currentTimeMillis();
    }
    
    private TestElement getCurrentElement(int index) {
        return (TestElement) currentElements.get(index);
    }

    private TestElement getRandomCurrentElement() {
        return getCurrentElement(random.nextInt(currentElements.size()));
    }

    /**
     * Always prints to standard output, and also to out when one was given, flushing it at once.
     */
    void myprint(String s) {
        if (out != null) {
            out.println(s);
            out.flush();
        }
        System.out.println(s);
    }


    /**
     * Splits on whitespace with StringTokenizer's default delimiters; there is no quoting, so no
     * argument can contain a space.
     */
    public static void main(java.lang.String inputArgs, PrintWriter out) throws NumberFormatException {
        java.util.StringTokenizer st = new java.util.StringTokenizer(inputArgs);
        String[] argv = new String[st.countTokens()];
        for (int i=0; i<argv.length; i++) {
            argv[i] = st.nextToken();
        }
        TestStoreIOStream.main(argv, out);
    }

    public static void main(String[] args, PrintWriter out) throws NumberFormatException { 
        final TestStoreIOStream test = new TestStoreIOStream();
        test.out = out;
        
        // Rebuilds the arguments joined by single spaces, only for toString.
        test.commandLine = "";
        for (int i=0; i<args.length; i++) {
            test.commandLine += args[i] +
            				(( i != (args.length -1)) ? " " : "");
        }

        Getopt2 opts = new Getopt2();
        opts.addFlag("j", "jdbc def=false");
        opts.addFlag("clean", "delete entries from previous runs");
        opts.addOption("d", "dir", "dir");
        opts.addOption("s", "seed", "seed");
        opts.addOption("n", "numWrites", "numWrites");
        opts.addOption("m", "maxElements", "maxElements");
        opts.addOption("l", "maxLength", "maxLength");
        opts.addOption("p", "jdbcPool", "jdbc pool name");
        opts.addOption("wpread", "writesPerRead", "writesPerRead");
        opts.addOption("wpchange", "writesPerChange", "writesPerChange");
        opts.addOption("wpflush", "writesPerFlush", "writesPerFlush");
        opts.addOption("wpclean", "writesPerClean", "writesPerClean");
        opts.addOption("wprecover", "writesPerRecover", "writesPerRecover");
        String syncPolicyOptions = "Cache-Flush(default), Disabled, Direct-Write";
        opts.addOption("syncPolicy", "syncPolicy", syncPolicyOptions);
        // Unknown options make grok throw IllegalArgumentException, which is turned into the usage
        // message below.
        opts.setFailOnUnrecognizedOpts(true);
        
        boolean badopt = false;        
        try {
            opts.grok(args);
        } catch (IllegalArgumentException iae) {
            badopt = true;
        }
        // Leftover positional arguments are also rejected with the usage message.
        if (badopt || opts.args().length > 0) {
            System.out.println(opts.fullUsageMessage("TestStoreIOStream"));
            if (test.out != null) {
                test.out.println(opts.fullUsageMessage("TestStoreIOStream"));
            }
            return;
        }

        test.jdbc =             opts.hasOption("j");
        test.clean =            opts.hasOption("clean");
        test.dir =              opts.getOption("d", test.dir);
        if (opts.hasOption("s"))
            test.seed =         Long.parseLong(opts.getOption("s"));
        if (opts.hasOption("n"))
            test.numWrites =    Integer.parseInt(opts.getOption("n"));
        if (opts.hasOption("m"))
            test.maxElements =  Integer.parseInt(opts.getOption("m"));
        if (opts.hasOption("l"))
            test.maxSize =      Integer.parseInt(opts.getOption("l"));
        test.jdbcPool =         opts.getOption("p", test.jdbcPool);
        if (opts.hasOption("wpread"))
            test.writesPerRead =    Integer.parseInt(opts.getOption("wpread"));
        if (opts.hasOption("wpchange"))
            test.writesPerChange =  Integer.parseInt(opts.getOption("wpchange"));
        if (opts.hasOption("wpflush"))
            test.writesPerFlush =   Integer.parseInt(opts.getOption("wpflush"));
        if (opts.hasOption("wpclean"))
            test.writesPerClean =   Integer.parseInt(opts.getOption("wpclean"));
        if (opts.hasOption("wprecover"))
            test.writesPerRecover = Integer.parseInt(opts.getOption("wprecover"));
        if (opts.hasOption("syncPolicy")) {
            String s = opts.getOption("syncPolicy");
            // The policy is stored before it is checked; an unknown name throws
            // NumberFormatException out of main.
            test.synchronousWritePolicy = s;
            if (!s.equals("Cache-Flush") &&
            		!s.equals("Disabled") &&
					!s.equals("Direct-Write")) {
	            throw new NumberFormatException("syncPolicy must be one of "
	            		+ syncPolicyOptions);
            }
        }
        
        // Catching Throwable lets the finally block print stats and configuration after any
        // failure.
        try {
            test.myprint(test.toString());
            test.runTest();
        }
        catch (Throwable t) {
            JMSLogger.logStackTraceDebug(t);
            specialTrace(t, test.out);
        }
        finally {
            test.printStats();
            test.myprint(test.toString());
            try {
                // The store may already be closed by runTest; a failing close here is ignored.
                test.io.close();
            }
            catch (IOException f) {
                // ignored
            }
        }
    }

    /**
     * With no PrintWriter, output goes only to standard output and stack traces only to the JMS
     * debug log.
     */
    public static void main(String[] args) throws NumberFormatException { 
        main(args, null);
    }

    public String toString() {
        return "Configuration: \n"+
            " commandLine      = "+commandLine+ "\n" +
            " seed             = "+seed+ "\n" +
            " dir              = "+dir+ "\n" +
            " jdbc             = "+jdbc+ "\n" +
            " jdbcPool         = "+jdbcPool+ "\n" +
            " numWrites        = "+numWrites+ "\n" +
            " maxElements      = "+maxElements+ "\n" +
            " maxSize          = "+maxSize+ "\n" +
            " writesPerRead    = "+writesPerRead+ "\n" +
            " writesPerChange  = "+writesPerChange+ "\n" +
            " writesPerFlush   = "+writesPerFlush+ "\n" +
            " writesPerClean   = "+writesPerClean+ "\n" +
            " writesPerRecover = "+writesPerRecover+ "\n" +
            " syncPolicy       = "+synchronousWritePolicy;
    }

    /**
     * Prints only to the given writer; with null nothing is printed here.
     */
    private static void specialTrace(Throwable t, PrintWriter out) {
        if (out != null) {
            t.printStackTrace(out);
            out.flush();
        }
    }

}
