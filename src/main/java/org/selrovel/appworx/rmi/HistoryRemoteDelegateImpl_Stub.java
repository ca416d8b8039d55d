/*
 * Client-side proxy that forwards each call on the history delegate interfaces over Java RMI to a
 * remote object reached through the inherited RemoteRef field ref. The static initializer checks
 * once whether RemoteRef offers the reflective invoke that takes a Method and an argument array,
 * and caches a Method handle for every remote method. When it does, each method boxes its
 * arguments into an Object array and calls that invoke with its cached handle and a per-method
 * long key. Otherwise each method opens a RemoteCall by its position in the operations table,
 * writes the arguments in declared order, sends the call, reads the reply and calls done. Both
 * paths share one exception mapping: runtime and remote exceptions pass through, and other checked
 * exceptions become UnexpectedException.
 */
package org.selrovel.appworx.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.Timestamp;
import java.util.List;

import org.selrovel.appworx.AppDbObject;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.QbfParameter;
import org.selrovel.db.DbObject;
import org.selrovel.db.rmi.DbObjectRemoteDelegate;
import org.selrovel.db.rmi.DbObjectResult;
import org.selrovel.db.rmi.RemoteDbCursor;
import org.selrovel.db.rmi.RemoteDelegate;

/**
 * RMI stub for the history remote delegate.
 */
