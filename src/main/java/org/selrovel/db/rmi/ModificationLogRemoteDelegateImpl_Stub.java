/*
 * Client-side proxy that turns calls on the modification-log delegate interfaces into remote
 * invocations through the RemoteRef held by RemoteStub. A static initializer checks whether
 * RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If it does, the
 * initializer resolves one Method object per remote operation. The shared flag useNewInvoke then
 * picks the path for every call: either box the arguments and pass them with the Method and a
 * per-method hash, or open a RemoteCall by its index in the operations table, write the arguments
 * in order, invoke, read the reply and release the call. All methods share one exception policy:
 * runtime and remote exceptions pass through, and any other checked exception becomes
 * UnexpectedException.
 */
package org.selrovel.db.rmi;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub class for ModificationLogRemoteDelegateImpl.
 */
public final class ModificationLogRemoteDelegateImpl_Stub
    extends RemoteStub
    implements ModificationLogRemoteDelegate, DbObjectRemoteDelegate, RemoteDelegate, Remote {

    /** operation descriptor array */
    private static final Operation[] operations = {
	new Operation("org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject, boolean)"),
	new Operation("boolean deletePlain(long, long)"),
	new Operation("boolean dummyUpdate(org.selrovel.db.DbObject)"),
	new Operation("long getExpirationBacklog(long, long)[]"),
	new Operation("long getExpiredTableSerials(long, long)[]"),
	new Operation("org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject, boolean)"),
	new Operation("boolean insertPlain(org.selrovel.db.DbObject)"),
	new Operation("boolean isReferenced(long)"),
	new Operation("boolean isReferencingObject(java.lang.String, long)"),
	new Operation("boolean isReferencingUser(java.lang.String)"),
	new Operation("org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject)"),
	new Operation("org.selrovel.db.DbObject select(long, boolean)"),
	new Operation("java.util.List selectAll(boolean)"),
	new Operation("org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean)"),
	new Operation("java.util.List selectByObject(java.lang.String, long)"),
	new Operation("long selectExpiredTableSerials(long)[]"),
	new Operation("long selectExpiredTableSerials(long, long)[]"),
	new Operation("org.selrovel.db.ModificationLog selectFirst()"),
	new Operation("org.selrovel.db.DbObject selectInValidContext(long, boolean)"),
	new Operation("org.selrovel.db.DbObject selectLocked(long, boolean)"),
	new Operation("long selectModification()"),
	new Operation("long selectSerial(long)"),
	new Operation("org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject, boolean)"),
	new Operation("boolean updatePlain(org.selrovel.db.DbObject)"),
	new Operation("boolean updateSerial(long, long)"),
	new Operation("boolean updateSerialAndTableSerial(long, long, long)"),
	new Operation("boolean updateTableSerial(long)"),
    };

    /** interface hash */
    private static final long interfaceHash = 1626822724414594725L;

    /** serial version */
    private static final long serialVersionUID = 2;

    /** invoke approach */
    private static boolean useNewInvoke;

    /** method objects */
    private static Method methodDeleteObject;
    /**
     * These Method fields, like methodDeleteObject above, are set only in the static initializer
     * and read only while useNewInvoke is true. If a lookup fails partway, the later fields stay
     * null, but the flag is then false, so no method touches them.
     */
    private static Method methodDeletePlain;
    private static Method methodDummyUpdate;
    private static Method methodGetExpirationBacklog;
    private static Method methodGetExpiredTableSerials;
    private static Method methodInsertObject;
    private static Method methodInsertPlain;
    private static Method methodIsReferenced;
    private static Method methodIsReferencingObject;
    private static Method methodIsReferencingUser;
    private static Method methodSave;
    private static Method methodSelect;
    private static Method methodSelectAll;
    private static Method methodSelectAllCursor;
    private static Method methodSelectByObject;
    private static Method methodSelectExpiredTableSerials;
    /**
     * Holds the two-long overload of selectExpiredTableSerials, while
     * methodSelectExpiredTableSerials holds the one-long overload. Swapping the two would make the
     * server run the wrong overload.
     */
    private static Method methodSelectExpiredTableSerialsRange;
    private static Method methodSelectFirst;
    private static Method methodSelectInValidContext;
    private static Method methodSelectLocked;
    private static Method methodSelectModification;
    private static Method methodSelectSerial;
    private static Method methodUpdateObject;
    private static Method methodUpdatePlain;
    private static Method methodUpdateSerial;
    private static Method methodUpdateSerialAndTableSerial;
    private static Method methodUpdateTableSerial;

    static {
	// Runs once when the class is initialized. A NoClassDefFoundError from classForName is an
	// Error, not the NoSuchMethodException caught below, so it escapes this block and class
	// initialization fails instead of falling back.
	try {
	    Class remoteRefClass;
	    Class remoteClass;
	    Class methodClass;
	    Class objectArrayClass;
	    Class dbObjectRemoteDelegateClass;
	    Class dbObjectClass;
	    Class modificationLogRemoteDelegateClass;
	    Class stringClass;

	    remoteRefClass = classForName("java.rmi.server.RemoteRef");
	    remoteClass = classForName("java.rmi.Remote");
	    methodClass = classForName("java.lang.reflect.Method");
	    // The Object[] class is loaded by its binary array name because the probe below needs it
	    // as a parameter type.
	    objectArrayClass = classForName("[Ljava.lang.Object;");
	    dbObjectRemoteDelegateClass = classForName("org.selrovel.db.rmi.DbObjectRemoteDelegate");
	    dbObjectClass = classForName("org.selrovel.db.DbObject");
	    modificationLogRemoteDelegateClass = classForName("org.selrovel.db.rmi.ModificationLogRemoteDelegate");
	    stringClass = classForName("java.lang.String");

	    // Probe only, and the result is discarded. If RemoteRef lacks the four-argument invoke,
	    // NoSuchMethodException jumps to the catch and every method uses the call-based protocol.
	    remoteRefClass.getMethod("invoke",
		new Class[] { remoteClass, methodClass, objectArrayClass, long.class });

	    // Set before the lookups below, so if any of them throws NoSuchMethodException the catch
	    // resets it to false and a partly filled set of Method fields is never used.
	    useNewInvoke = true;

	    // Each Method is looked up with exact parameter types on the interface that declares it.
	    // The reflective invoke sends that Method along with the per-call hash so the receiving
	    // side can identify the target.
	    methodDeleteObject =
		dbObjectRemoteDelegateClass.getMethod("deleteObject", new Class[] { dbObjectClass, boolean.class });
	    methodDeletePlain =
		dbObjectRemoteDelegateClass.getMethod("deletePlain", new Class[] { long.class, long.class });
	    methodDummyUpdate =
		dbObjectRemoteDelegateClass.getMethod("dummyUpdate", new Class[] { dbObjectClass });
	    methodGetExpirationBacklog =
		dbObjectRemoteDelegateClass.getMethod("getExpirationBacklog", new Class[] { long.class, long.class });
	    methodGetExpiredTableSerials =
		dbObjectRemoteDelegateClass.getMethod("getExpiredTableSerials", new Class[] { long.class, long.class });
	    methodInsertObject =
		dbObjectRemoteDelegateClass.getMethod("insertObject", new Class[] { dbObjectClass, boolean.class });
	    methodInsertPlain =
		dbObjectRemoteDelegateClass.getMethod("insertPlain", new Class[] { dbObjectClass });
	    methodIsReferenced =
		dbObjectRemoteDelegateClass.getMethod("isReferenced", new Class[] { long.class });
	    // isReferencingObject, isReferencingUser, selectByObject and selectFirst are resolved from
	    // ModificationLogRemoteDelegate, and every other operation from DbObjectRemoteDelegate.
	    methodIsReferencingObject =
		modificationLogRemoteDelegateClass.getMethod("isReferencingObject", new Class[] { stringClass, long.class });
	    methodIsReferencingUser =
		modificationLogRemoteDelegateClass.getMethod("isReferencingUser", new Class[] { stringClass });
	    methodSave =
		dbObjectRemoteDelegateClass.getMethod("save", new Class[] { dbObjectClass });
	    methodSelect =
		dbObjectRemoteDelegateClass.getMethod("select", new Class[] { long.class, boolean.class });
	    methodSelectAll =
		dbObjectRemoteDelegateClass.getMethod("selectAll", new Class[] { boolean.class });
	    methodSelectAllCursor =
		dbObjectRemoteDelegateClass.getMethod("selectAllCursor", new Class[] { boolean.class });
	    methodSelectByObject =
		modificationLogRemoteDelegateClass.getMethod("selectByObject", new Class[] { stringClass, long.class });
	    methodSelectExpiredTableSerials =
		dbObjectRemoteDelegateClass.getMethod("selectExpiredTableSerials", new Class[] { long.class });
	    // Same name as the lookup above but with two long parameters, so getMethod returns the
	    // other overload.
	    methodSelectExpiredTableSerialsRange =
		dbObjectRemoteDelegateClass.getMethod("selectExpiredTableSerials", new Class[] { long.class, long.class });
	    // An empty parameter array selects the no-argument method; selectModification below is
	    // resolved the same way.
	    methodSelectFirst =
		modificationLogRemoteDelegateClass.getMethod("selectFirst", new Class[] {  });
	    methodSelectInValidContext =
		dbObjectRemoteDelegateClass.getMethod("selectInValidContext", new Class[] { long.class, boolean.class });
	    methodSelectLocked =
		dbObjectRemoteDelegateClass.getMethod("selectLocked", new Class[] { long.class, boolean.class });
	    methodSelectModification =
		dbObjectRemoteDelegateClass.getMethod("selectModification", new Class[] {  });
	    methodSelectSerial =
		dbObjectRemoteDelegateClass.getMethod("selectSerial", new Class[] { long.class });
	    methodUpdateObject =
		dbObjectRemoteDelegateClass.getMethod("updateObject", new Class[] { dbObjectClass, boolean.class });
	    methodUpdatePlain =
		dbObjectRemoteDelegateClass.getMethod("updatePlain", new Class[] { dbObjectClass });
	    methodUpdateSerial =
		dbObjectRemoteDelegateClass.getMethod("updateSerial", new Class[] { long.class, long.class });
	    methodUpdateSerialAndTableSerial =
		dbObjectRemoteDelegateClass.getMethod("updateSerialAndTableSerial", new Class[] { long.class, long.class, long.class });
	    methodUpdateTableSerial =
		dbObjectRemoteDelegateClass.getMethod("updateTableSerial", new Class[] { long.class });

	} catch (NoSuchMethodException e) {
	    // no reflective invoke available: fall back to the call-based protocol
	    useNewInvoke = false;
	}
    }


    /** Creates a stub without a remote ref. */
    public ModificationLogRemoteDelegateImpl_Stub() {}

    /**
     * Creates a stub from the given remote ref.
     * @param ref the remote ref to use
     */
    public ModificationLogRemoteDelegateImpl_Stub(RemoteRef ref) { super(ref); }

    /**
     * Loads a class by name, throwing NoClassDefFoundError if it is missing.
     */
    static Class classForName(String name) {
	try {
	    // Class.forName loads through this class's own loader and initializes the named class
	    // before returning it.
	    return Class.forName(name);
	}
	catch (ClassNotFoundException ex) {
	    // Turned into an Error so the NoSuchMethodException handler in the static initializer
	    // cannot swallow it. A missing class makes initialization fail outright rather than
	    // silently switching protocols.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Remote deleteObject sends the DbObject and the flag and returns the DbObjectResult the
     * server replies with. Its call-based index 0 must stay equal to the position of its signature
     * in operations.
     */
    public org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject $param_DbObject_1, boolean $param_boolean_2) throws java.rmi.RemoteException{
	try {
	    // The flag is written only by the static initializer and read on every call, so all calls
	    // on all instances of this stub take the same path.
	    if (useNewInvoke) {
		// The boolean becomes a canonical Boolean because the reflective invoke takes Object[].
		// The long literal is the method hash that identifies this method to the receiving side
		// and must correspond to the remote interface's method.
		Object $result = ref.invoke(this, methodDeleteObject, new Object[] {$param_DbObject_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, 5342981289291338957L);
		// A null reply stays null through the cast. A reply of another type raises
		// ClassCastException, which the outer handler rethrows unchanged.
		return ((org.selrovel.db.rmi.DbObjectResult) $result);
	    } else {
		// Opens a call for entry 0 of operations. interfaceHash lets the receiving side reject a
		// stub whose operations table does not match its own.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments go out in declared order, the object first and then the primitive boolean.
		    // The receiving side reads them in that same order.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_DbObject_1);
		    out.writeBoolean($param_boolean_2);
		}
		catch (java.io.IOException ex) {
		    // Write failures, such as a non-serializable DbObject, become MarshalException. That
		    // is a RemoteException, so the outer handler passes it on untouched.
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		// Sends the request and waits for the reply. If the remote method threw, invoke rethrows
		// that exception here instead of returning.
		ref.invoke(call);
		try {
		    // The reply is read only after invoke returns. ClassNotFoundException arises when the
		    // reply's class cannot be loaded locally.
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.rmi.DbObjectResult) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // done runs whether unmarshalling succeeds or fails, letting the reference clean up or
		    // reuse the call's connection.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    // Unchecked exceptions, including ClassCastException from a return cast, propagate
	    // unchanged.
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    // RemoteException, including the Marshal and Unmarshal exceptions raised above, must be
	    // caught before the generic Exception clause so it is not wrapped.
	    throw ex;
	} catch (Exception ex) {
	    // Anything else is a checked exception the interface does not declare, such as one from
	    // the reflective invoke, which is declared to throw Exception. Wrapping it keeps the
	    // method's throws clause to RemoteException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote deletePlain, operation index 1, sends two longs. The boolean reply arrives boxed on
     * the reflective path and as a raw boolean on the call-based path.
     */
    public boolean deletePlain(long $param_long_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		// Each long is boxed in a new Long because the argument array holds only objects.
		Object $result = ref.invoke(this, methodDeletePlain, new Object[] {new Long($param_long_1), new Long($param_long_2)}, 5051121211351331462L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    // Only primitives are written, so the stream is used through its DataOutput view, with
		    // the first argument first.
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive reply is read with readBoolean, so no ClassNotFoundException can arise
		    // and only IOException is mapped.
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote dummyUpdate, operation index 2, sends one DbObject and returns the server's boolean.
     * The reflective path unboxes a Boolean, and the call-based path reads the primitive.
     */
    public boolean dummyUpdate(org.selrovel.db.DbObject $param_DbObject_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodDummyUpdate, new Object[] {$param_DbObject_1}, -4073511576084128460L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // writeObject serializes the DbObject and everything it references. Anything not
		    // serializable fails here and surfaces as MarshalException.
		    out.writeObject($param_DbObject_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote getExpirationBacklog, operation index 3, sends two longs and returns the long array
     * the server produced.
     */
    public long[] getExpirationBacklog(long $param_long_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodGetExpirationBacklog, new Object[] {new Long($param_long_1), new Long($param_long_2)}, -6692330137974338449L);
		// A long[] travels as one serialized object, not as primitives, so this cast is the only
		// check on the reply's type.
		return ((long[]) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Because the reply is read as an object, ClassNotFoundException is possible here and
		    // is mapped to UnmarshalException just like an IOException.
		    return ((long[]) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote getExpiredTableSerials, operation index 4, has the same argument and reply layout as
     * getExpirationBacklog. Only its index and hash route the call to a different server method.
     */
    public long[] getExpiredTableSerials(long $param_long_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodGetExpiredTableSerials, new Object[] {new Long($param_long_1), new Long($param_long_2)}, -8286298692294398325L);
		return ((long[]) $result);
	    } else {
		// Index 4 must match the getExpiredTableSerials entry in operations; shifting any entry in
		// that table would send calls to the wrong operation.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((long[]) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote insertObject, operation index 5, has the same wire layout as deleteObject and
     * updateObject: a DbObject then a boolean go out and a DbObjectResult comes back. Only the
     * index and hash tell them apart.
     */
    public org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject $param_DbObject_1, boolean $param_boolean_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodInsertObject, new Object[] {$param_DbObject_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -4160114293582211819L);
		return ((org.selrovel.db.rmi.DbObjectResult) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_DbObject_1);
		    // The boolean is written after the object; any other order would break decoding on the
		    // receiving side.
		    out.writeBoolean($param_boolean_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.rmi.DbObjectResult) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote insertPlain, operation index 6, sends one serialized DbObject and returns a boolean.
     */
    public boolean insertPlain(org.selrovel.db.DbObject $param_DbObject_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodInsertPlain, new Object[] {$param_DbObject_1}, 412673965461727269L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_DbObject_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote isReferenced, operation index 7, sends one long and returns a boolean.
     */
    public boolean isReferenced(long $param_long_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodIsReferenced, new Object[] {new Long($param_long_1)}, 3872313059828089759L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote isReferencingObject, operation index 8, is resolved from
     * ModificationLogRemoteDelegate. It sends a String and a long and returns a boolean.
     */
    public boolean isReferencingObject(java.lang.String $param_String_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodIsReferencingObject, new Object[] {$param_String_1, new Long($param_long_2)}, 1330441259063712837L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    // Mixed arguments need the ObjectOutput view: writeObject for the String, then
		    // writeLong for the long, in declared order.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote isReferencingUser, operation index 9, sends a single String through writeObject and
     * returns a boolean.
     */
    public boolean isReferencingUser(java.lang.String $param_String_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodIsReferencingUser, new Object[] {$param_String_1}, -166187827289945058L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote save, operation index 10, sends one DbObject and returns a DbObjectResult. Unlike
     * insertObject and updateObject, it sends no boolean flag.
     */
    public org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject $param_DbObject_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSave, new Object[] {$param_DbObject_1}, 2073308313454205987L);
		return ((org.selrovel.db.rmi.DbObjectResult) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_DbObject_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.rmi.DbObjectResult) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote select, operation index 11, sends a long and a boolean and returns the DbObject the
     * server replies with. A null reply passes through the cast as null.
     */
    public org.selrovel.db.DbObject select(long $param_long_1, boolean $param_boolean_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelect, new Object[] {new Long($param_long_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, 3184809830146969342L);
		return ((org.selrovel.db.DbObject) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    // Both arguments are primitives, so the DataOutput view is enough; the long goes
		    // before the boolean.
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeBoolean($param_boolean_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.DbObject) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectAll, operation index 12, sends one boolean and returns a java.util.List. The
     * raw List cast does not check the element types.
     */
    public java.util.List selectAll(boolean $param_boolean_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectAll, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 5008900734401364170L);
		return ((java.util.List) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Declared as ObjectOutput even though only a boolean is written; the stream is the
		    // same object either way.
		    out.writeBoolean($param_boolean_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((java.util.List) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectAllCursor, operation index 13, sends one boolean and returns a RemoteDbCursor.
     * The cast is the only check on the reply's type.
     */
    public org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean $param_boolean_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectAllCursor, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -434160619560997101L);
		return ((org.selrovel.db.rmi.RemoteDbCursor) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeBoolean($param_boolean_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.rmi.RemoteDbCursor) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectByObject, operation index 14, is resolved from ModificationLogRemoteDelegate.
     * It sends a String and a long and returns a List.
     */
    public java.util.List selectByObject(java.lang.String $param_String_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectByObject, new Object[] {$param_String_1, new Long($param_long_2)}, -7022204472064589313L);
		return ((java.util.List) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((java.util.List) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote one-argument selectExpiredTableSerials, operation index 15. It uses
     * methodSelectExpiredTableSerials and its own hash, which keeps it apart from the two-argument
     * overload below.
     */
    public long[] selectExpiredTableSerials(long $param_long_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectExpiredTableSerials, new Object[] {new Long($param_long_1)}, 6924268296117684417L);
		return ((long[]) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((long[]) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Two-argument overload, operation index 16, using methodSelectExpiredTableSerialsRange. The
     * overloads share a name, so only the index and hash distinguish them on the wire.
     */
    public long[] selectExpiredTableSerials(long $param_long_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectExpiredTableSerialsRange, new Object[] {new Long($param_long_1), new Long($param_long_2)}, -473713435564735390L);
		return ((long[]) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((long[]) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectFirst, operation index 17, is resolved from ModificationLogRemoteDelegate. It
     * takes no arguments and returns a ModificationLog.
     */
    public org.selrovel.db.ModificationLog selectFirst() throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		// With no arguments, the reflective invoke receives null instead of an empty array.
		Object $result = ref.invoke(this, methodSelectFirst, null, 8924770380501702161L);
		return ((org.selrovel.db.ModificationLog) $result);
	    } else {
		// There is nothing to write, so the output stream is never opened and the call goes
		// straight to invoke. For the same reason, no MarshalException can arise.
		RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.ModificationLog) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectInValidContext, operation index 18, sends a long and a boolean and returns a
     * DbObject, with the same wire layout as select and selectLocked.
     */
    public org.selrovel.db.DbObject selectInValidContext(long $param_long_1, boolean $param_boolean_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectInValidContext, new Object[] {new Long($param_long_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -8169618087504061767L);
		return ((org.selrovel.db.DbObject) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeBoolean($param_boolean_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.DbObject) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectLocked, operation index 19, has the same layout as select and is told apart
     * only by its index and hash.
     */
    public org.selrovel.db.DbObject selectLocked(long $param_long_1, boolean $param_boolean_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectLocked, new Object[] {new Long($param_long_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -6423813337973531909L);
		return ((org.selrovel.db.DbObject) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeBoolean($param_boolean_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.DbObject) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectModification, operation index 20, takes no arguments and returns one long.
     */
    public long selectModification() throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectModification, null, 7233886808254491276L);
		// On this path the reply is a boxed Long and must be unboxed; the other path reads a
		// primitive long directly.
		return ((Long) $result).longValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readLong reads the primitive directly with no class loading, so only IOException is
		    // mapped.
		    return in.readLong();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote selectSerial, operation index 21, sends one long and returns one long.
     */
    public long selectSerial(long $param_long_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodSelectSerial, new Object[] {new Long($param_long_1)}, 3514220163734488293L);
		return ((Long) $result).longValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readLong();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote updateObject, operation index 22, sends a DbObject then a boolean and returns a
     * DbObjectResult.
     */
    public org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject $param_DbObject_1, boolean $param_boolean_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodUpdateObject, new Object[] {$param_DbObject_1, $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -6598030707680811697L);
		return ((org.selrovel.db.rmi.DbObjectResult) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_DbObject_1);
		    out.writeBoolean($param_boolean_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return ((org.selrovel.db.rmi.DbObjectResult) in.readObject());
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote updatePlain, operation index 23, sends one DbObject and returns a boolean.
     */
    public boolean updatePlain(org.selrovel.db.DbObject $param_DbObject_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodUpdatePlain, new Object[] {$param_DbObject_1}, -489912814564951031L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_DbObject_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote updateSerial, operation index 24, sends two longs in declared order and returns a
     * boolean.
     */
    public boolean updateSerial(long $param_long_1, long $param_long_2) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodUpdateSerial, new Object[] {new Long($param_long_1), new Long($param_long_2)}, 827867101741221985L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		    out.writeLong($param_long_2);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote updateSerialAndTableSerial, operation index 25, is the only operation with three
     * arguments. It sends three longs in declared order and returns a boolean.
     */
    public boolean updateSerialAndTableSerial(long $param_long_1, long $param_long_2, long $param_long_3) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodUpdateSerialAndTableSerial, new Object[] {new Long($param_long_1), new Long($param_long_2), new Long($param_long_3)}, -6021303430722389869L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    // The three longs carry nothing that marks them apart, so only their order tells the
		    // receiver which is which.
		    out.writeLong($param_long_1);
		    out.writeLong($param_long_2);
		    out.writeLong($param_long_3);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * Remote updateTableSerial, operation index 26, is the last entry in operations. It sends one
     * long and returns a boolean.
     */
    public boolean updateTableSerial(long $param_long_1) throws java.rmi.RemoteException{
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodUpdateTableSerial, new Object[] {new Long($param_long_1)}, -3713621065424281993L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// 26 is the highest valid index, one less than the 27 entries in operations. Any added
		// operation needs a table entry whose position equals the index its method passes here.
		RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
		try {
		    java.io.DataOutput out = call.getOutputStream();
		    out.writeLong($param_long_1);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

}
