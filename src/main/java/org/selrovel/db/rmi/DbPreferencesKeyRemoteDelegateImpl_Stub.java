/*
 * Client-side RMI stub that forwards preferences-key operations and generic database-object
 * operations to a remote delegate through the RemoteRef it holds. Class initialization looks up a
 * reflective Method handle for each remote operation and checks whether RemoteRef offers the
 * four-argument invoke. The result is stored in useNewInvoke and decides how each call is made.
 * One way passes the Method and boxed arguments to ref.invoke. The other opens a RemoteCall by
 * operation index, writes the arguments to its stream, invokes it, reads the result and releases
 * the call with done. Every method rethrows runtime and remote exceptions unchanged and wraps any
 * other checked exception in UnexpectedException.
 */
package org.selrovel.db.rmi;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesKey;

/**
 * RMI stub for {@link DbPreferencesKeyRemoteDelegate}.<br>
 * Marshalls DbPreferencesKey objects to and from delegate calls over the rmi interface.
 */
public final class DbPreferencesKeyRemoteDelegateImpl_Stub
    extends RemoteStub
    implements DbPreferencesKeyRemoteDelegate, DbObjectRemoteDelegate, org.selrovel.db.rmi.RemoteDelegate, Remote {
    /**
     * Fixed serialization version for the stub. A stub is serialized when it is handed between
     * JVMs, so both sides must hold a class with this same value to read it back.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once during class initialization. It is true when RemoteRef exposes invoke(Remote,
     * Method, Object[], long), and every method then calls that form with its reflective Method.
     * It is false when the lookup throws NoSuchMethodException, and every method then uses
     * newCall, invoke(call) and done with the operations table.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles, one per remote operation, filled by the static block and read only when
     * useNewInvoke is true. The numeric suffix equals the operation index that the method passes
     * to newCall on the other path, and the position of its entry in operations.
     */
    private static java.lang.reflect.Method $method_deleteByNodeId_0;
    private static java.lang.reflect.Method $method_deleteObject_1;
    private static java.lang.reflect.Method $method_deletePlain_2;
    private static java.lang.reflect.Method $method_dummyUpdate_3;
    private static java.lang.reflect.Method $method_getExpirationBacklog_4;
    private static java.lang.reflect.Method $method_getExpiredTableSerials_5;
    private static java.lang.reflect.Method $method_insertObject_6;
    private static java.lang.reflect.Method $method_insertPlain_7;
    private static java.lang.reflect.Method $method_isReferenced_8;
    private static java.lang.reflect.Method $method_save_9;
    private static java.lang.reflect.Method $method_select_10;
    private static java.lang.reflect.Method $method_selectAll_11;
    private static java.lang.reflect.Method $method_selectAllCursor_12;
    private static java.lang.reflect.Method $method_selectByNodeId_13;
    private static java.lang.reflect.Method $method_selectByNodeIdKey_14;
    private static java.lang.reflect.Method $method_selectExpiredTableSerials_15;
    private static java.lang.reflect.Method $method_selectExpiredTableSerials_16;
    private static java.lang.reflect.Method $method_selectInValidContext_17;
    private static java.lang.reflect.Method $method_selectLocked_18;
    private static java.lang.reflect.Method $method_selectModification_19;
    private static java.lang.reflect.Method $method_selectSerial_20;
    private static java.lang.reflect.Method $method_updateObject_21;
    private static java.lang.reflect.Method $method_updatePlain_22;
    private static java.lang.reflect.Method $method_updateSerial_23;
    private static java.lang.reflect.Method $method_updateSerialAndTableSerial_24;
    private static java.lang.reflect.Method $method_updateTableSerial_25;

    /**
     * Class caches for the types the static block needs. They are still null when the block runs
     * for the first time, so each conditional there calls loadClass and stores the result here.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class preferencesKeyDelegateClass;
    static Class dbObjectDelegateClass;
    static Class dbObjectClass;
    static Class stringClass;

    static {
        // Only NoSuchMethodException is caught. A class that loadClass cannot find surfaces as
        // NoClassDefFoundError, an Error, which propagates and fails initialization of this stub
        // class.
        try {
            // Resolves RemoteRef so the block can ask whether it declares the four-argument
            // invoke.
            Class remoteRefType = remoteRefClass != null ? remoteRefClass
                  : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            Class remoteType = remoteClass != null ? remoteClass
                  : (remoteClass = loadClass("java.rmi.Remote"));
            Class methodType = methodClass != null ? methodClass
                  : (methodClass = loadClass("java.lang.reflect.Method"));
            // Class.forName resolves array types only in their descriptor form, so Object[] is
            // named this way. It is the type of the argument-array parameter of the invoke being
            // probed.
            Class objectArrayType = objectArrayClass != null ? objectArrayClass
                  : (objectArrayClass = loadClass("[Ljava.lang.Object;"));
            // This is a probe only, and the returned Method is discarded. If RemoteRef lacks
            // invoke(Remote, Method, Object[], long), control jumps straight to the catch and
            // skips every handle lookup below. No Method field is assigned in that case.
            remoteRefType.getMethod("invoke", new Class[] { remoteType, methodType, objectArrayType, Long.TYPE });
            // Reached only when the probe succeeds. The per-operation lookups that follow fill the
            // handles this path passes to ref.invoke.
            useNewInvoke = true;
            Class preferencesKeyDelegateType = preferencesKeyDelegateClass != null ? preferencesKeyDelegateClass
                  : (preferencesKeyDelegateClass = loadClass("org.selrovel.db.rmi.DbPreferencesKeyRemoteDelegate"));
            // Three operations are looked up on DbPreferencesKeyRemoteDelegate: deleteByNodeId,
            // selectByNodeId and selectByNodeIdKey. The rest come from DbObjectRemoteDelegate.
            // Parameter types must match the declared signature exactly, and Long.TYPE stands for
            // primitive long.
            $method_deleteByNodeId_0 = preferencesKeyDelegateType.getMethod("deleteByNodeId", new Class[] { Long.TYPE });
            Class dbObjectDelegateType = dbObjectDelegateClass != null ? dbObjectDelegateClass
                  : (dbObjectDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate"));
            Class dbObjectType = dbObjectClass != null ? dbObjectClass
                  : (dbObjectClass = loadClass("org.selrovel.db.DbObject"));
            // Boolean.TYPE denotes primitive boolean. Boolean.class would not match
            // deleteObject(DbObject, boolean), and getMethod would throw.
            $method_deleteObject_1 = dbObjectDelegateType.getMethod("deleteObject", new Class[] { dbObjectType, Boolean.TYPE });
            $method_deletePlain_2 = dbObjectDelegateType.getMethod("deletePlain", new Class[] { Long.TYPE, Long.TYPE });
            $method_dummyUpdate_3 = dbObjectDelegateType.getMethod("dummyUpdate", new Class[] { dbObjectType });
            $method_getExpirationBacklog_4 = dbObjectDelegateType.getMethod("getExpirationBacklog", new Class[] { Long.TYPE, Long.TYPE });
            $method_getExpiredTableSerials_5 = dbObjectDelegateType.getMethod("getExpiredTableSerials", new Class[] { Long.TYPE, Long.TYPE });
            $method_insertObject_6 = dbObjectDelegateType.getMethod("insertObject", new Class[] { dbObjectType, Boolean.TYPE });
            $method_insertPlain_7 = dbObjectDelegateType.getMethod("insertPlain", new Class[] { dbObjectType });
            $method_isReferenced_8 = dbObjectDelegateType.getMethod("isReferenced", new Class[] { Long.TYPE });
            $method_save_9 = dbObjectDelegateType.getMethod("save", new Class[] { dbObjectType });
            $method_select_10 = dbObjectDelegateType.getMethod("select", new Class[] { Long.TYPE, Boolean.TYPE });
            $method_selectAll_11 = dbObjectDelegateType.getMethod("selectAll", new Class[] { Boolean.TYPE });
            $method_selectAllCursor_12 = dbObjectDelegateType.getMethod("selectAllCursor", new Class[] { Boolean.TYPE });
            // selectByNodeId is declared on the preferences-key delegate, so it is looked up
            // there, not on DbObjectRemoteDelegate.
            $method_selectByNodeId_13 = preferencesKeyDelegateType.getMethod("selectByNodeId", new Class[] { Long.TYPE });
            Class stringType = stringClass != null ? stringClass
                  : (stringClass = loadClass("java.lang.String"));
            // The key parameter is a String, so java.lang.String is resolved just before this
            // lookup to serve as its second parameter type.
            $method_selectByNodeIdKey_14 = preferencesKeyDelegateType.getMethod("selectByNodeIdKey", new Class[] { Long.TYPE, stringType });
            // selectExpiredTableSerials is overloaded and the two forms differ only in their
            // parameter lists. Each therefore gets its own handle here, its own operation index
            // (15 and 16) and its own method hash in the calling code.
            $method_selectExpiredTableSerials_15 = dbObjectDelegateType.getMethod("selectExpiredTableSerials", new Class[] { Long.TYPE });
            $method_selectExpiredTableSerials_16 = dbObjectDelegateType.getMethod("selectExpiredTableSerials", new Class[] { Long.TYPE, Long.TYPE });
            $method_selectInValidContext_17 = dbObjectDelegateType.getMethod("selectInValidContext", new Class[] { Long.TYPE, Boolean.TYPE });
            $method_selectLocked_18 = dbObjectDelegateType.getMethod("selectLocked", new Class[] { Long.TYPE, Boolean.TYPE });
            // An empty parameter array selects the no-argument selectModification.
            $method_selectModification_19 = dbObjectDelegateType.getMethod("selectModification", new Class[] {});
            $method_selectSerial_20 = dbObjectDelegateType.getMethod("selectSerial", new Class[] { Long.TYPE });
            $method_updateObject_21 = dbObjectDelegateType.getMethod("updateObject", new Class[] { dbObjectType, Boolean.TYPE });
            $method_updatePlain_22 = dbObjectDelegateType.getMethod("updatePlain", new Class[] { dbObjectType });
            $method_updateSerial_23 = dbObjectDelegateType.getMethod("updateSerial", new Class[] { Long.TYPE, Long.TYPE });
            $method_updateSerialAndTableSerial_24 = dbObjectDelegateType.getMethod("updateSerialAndTableSerial", new Class[] { Long.TYPE, Long.TYPE, Long.TYPE });
            $method_updateTableSerial_25 = dbObjectDelegateType.getMethod("updateTableSerial", new Class[] { Long.TYPE });
        } catch (NoSuchMethodException $ex) {
            // With the flag false, each method takes the RemoteCall route driven by operations and
            // interfaceHash. The probe failed before any handle was assigned, so every Method
            // field stays null and is never read on that route.
            useNewInvoke = false;
        }
    }

    // constructors
    public DbPreferencesKeyRemoteDelegateImpl_Stub() {
    }

    /**
     * Binds the stub to the remote reference that carries every call. The inherited ref field is
     * what each method below invokes through.
     */
    public DbPreferencesKeyRemoteDelegateImpl_Stub(RemoteRef ref) {
        super(ref);
    }


    /**
     * Loads a class by name.
     * 
     * @param className the name of the class
     * @return the class reference
     */
    static Class loadClass(String className) {
        // Called only from the static block. It resolves each required type by name through the
        // loader that defined this class.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes NoClassDefFoundError, an unchecked Error, so static
            // initialization fails with it. Only the message is kept; the ClassNotFoundException
            // is not attached as the cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // methods
    /**
     * Deletes all preferences-keys for given nodeId from the database.
     * @throws RemoteException on rmi error
     */
    public int deleteByNodeId(long nodeId) throws RemoteException {
        // The whole call sits in one try so the three catch clauses at its end can sort every
        // failure: runtime and remote exceptions pass through, and any other checked exception
        // becomes UnexpectedException.
        try {
            Object $result;
            if (useNewInvoke) {
                // The long argument is boxed into an Object[] to match the reflective Method's
                // signature. The long constant identifies this remote method to the server for
                // this call form. The int result comes back boxed, so a server result of 3 arrives
                // as Integer 3.
                $result = ref.invoke(this, $method_deleteByNodeId_0, new Object[] { new Long(nodeId) }, 2807693977704907137L);
            } else {
                // Operation index 0 must equal the position of the deleteByNodeId entry in
                // operations. interfaceHash is sent along so the server can check that both sides
                // use the same interface.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Each argument is written with the primitive writer for its declared type, so
                    // the server can read it back with the same width and in the same order. A
                    // long takes eight bytes.
                    out.writeLong(nodeId);
                } catch (IOException ex) {
                    // I/O failures while writing become MarshalException. It is a RemoteException,
                    // so the RemoteException clause below rethrows it unchanged.
                    throw new MarshalException("error marshalling arguments", ex);
                }
                // Sends the marshalled call and waits for the reply. The result stream is read
                // only after this returns.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readInt returns a primitive that autoboxes to Integer. Both paths therefore
                    // leave $result in the same boxed form for the single unboxing below.
                    $result = in.readInt();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    // done releases the call after the result is read. It sits in finally so it
                    // also runs when reading the reply fails.
                    ref.done(call);
                }
            }
            // A null or non-Integer result would make this line throw a RuntimeException, which
            // the first catch passes on unchanged.
            return ((Integer) $result).intValue();
        } catch (RuntimeException ex) {
            // Runtime exceptions propagate unchanged, including a ClassCastException raised by the
            // result cast.
            throw ex;
        } catch (RemoteException ex) {
            // This clause must come before the Exception clause. Otherwise MarshalException,
            // UnmarshalException and remote failures reported by ref.invoke would be wrapped in
            // UnexpectedException.
            throw ex;
        } catch (Exception ex) {
            // Reached only for checked exceptions that are neither remote nor runtime; ref.invoke
            // is declared to throw Exception. They are wrapped because this method declares only
            // RemoteException.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Deletes an object from the database.
     * @throws RemoteException on rmi error
     */
    public DbObjectResult deleteObject(DbObject object, boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The flag is sent as one of the two shared Boolean constants rather than a new
                // instance. The DbObject goes into the array as the caller passed it, and the
                // reference marshals it. Like any RMI argument, it must be serializable or remote.
                $result = ref.invoke(this, $method_deleteObject_1, new Object[] { object, withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, 5342981289291338957L);
            } else {
                // Index 1 pairs with the deleteObject entry in operations.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The object is written first, then the flag, following the parameter order of
                    // deleteObject(DbObject, boolean). The server reads the arguments in that
                    // order, so swapping these writes would misread the stream.
                    out.writeObject(object);
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readObject rebuilds the DbObjectResult on this side, so its class and any
                    // classes it references must be loadable here.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    // A result class that cannot be loaded locally is reported like an I/O
                    // failure, as UnmarshalException, so callers see a single RemoteException type
                    // for both.
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            // A null reply passes this cast and reaches the caller as null.
            return (DbObjectResult) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Deletes an object from the database.
     * @throws RemoteException on rmi error
     */
    public boolean deletePlain(long id, long serial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The two longs are boxed in parameter order. For id 17 and serial 5 the array is
                // {17L, 5L}.
                $result = ref.invoke(this, $method_deletePlain_2, new Object[] { new Long(id), new Long(serial) }, 5051121211351331462L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // id is written before serial, matching "boolean deletePlain(long, long)" at
                    // index 2.
                    out.writeLong(id);
                    out.writeLong(serial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readBoolean's primitive autoboxes to Boolean, the same form ref.invoke
                    // returns. The one unboxing below therefore serves both paths.
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Performs a dummy update.
     * @throws RemoteException on rmi error
     */
    public boolean dummyUpdate(DbObject object) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The single DbObject is wrapped in a one-element array. The Method form always
                // takes an array, even for one argument.
                $result = ref.invoke(this, $method_dummyUpdate_3, new Object[] { object }, -4073511576084128460L);
            } else {
                // Index 3 is the dummyUpdate entry.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply is a primitive, so no ClassNotFoundException can arise while
                    // reading it. Only IOException is caught here, unlike the methods that read
                    // their result with readObject.
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the expiration backlog.
     * @throws RemoteException on rmi error
     */
    public long[] getExpirationBacklog(final long minSerial, final long maxSerial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // Both serial bounds are boxed in the order minSerial, maxSerial. The long[]
                // result arrives as one serialized object, not as separate longs.
                $result = ref.invoke(this, $method_getExpirationBacklog_4, new Object[] { new Long(minSerial), new Long(maxSerial) }, -6692330137974338449L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The lower bound is written before the upper bound, matching the parameter
                    // order of operation 4.
                    out.writeLong(minSerial);
                    out.writeLong(maxSerial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The array is read as one object, not element by element, so its length comes
                    // from the stream and a null array sent by the server arrives as null.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            // The cast targets long[] because that is the return type of the entry at index 4. A
            // reply of any other type fails here with a ClassCastException.
            return (long[]) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the expired table serials.
     * @throws RemoteException on rmi error
     */
    public long[] getExpiredTableSerials(final long oldSerial, final long maxSerial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // This has the same shape as getExpirationBacklog but calls a different remote
                // method, so it uses its own handle and hash. oldSerial goes first.
                $result = ref.invoke(this, $method_getExpiredTableSerials_5, new Object[] { new Long(oldSerial), new Long(maxSerial) }, -8286298692294398325L);
            } else {
                // Index 5 is the getExpiredTableSerials entry. The two-argument
                // selectExpiredTableSerials, at index 16, takes the same two longs, so only the
                // index tells them apart on this path.
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(oldSerial);
                    out.writeLong(maxSerial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply is read as an object, so a failure to resolve its class is caught
                    // as ClassNotFoundException just below.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (long[]) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Inserts the object into the database.
     * @throws RemoteException on rmi error
     */
    public DbObjectResult insertObject(DbObject object, boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // Sends the object and the linked-objects flag, like deleteObject, but under
                // insertObject's own handle and hash. The outcome is reported only through the
                // returned DbObjectResult.
                $result = ref.invoke(this, $method_insertObject_6, new Object[] { object, withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, -4160114293582211819L);
            } else {
                // Index 6 must match the insertObject entry. A wrong index would make the server
                // run a different operation on these same bytes.
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The DbObjectResult is rebuilt from the stream, so every class it contains
                    // must be loadable on this side.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (DbObjectResult) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Inserts the object into the database.
     * @throws RemoteException on rmi error
     */
    public boolean insertPlain(DbObject object) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // Unlike insertObject, only the object is sent and the reply is a primitive
                // boolean instead of a DbObjectResult.
                $result = ref.invoke(this, $method_insertPlain_7, new Object[] { object }, 412673965461727269L);
            } else {
                // Index 7 is the insertPlain entry.
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns whether the object with the given id is referenced.
     * @throws RemoteException on rmi error
     */
    public boolean isReferenced(long id) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // One id, boxed as Long, is the whole argument list.
                $result = ref.invoke(this, $method_isReferenced_8, new Object[] { new Long(id) }, 3872313059828089759L);
            } else {
                // Index 8 is the isReferenced entry.
                RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The boolean reply autoboxes to Boolean, matching what ref.invoke returns on
                    // the other path.
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Makes an object persistent.
     * @param object the object to persist
     * @return the save result 
     * @throws RemoteException on rmi error
     */
    public DbObjectResult save(DbObject object) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // Only the object is sent because save has no linked-objects flag. Its result is
                // read as a DbObjectResult, like the other calls that return that type.
                $result = ref.invoke(this, $method_save_9, new Object[] { object }, 2073308313454205987L);
            } else {
                // Index 9 is the save entry.
                RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply is deserialized into a fresh DbObjectResult on this side.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (DbObjectResult) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects an object from the database.
     * @throws RemoteException on rmi error
     */
    public DbObject select(long id, boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The id is boxed as Long and the flag mapped to a Boolean constant. For id 42
                // with linked objects the array is {42L, Boolean.TRUE}.
                $result = ref.invoke(this, $method_select_10, new Object[] { new Long(id), withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, 3184809830146969342L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // id is written before the flag, matching "select(long, boolean)" at index 10.
                    out.writeLong(id);
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The selected object is rebuilt by readObject, so its concrete class must be
                    // loadable here even when it is a subtype of DbObject.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (DbObject) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects all objects from the database.
     * @throws RemoteException on rmi error
     */
    public java.util.List selectAll(boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The flag is the only argument, and the whole result list travels back in one
                // reply.
                $result = ref.invoke(this, $method_selectAll_11, new Object[] { withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, 5008900734401364170L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The list and every element it holds are deserialized together, so each
                    // element's class must be loadable here.
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            // The cast is to a raw List, so the element types are not checked at this point.
            return (java.util.List) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Creates a remote cursor to iterate over all objects.
     * @throws RemoteException on rmi error
     */
    public RemoteDbCursor selectAllCursor(boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // This takes the same argument as selectAll, but the reply is read as a single
                // RemoteDbCursor instead of a list.
                $result = ref.invoke(this, $method_selectAllCursor_12, new Object[] { withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, -434160619560997101L);
            } else {
                // Index 12 is the selectAllCursor entry.
                RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (RemoteDbCursor) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects all preferences keys for a given nodeId.
     * @throws RemoteException on rmi error
     */
    public java.util.List selectByNodeId(long nodeId) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The handle comes from DbPreferencesKeyRemoteDelegate. The node id is the only
                // argument.
                $result = ref.invoke(this, $method_selectByNodeId_13, new Object[] { new Long(nodeId) }, 2371470854119412879L);
            } else {
                // Index 13 is the selectByNodeId entry.
                RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(nodeId);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            // As with selectAll, the raw List cast does not check its elements.
            return (java.util.List) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects a single preferences key from the database by nodeId and key.
     * @throws RemoteException on rmi error
     */
    public DbPreferencesKey selectByNodeIdKey(long nodeId, String key) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The String key goes into the array as given, next to the boxed node id.
                $result = ref.invoke(this, $method_selectByNodeIdKey_14, new Object[] { new Long(nodeId), key }, 21219843753115567L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The long is written with writeLong and the String with writeObject, because
                    // a String is an object type. The order must stay nodeId then key, as in the
                    // entry at index 14.
                    out.writeLong(nodeId);
                    out.writeObject(key);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            // The reply is cast to DbPreferencesKey, the return type named in the entry at index
            // 14.
            return (DbPreferencesKey) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the expired table serials.
     * @throws RemoteException on rmi error
     */
    public long[] selectExpiredTableSerials(final long oldSerial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // This is the one-argument overload. Its handle, hash and index 15 keep it apart
                // from the two-argument form below.
                $result = ref.invoke(this, $method_selectExpiredTableSerials_15, new Object[] { new Long(oldSerial) }, 6924268296117684417L);
            } else {
                // Index 15 is the one-argument selectExpiredTableSerials entry.
                RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(oldSerial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (long[]) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the expired table serials.
     * @throws RemoteException on rmi error
     */
    public long[] selectExpiredTableSerials(final long oldSerial, final long maxSerial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // This is the two-argument overload at index 16. It sends oldSerial then
                // maxSerial, the same argument order as operation 5, but to a different remote
                // method.
                $result = ref.invoke(this, $method_selectExpiredTableSerials_16, new Object[] { new Long(oldSerial), new Long(maxSerial) }, -473713435564735390L);
            } else {
                // Index 16 is the two-argument selectExpiredTableSerials entry.
                RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(oldSerial);
                    out.writeLong(maxSerial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (long[]) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects an object from the database in a valid context.
     * @throws RemoteException on rmi error
     */
    public DbObject selectInValidContext(long id, boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // select, selectInValidContext and selectLocked all take the same argument shape.
                // Only the handle and hash passed here make the server run this operation.
                $result = ref.invoke(this, $method_selectInValidContext_17, new Object[] { new Long(id), withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, -8169618087504061767L);
            } else {
                // On this path select uses index 10 and selectLocked 18 with identical arguments,
                // so index 17 alone decides that this operation runs.
                RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (DbObject) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects an object from the database and obtains a lock.
     * @throws RemoteException on rmi error
     */
    public DbObject selectLocked(long id, boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // This call has the same argument array as select, so it is the handle and hash
                // that choose selectLocked on the server.
                $result = ref.invoke(this, $method_selectLocked_18, new Object[] { new Long(id), withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, -6423813337973531909L);
            } else {
                // Index 18 is the selectLocked entry.
                RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (DbObject) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the modification counter.
     * @throws RemoteException on rmi error
     */
    public long selectModification() throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // There are no arguments, so null stands for the empty argument list. The long
                // result arrives boxed as a Long.
                $result = ref.invoke(this, $method_selectModification_19, null, 7233886808254491276L);
            } else {
                // With nothing to marshal, the call goes straight from newCall to invoke. No
                // output stream is opened and no MarshalException can arise.
                RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readLong's primitive autoboxes to Long for the shared unboxing below.
                    $result = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Long) $result).longValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the serial number for the given id.
     * @throws RemoteException on rmi error
     */
    public long selectSerial(final long id) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The id is boxed as Long, and the reply, a primitive long, is returned by
                // unboxing.
                $result = ref.invoke(this, $method_selectSerial_20, new Object[] { new Long(id) }, 3514220163734488293L);
            } else {
                // Index 20 is the selectSerial entry.
                RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Long) $result).longValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the object in the database.
     * @throws RemoteException on rmi error
     */
    public DbObjectResult updateObject(DbObject object, boolean withLinkedObjects) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The object is sent first, then the flag, like insertObject and deleteObject, but
                // under its own hash. The outcome comes back as a DbObjectResult.
                $result = ref.invoke(this, $method_updateObject_21, new Object[] { object, withLinkedObjects ? Boolean.TRUE : Boolean.FALSE }, -6598030707680811697L);
            } else {
                // Index 21 is the updateObject entry.
                RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                    out.writeBoolean(withLinkedObjects);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return (DbObjectResult) $result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the object in the database.
     * @throws RemoteException on rmi error
     */
    public boolean updatePlain(DbObject object) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // Counterpart of insertPlain: only the object is sent and the reply is a primitive
                // boolean.
                $result = ref.invoke(this, $method_updatePlain_22, new Object[] { object }, -489912814564951031L);
            } else {
                // Index 22 is the updatePlain entry.
                RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the serial number of the object in the database.
     * @throws RemoteException on rmi error
     */
    public boolean updateSerial(long oid, long serial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // oid and serial are boxed in that order. For oid 7 and serial 12 the array is
                // {7L, 12L}.
                $result = ref.invoke(this, $method_updateSerial_23, new Object[] { new Long(oid), new Long(serial) }, 827867101741221985L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // oid is written before serial, matching "updateSerial(long, long)" at index
                    // 23.
                    out.writeLong(oid);
                    out.writeLong(serial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the object serial and table serial number in the database.
     * @throws RemoteException on rmi error
     */
    public boolean updateSerialAndTableSerial(long oid, long serial, long tableSerial) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // Three longs are boxed in the order oid, serial, tableSerial. This is the only
                // operation in the table that takes three arguments.
                $result = ref.invoke(this, $method_updateSerialAndTableSerial_24, new Object[] { new Long(oid), new Long(serial), new Long(tableSerial) }, -6021303430722389869L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The three writes must keep the parameter order of operation 24, each as an
                    // eight-byte long. Swapping serial and tableSerial would still be read by the
                    // server without error, but with the two values exchanged.
                    out.writeLong(oid);
                    out.writeLong(serial);
                    out.writeLong(tableSerial);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the table serial number in the database.
     * @throws RemoteException on rmi error
     */
    public boolean updateTableSerial(long id) throws RemoteException {
        try {
            Object $result;
            if (useNewInvoke) {
                // The single id is boxed as Long. This is the last operation in the table.
                $result = ref.invoke(this, $method_updateTableSerial_25, new Object[] { new Long(id) }, -3713621065424281993L);
            } else {
                // Index 25 is the final entry, so operations must hold 26 entries for this call to
                // resolve.
                RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    $result = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    // stub data
    private static final long interfaceHash = 7570125846632894748L;
    /**
     * Signatures used on the RemoteCall path, indexed by the number each method passes to newCall:
     * entry 0 is deleteByNodeId and entry 25 is updateTableSerial. Array return types are written
     * with the brackets after the parameter list, as in the entry at index 4. Overloads such as
     * selectExpiredTableSerials need separate entries. Reordering or removing an entry would shift
     * the indices away from the numbers used in the methods above.
     */
    private static final Operation[] operations = {
        new Operation("int deleteByNodeId(long)"),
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
        new Operation("java.util.List selectByNodeId(long)"),
        new Operation("org.selrovel.db.DbPreferencesKey selectByNodeIdKey(long, java.lang.String)"),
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

}
