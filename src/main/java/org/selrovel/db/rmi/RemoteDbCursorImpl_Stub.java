/*
 * Forwards each RemoteDbCursor call over Java RMI to a remote cursor object through the RemoteRef
 * inherited from RemoteStub. When the class loads, a static block checks whether RemoteRef offers
 * the reflective invoke(Remote, Method, Object[], long) overload and looks up the interface's
 * Method objects. The shared static flag this sets then chooses, on every call, between that
 * one-step invoke and the older stream protocol: newCall, write arguments, invoke, read the
 * result, done. The older protocol names each method by its position in the operations table plus
 * an interface hash, so that table's order must match what the remote side expects. Each method
 * passes RuntimeException and RemoteException through unchanged and wraps any other checked
 * exception in UnexpectedException.
 */
package org.selrovel.db.rmi;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for {@link RemoteDbCursorImpl}.
 */
public final class RemoteDbCursorImpl_Stub
    extends RemoteStub
    implements RemoteDbCursor, Remote {

  /**
   * Signature table for the older stream protocol; a method's position here is the operation
   * number it passes to newCall, from afterLast at 0 to updateObjectOnly at 26. For example,
   * deleteObjectAt is entry 4, so its older path calls newCall with 4. Inserting, removing or
   * reordering entries shifts every later number and makes calls reach the wrong method on the
   * remote side, so keep this list, the numbers in the methods below and the remote interface in
   * step.
   */
  private static final Operation[] operations = {
    new Operation("int afterLast()"),
    new Operation("void beforeFirst()"),
    new Operation("void close()"),
    new Operation("boolean deleteObject()"),
    new Operation("boolean deleteObjectAt(int)"),
    new Operation("java.util.List fetch()"),
    new Operation("int first()"),
    new Operation("java.lang.String getDbClassName()"),
    new Operation("int getFetchDirection()"),
    new Operation("int getFetchSize()"),
    new Operation("java.lang.String getName()"),
    new Operation("org.selrovel.db.DbObject getObject()"),
    new Operation("org.selrovel.db.DbObject getObjectAt(int)"),
    new Operation("int getRow()"),
    new Operation("int getRowCount()"),
    new Operation("boolean isAfterLast()"),
    new Operation("boolean isBeforeFirst()"),
    new Operation("int last()"),
    new Operation("boolean next()"),
    new Operation("boolean previous()"),
    new Operation("void setFetchDirection(int)"),
    new Operation("void setFetchSize(int)"),
    new Operation("boolean setRow(int)"),
    new Operation("java.util.List toList()"),
    new Operation("boolean updateObject(org.selrovel.db.DbObject)"),
    new Operation("boolean updateObjectAt(org.selrovel.db.DbObject, int)"),
    new Operation("boolean updateObjectOnly(org.selrovel.db.DbObject)")
  };

  /**
   * Passed to newCall together with the operation number, and used only on the older path. The
   * reflective path sends a per-method long instead.
   */
  private static final long interfaceHash = 2736068314608107305L;
  /**
   * Serialization version of the stub; a stub written with one value is rejected when it is read
   * back under a class with a different one.
   */
  private static final long serialVersionUID = 2;
  /**
   * Set once by the static block and only read afterwards. It is true only if the four-argument
   * invoke overload exists and every interface method below was found; otherwise all methods use
   * the operations table.
   */
  private static boolean useNewInvoke;
  /**
   * Method handles for the reflective path, one for each interface method and filled in by the
   * static block. If any lookup fails, some stay null, but they are then unused because
   * useNewInvoke is false.
   */
  private static java.lang.reflect.Method methodAfterLast;
  private static java.lang.reflect.Method methodBeforeFirst;
  private static java.lang.reflect.Method methodClose;
  private static java.lang.reflect.Method methodDeleteObject;
  private static java.lang.reflect.Method methodDeleteObjectAt;
  private static java.lang.reflect.Method methodFetch;
  private static java.lang.reflect.Method methodFirst;
  private static java.lang.reflect.Method methodGetDbClassName;
  private static java.lang.reflect.Method methodGetFetchDirection;
  private static java.lang.reflect.Method methodGetFetchSize;
  private static java.lang.reflect.Method methodGetName;
  private static java.lang.reflect.Method methodGetObject;
  private static java.lang.reflect.Method methodGetObjectAt;
  private static java.lang.reflect.Method methodGetRow;
  private static java.lang.reflect.Method methodGetRowCount;
  private static java.lang.reflect.Method methodIsAfterLast;
  private static java.lang.reflect.Method methodIsBeforeFirst;
  private static java.lang.reflect.Method methodLast;
  private static java.lang.reflect.Method methodNext;
  private static java.lang.reflect.Method methodPrevious;
  private static java.lang.reflect.Method methodSetFetchDirection;
  private static java.lang.reflect.Method methodSetFetchSize;
  private static java.lang.reflect.Method methodSetRow;
  private static java.lang.reflect.Method methodToList;
  private static java.lang.reflect.Method methodUpdateObject;
  private static java.lang.reflect.Method methodUpdateObjectAt;
  private static java.lang.reflect.Method methodUpdateObjectOnly;
  /**
   * Cached Class objects for the lookups in the static block. Each is resolved through
   * classForName the first time a lookup needs it and reused after that.
   */
  static java.lang.Class classRemoteRef;
  static java.lang.Class classRemote;
  static java.lang.Class classMethod;
  static java.lang.Class arrayObject;
  static java.lang.Class classRemoteDbCursor;
  static java.lang.Class classDbObject;
  static {
    // Only NoSuchMethodException is handled here. A class that cannot be loaded surfaces from
    // classForName as NoClassDefFoundError, which escapes and makes the stub class fail to
    // initialize.
    try {
      // Loads RemoteRef by name so the probe on the next line can look up its invoke overloads.
      classRemoteRef = (classRemoteRef != null) ? classRemoteRef : (classRemoteRef = classForName("java.rmi.server.RemoteRef"));
      // Probe for invoke(Remote, Method, Object[], long). The returned Method is discarded because
      // only its existence matters: if the overload is missing, getMethod throws
      // NoSuchMethodException and control jumps to the catch.
      classRemoteRef.getMethod("invoke", new java.lang.Class[] {(classRemote != null) ? classRemote : (classRemote = classForName("java.rmi.Remote")),(classMethod != null) ? classMethod : (classMethod = classForName("java.lang.reflect.Method")),(arrayObject != null) ? arrayObject : (arrayObject = classForName("[Ljava.lang.Object;")),long.class});
      // Set before the interface lookups, so a later NoSuchMethodException in this block still
      // resets it to false in the catch. The flag therefore ends up true only when every lookup
      // succeeds.
      useNewInvoke = true;
      // Resolves the remote interface type. The Method objects for the reflective path come from
      // this interface.
      classRemoteDbCursor = (classRemoteDbCursor != null) ? classRemoteDbCursor : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor"));
      // Each lookup passes the exact parameter types of the interface method. A mismatch throws
      // NoSuchMethodException and turns off the reflective path for all methods, not only this
      // one.
      methodAfterLast = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("afterLast") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("afterLast");
      methodBeforeFirst = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("beforeFirst") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("beforeFirst");
      methodClose = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("close") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("close");
      methodDeleteObject = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("deleteObject") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("deleteObject");
      // int.class is the primitive type, matching an int parameter. The wrapper Integer.class
      // would not match here.
      methodDeleteObjectAt = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("deleteObjectAt", int.class) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("deleteObjectAt", int.class);
      methodFetch = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("fetch") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("fetch");
      methodFirst = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("first") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("first");
      methodGetDbClassName = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getDbClassName") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getDbClassName");
      methodGetFetchDirection = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getFetchDirection") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getFetchDirection");
      methodGetFetchSize = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getFetchSize") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getFetchSize");
      methodGetName = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getName") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getName");
      methodGetObject = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getObject") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getObject");
      methodGetObjectAt = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getObjectAt", int.class) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getObjectAt", int.class);
      methodGetRow = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getRow") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getRow");
      methodGetRowCount = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("getRowCount") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("getRowCount");
      methodIsAfterLast = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("isAfterLast") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("isAfterLast");
      methodIsBeforeFirst = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("isBeforeFirst") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("isBeforeFirst");
      methodLast = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("last") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("last");
      methodNext = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("next") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("next");
      methodPrevious = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("previous") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("previous");
      methodSetFetchDirection = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("setFetchDirection", int.class) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("setFetchDirection", int.class);
      methodSetFetchSize = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("setFetchSize", int.class) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("setFetchSize", int.class);
      methodSetRow = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("setRow", int.class) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("setRow", int.class);
      methodToList = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("toList") : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("toList");
      // The three update lookups take DbObject as a parameter type, so that class is loaded here
      // as well. If it cannot be loaded, stub initialization fails with NoClassDefFoundError.
      methodUpdateObject = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("updateObject", (classDbObject != null) ? classDbObject : (classDbObject = classForName("org.selrovel.db.DbObject"))) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("updateObject", (classDbObject != null) ? classDbObject : (classDbObject = classForName("org.selrovel.db.DbObject")));
      methodUpdateObjectAt = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("updateObjectAt", (classDbObject != null) ? classDbObject : (classDbObject = classForName("org.selrovel.db.DbObject")), int.class) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("updateObjectAt", (classDbObject != null) ? classDbObject : (classDbObject = classForName("org.selrovel.db.DbObject")), int.class);
      methodUpdateObjectOnly = (classRemoteDbCursor != null) ? classRemoteDbCursor.getMethod("updateObjectOnly", (classDbObject != null) ? classDbObject : (classDbObject = classForName("org.selrovel.db.DbObject"))) : (classRemoteDbCursor = classForName("org.selrovel.db.rmi.RemoteDbCursor")).getMethod("updateObjectOnly", (classDbObject != null) ? classDbObject : (classDbObject = classForName("org.selrovel.db.DbObject")));
    }
    catch (NoSuchMethodException e) {
      // Falls back to the older protocol for the whole class. Any Method fields already assigned
      // stay set but are ignored.
      useNewInvoke = false;
    }
  }

  /** Constructors **/

  public RemoteDbCursorImpl_Stub() {
  }

  /**
   * Stores the live remote reference through RemoteStub. Every call below goes through this ref,
   * so it must be non-null before any interface method is used.
   */
  public RemoteDbCursorImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  /** RMI Interface methods **/

  public int afterLast() throws RemoteException {
    try {
      if (useNewInvoke) {
        // One-step path. The arguments array is null because afterLast takes no parameters. The
        // long is the method hash the remote side uses to dispatch the call, and it must agree
        // with the server's value for this method. An int result comes back boxed as an Integer.
        Object result = ref.invoke(this, methodAfterLast, null, -2884550154814676842L);
        // Unboxes the reply. A reply of another type would throw ClassCastException, which the
        // RuntimeException handler passes on unchanged.
        return ((Integer) result).intValue();
      } else {
        // Older path: opens a call for operation 0, afterLast, in the operations table, tagged
        // with interfaceHash.
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        // Sends the request and waits for the reply. A failure on the remote side is rethrown from
        // here, before any result is read.
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          // Reads the int that the remote side wrote as its result. A primitive return travels as
          // raw data, not as a serialized object.
          return in.readInt();
        } catch (java.io.IOException e) {
          // A broken or short reply stream is reported as UnmarshalException, which is a
          // RemoteException, so callers see it like any other RMI failure.
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          // In finally so the call is released even when reading the result fails. The return
          // value has already been read by the time done runs.
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      // Runtime errors, including casts that fail on the reply, reach the caller unchanged.
      throw e;
    } catch (RemoteException e) {
      // RemoteException is declared by the interface, so it is rethrown as is. Its catch must come
      // before the general Exception catch, or it would be wrapped.
      throw e;
    } catch (Exception e) {
      // ref.invoke is declared to throw Exception, but the interface methods declare only
      // RemoteException. Any other checked exception is therefore wrapped in UnexpectedException,
      // which is itself a RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void beforeFirst() throws RemoteException {
    try {
      if (useNewInvoke) {
        // A void method has no result, so the return value of invoke is ignored.
        ref.invoke(this, methodBeforeFirst, null, -4266907194736672007L);
      } else {
        // Operation 1 in the table is beforeFirst.
        RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        ref.invoke(call);
        // No result to read, so the call is released right after invoke.
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so it is not caught by the
   * NoSuchMethodException handler in the static block and cannot be mistaken for a missing method.
   */
  static java.lang.Class classForName(String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  public void close() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Same no-argument reflective call as beforeFirst, dispatched to close by its own hash.
        ref.invoke(this, methodClose, null, -4742752445160157748L);
      } else {
        // Operation 2 in the table is close.
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean deleteObject() throws RemoteException {
    try {
      if (useNewInvoke) {
        // The boolean result comes back boxed as a Boolean and is unboxed on the next line.
        Object result = ref.invoke(this, methodDeleteObject, null, 5449299974258829602L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 3 in the table is deleteObject.
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          // Reads the boolean result as a primitive, not as a serialized object.
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean deleteObjectAt(int row) throws RemoteException {
    try {
      if (useNewInvoke) {
        // The reflective path takes arguments as objects, so the int row is boxed into a
        // one-element array in parameter order.
        Object[] args = new Object[] {new Integer(row)};
        Object result = ref.invoke(this, methodDeleteObjectAt, args, 2216309281570575222L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 4 in the table is deleteObjectAt.
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // Arguments must be written to the call's output stream before invoke sends the request.
          // Writing after invoke would not deliver them.
          out.writeInt(row);
        } catch (java.io.IOException e) {
          // A failure while writing the arguments is reported as MarshalException, and invoke is
          // then never reached.
          throw new MarshalException("error marshalling arguments", e);
        }
        // Sends the request with the written row and waits for the boolean reply.
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List fetch() throws RemoteException {
    try {
      if (useNewInvoke) {
        // The reference result is returned as the object invoke gives back, and the cast on the
        // next line checks that it is a List.
        Object result = ref.invoke(this, methodFetch, null, 7986113579821559173L);
        return (java.util.List) result;
      } else {
        // Operation 5 in the table is fetch.
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          // Reference results arrive serialized and are rebuilt by readObject. This can need the
          // List's classes and the classes of its elements on the client.
          Object result = in.readObject();
          return (java.util.List) result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int first() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Unboxes an Integer result, just as afterLast does.
        Object result = ref.invoke(this, methodFirst, null, 8990139509992123708L);
        return ((Integer) result).intValue();
      } else {
        // Operation 6 in the table is first.
        RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readInt();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getDbClassName() throws RemoteException {
    try {
      if (useNewInvoke) {
        // String results need no unboxing; a cast is enough.
        Object result = ref.invoke(this, methodGetDbClassName, null, -419647312614466842L);
        return (String) result;
      } else {
        // Operation 7 in the table is getDbClassName.
        RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          // The String is read as a serialized object, so the ClassNotFoundException handler below
          // applies to it as well.
          Object result = in.readObject();
          return (String) result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getFetchDirection() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective call for the current fetch direction, unboxed from Integer.
        Object result = ref.invoke(this, methodGetFetchDirection, null, -3078175118119056800L);
        return ((Integer) result).intValue();
      } else {
        // Operation 8 in the table is getFetchDirection.
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readInt();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getFetchSize() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective call for the fetch size, unboxed from Integer.
        Object result = ref.invoke(this, methodGetFetchSize, null, -5194896717524842417L);
        return ((Integer) result).intValue();
      } else {
        // Operation 9 in the table is getFetchSize.
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readInt();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Returns the String as the object invoke gives back.
        Object result = ref.invoke(this, methodGetName, null, 6317137956467216454L);
        return (String) result;
      } else {
        // Operation 10 in the table is getName.
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object result = in.readObject();
          return (String) result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public org.selrovel.db.DbObject getObject() throws RemoteException {
    try {
      if (useNewInvoke) {
        // DbObject results are cast from the reply. An object of another type would throw
        // ClassCastException.
        Object result = ref.invoke(this, methodGetObject, null, -116947203131967999L);
        return (org.selrovel.db.DbObject) result;
      } else {
        // Operation 11 in the table is getObject.
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          // Rebuilding a DbObject needs its class on the client side; if that class cannot be
          // loaded, the result is an UnmarshalException.
          Object result = in.readObject();
          return (org.selrovel.db.DbObject) result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public org.selrovel.db.DbObject getObjectAt(int row) throws RemoteException {
    try {
      if (useNewInvoke) {
        // Boxes the row index for the reflective call, as deleteObjectAt does.
        Object[] args = new Object[] {new Integer(row)};
        Object result = ref.invoke(this, methodGetObjectAt, args, -112470584876386371L);
        return (org.selrovel.db.DbObject) result;
      } else {
        // Operation 12 in the table is getObjectAt; the row is written next, before invoke.
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // The row travels as a raw int, which the remote side reads back as an int.
          out.writeInt(row);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object result = in.readObject();
          return (org.selrovel.db.DbObject) result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getRow() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective call for the current row, unboxed from Integer.
        Object result = ref.invoke(this, methodGetRow, null, 4602555250045239662L);
        return ((Integer) result).intValue();
      } else {
        // Operation 13 in the table is getRow.
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readInt();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getRowCount() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective call for the row count, unboxed from Integer.
        Object result = ref.invoke(this, methodGetRowCount, null, 7531381464703951102L);
        return ((Integer) result).intValue();
      } else {
        // Operation 14 in the table is getRowCount.
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readInt();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isAfterLast() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective boolean query, unboxed from Boolean.
        Object result = ref.invoke(this, methodIsAfterLast, null, 1910746783046267210L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 15 in the table is isAfterLast.
        RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isBeforeFirst() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective boolean query, unboxed from Boolean.
        Object result = ref.invoke(this, methodIsBeforeFirst, null, 1855551878793974194L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 16 in the table is isBeforeFirst.
        RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int last() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Reflective call, with its Integer result unboxed like those of first and afterLast.
        Object result = ref.invoke(this, methodLast, null, -5784951906293647631L);
        return ((Integer) result).intValue();
      } else {
        // Operation 17 in the table is last.
        RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readInt();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean next() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Each cursor move is a separate network round trip. A loop over next() therefore pays one
        // round trip for each row.
        Object result = ref.invoke(this, methodNext, null, -2079643590015066652L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 18 in the table is next.
        RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean previous() throws RemoteException {
    try {
      if (useNewInvoke) {
        // The boolean reply of previous is unboxed from Boolean.
        Object result = ref.invoke(this, methodPrevious, null, -3964337990428253818L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 19 in the table is previous.
        RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setFetchDirection(int direction) throws RemoteException {
    try {
      if (useNewInvoke) {
        // Boxes the direction. The return value of invoke is ignored because setFetchDirection is
        // void.
        Object[] args = new Object[] {new Integer(direction)};
        ref.invoke(this, methodSetFetchDirection, args, -6479048970646691135L);
      } else {
        // Operation 20 in the table is setFetchDirection; the direction is written before the call
        // is sent.
        RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeInt(direction);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        // There is no reply value to read, so done follows invoke directly.
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setFetchSize(int size) throws RemoteException {
    try {
      if (useNewInvoke) {
        // Boxes the size. The return value of invoke is ignored because setFetchSize is void.
        Object[] args = new Object[] {new Integer(size)};
        ref.invoke(this, methodSetFetchSize, args, -5456843570850740908L);
      } else {
        // Operation 21 in the table is setFetchSize.
        RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeInt(size);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean setRow(int row) throws RemoteException {
    try {
      if (useNewInvoke) {
        // Boxes the row. Unlike the two setters above, setRow returns a Boolean that has to be
        // unboxed.
        Object[] args = new Object[] {new Integer(row)};
        Object result = ref.invoke(this, methodSetRow, args, 3718362305708036783L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 22 in the table is setRow.
        RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeInt(row);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List toList() throws RemoteException {
    try {
      if (useNewInvoke) {
        // Same List return handling as fetch, under its own method hash.
        Object result = ref.invoke(this, methodToList, null, -2377305561547639623L);
        return (java.util.List) result;
      } else {
        // Operation 23 in the table is toList.
        RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object result = in.readObject();
          return (java.util.List) result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean updateObject(org.selrovel.db.DbObject object) throws RemoteException {
    try {
      if (useNewInvoke) {
        // The DbObject is passed as is. RMI serializes it when it is sent, so the remote side
        // works on its own copy or on a remote reference, depending on the object's type.
        Object[] args = new Object[] {object};
        Object result = ref.invoke(this, methodUpdateObject, args, 1090556116844705663L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 24 in the table is updateObject.
        RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // writeObject serializes the argument. An object that cannot be serialized fails here
          // with an IOException, which becomes MarshalException, and no request is sent.
          out.writeObject(object);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean updateObjectAt(org.selrovel.db.DbObject object, int row) throws RemoteException {
    try {
      if (useNewInvoke) {
        // Arguments go in declaration order: the object first, then the boxed row.
        Object[] args = new Object[] {object,new Integer(row)};
        Object result = ref.invoke(this, methodUpdateObjectAt, args, -6649724689141766353L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 25 in the table is updateObjectAt.
        RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // The write order, object then row, must match the order in which the remote side reads
          // them. Swapping these two lines would break how the arguments are decoded.
          out.writeObject(object);
          out.writeInt(row);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean updateObjectOnly(org.selrovel.db.DbObject object) throws RemoteException {
    try {
      if (useNewInvoke) {
        // Same argument handling as updateObject, but dispatched to updateObjectOnly by its own
        // hash.
        Object[] args = new Object[] {object};
        Object result = ref.invoke(this, methodUpdateObjectOnly, args, 2417507420604182203L);
        return ((Boolean) result).booleanValue();
      } else {
        // Operation 26 in the table, the last entry, is updateObjectOnly.
        RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // Serializes the object as the only argument, the same way as updateObject.
          out.writeObject(object);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          return in.readBoolean();
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

}
