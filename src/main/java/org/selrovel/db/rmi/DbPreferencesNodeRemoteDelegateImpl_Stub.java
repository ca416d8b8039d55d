/*
 * Client-side proxy that forwards each call on the preferences-node and database-object delegate
 * interfaces to a remote object through the RemoteRef it holds. The static initializer picks, once
 * for the whole class, which of two calling styles every method uses. If RemoteRef offers
 * invoke(Remote, Method, Object[], long) and every reflected Method handle resolves, a call is a
 * boxed argument array plus a per-method hash. Otherwise each call opens a RemoteCall by operation
 * index, writes the arguments to its output stream, invokes, reads the result and releases the
 * call. Every method maps failures the same way: marshalling and unmarshalling I/O errors become
 * MarshalException or UnmarshalException, runtime and remote exceptions pass through unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package org.selrovel.db.rmi;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Set;

/**
 * Stub for the DbPreferencesNodeRemoteDelegateImpl.
 */
public final class DbPreferencesNodeRemoteDelegateImpl_Stub
    extends RemoteStub
    implements DbPreferencesNodeRemoteDelegate, DbObjectRemoteDelegate, RemoteDelegate, Remote {

  /**
   * Operation descriptors for the stream-based path. Each method passes its own position in this
   * array to newCall, so deleteObject is 0 and updateTableSerial is 25. Inserting or reordering an
   * entry shifts every later index, so the array and the literal indices in the methods must
   * change together. Array-returning signatures put the brackets after the parameter list, as in
   * the getExpirationBacklog entry.
   */
  private static final Operation[] operations = {
    new Operation("org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject, boolean)"),
    new Operation("boolean deletePlain(long, long)"),
    new Operation("boolean dummyUpdate(org.selrovel.db.DbObject)"),
    new Operation("long getExpirationBacklog(long, long)[]"),
    new Operation("long getExpiredTableSerials(long, long)[]"),
    new Operation("org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject, boolean)"),
    new Operation("boolean insertPlain(org.selrovel.db.DbObject)"),
    new Operation("boolean isReferenced(long)"),
    new Operation("org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject)"),
    new Operation("org.selrovel.db.DbObject select(long, boolean)"),
    new Operation("java.util.List selectAll(boolean)"),
    new Operation("org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean)"),
    new Operation("java.util.List selectByParentId(long)"),
    new Operation("org.selrovel.db.DbPreferencesNode selectByUserAndName(java.lang.String, java.lang.String)"),
    new Operation("java.util.Set selectChildIds(long)"),
    new Operation("long selectExpiredTableSerials(long)[]"),
    new Operation("long selectExpiredTableSerials(long, long)[]"),
    new Operation("org.selrovel.db.DbObject selectInValidContext(long, boolean)"),
    new Operation("org.selrovel.db.DbObject selectLocked(long, boolean)"),
    new Operation("long selectModification()"),
    new Operation("long selectSerial(long)"),
    new Operation("org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject, boolean)"),
    new Operation("boolean updatePlain(org.selrovel.db.DbObject)"),
    new Operation("boolean updateSerial(long, long)"),
    new Operation("boolean updateSerialAndTableSerial(long, long, long)"),
    new Operation("boolean updateTableSerial(long)")
  };
  
  /**
   * Passed to every newCall on the stream-based path together with the operation index. It plays
   * no part when useNewInvoke is true, because that path identifies methods by their own
   * per-method hash instead.
   */
  private static final long interfaceHash = 7860589510362956298L;
  /**
   * RemoteStub is serializable, so a stub that is passed or returned across the wire is written
   * with this version value.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Set only in the static initializer and read at the top of every method. True selects
   * RemoteRef.invoke with a reflected Method and an argument array; false selects the newCall,
   * invoke, done sequence driven by the operations table. It starts false and ends false if any
   * lookup in the initializer throws NoSuchMethodException.
   */
  private static boolean useNewInvoke;
  /**
   * Reflected interface methods for the invoke path, one per operation; each numeric suffix equals
   * that operation's index in operations. They are assigned only inside the static initializer,
   * and if a lookup fails partway, the later ones stay null. They are read only when useNewInvoke
   * is true.
   */
  private static Method $method_deleteObject_0;
  private static Method $method_deletePlain_1;
  private static Method $method_dummyUpdate_2;
  private static Method $method_getExpirationBacklog_3;
  private static Method $method_getExpiredTableSerials_4;
  private static Method $method_insertObject_5;
  private static Method $method_insertPlain_6;
  private static Method $method_isReferenced_7;
  private static Method $method_save_8;
  private static Method $method_select_9;
  private static Method $method_selectAll_10;
  private static Method $method_selectAllCursor_11;
  private static Method $method_selectByParentId_12;
  private static Method $method_selectByUserAndName_13;
  private static Method $method_selectChildIds_14;
  /**
   * The two selectExpiredTableSerials overloads share a name and differ only in their parameter
   * lists, so they need separate handles; 15 takes one long and 16 takes two.
   */
  private static Method $method_selectExpiredTableSerials_15;
  private static Method $method_selectExpiredTableSerials_16;
  private static Method $method_selectInValidContext_17;
  private static Method $method_selectLocked_18;
  private static Method $method_selectModification_19;
  private static Method $method_selectSerial_20;
  private static Method $method_updateObject_21;
  private static Method $method_updatePlain_22;
  private static Method $method_updateSerial_23;
  private static Method $method_updateSerialAndTableSerial_24;
  private static Method $method_updateTableSerial_25;

  /**
   * Class objects cached for the static initializer. Each is resolved through classForName the
   * first time a ternary finds it null and is reused afterwards, so a type used by many lookups,
   * such as DbObject, is loaded only once.
   */
  static Class remoteClass;
  static Class remoteRefClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class dbObjectRemoteDelegateClass;
  static Class dbObjectClass;
  static Class dbPreferencesNodeRemoteDelegateClass;
  static Class stringClass;

  static {
    // Every reflective step sits in one try block. A single missing method therefore switches the
    // whole class to the stream path rather than leaving some methods on each style.
    try {
      // Loads RemoteRef so the getMethod call below can probe it for the four-argument invoke. The
      // parameter types are resolved the same cached way, including the Object array type named by
      // its descriptor.
      Class<?> remoteCls = (remoteRefClass != null ?  remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef")));
      // throws NoSuchMethodException if RemoteRef lacks invoke(Remote, Method, Object[], long)
      remoteCls.getMethod("invoke" ,
                          (remoteClass != null ?  remoteClass : (remoteClass = classForName("java.rmi.Remote"))),
                          (methodClass != null ?  methodClass : (methodClass = classForName("java.lang.reflect.Method"))),
                          (objectArrayClass != null ?  objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"))), 
                          long.class);
      // This is set before the Method lookups. If any later getMethod throws
      // NoSuchMethodException, the catch resets it to false, so the invoke path is used only when
      // every handle below has resolved.
      useNewInvoke = true;
      // Methods declared on DbObjectRemoteDelegate are looked up there. Primitive parameters use
      // long.class and boolean.class so each lookup matches the exact declared signature; boxed
      // types would not match.
      $method_deleteObject_0 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("deleteObject", 
                                  (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject"))), boolean.class); 
      $method_deletePlain_1 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("deletePlain", 
                                  long.class, long.class); 
      $method_dummyUpdate_2 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("dummyUpdate", 
                                  (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject")))); 
      $method_getExpirationBacklog_3 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("getExpirationBacklog", 
                                  long.class, long.class); 
      $method_getExpiredTableSerials_4 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("getExpiredTableSerials", 
                                  long.class, long.class); 
      $method_insertObject_5 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("insertObject", 
                                  (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject"))), boolean.class); 
      $method_insertPlain_6 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("insertPlain", 
                                  (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject")))); 
      $method_isReferenced_7 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("isReferenced", 
                                  long.class); 
      $method_save_8 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("save", 
                          (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject")))); 
      $method_select_9 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("select", 
                          long.class, boolean.class); 
      $method_selectAll_10 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectAll", 
                          boolean.class); 
      $method_selectAllCursor_11 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectAllCursor", 
                          boolean.class); 
      // selectByParentId, selectByUserAndName and selectChildIds are the only three handles taken
      // from DbPreferencesNodeRemoteDelegate rather than DbObjectRemoteDelegate.
      $method_selectByParentId_12 = (dbPreferencesNodeRemoteDelegateClass != null ?  dbPreferencesNodeRemoteDelegateClass : (dbPreferencesNodeRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbPreferencesNodeRemoteDelegate"))).getMethod("selectByParentId", 
                          long.class); 
      // Both parameters are String. The second operand reuses the stringClass that the first
      // assigned, because Java evaluates the arguments left to right.
      $method_selectByUserAndName_13 = (dbPreferencesNodeRemoteDelegateClass != null ?  dbPreferencesNodeRemoteDelegateClass : (dbPreferencesNodeRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbPreferencesNodeRemoteDelegate"))).getMethod("selectByUserAndName", 
                          (stringClass != null ?  stringClass : (stringClass = classForName("java.lang.String"))), 
                          (stringClass != null ?  stringClass : (stringClass = classForName("java.lang.String")))); 
      $method_selectChildIds_14 = (dbPreferencesNodeRemoteDelegateClass != null ?  dbPreferencesNodeRemoteDelegateClass : (dbPreferencesNodeRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbPreferencesNodeRemoteDelegate"))).getMethod("selectChildIds", 
                          long.class); 
      // This one-long overload is kept apart from the two-long overload on the next lookup.
      // getMethod picks between them by the exact parameter list.
      $method_selectExpiredTableSerials_15 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectExpiredTableSerials", 
                          long.class); 
      $method_selectExpiredTableSerials_16 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectExpiredTableSerials", 
                          long.class, long.class); 
      $method_selectInValidContext_17 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectInValidContext", 
                          long.class, boolean.class); 
      $method_selectLocked_18 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectLocked", 
                          long.class, boolean.class); 
      // An empty Class array selects the no-argument selectModification.
      $method_selectModification_19 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectModification", 
                          new Class[0]); 
      $method_selectSerial_20 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("selectSerial", 
                          long.class); 
      $method_updateObject_21 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("updateObject", 
                          (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject"))), boolean.class); 
      $method_updatePlain_22 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("updatePlain", 
                          (dbObjectClass != null ?  dbObjectClass : (dbObjectClass = classForName("org.selrovel.db.DbObject")))); 
      $method_updateSerial_23 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("updateSerial", 
                          long.class, long.class); 
      $method_updateSerialAndTableSerial_24 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("updateSerialAndTableSerial", 
                          long.class, long.class, long.class); 
      $method_updateTableSerial_25 = (dbObjectRemoteDelegateClass != null ?  dbObjectRemoteDelegateClass : (dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate"))).getMethod("updateTableSerial", 
                          long.class); 
    } catch (NoSuchMethodException e) {
      // Fallback for the whole class: every method then builds its call from the operations table
      // and interfaceHash. A ClassNotFoundException from classForName is not caught here. It
      // surfaces as NoClassDefFoundError, an Error, so class initialization fails with it instead
      // of falling back.
      useNewInvoke = false;
    }
  }

  // constructors
  public DbPreferencesNodeRemoteDelegateImpl_Stub() {
    // Leaves the remote reference unset. Every method below dereferences ref, so a stub made this
    // way needs ref restored, as RemoteObject does during deserialization, before any call.
    super();
  }

  public DbPreferencesNodeRemoteDelegateImpl_Stub(RemoteRef ref) {
    // Binds the stub to the given remote reference, and every call below is routed through it.
    super(ref);
  }
  
  /**
   * Resolves a class by name for the static initializer. It turns the checked
   * ClassNotFoundException into NoClassDefFoundError so it can be thrown from the initializer
   * without a checked-exception clause. The error keeps only the message, not the cause.
   */
  static Class classForName(String name) {
    try { 
      return Class.forName(name); 
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Sends a DbObject and a flag to the remote deleteObject and returns its DbObjectResult. Every
   * later method follows this same shape, varying only in index, hash, stream view and result
   * type.
   */
  public org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject $param_DbObject_1, boolean $param_boolean_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // On the invoke path the boolean is boxed as Boolean.TRUE or Boolean.FALSE for the
        // argument array. The long literal goes in as the method hash parameter of
        // RemoteRef.invoke. RemoteRef marshals the arguments itself and hands back an Object that
        // is only cast here.
        Object $result = ref.invoke(this, $method_deleteObject_0, new Object[] {$param_DbObject_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, 5342981289291338957L);
        return ((org.selrovel.db.rmi.DbObjectResult) $result);
      }
      // Stream path: index 0 is deleteObject's position in operations.
      RemoteCall remoteCall =
          ref.newCall(this, operations, 0, interfaceHash);
      try {
        // ObjectOutput is needed because the first argument is an object. The writes follow the
        // declared parameter order, object then boolean, and the receiving side reads them back in
        // that order, so swapping them would corrupt the call.
        ObjectOutput out = remoteCall.getOutputStream();
        out.writeObject($param_DbObject_1);
        out.writeBoolean($param_boolean_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      // Sends the marshalled arguments and waits for the reply before the result is read from the
      // same call.
      ref.invoke(remoteCall);
      org.selrovel.db.rmi.DbObjectResult $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        // readObject can also fail with ClassNotFoundException when the returned class cannot be
        // loaded locally. That case is mapped to UnmarshalException, just like an I/O error.
        $result = (org.selrovel.db.rmi.DbObjectResult) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        // done sits in finally, so the call is released after the result is read and also after
        // reading fails.
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two longs go out and a boolean comes back. Both arguments are primitives, so the stream path
   * writes them through the DataOutput view of the call's stream and reads the single boolean
   * through DataInput. No class loading is involved in reading, so only IOException is caught
   * there.
   */
  public boolean deletePlain(long $param_long_1, long $param_long_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // Autoboxing turns the two longs into Long elements. For example, deletePlain(7, 9) sends
        // the array {7L, 9L}, and the reply comes back boxed and is unwrapped with booleanValue.
        Object $result = ref.invoke(this, $method_deletePlain_1, new Object[] {$param_long_1, $param_long_2}, 5051121211351331462L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 1, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeLong($param_long_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Mixes the two stream views: the DbObject argument needs ObjectOutput, while the boolean reply
   * is read with DataInput. As a result only IOException is caught on the reading side.
   */
  public boolean dummyUpdate(org.selrovel.db.DbObject $param_DbObject_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The single object argument goes into a one-element array; the reply arrives as a Boolean
        // and is unwrapped.
        Object $result = ref.invoke(this, $method_dummyUpdate_2, new Object[] {$param_DbObject_1}, -4073511576084128460L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 2, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        out.writeObject($param_DbObject_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The long[] reply is an object on the wire. Although both long arguments go out through
   * DataOutput, the result is read with readObject and cast, so ClassNotFoundException must be
   * caught alongside IOException.
   */
  public long[] getExpirationBacklog(long $param_long_1, long $param_long_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getExpirationBacklog_3, new Object[] {$param_long_1, $param_long_2}, -6692330137974338449L);
        // An array comes back from the invoke path as an Object and only needs a cast, with no
        // unboxing.
        return ((long[]) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 3, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeLong($param_long_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      long[] $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (long[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same wire shape as getExpirationBacklog, two longs out and a long[] back, but under index 4
   * and its own method hash. Only the operation identity tells the two calls apart at the remote
   * end.
   */
  public long[] getExpiredTableSerials(long $param_long_1, long $param_long_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getExpiredTableSerials_4, new Object[] {$param_long_1, $param_long_2}, -8286298692294398325L);
        return ((long[]) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 4, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        // The first parameter is written first; swapping the two writeLong calls would exchange
        // the values the remote method receives.
        out.writeLong($param_long_1);
        out.writeLong($param_long_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      long[] $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (long[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same shape as deleteObject at index 5. For example, insertObject(obj, true) on the invoke path
   * sends {obj, Boolean.TRUE}. On the stream path it writes obj with writeObject and then one
   * boolean with writeBoolean.
   */
  public org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject $param_DbObject_1, boolean $param_boolean_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_insertObject_5, new Object[] {$param_DbObject_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -4160114293582211819L);
        return ((org.selrovel.db.rmi.DbObjectResult) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 5, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        out.writeObject($param_DbObject_1);
        out.writeBoolean($param_boolean_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.rmi.DbObjectResult $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (org.selrovel.db.rmi.DbObjectResult) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        // Released in finally even when the DbObjectResult cannot be read, so a failed unmarshal
        // does not leave the call open.
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A single DbObject goes out and a boolean comes back, under index 6. Writing the object needs
   * ObjectOutput, while the reply is read as a primitive with DataInput.
   */
  public boolean insertPlain(org.selrovel.db.DbObject $param_DbObject_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_insertPlain_6, new Object[] {$param_DbObject_1}, 412673965461727269L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 6, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        out.writeObject($param_DbObject_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes one long and returns a boolean under index 7. This is the smallest all-primitive
   * exchange: one writeLong out, one readBoolean back.
   */
  public boolean isReferenced(long $param_long_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The long argument is autoboxed into a one-element Object array.
        Object $result = ref.invoke(this, $method_isReferenced_7, new Object[] {$param_long_1}, 3872313059828089759L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 7, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one DbObject and returns the DbObjectResult under index 8. Unlike insertObject and
   * updateObject, there is no boolean flag, so only one writeObject precedes invoke.
   */
  public org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject $param_DbObject_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_save_8, new Object[] {$param_DbObject_1}, 2073308313454205987L);
        return ((org.selrovel.db.rmi.DbObjectResult) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 8, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        out.writeObject($param_DbObject_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.rmi.DbObjectResult $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        // The cast happens on the received object; a reply of another type raises
        // ClassCastException, which the RuntimeException clause rethrows as is.
        $result = (org.selrovel.db.rmi.DbObjectResult) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up a DbObject by a long and a flag under index 9. Both arguments are primitives, so
   * DataOutput is enough for writing, but the object result still needs ObjectInput.
   */
  public org.selrovel.db.DbObject select(long $param_long_1, boolean $param_boolean_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The long is autoboxed, while the boolean is boxed explicitly with the shared Boolean
        // constants.
        Object $result = ref.invoke(this, $method_select_9, new Object[] {$param_long_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, 3184809830146969342L);
        return ((org.selrovel.db.DbObject) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 9, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeBoolean($param_boolean_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.DbObject $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (org.selrovel.db.DbObject) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List under index 10. The cast checks only that the reply is a List; its elements
   * are whatever the remote side placed there and are not type-checked here.
   */
  public List selectAll(boolean $param_boolean_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectAll_10, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 5008900734401364170L);
        return ((List) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 10, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        // The single flag is the whole argument payload of this call.
        out.writeBoolean($param_boolean_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      List $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (List) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a RemoteDbCursor under index 11, taking only a boolean. The reply is received through
   * readObject and cast like any other object result.
   */
  public org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean $param_boolean_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectAllCursor_11, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -434160619560997101L);
        return ((org.selrovel.db.rmi.RemoteDbCursor) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 11, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeBoolean($param_boolean_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.rmi.RemoteDbCursor $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        // A reply that is not a RemoteDbCursor fails this cast with ClassCastException rather than
        // UnmarshalException.
        $result = (org.selrovel.db.rmi.RemoteDbCursor) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List for a parent id under index 12. Its handle comes from the node interface,
   * but on the wire it looks like any one-long, object-result call.
   */
  public List selectByParentId(long $param_long_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectByParentId_12, new Object[] {$param_long_1}, -8495564374327128806L);
        return ((List) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 12, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        // One long is the only argument; the raw List result is read with readObject.
        out.writeLong($param_long_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      List $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (List) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes two Strings and returns a DbPreferencesNode under index 13. The Strings are written with
   * writeObject, not as primitive text, so each is sent as an object and a null argument travels
   * as a null reference.
   */
  public org.selrovel.db.DbPreferencesNode selectByUserAndName(java.lang.String $param_String_1, java.lang.String $param_String_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectByUserAndName_13, new Object[] {$param_String_1, $param_String_2}, 8958750411637805022L);
        return ((org.selrovel.db.DbPreferencesNode) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 13, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        // The first String parameter is written first and the second follows, matching the
        // declared order the remote side reads.
        out.writeObject($param_String_1);
        out.writeObject($param_String_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.DbPreferencesNode $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (org.selrovel.db.DbPreferencesNode) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw Set of child identifiers under index 14. As with the List results, the element
   * type is not checked by the cast.
   */
  public Set selectChildIds(long $param_long_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectChildIds_14, new Object[] {$param_long_1}, -5468414507116086181L);
        return ((Set) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 14, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      Set $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        // readObject rebuilds the whole Set before the cast, so a class that cannot be loaded
        // locally surfaces as UnmarshalException here.
        $result = (Set) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The one-long overload of selectExpiredTableSerials, index 15. Each overload has its own index,
   * hash and Method handle, so the index and the number of writeLong calls must match the overload
   * being called.
   */
  public long[] selectExpiredTableSerials(long $param_long_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectExpiredTableSerials_15, new Object[] {$param_long_1}, 6924268296117684417L);
        return ((long[]) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 15, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      long[] $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (long[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two-long overload, index 16. It writes one more long than the overload above and otherwise
   * unmarshals its long[] reply in the same way.
   */
  public long[] selectExpiredTableSerials(long $param_long_1, long $param_long_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The hash differs from the one-long overload even though the name is shared. That value,
        // together with the Method handle, is what selects this overload at the remote end.
        Object $result = ref.invoke(this, $method_selectExpiredTableSerials_16, new Object[] {$param_long_1, $param_long_2}, -473713435564735390L);
        return ((long[]) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 16, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeLong($param_long_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      long[] $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (long[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a long and a flag and returns a DbObject under index 17. It has the same argument layout
   * as select and selectLocked; only the operation identity differs.
   */
  public org.selrovel.db.DbObject selectInValidContext(long $param_long_1, boolean $param_boolean_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectInValidContext_17, new Object[] {$param_long_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -8169618087504061767L);
        return ((org.selrovel.db.DbObject) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 17, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        // The long is written before the boolean, in declared parameter order.
        out.writeLong($param_long_1);
        out.writeBoolean($param_boolean_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.DbObject $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (org.selrovel.db.DbObject) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument and result layout as selectInValidContext, under index 18.
   */
  public org.selrovel.db.DbObject selectLocked(long $param_long_1, boolean $param_boolean_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectLocked_18, new Object[] {$param_long_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -6423813337973531909L);
        // The result cast fails with ClassCastException, which propagates unchanged, if the remote
        // side returns something other than a DbObject.
        return ((org.selrovel.db.DbObject) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 18, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeBoolean($param_boolean_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.DbObject $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (org.selrovel.db.DbObject) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments and returns a long under index 19.
   */
  public long selectModification()
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // With no arguments, the invoke path passes null instead of an empty array. The Long reply
        // is unwrapped with longValue.
        Object $result = ref.invoke(this, $method_selectModification_19, null, 7233886808254491276L);
        return ((Long) $result).longValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 19, interfaceHash);
      // The stream path skips the marshalling block entirely and goes straight from newCall to
      // invoke, so no MarshalException can arise in this method.
      ref.invoke(remoteCall);
      long $result;
      try {
        DataInput in = remoteCall.getInputStream();
        // The long result is read as a primitive through DataInput, so only IOException is caught.
        $result = in.readLong();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One long out, one long back, under index 20. Both directions use the primitive DataOutput and
   * DataInput views.
   */
  public long selectSerial(long $param_long_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_selectSerial_20, new Object[] {$param_long_1}, 3514220163734488293L);
        // The reply comes back boxed as a Long and is unwrapped.
        return ((Long) $result).longValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 20, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      long $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readLong();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same shape as deleteObject and insertObject, a DbObject plus a flag returning DbObjectResult,
   * under index 21.
   */
  public org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject $param_DbObject_1, boolean $param_boolean_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_updateObject_21, new Object[] {$param_DbObject_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -6598030707680811697L);
        return ((org.selrovel.db.rmi.DbObjectResult) $result);
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 21, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        // The object is written first and the flag after it; the remote side reads them in that
        // order.
        out.writeObject($param_DbObject_1);
        out.writeBoolean($param_boolean_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      org.selrovel.db.rmi.DbObjectResult $result;
      try {
        ObjectInput in = remoteCall.getInputStream();
        $result = (org.selrovel.db.rmi.DbObjectResult) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One DbObject out and a boolean back under index 22, the same layout as insertPlain.
   */
  public boolean updatePlain(org.selrovel.db.DbObject $param_DbObject_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_updatePlain_22, new Object[] {$param_DbObject_1}, -489912814564951031L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 22, interfaceHash);
      try {
        ObjectOutput out = remoteCall.getOutputStream();
        // Writing the object requires ObjectOutput even though the reply is a primitive.
        out.writeObject($param_DbObject_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two longs out and a boolean back, under index 23. The order is significant: the first
   * writeLong carries the first parameter and the second carries the second.
   */
  public boolean updateSerial(long $param_long_1, long $param_long_2)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // For example, updateSerial(5, 6) sends {5L, 6L}, and a Boolean.TRUE reply becomes true.
        Object $result = ref.invoke(this, $method_updateSerial_23, new Object[] {$param_long_1, $param_long_2}, 827867101741221985L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 23, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeLong($param_long_2);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes three longs and returns a boolean under index 24. This is the only operation here with
   * three arguments, so the stream path makes three writeLong calls in declared order.
   */
  public boolean updateSerialAndTableSerial(long $param_long_1, long $param_long_2, long $param_long_3)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The three longs are autoboxed into a three-element array; for example, (1, 2, 3) is sent
        // as {1L, 2L, 3L}.
        Object $result = ref.invoke(this, $method_updateSerialAndTableSerial_24, new Object[] {$param_long_1, $param_long_2, $param_long_3}, -6021303430722389869L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 24, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        out.writeLong($param_long_1);
        out.writeLong($param_long_2);
        out.writeLong($param_long_3);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One long out and a boolean back under index 25, the last entry in operations. This highest
   * index must stay aligned with the final descriptor if entries are added.
   */
  public boolean updateTableSerial(long $param_long_1)
      throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_updateTableSerial_25, new Object[] {$param_long_1}, -3713621065424281993L);
        return ((Boolean) $result).booleanValue();
      }
      RemoteCall remoteCall =
          ref.newCall(this, operations, 25, interfaceHash);
      try {
        DataOutput out = remoteCall.getOutputStream();
        // The single long is the whole payload, read back on the remote side as one long.
        out.writeLong($param_long_1);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(remoteCall);
      boolean $result;
      try {
        DataInput in = remoteCall.getInputStream();
        $result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(remoteCall);
      }
      return $result;
    } catch (RuntimeException e) {
      throw e;           
    } catch (java.rmi.RemoteException e) {
      throw e;           
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

}