public final class HistoryRemoteDelegateImpl_Stub
    extends RemoteStub
    implements HistoryRemoteDelegate, AppDbObjectRemoteDelegate, DbObjectRemoteDelegate, RemoteDelegate, Remote
{
    /**
     * Signatures of the forty-one remote methods, sorted by name. The position of each entry is
     * the operation number that the matching method passes to ref.newCall on the fallback path,
     * from 0 for deleteObject to 40 for updateTableSerial. Inserting, removing or reordering an
     * entry therefore shifts every later position, and those positions would stop matching the
     * indices hard-coded in the methods below. Array return types are written with the brackets
     * after the parameter list, for example long getExpirationBacklog(long, long)[].
     */
    private static final Operation[] operations = 
    {
	new Operation("org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject, boolean)"),
	new Operation("boolean deletePlain(long, long)"),
	new Operation("boolean dummyUpdate(org.selrovel.db.DbObject)"),
	new Operation("long getExpirationBacklog(long, long)[]"),
	new Operation("long getExpiredTableSerials(long, long)[]"),
	new Operation("java.util.List getTreeChildObjects(org.selrovel.appworx.AppDbObject)"),
	new Operation("java.util.List getTreeChildObjects(org.selrovel.appworx.AppDbObject, java.lang.Object)"),
	new Operation("java.util.List getTreeParentObjects(org.selrovel.appworx.AppDbObject)"),
	new Operation("java.util.List getTreeParentObjects(org.selrovel.appworx.AppDbObject, java.lang.Object)"),
	new Operation("org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject, boolean)"),
	new Operation("boolean insertPlain(org.selrovel.db.DbObject)"),
	new Operation("boolean isReferenced(long)"),
	new Operation("boolean isReferenced(org.selrovel.appworx.ContextDb, long)"),
	new Operation("org.selrovel.appworx.AppDbObject restoreObjectForSerial(org.selrovel.appworx.ContextDb, long, long)"),
	new Operation("org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject)"),
	new Operation("org.selrovel.appworx.rmi.QbfCursorResult searchQbfCursor(org.selrovel.appworx.QbfParameter)"),
	new Operation("org.selrovel.db.DbObject select(long, boolean)"),
	new Operation("org.selrovel.appworx.AppDbObject select(org.selrovel.appworx.ContextDb, long, boolean)"),
	new Operation("java.util.List selectAll(boolean)"),
	new Operation("org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean)"),
	new Operation("java.util.List selectAllInContext(org.selrovel.appworx.ContextDb)"),
	new Operation("org.selrovel.db.rmi.RemoteDbCursor selectAllInContextCursor(org.selrovel.appworx.ContextDb)"),
	new Operation("java.util.List selectAllInContextFromServerCache(org.selrovel.appworx.ContextDb)"),
	new Operation("java.util.List selectByNormText(org.selrovel.appworx.ContextDb, java.lang.String)"),
	new Operation("org.selrovel.db.rmi.RemoteDbCursor selectByNormTextCursor(org.selrovel.appworx.ContextDb, java.lang.String)"),
	new Operation("java.util.List selectByObjectId(long)"),
	new Operation("long selectExpiredTableSerials(long)[]"),
	new Operation("long selectExpiredTableSerials(long, long)[]"),
	new Operation("org.selrovel.db.DbObject selectInValidContext(long, boolean)"),
	new Operation("org.selrovel.db.DbObject selectLocked(long, boolean)"),
	new Operation("org.selrovel.appworx.AppDbObject selectLocked(org.selrovel.appworx.ContextDb, long, boolean)"),
	new Operation("long selectModification()"),
	new Operation("long selectSerial(long)"),
	new Operation("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate.BeingEditedToken transferEditedBy(long)"),
	new Operation("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate.BeingEditedToken updateEditedBy(long, java.sql.Timestamp, long, java.sql.Timestamp)"),
	new Operation("boolean updateEditedByOnly(long, long, java.sql.Timestamp, java.sql.Timestamp)"),
	new Operation("org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject, boolean)"),
	new Operation("boolean updatePlain(org.selrovel.db.DbObject)"),
	new Operation("boolean updateSerial(long, long)"),
	new Operation("boolean updateSerialAndTableSerial(long, long, long)"),
	new Operation("boolean updateTableSerial(long)")
    };
    
    /**
     * Passed to ref.newCall together with the operation number on every fallback-path call, so the
     * remote end can tell which interface layout the operation numbers refer to. It is never used
     * on the reflective path.
     */
    private static final long interfaceHash = -7226597933291325935L;
    
    /**
     * RemoteStub is serializable through RemoteObject, and stubs move between JVMs by
     * serialization, so both ends must see the same value for a stub to deserialize.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Set once by the static initializer. It is true when RemoteRef has the invoke(Remote, Method,
     * Object[], long) overload and every Method lookup after that probe succeeded. It is false as
     * soon as any of those lookups throws NoSuchMethodException. Every remote method branches on
     * it.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles are looked up on the declaring remote interface in the static initializer and
     * passed to ref.invoke on the reflective path. They are read only while useNewInvoke is true.
     * A failed lookup leaves its own handle and every later one null and switches that flag off.
     */
    private static java.lang.reflect.Method deleteObjectMethod;
    private static java.lang.reflect.Method deletePlainMethod;
    private static java.lang.reflect.Method dummyUpdateMethod;
    private static java.lang.reflect.Method getExpirationBacklogMethod;
    private static java.lang.reflect.Method getExpiredTableSerialsMethod;
    private static java.lang.reflect.Method getTreeChildObjectsMethod;
    /**
     * Handle for the two-argument overload of getTreeChildObjects. getMethod tells it apart from
     * the one-argument handle above only by the parameter types it is given.
     */
    private static java.lang.reflect.Method getTreeChildObjectsWithArgMethod;
    private static java.lang.reflect.Method getTreeParentObjectsMethod;
    /**
     * Two-argument overload of getTreeParentObjects, matched by the extra Object parameter type
     * during lookup.
     */
    private static java.lang.reflect.Method getTreeParentObjectsWithArgMethod;
    private static java.lang.reflect.Method insertObjectMethod;
    private static java.lang.reflect.Method insertPlainMethod;
    private static java.lang.reflect.Method isReferencedMethod;
    /**
     * Handle for isReferenced(ContextDb, long), kept apart from the single-long isReferenced
     * handle above because the two are declared on different interfaces.
     */
    private static java.lang.reflect.Method isReferencedInContextMethod;
    private static java.lang.reflect.Method restoreObjectForSerialMethod;
    private static java.lang.reflect.Method saveMethod;
    private static java.lang.reflect.Method searchQbfCursorMethod;
    private static java.lang.reflect.Method selectMethod;
    /**
     * Handle for the context-taking select(ContextDb, long, boolean) overload. The plain
     * select(long, boolean) uses selectMethod.
     */
    private static java.lang.reflect.Method selectInContextMethod;
    private static java.lang.reflect.Method selectAllMethod;
    private static java.lang.reflect.Method selectAllCursorMethod;
    private static java.lang.reflect.Method selectAllInContextMethod;
    private static java.lang.reflect.Method selectAllInContextCursorMethod;
    private static java.lang.reflect.Method selectAllInContextFromServerCacheMethod;
    private static java.lang.reflect.Method selectByNormTextMethod;
    private static java.lang.reflect.Method selectByNormTextCursorMethod;
    private static java.lang.reflect.Method selectByObjectIdMethod;
    private static java.lang.reflect.Method selectExpiredTableSerialsMethod;
    /**
     * Handle for selectExpiredTableSerials(long, long). The one-long overload uses
     * selectExpiredTableSerialsMethod.
     */
    private static java.lang.reflect.Method selectExpiredTableSerialsRangeMethod;
    private static java.lang.reflect.Method selectInValidContextMethod;
    private static java.lang.reflect.Method selectLockedMethod;
    /**
     * Handle for selectLocked(ContextDb, long, boolean), as opposed to the (long, boolean) form
     * held in selectLockedMethod.
     */
    private static java.lang.reflect.Method selectLockedInContextMethod;
    private static java.lang.reflect.Method selectModificationMethod;
    private static java.lang.reflect.Method selectSerialMethod;
    private static java.lang.reflect.Method transferEditedByMethod;
    private static java.lang.reflect.Method updateEditedByMethod;
    private static java.lang.reflect.Method updateEditedByOnlyMethod;
    private static java.lang.reflect.Method updateObjectMethod;
    private static java.lang.reflect.Method updatePlainMethod;
    private static java.lang.reflect.Method updateSerialMethod;
    private static java.lang.reflect.Method updateSerialAndTableSerialMethod;
    private static java.lang.reflect.Method updateTableSerialMethod;
    /**
     * Class objects filled lazily by the static initializer through loadClass the first time each
     * one is needed. Later lookups reuse them through the null-checked conditional expressions, so
     * each name is resolved at most once. In this class only the static initializer reads them.
     */
    static java.lang.Class remoteRefClass;
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    /**
     * Interface searched for the persistence methods taking plain ids, serials and DbObject
     * values, such as deleteObject, select and updateSerial.
     */
    static java.lang.Class dbObjectRemoteDelegateClass;
    static java.lang.Class dbObjectClass;
    /**
     * Interface searched for the context-aware and tree methods, such as getTreeChildObjects,
     * selectAllInContext and updateEditedBy.
     */
    static java.lang.Class appDbObjectRemoteDelegateClass;
    static java.lang.Class appDbObjectClass;
    static java.lang.Class objectClass;
    static java.lang.Class contextDbClass;
    /**
     * Interface searched only for restoreObjectForSerial and selectByObjectId. Every other handle
     * is looked up on one of the two interface classes above.
     */
    static java.lang.Class historyRemoteDelegateClass;
    static java.lang.Class qbfParameterClass;
    static java.lang.Class stringClass;
    static java.lang.Class timestampClass;

    
    static {
 	// All lookups share one try block. The first NoSuchMethodException, whether from the RemoteRef
 	// probe or from any interface lookup, skips the rest and leaves useNewInvoke false. A class
 	// that cannot be loaded raises NoClassDefFoundError from loadClass instead, and class
 	// initialization fails.
 	try {
	    // use the reflective invoke if RemoteRef provides it, else fall back to the operation based calls
	    (remoteRefClass == null ?
             remoteRefClass = loadClass("java.rmi.server.RemoteRef") :
             remoteRefClass).getMethod(
	     "invoke",
	     new java.lang.Class[] {
		      remoteClass == null ?
               remoteClass = loadClass("java.rmi.Remote") :
               remoteClass, 
		      methodClass == null ?
               methodClass = loadClass("java.lang.reflect.Method") :
               methodClass,
		      objectArrayClass == null ?
               objectArrayClass = loadClass("[Ljava.lang.Object;") :
               objectArrayClass,
		      java.lang.Long.TYPE
	    }
        );
	    // Reached only when RemoteRef has the four-argument invoke. The flag is set before the
	    // interface lookups, so a later lookup failure resets it in the catch.
	    useNewInvoke = true;
        
	    // The parameter types must match the interface declaration exactly, with Boolean.TYPE for
	    // the primitive boolean rather than Boolean.class. Otherwise getMethod throws
	    // NoSuchMethodException and the whole stub drops to the fallback path.
	    deleteObjectMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "deleteObject", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass, 
                    java.lang.Boolean.TYPE
            });
	    // Long.TYPE twice stands for (long, long), listed in the declared parameter order.
	    deletePlainMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "deletePlain", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // Single DbObject parameter. The DbObject class is loaded here only if deleteObject's
	    // lookup has not already cached it.
	    dummyUpdateMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "dummyUpdate", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass
            });
	    // Two primitive longs, the same shape as deletePlain but looked up by a different name.
	    getExpirationBacklogMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "getExpirationBacklog", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // Same (long, long) parameter list as getExpirationBacklog, so only the name distinguishes
	    // the lookup.
	    getExpiredTableSerialsMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "getExpiredTableSerials", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // Methods of the context-aware interface are looked up on that interface's Class, which is
	    // loaded here the first time. The lookups on the other interface never touch this cache.
	    getTreeChildObjectsMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "getTreeChildObjects", new java.lang.Class[] {
                    appDbObjectClass == null ?
                    appDbObjectClass = loadClass("org.selrovel.appworx.AppDbObject") :
                    appDbObjectClass
            });
	    // Same name as the previous lookup. Adding Object as a second parameter type selects the
	    // overload that takes a parent object.
	    getTreeChildObjectsWithArgMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "getTreeChildObjects", new java.lang.Class[] {
                    appDbObjectClass == null ?
                    appDbObjectClass = loadClass("org.selrovel.appworx.AppDbObject") :
                    appDbObjectClass, 
                    objectClass == null ?
                    objectClass = loadClass("java.lang.Object") :
                    objectClass
            });
	    // One-argument getTreeParentObjects, found by the single AppDbObject parameter type.
	    getTreeParentObjectsMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "getTreeParentObjects", new java.lang.Class[] {
                    appDbObjectClass == null ?
                    appDbObjectClass = loadClass("org.selrovel.appworx.AppDbObject") :
                    appDbObjectClass
            });
	    // Two-argument getTreeParentObjects. The Object class cached by the child lookup is reused
	    // for the second slot.
	    getTreeParentObjectsWithArgMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "getTreeParentObjects", new java.lang.Class[] {
                    appDbObjectClass == null ?
                    appDbObjectClass = loadClass("org.selrovel.appworx.AppDbObject") :
                    appDbObjectClass, 
                    objectClass == null ?
                    objectClass = loadClass("java.lang.Object") :
                    objectClass
            });
	    // insertObject has the same (DbObject, boolean) shape as deleteObject.
	    insertObjectMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "insertObject", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass, 
                    java.lang.Boolean.TYPE
            });
	    // Single DbObject parameter, like dummyUpdate and save.
	    insertPlainMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "insertPlain", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass
            });
	    // The isReferenced overload that takes only a long, found on the persistence interface.
	    isReferencedMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "isReferenced", new java.lang.Class[] {
            java.lang.Long.TYPE
            });
	    // isReferenced exists twice. The (long) form is found on the persistence interface above,
	    // and this (ContextDb, long) form on the context-aware interface.
	    isReferencedInContextMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "isReferenced", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass,
            java.lang.Long.TYPE
            });
	    // The history interface class is loaded here on first use. The parameter list ContextDb,
	    // long, long must match restoreObjectForSerial exactly.
	    restoreObjectForSerialMethod = (historyRemoteDelegateClass == null ?
                historyRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.HistoryRemoteDelegate") :
                historyRemoteDelegateClass).getMethod(
               "restoreObjectForSerial", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass,
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // save takes a single DbObject and is found on the persistence interface.
	    saveMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "save", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass
            });
	    // The QbfParameter class is loaded only for this lookup and is reused nowhere else.
	    searchQbfCursorMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "searchQbfCursor", new java.lang.Class[] {
                    qbfParameterClass == null ?
                    qbfParameterClass = loadClass("org.selrovel.appworx.QbfParameter") :
                    qbfParameterClass
            });
	    // The (long, boolean) select overload. The context overload is looked up separately just
	    // below.
	    selectMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "select", new java.lang.Class[] {
            java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE
            });
	    // The leading ContextDb parameter is what lets getMethod pick the context-aware select
	    // instead of the (long, boolean) one.
	    selectInContextMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "select", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass,
            java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE
            });
	    // A lone primitive boolean parameter, shared with selectAllCursor.
	    selectAllMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectAll", new java.lang.Class[] {
                    java.lang.Boolean.TYPE
            });
	    // Same parameter list as selectAll; the name alone picks the cursor-returning method.
	    selectAllCursorMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectAllCursor", new java.lang.Class[] {
                    java.lang.Boolean.TYPE
            });
	    // The three selectAllInContext variants all take a single ContextDb and differ only by
	    // name.
	    selectAllInContextMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "selectAllInContext", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass
            });
	    // Cursor-returning variant, looked up with the cached ContextDb class.
	    selectAllInContextCursorMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "selectAllInContextCursor", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass
            });
	    // Cache-reading variant, with the same single ContextDb parameter.
	    selectAllInContextFromServerCacheMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "selectAllInContextFromServerCache", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass
            });
	    // ContextDb followed by String. The String class is cached here for the cursor variant
	    // that follows.
	    selectByNormTextMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "selectByNormText", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass,
                    stringClass == null ?
                    stringClass = loadClass("java.lang.String") :
                    stringClass
            });
	    // Same (ContextDb, String) parameter list as selectByNormText, reusing both cached
	    // classes.
	    selectByNormTextCursorMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "selectByNormTextCursor", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass,
                    stringClass == null ?
                    stringClass = loadClass("java.lang.String") :
                    stringClass
            });
	    // Second of the two lookups made on the history interface, taking one long.
	    selectByObjectIdMethod = (historyRemoteDelegateClass == null ?
                historyRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.HistoryRemoteDelegate") :
                historyRemoteDelegateClass).getMethod(
               "selectByObjectId", new java.lang.Class[] {
            java.lang.Long.TYPE
            });
	    // The one-long selectExpiredTableSerials overload.
	    selectExpiredTableSerialsMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectExpiredTableSerials", new java.lang.Class[] {
            java.lang.Long.TYPE
            });
	    // The (long, long) overload of selectExpiredTableSerials, stored under the Range handle so
	    // the two are not confused.
	    selectExpiredTableSerialsRangeMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectExpiredTableSerials", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // (long, boolean), the same shape as select and selectLocked.
	    selectInValidContextMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectInValidContext", new java.lang.Class[] {
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE
            });
	    // The (long, boolean) selectLocked, found on the persistence interface.
	    selectLockedMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectLocked", new java.lang.Class[] {
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE
            });
	    // The context-aware selectLocked with a leading ContextDb, found on the context-aware
	    // interface.
	    selectLockedInContextMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "selectLocked", new java.lang.Class[] {
                    contextDbClass == null ?
                    contextDbClass = loadClass("org.selrovel.appworx.ContextDb") :
                    contextDbClass,
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE
            });
	    // An empty parameter-type array finds the no-argument selectModification.
	    selectModificationMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectModification", new java.lang.Class[] {
            });
	    // selectSerial takes a single long.
	    selectSerialMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "selectSerial", new java.lang.Class[] {
            java.lang.Long.TYPE
            });
	    // transferEditedBy takes a single long and is found on the context-aware interface.
	    transferEditedByMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "transferEditedBy", new java.lang.Class[] {
            java.lang.Long.TYPE
            });
	    // Parameter order is long, Timestamp, long, Timestamp. The Timestamp class is loaded once
	    // and reused for the second Timestamp slot.
	    updateEditedByMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "updateEditedBy", new java.lang.Class[] {
            java.lang.Long.TYPE,
            timestampClass == null ?
            timestampClass = loadClass("java.sql.Timestamp") :
            timestampClass,
            java.lang.Long.TYPE,
            timestampClass == null ?
            timestampClass = loadClass("java.sql.Timestamp") :
            timestampClass
            });
	    // Same four types as updateEditedBy but in the order long, long, Timestamp, Timestamp, so
	    // the two type lists cannot be swapped.
	    updateEditedByOnlyMethod = (appDbObjectRemoteDelegateClass == null ?
                appDbObjectRemoteDelegateClass = loadClass("org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate") :
                appDbObjectRemoteDelegateClass).getMethod(
               "updateEditedByOnly", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE,
            timestampClass == null ?
            timestampClass = loadClass("java.sql.Timestamp") :
            timestampClass,
            timestampClass == null ?
            timestampClass = loadClass("java.sql.Timestamp") :
            timestampClass
            });
	    // updateObject mirrors insertObject and deleteObject with (DbObject, boolean).
	    updateObjectMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "updateObject", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass, 
                    java.lang.Boolean.TYPE
            });
	    // updatePlain takes one DbObject, like insertPlain.
	    updatePlainMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "updatePlain", new java.lang.Class[] {
                    dbObjectClass == null ?
                    dbObjectClass = loadClass("org.selrovel.db.DbObject") :
                    dbObjectClass
            });
	    // Two longs, object id then serial, in declared order.
	    updateSerialMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "updateSerial", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // Three consecutive longs for updateSerialAndTableSerial.
	    updateSerialAndTableSerialMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "updateSerialAndTableSerial", new java.lang.Class[] {
            java.lang.Long.TYPE,
            java.lang.Long.TYPE,
            java.lang.Long.TYPE
            });
	    // Last lookup. When every lookup succeeds, useNewInvoke stays true and all forty-one
	    // handles are set.
	    updateTableSerialMethod = (dbObjectRemoteDelegateClass == null ?
                dbObjectRemoteDelegateClass = loadClass("org.selrovel.db.rmi.DbObjectRemoteDelegate") :
                dbObjectRemoteDelegateClass).getMethod(
               "updateTableSerial", new java.lang.Class[] {
            java.lang.Long.TYPE
            });
        }
        catch (java.lang.NoSuchMethodException ex) {
            // Covers both a missing reflective invoke and any interface method lookup that failed.
            // Handles assigned before the failure keep their values, but none is read once this
            // flag is false.
            useNewInvoke = false;
        }
    }

    /**
     * Constructs a remote stub object without a RemoteRef.
     */
    public HistoryRemoteDelegateImpl_Stub()
    {
    }

    /**
     * Constructs a remote stub object on the specified RemoteRef
     * @param ref - the remote ref to delegate method invocations to
     */
    public HistoryRemoteDelegateImpl_Stub(RemoteRef ref)
   	{
        // The RemoteRef passed in is stored by the superclass as the protected ref field that
        // every remote method uses. The no-argument constructor leaves it unset, so such a stub
        // must have its state restored, for example by deserialization, before any call.
        super(ref);
   	}

    /**
     * Lets the static initializer load classes inside expressions without declaring or catching
     * the checked ClassNotFoundException. That exception is turned into NoClassDefFoundError
     * carrying the same message.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try {
            // The array name [Ljava.lang.Object; also resolves here, giving the Object[] class
            // needed to probe RemoteRef.invoke.
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Deletes a dbobject.
     *
     * @param dbo the object
     * @param withLinkedObjects true to delete the linked objects too
     * @return the result
     * @throws RemoteException for RMI errors
     */
    public DbObjectResult deleteObject(DbObject dbo, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        // The outer try maps every failure onto the declared RemoteException contract. Runtime
        // exceptions and RemoteException subclasses, including the Marshal and Unmarshal
        // exceptions thrown below, pass through unchanged, and any other checked exception is
        // wrapped in UnexpectedException.
        try {
            // The flag is fixed once per JVM by the static initializer. Both branches send the
            // same arguments and return the same type.
            if (useNewInvoke) {
                // The boolean is boxed because the reflective invoke takes an Object array. The
                // long literal is the key this signature uses on the reflective path and stays
                // paired with deleteObjectMethod.
                return (DbObjectResult)ref.invoke(this, deleteObjectMethod, new java.lang.Object[] {dbo,  new java.lang.Boolean(withLinkedObjects)}, 5342981289291338957L);
            }
            else {
                // Operation 0 is deleteObject(DbObject, boolean) in the operations table. This
                // index and the writes below must agree with that entry.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Arguments go out in declared order: the object through serialization,
            	        // then the flag as a primitive boolean.
            	        out.writeObject(dbo);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    // A failure while writing aborts before the call is sent, keeping the
            	    // IOException as the cause.
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                // Sends the marshalled call and waits for the reply. An exception raised on the
                // remote side surfaces from this call before any result is read.
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to DbObjectResult. A reply of another type raises
                    // ClassCastException, which the outer catch passes through as a runtime
                    // exception.
                    return (DbObjectResult)in.readObject();
                }
                catch (java.io.IOException ex) {
                    // Read failures and unknown reply classes both become UnmarshalException with
                    // the original cause attached.
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    // Runs whether or not reading succeeded, releasing the call. It is reached
                    // only after ref.invoke has returned.
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            // Caught ahead of Exception so unchecked exceptions are rethrown rather than wrapped
            // by the last clause.
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // Already the declared exception type, so it is rethrown as is.
            throw ex;
        }
        catch (java.lang.Exception ex) {
            // Reached only by checked exceptions that are neither RemoteException nor runtime,
            // such as one the reflective invoke reports, since that invoke is declared to throw
            // Exception.
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Deletes a plain dbobject specified by its id and serial.
     *
     * @param id the object id
     * @param serial the object serial
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean deletePlain(long id, long serial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Both longs are boxed into the argument array. The reply arrives as a Boolean
                // object and is unboxed to the primitive return value.
                return ((java.lang.Boolean)ref.invoke(this, deletePlainMethod, new java.lang.Object[] {new java.lang.Long(id),  new java.lang.Long(serial)}, 5051121211351331462L)).booleanValue();
            }
            else {
                // Operation 1, deletePlain(long, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // id first, then serial, as raw longs. The remote end reads them by
            	        // position, so swapping them would not be caught here.
            	        out.writeLong(id);
            	        out.writeLong(serial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // A primitive reply is read directly, so only IOException can occur and there
                    // is no ClassNotFoundException clause.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    // Releases the call after the boolean is read or the read fails.
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            // Wraps any other checked exception so the method still throws only RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Issues a dummy update.
     *
     * @param obj the object
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean dummyUpdate(DbObject obj) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The single DbObject argument is sent in a one-element array, and the Boolean
                // reply is unboxed.
                return ((java.lang.Boolean)ref.invoke(this, dummyUpdateMethod, new java.lang.Object[] {obj}, -4073511576084128460L)).booleanValue();
            }
            else {
                // Operation 2, dummyUpdate(DbObject).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The DbObject is serialized, so its whole reachable object graph is
            	        // copied to the remote side.
            	        out.writeObject(obj);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // readBoolean's primitive result is autoboxed into result and unboxed on the
                    // next line, giving the same value as returning it directly.
                    Object result = in.readBoolean();
                    return ((java.lang.Boolean)result).booleanValue();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    // done is called on the same RemoteCall created for operation 2.
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the expiration backlog.
     *
     * @param fromSerial the first serial
     * @param toSerial the second serial
     * @return the backlog
     * @throws RemoteException for RMI errors
     */
    public long[] getExpirationBacklog(long fromSerial, long toSerial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The array reply comes back from the reflective invoke as an Object and is cast
                // to long[].
                return (long[])ref.invoke(this, getExpirationBacklogMethod, new java.lang.Object[] {new java.lang.Long(fromSerial),  new java.lang.Long(toSerial)}, -6692330137974338449L);
            }
            else {
                // Operation 3, getExpirationBacklog(long, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // fromSerial then toSerial, written in declared order.
            	        out.writeLong(fromSerial);
            	        out.writeLong(toSerial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Arrays travel as serialized objects, so the long[] comes through readObject
                    // and needs the ClassNotFoundException clause like any object reply.
                    return (long[])in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the expired table serials.
     *
     * @param fromSerial the first serial
     * @param toSerial the second serial
     * @return the table serials
     * @throws RemoteException for RMI errors
     */
    public long[] getExpiredTableSerials(long fromSerial, long toSerial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same argument shape as getExpirationBacklog but a different handle and key, so
                // the remote end runs getExpiredTableSerials.
                return (long[])ref.invoke(this, getExpiredTableSerialsMethod, new java.lang.Object[] {new java.lang.Long(fromSerial),  new java.lang.Long(toSerial)}, -8286298692294398325L);
            }
            else {
                // Operation 4, getExpiredTableSerials(long, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The bounds are sent as two raw longs in declared order.
            	        out.writeLong(fromSerial);
            	        out.writeLong(toSerial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The long[] reply is read as an object and cast.
                    return (long[])in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns all tree children of this object.
     *
     * @param obj the master object
     * @return the child nodes
     * @throws RemoteException for RMI errors
     */
    public List getTreeChildObjects(AppDbObject obj) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reply is cast to the raw List type without checking element types.
                return (List)ref.invoke(this, getTreeChildObjectsMethod, new java.lang.Object[] {obj}, -4651221705822374446L);
            }
            else {
                // Operation 5, the one-argument getTreeChildObjects.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the AppDbObject is sent; the one-argument operation expects exactly
            	        // one object.
            	        out.writeObject(obj);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is held as Object and then cast to List. Element types are not
                    // checked here, so a wrong element type fails only when the caller uses it.
                    Object result = in.readObject();
                    return (List)result;
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    // Releases the call for operation 5.
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns all tree children of this object.
     *
     * @param obj the master object
     * @param parentObject the parent object in the tree
     * @return the child nodes
     * @throws RemoteException for RMI errors
     */
    public List getTreeChildObjects(AppDbObject obj, Object parentObject) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the WithArg handle so the remote end runs the two-parameter overload.
                // parentObject goes into the array as given, null included.
                return (List)ref.invoke(this, getTreeChildObjectsWithArgMethod, new java.lang.Object[] {obj,  parentObject}, -5229711154512358125L);
            }
            else {
                // Operation 6, getTreeChildObjects(AppDbObject, Object).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Both arguments are serialized. On this path a parentObject that is not
            	        // serializable makes writeObject fail, which surfaces as MarshalException.
            	        out.writeObject(obj);
            	        out.writeObject(parentObject);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The List reply is read and cast exactly as in the one-argument overload.
                    Object result = in.readObject();
                    return (List)result;
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns all tree parents of this object.
     *
     * @param obj the object
     * @return the parent nodes
     * @throws RemoteException for RMI errors
     */
    public List getTreeParentObjects(AppDbObject obj) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // One-argument getTreeParentObjects through its own handle and key.
                return (List)ref.invoke(this, getTreeParentObjectsMethod, new java.lang.Object[] {obj}, 5579558241786605360L);
            }
            else {
                // Operation 7, the one-argument getTreeParentObjects.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The single AppDbObject is serialized as the only argument.
            	        out.writeObject(obj);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is read as Object and narrowed to List.
                    Object result = in.readObject();
                    return (List)result;
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns all tree parents of this object.
     *
     * @param obj the object
     * @param parentObject the parent object in the tree
     * @return the parent nodes
     * @throws RemoteException for RMI errors
     */
    public List getTreeParentObjects(AppDbObject obj, Object parentObject) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The two-argument handle selects the overload that also takes the parent object.
                return (List)ref.invoke(this, getTreeParentObjectsWithArgMethod, new java.lang.Object[] {obj,  parentObject}, 4824139706617805159L);
            }
            else {
                // Operation 8, getTreeParentObjects(AppDbObject, Object).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // obj first and parentObject second, matching the operation's parameter
            	        // order.
            	        out.writeObject(obj);
            	        out.writeObject(parentObject);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Same List handling as the other tree queries.
                    Object result = in.readObject();
                    return (List)result;
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Inserts a dbobject.
     *
     * @param dbo the object
     * @param withLinkedObjects true to insert the linked objects too
     * @return the result
     * @throws RemoteException for RMI errors
     */
    public DbObjectResult insertObject(DbObject dbo, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same boxing pattern as deleteObject, with the insertObject handle and key.
                return (DbObjectResult)ref.invoke(this, insertObjectMethod, new java.lang.Object[] {dbo,  new java.lang.Boolean(withLinkedObjects)}, -4160114293582211819L);
            }
            else {
                // Operation 9, insertObject(DbObject, boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The serialized object is followed by the primitive flag, the order the
            	        // remote side reads them in.
            	        out.writeObject(dbo);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The DbObjectResult reply is read as an object and cast.
                    return (DbObjectResult)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Inserts a plain dbobject.
     *
     * @param dbo the object to insert
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean insertPlain(DbObject dbo) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The lone DbObject is wrapped in a one-element array, and the Boolean reply is
                // unboxed.
                return ((java.lang.Boolean)ref.invoke(this, insertPlainMethod, new java.lang.Object[] {dbo}, 412673965461727269L)).booleanValue();
            }
            else {
                // Operation 10, insertPlain(DbObject).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the object itself is sent; no flag accompanies it.
            	        out.writeObject(dbo);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The primitive boolean reply is read straight from the stream.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Checks whether a dbobject is referenced.
     *
     * @param id the object id
     * @return true if referenced
     * @throws RemoteException for RMI errors
     */
    public boolean isReferenced(long id) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The id is boxed to Long, and the Boolean reply is unboxed.
                return ((java.lang.Boolean)ref.invoke(this, isReferencedMethod, new java.lang.Object[] {new java.lang.Long(id)}, 3872313059828089759L)).booleanValue();
            }
            else {
                // Operation 11, the single-long isReferenced.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the id goes out, as a raw long.
            	        out.writeLong(id);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The boolean reply needs no class resolution, so only IOException is handled.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Checks whether a dbobject is referenced.
     *
     * @param ctx the context
     * @param id the object id
     * @return true if referenced
     * @throws RemoteException for RMI errors
     */
    public boolean isReferenced(ContextDb ctx, long id) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the context handle, so the remote end runs isReferenced(ContextDb, long)
                // and not the single-long form.
                return ((java.lang.Boolean)ref.invoke(this, isReferencedInContextMethod, new java.lang.Object[] {ctx,  new java.lang.Long(id)}, -5270943285986145510L)).booleanValue();
            }
            else {
                // Operation 12, isReferenced(ContextDb, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The context is serialized first, then the id as a primitive long.
            	        out.writeObject(ctx);
            	        out.writeLong(id);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean answer.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Restores an object for a given serial.
     *
     * @param ctx the context
     * @param objectId the object id
     * @param stateSerial the state serial
     * @return the restored object
     * @throws RemoteException for RMI errors
     */
    public AppDbObject restoreObjectForSerial(ContextDb ctx, long objectId, long stateSerial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Three arguments: the context as is and both longs boxed.
                return (AppDbObject)ref.invoke(this, restoreObjectForSerialMethod, new java.lang.Object[] {ctx,  new java.lang.Long(objectId),  new java.lang.Long(stateSerial)}, 4001738880673688405L);
            }
            else {
                // Operation 13, restoreObjectForSerial(ContextDb, long, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The context goes out first, then objectId and stateSerial as raw longs
            	        // in declared order.
            	        out.writeObject(ctx);
            	        out.writeLong(objectId);
            	        out.writeLong(stateSerial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The restored object arrives serialized and is cast to AppDbObject.
                    return (AppDbObject)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Inserts or updates a dbobject.
     *
     * @param dbo the object
     * @return the result
     * @throws RemoteException for RMI errors
     */
    public DbObjectResult save(DbObject dbo) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // save takes only the object, so the argument array has one element.
                return (DbObjectResult)ref.invoke(this, saveMethod, new java.lang.Object[] {dbo}, 2073308313454205987L);
            }
            else {
                // Operation 14, save(DbObject).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The DbObject is serialized with its reachable fields.
            	        out.writeObject(dbo);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to DbObjectResult like the other write operations.
                    return (DbObjectResult)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects by a QBF and returns a cursor.
     *
     * @param param the qbf parameter to query
     * @throws RemoteException for RMI errors
     * @return the cursor result
     */
    public QbfCursorResult searchQbfCursor(QbfParameter param) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The query parameter is passed unchanged, and the reply is cast to
                // QbfCursorResult.
                return (QbfCursorResult)ref.invoke(this, searchQbfCursorMethod, new java.lang.Object[] {param}, 5696767658449048561L);
            }
            else {
                // Operation 15, searchQbfCursor(QbfParameter).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The whole QbfParameter is serialized as the single argument.
            	        out.writeObject(param);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Resolving the QbfCursorResult class may throw ClassNotFoundException, which
                    // is handled just below.
                    return (QbfCursorResult)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the object specified by the given id.
     *
     * @param id the object id
     * @param withLinkedObjects true to load the linked objects too
     * @return the object
     * @throws RemoteException for RMI errors
     */
    public DbObject select(long id, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // id and flag are boxed, and the reply is cast to DbObject.
                return (DbObject)ref.invoke(this, selectMethod, new java.lang.Object[] {new java.lang.Long(id),  new java.lang.Boolean(withLinkedObjects)}, 3184809830146969342L);
            }
            else {
                // Operation 16, select(long, boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The id is written as a primitive long and the flag as a primitive
            	        // boolean.
            	        out.writeLong(id);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is deserialized and narrowed to DbObject.
                    return (DbObject)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the object from the context specified by the given id.
     *
     * @param ctx the context
     * @param id the object id
     * @param withLinkedObjects true to load the linked objects too
     * @return the object
     * @throws RemoteException for RMI errors
     */
    public AppDbObject select(ContextDb ctx, long id, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the context handle so the remote end runs the three-argument select
                // overload.
                return (AppDbObject)ref.invoke(this, selectInContextMethod, new java.lang.Object[] {ctx,  new java.lang.Long(id),  new java.lang.Boolean(withLinkedObjects)}, 4894764236497004764L);
            }
            else {
                // Operation 17, select(ContextDb, long, boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The context is serialized, then the id and flag follow as primitives in
            	        // declared order.
            	        out.writeObject(ctx);
            	        out.writeLong(id);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to AppDbObject, the return type of this overload.
                    return (AppDbObject)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets all table rows.
     *
     * @param withLinkedObjects true to load the linked objects too
     * @return the objects
     * @throws RemoteException for RMI errors
     */
    public List selectAll(boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The only argument is the boxed flag, and the reply is a raw List.
                return (List)ref.invoke(this, selectAllMethod, new java.lang.Object[] {new java.lang.Boolean(withLinkedObjects)}, 5008900734401364170L);
            }
            else {
                // Operation 18, selectAll(boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The flag is the only data written for this call.
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The full list is deserialized in one read.
                    return (List)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets all table rows as a cursor.
     *
     * @param withLinkedObjects true to load the linked objects too
     * @return the cursor
     * @throws RemoteException for RMI errors
     */
    public RemoteDbCursor selectAllCursor(boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The cursor variant of selectAll, with its own handle and key.
                return (RemoteDbCursor)ref.invoke(this, selectAllCursorMethod, new java.lang.Object[] {new java.lang.Boolean(withLinkedObjects)}, -434160619560997101L);
            }
            else {
                // Operation 19, selectAllCursor(boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The flag is written as a primitive boolean.
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The RemoteDbCursor reply is read like any other object. Whether it arrives
                    // as a copy or as a further remote stub depends on how the remote side returns
                    // it.
                    return (RemoteDbCursor)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets all table rows in the given context.
     *
     * @param ctx the context
     * @return the objects
     * @throws RemoteException for RMI errors
     */
    public List selectAllInContext(ContextDb ctx) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The context is the single element of the argument array.
                return (List)ref.invoke(this, selectAllInContextMethod, new java.lang.Object[] {ctx}, 7478477987522742887L);
            }
            else {
                // Operation 20, selectAllInContext(ContextDb).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The context is serialized as the only argument.
            	        out.writeObject(ctx);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The list of rows is returned after the cast.
                    return (List)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets all table rows in the given context as a cursor.
     *
     * @param ctx the context
     * @return the cursor
     * @throws RemoteException for RMI errors
     */
    public RemoteDbCursor selectAllInContextCursor(ContextDb ctx) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The context is sent through the cursor-returning handle.
                return (RemoteDbCursor)ref.invoke(this, selectAllInContextCursorMethod, new java.lang.Object[] {ctx}, 965703675645160957L);
            }
            else {
                // Operation 21, selectAllInContextCursor(ContextDb).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The single context argument is serialized.
            	        out.writeObject(ctx);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to RemoteDbCursor.
                    return (RemoteDbCursor)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets all table rows in the given context from the server cache.
     *
     * @param ctx the context
     * @return the objects
     * @throws RemoteException for RMI errors
     */
    public List selectAllInContextFromServerCache(ContextDb ctx) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same argument as selectAllInContext, but the handle and key select the
                // cache-reading variant.
                return (List)ref.invoke(this, selectAllInContextFromServerCacheMethod, new java.lang.Object[] {ctx}, -94100491814407925L);
            }
            else {
                // Operation 22, selectAllInContextFromServerCache(ContextDb).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the context is written.
            	        out.writeObject(ctx);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The List reply is cast without checking its element types.
                    return (List)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects objects from the context by matching the normalized text.
     *
     * @param ctx the context
     * @param normText the normalized text to look for
     * @return the objects
     * @throws RemoteException for RMI errors
     */
    public List selectByNormText(ContextDb ctx, String normText) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // ctx and normText are passed as objects; neither needs boxing.
                return (List)ref.invoke(this, selectByNormTextMethod, new java.lang.Object[] {ctx,  normText}, -9027955098527210342L);
            }
            else {
                // Operation 23, selectByNormText(ContextDb, String).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        out.writeObject(ctx);
            	        // normText is written as an object, so a null string is sent as null
            	        // rather than rejected here.
            	        out.writeObject(normText);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The matching objects come back as a List.
                    return (List)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects objects from the context by matching the normalized text, as a cursor.
     *
     * @param ctx the context
     * @param normText the normalized text to look for
     * @return the cursor
     * @throws RemoteException for RMI errors
     */
    public RemoteDbCursor selectByNormTextCursor(ContextDb ctx, String normText) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same arguments as selectByNormText, sent through the cursor handle.
                return (RemoteDbCursor)ref.invoke(this, selectByNormTextCursorMethod, new java.lang.Object[] {ctx,  normText}, 6888209527998165251L);
            }
            else {
                // Operation 24, selectByNormTextCursor(ContextDb, String).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The context is written first and the text second, matching the declared
            	        // order.
            	        out.writeObject(ctx);
            	        out.writeObject(normText);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to RemoteDbCursor.
                    return (RemoteDbCursor)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the objects for an object id.
     *
     * @param objectId the object id
     * @return the objects
     * @throws RemoteException for RMI errors
     */
    public List selectByObjectId(long objectId) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The object id is boxed, and the reply is a List.
                return (List)ref.invoke(this, selectByObjectIdMethod, new java.lang.Object[] {new java.lang.Long(objectId)}, 7171466782084439838L);
            }
            else {
                // Operation 25, selectByObjectId(long), declared on the history interface.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the object id is sent.
            	        out.writeLong(objectId);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // All entries for the id arrive together as one List.
                    return (List)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the expired table serials.
     *
     * @param currentSerial the serial
     * @return the table serials
     * @throws RemoteException for RMI errors
     */
    public long[] selectExpiredTableSerials(long currentSerial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the one-argument handle, not the Range handle, matching this overload.
                return (long[])ref.invoke(this, selectExpiredTableSerialsMethod, new java.lang.Object[] {new java.lang.Long(currentSerial)}, 6924268296117684417L);
            }
            else {
                // Operation 26, the one-long selectExpiredTableSerials.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // currentSerial is written as a raw long.
            	        out.writeLong(currentSerial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The serials come back as a serialized long[].
                    return (long[])in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the expired table serials.
     *
     * @param fromSerial the first serial
     * @param toSerial the second serial
     * @return the table serials
     * @throws RemoteException for RMI errors
     */
    public long[] selectExpiredTableSerials(long fromSerial, long toSerial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The Range handle selects the (long, long) overload.
                return (long[])ref.invoke(this, selectExpiredTableSerialsRangeMethod, new java.lang.Object[] {new java.lang.Long(fromSerial),  new java.lang.Long(toSerial)}, -473713435564735390L);
            }
            else {
                // Operation 27, selectExpiredTableSerials(long, long), directly after the one-long
                // form in the table.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // fromSerial precedes toSerial on the wire.
            	        out.writeLong(fromSerial);
            	        out.writeLong(toSerial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The long[] reply is cast after deserialization.
                    return (long[])in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets an object with that id from a valid context.
     *
     * @param id the object id
     * @param withLinkedObjects true to load the linked objects too
     * @return the object
     * @throws RemoteException for RMI errors
     */
    public DbObject selectInValidContext(long id, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The same (long, boolean) argument shape as select, but sent through the
                // selectInValidContext handle and key.
                return (DbObject)ref.invoke(this, selectInValidContextMethod, new java.lang.Object[] {new java.lang.Long(id),  new java.lang.Boolean(withLinkedObjects)}, -8169618087504061767L);
            }
            else {
                // Operation 28, selectInValidContext(long, boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The id and flag are written as primitives.
            	        out.writeLong(id);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to DbObject.
                    return (DbObject)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the object with the given id with a lock.
     *
     * @param id the object id
     * @param withLinkedObjects true to load the linked objects too
     * @return the object
     * @throws RemoteException for RMI errors
     */
    public DbObject selectLocked(long id, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The (long, boolean) selectLocked handle; the context overload follows.
                return (DbObject)ref.invoke(this, selectLockedMethod, new java.lang.Object[] {new java.lang.Long(id),  new java.lang.Boolean(withLinkedObjects)}, -6423813337973531909L);
            }
            else {
                // Operation 29, selectLocked(long, boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // id then flag, as primitives.
            	        out.writeLong(id);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The returned row is cast to DbObject.
                    return (DbObject)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the object with the given id from the context with a lock.
     *
     * @param ctx the context
     * @param id the object id
     * @param withLinkedObjects true to load the linked objects too
     * @return the object
     * @throws RemoteException for RMI errors
     */
    public AppDbObject selectLocked(ContextDb ctx, long id, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The context handle routes the call to selectLocked(ContextDb, long, boolean).
                return (AppDbObject)ref.invoke(this, selectLockedInContextMethod, new java.lang.Object[] {ctx,  new java.lang.Long(id),  new java.lang.Boolean(withLinkedObjects)}, -4428860092475871153L);
            }
            else {
                // Operation 30, the context-aware selectLocked.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The context is serialized, followed by the id and flag as primitives.
            	        out.writeObject(ctx);
            	        out.writeLong(id);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is narrowed to AppDbObject for this overload.
                    return (AppDbObject)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the modification value.
     * 
     * @return the modification value
     * @throws RemoteException for RMI errors
     */
    public long selectModification() throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // null stands for an empty argument list, and the Long reply is unboxed to the
                // primitive return value.
                return ((java.lang.Long)ref.invoke(this, selectModificationMethod, null, 7233886808254491276L)).longValue();
            }
            else {
                // Operation 31 takes no arguments, so the output stream is never fetched and the
                // call is sent straight away.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The reply is a raw long, so there is no ClassNotFoundException clause.
                    return in.readLong();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    // Releases the call after the long is read.
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Selects the serial for a given id.
     *
     * @param id the id
     * @return the serial
     * @throws RemoteException for RMI errors
     */
    public long selectSerial(long id) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The id is boxed, and the Long reply is unboxed.
                return ((java.lang.Long)ref.invoke(this, selectSerialMethod, new java.lang.Object[] {new java.lang.Long(id)}, 3514220163734488293L)).longValue();
            }
            else {
                // Operation 32, selectSerial(long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The id is written as a raw long.
            	        out.writeLong(id);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The serial is read as a primitive long.
                    return in.readLong();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Gets the editing mark of an object, to transfer into it.
     *
     * @param id the object id
     * @return the token
     * @throws RemoteException for RMI errors
     */
    public BeingEditedToken transferEditedBy(long id) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The id is boxed, and the reply is cast to the token type declared on the
                // context-aware interface.
                return (BeingEditedToken)ref.invoke(this, transferEditedByMethod, new java.lang.Object[] {new java.lang.Long(id)}, -7709259732485203002L);
            }
            else {
                // Operation 33, transferEditedBy(long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the object id is sent.
            	        out.writeLong(id);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The token arrives serialized and is cast to BeingEditedToken.
                    return (BeingEditedToken)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the editedBy and editedTS properties of a dbobject.
     *
     * @param id the object id
     * @param tokenExpiry the expiry of the token
     * @param userId the id of the user
     * @param currentTime the current time
     * @return the token
     * @throws RemoteException for RMI errors
     */
    public BeingEditedToken updateEditedBy(long id, Timestamp tokenExpiry, long userId, Timestamp currentTime) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The two longs are boxed, while both Timestamps go into the array as given.
                return (BeingEditedToken)ref.invoke(this, updateEditedByMethod, new java.lang.Object[] {new java.lang.Long(id),  tokenExpiry,  new java.lang.Long(userId),  currentTime}, 4380104046259677922L);
            }
            else {
                // Operation 34, updateEditedBy(long, Timestamp, long, Timestamp).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Writes id, tokenExpiry, userId and currentTime in that order,
            	        // alternating raw longs with serialized Timestamps exactly as declared.
            	        out.writeLong(id);
            	        out.writeObject(tokenExpiry);
            	        out.writeLong(userId);
            	        out.writeObject(currentTime);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The new token is read and cast.
                    return (BeingEditedToken)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates only the editedBy and editedTS properties of a dbobject.
     *
     * @param id the object id
     * @param editedBy the id of the editing user
     * @param editedSince the time the edit started
     * @param editedExpiry the time the token expires
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean updateEditedByOnly(long id, long editedBy, Timestamp editedSince, Timestamp editedExpiry) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same four kinds of value as updateEditedBy but in the order long, long,
                // Timestamp, Timestamp, matching this method's own handle.
                return ((java.lang.Boolean)ref.invoke(this, updateEditedByOnlyMethod, new java.lang.Object[] {new java.lang.Long(id),  new java.lang.Long(editedBy),  editedSince,  editedExpiry}, -6295710863518894835L)).booleanValue();
            }
            else {
                // Operation 35, updateEditedByOnly(long, long, Timestamp, Timestamp).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Both longs go first, then editedSince and editedExpiry as serialized
            	        // objects.
            	        out.writeLong(id);
            	        out.writeLong(editedBy);
            	        out.writeObject(editedSince);
            	        out.writeObject(editedExpiry);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The boolean result is read as a primitive.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates a dbobject.
     *
     * @param dbo the object
     * @param withLinkedObjects true to update the linked objects too
     * @return the result
     * @throws RemoteException for RMI errors
     */
    public DbObjectResult updateObject(DbObject dbo, boolean withLinkedObjects) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Same boxing pattern as insertObject and deleteObject, with the updateObject
                // handle and key.
                return (DbObjectResult)ref.invoke(this, updateObjectMethod, new java.lang.Object[] {dbo,  new java.lang.Boolean(withLinkedObjects)}, -6598030707680811697L);
            }
            else {
                // Operation 36, updateObject(DbObject, boolean).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The serialized object is followed by the primitive flag.
            	        out.writeObject(dbo);
            	        out.writeBoolean(withLinkedObjects);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The DbObjectResult reply is cast after deserialization.
                    return (DbObjectResult)in.readObject();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates a plain dbobject.
     *
     * @param dbo the object to update
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean updatePlain(DbObject dbo) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The lone DbObject is sent, and the Boolean reply is unboxed.
                return ((java.lang.Boolean)ref.invoke(this, updatePlainMethod, new java.lang.Object[] {dbo}, -489912814564951031L)).booleanValue();
            }
            else {
                // Operation 37, updatePlain(DbObject).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the object is serialized.
            	        out.writeObject(dbo);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The primitive boolean reply is read directly.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the serial of a dbobject.
     *
     * @param objectId the object id
     * @param serial the new serial
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean updateSerial(long objectId, long serial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Both longs are boxed in the order objectId, serial.
                return ((java.lang.Boolean)ref.invoke(this, updateSerialMethod, new java.lang.Object[] {new java.lang.Long(objectId),  new java.lang.Long(serial)}, 827867101741221985L)).booleanValue();
            }
            else {
                // Operation 38, updateSerial(long, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // objectId then serial, as raw longs.
            	        out.writeLong(objectId);
            	        out.writeLong(serial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The boolean outcome is read without object resolution.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the serial and the table serial of a dbobject.
     *
     * @param objectId the object id
     * @param serial the new serial
     * @param tableSerial the new table serial
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean updateSerialAndTableSerial(long objectId, long serial, long tableSerial) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Three boxed longs in the order objectId, serial, tableSerial.
                return ((java.lang.Boolean)ref.invoke(this, updateSerialAndTableSerialMethod, new java.lang.Object[] {new java.lang.Long(objectId),  new java.lang.Long(serial),  new java.lang.Long(tableSerial)}, -6021303430722389869L)).booleanValue();
            }
            else {
                // Operation 39, updateSerialAndTableSerial(long, long, long).
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // The three longs are written in declared order; the remote side reads
            	        // them by position.
            	        out.writeLong(objectId);
            	        out.writeLong(serial);
            	        out.writeLong(tableSerial);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The primitive boolean reply is returned directly.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Updates the table serial.
     *
     * @param id the object id
     * @return the remote result
     * @throws RemoteException for RMI errors
     */
    public boolean updateTableSerial(long id) throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The single id is boxed, and the Boolean reply is unboxed.
                return ((java.lang.Boolean)ref.invoke(this, updateTableSerialMethod, new java.lang.Object[] {new java.lang.Long(id)}, -3713621065424281993L)).booleanValue();
            }
            else {
                // Operation 40, the last entry in the operations table.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
                try {
            	    java.io.ObjectOutput out = call.getOutputStream();
            	        // Only the id is written.
            	        out.writeLong(id);
                }
                catch (java.io.IOException ex) {
            	    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The boolean outcome is read as a primitive.
                    return in.readBoolean();
                }
                catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
                finally {
                    // Releases the call for the final operation.
                    ref.done(call);
                }
            }
        }
        catch (java.lang.RuntimeException ex) {
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            throw ex;
        }
        catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

}
