/*
 * Client stub that forwards the three BindingIterator operations to a remote object through a
 * RemoteReference. The first construction reflects the remote methods from the stub info's
 * interfaces and builds one static descriptor per operation: index 0 is destroy, 1 is next_n and 2
 * is next_one. Every call suspends the caller's transaction and packs its arguments into an Object
 * array for invoke. Errors and RuntimeExceptions propagate unchanged, any other Throwable is
 * wrapped in RemoteRuntimeException, and the transaction is resumed in a finally block.
 */
package weblogic.corba.cos.naming;

import java.lang.reflect.Method;

import javax.transaction.Transaction;

import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingListHolder;

import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;
import weblogic.transaction.TransactionHelper;

public final class BindingIteratorImpl_816_WLStub extends Stub implements StubInfoIntf, BindingIterator, org.omg.CORBA.Object, weblogic.corba.idl.Object {
   private static RuntimeMethodDescriptor nextOneDescriptor;
   private static RuntimeMethodDescriptor nextNDescriptor;
   private static Method[] remoteMethods;
   private final RemoteReference remoteRef;
   /**
    * Static flag shared by all instances; it is only read and set inside the synchronized
    * ensureInitialized.
    */
   private static boolean initialized;
   private static RuntimeMethodDescriptor destroyDescriptor;
   private final StubInfo stubinfo;
   /**
    * Cached interface class, loaded on first use inside ensureInitialized.
    */
   private static Class bindingIteratorClass;

   public BindingIteratorImpl_816_WLStub(StubInfo info) {
      super(info);
      this.stubinfo = info;
      // Descriptors must exist before any call, so they are built before the remote reference is
      // stored.
      ensureInitialized(this.stubinfo);
      this.remoteRef = this.stubinfo.getRemoteRef();
   }

   public StubInfo getStubInfo() {
      return this.stubinfo;
   }

   /**
    * Synchronized so that concurrent first constructions build the descriptors and method array
    * only once.
    */
   private static synchronized void ensureInitialized(StubInfo info) {
      if (!initialized) {
         remoteMethods = Utilities.getRemoteRMIMethods(info.getInterfaces(info.getClassLoader()));
         // Each descriptor pairs a reflected method with the BindingIterator interface class; the
         // conditional loads that class once and reuses the cached value afterwards.
         destroyDescriptor = new MethodDescriptor(remoteMethods[0], bindingIteratorClass == null ? (bindingIteratorClass = classForName("org.omg.CosNaming.BindingIterator")) : bindingIteratorClass, false, false, false, true, 0);
         nextNDescriptor = new MethodDescriptor(remoteMethods[1], bindingIteratorClass == null ? (bindingIteratorClass = classForName("org.omg.CosNaming.BindingIterator")) : bindingIteratorClass, false, false, false, true, 0);
         nextOneDescriptor = new MethodDescriptor(remoteMethods[2], bindingIteratorClass == null ? (bindingIteratorClass = classForName("org.omg.CosNaming.BindingIterator")) : bindingIteratorClass, false, false, false, true, 0);
         initialized = true;
      }

   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so initialization
    * declares no checked exceptions.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public void destroy() {
      // The current transaction is suspended for the duration of the remote call.
      Transaction transaction = TransactionHelper.getTransactionHelper().getTransactionManager().forceSuspend();

      try {
         Object[] args = new Object[0];

         try {
            this.remoteRef.invoke(null, destroyDescriptor, args, remoteMethods[0]);
         } catch (Error e) {
            throw e;
         } catch (RuntimeException e) {
            throw e;
         } catch (Throwable e) {
            // Checked throwables cannot escape a BindingIterator method, so they are wrapped in an
            // unchecked exception.
            throw new RemoteRuntimeException("Unexpected Exception", e);
         }
      } finally {
         // Resumes in finally so the suspended transaction is restored even when invoke throws.
         TransactionHelper.getTransactionHelper().getTransactionManager().forceResume(transaction);
      }
   }

   public boolean next_n(int howMany, BindingListHolder holder) {
      Transaction transaction = TransactionHelper.getTransactionHelper().getTransactionManager().forceSuspend();

      boolean result;
      try {
         Object[] args = new Object[2];
         // The count is boxed because invoke takes an Object array; the holder travels alongside
         // it as the second argument.
         args[0] = new Integer(howMany);
         args[1] = holder;

         try {
            result = (Boolean)this.remoteRef.invoke(null, nextNDescriptor, args, remoteMethods[1]);
            return result;
         } catch (Error e) {
            throw e;
         } catch (RuntimeException e) {
            throw e;
         } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
         }
      } finally {
         TransactionHelper.getTransactionHelper().getTransactionManager().forceResume(transaction);
      }
   }

   public boolean next_one(BindingHolder holder) {
      Transaction transaction = TransactionHelper.getTransactionHelper().getTransactionManager().forceSuspend();

      boolean result;
      try {
         Object[] args = new Object[1];
         args[0] = holder;

         try {
            // invoke returns an Object, which is cast to Boolean and unboxed into the primitive
            // result.
            result = (Boolean)this.remoteRef.invoke(null, nextOneDescriptor, args, remoteMethods[2]);
            return result;
         } catch (Error e) {
            throw e;
         } catch (RuntimeException e) {
            throw e;
         } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
         }
      } finally {
         TransactionHelper.getTransactionHelper().getTransactionManager().forceResume(transaction);
      }
   }
}
