/*
 * Serves one AppDbObject class for one session on the server side. Each call creates a fresh
 * object with newObject() and runs the database work inside getSession().run. A ContextDb sent by
 * the client is rebuilt around the session's db before use. The cursor methods instead build a
 * RemoteDbCursorImpl from the where clause and parameters of AppDbObject. A static cache shared by
 * all sessions keeps the objects of each class and context until the table's modification serial
 * changes.
 */
package org.selrovel.appworx.rmi;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.selrovel.appworx.AppDbObject;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.QbfParameter;
import org.selrovel.db.DbObject;
import org.selrovel.db.rmi.DbObjectRemoteDelegateImpl;
import org.selrovel.db.rmi.RemoteDbCursor;
import org.selrovel.db.rmi.RemoteDbCursorImpl;
import org.selrovel.db.rmi.RemoteDbSessionImpl;

/**
 * The server side delegate of an {@link AppDbObject} class for one session.
 */
public class AppDbObjectRemoteDelegateImpl extends DbObjectRemoteDelegateImpl implements AppDbObjectRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * The objects of a context and the table's modification serial they were loaded at.
   *
   * @param serial the modification serial
   * @param objects the objects
   */
  private record CacheEntry(long serial, List<AppDbObject> objects) {
  }

  /** the server-wide cache, by class name and context id */
  private static final Map<String, CacheEntry> CACHE = new HashMap<>();

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the AppDbObject class
   * @throws RemoteException if exporting failed
   */
  public AppDbObjectRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    super(session, clazz);
  }

  /**
   * Pairs a context received from the client with the session's db.
   *
   * @param cb the context received
   * @return the context on the server
   */
  protected ContextDb serverContext(ContextDb cb) {
    // The db field of ContextDb is transient, so a context that arrives over RMI carries only its
    // id. The returned context pairs that id with this session's db.
    return new ContextDb(getSession().getDb(), cb.getContextId());
  }

  @Override
  public List<AppDbObject> getTreeChildObjects(AppDbObject object) throws RemoteException {
    return getSession().run(() -> bind(object).getTreeChildObjects());
  }

  @Override
  public List<AppDbObject> getTreeChildObjects(AppDbObject object, Object parentObject) throws RemoteException {
    return getSession().run(() -> bind(object).getTreeChildObjects(parentObject));
  }

  @Override
  public List<AppDbObject> getTreeParentObjects(AppDbObject object) throws RemoteException {
    return getSession().run(() -> bind(object).getTreeParentObjects());
  }

  @Override
  public List<AppDbObject> getTreeParentObjects(AppDbObject object, Object parentObject) throws RemoteException {
    return getSession().run(() -> bind(object).getTreeParentObjects(parentObject));
  }

  @Override
  public boolean isReferenced(ContextDb contextDb, long id) throws RemoteException {
    AppDbObject object = newObject();
    // The result is false when the object is missing, when it belongs to another context, or when
    // it is not referenced.
    return getSession().run(() -> object.isReferenced(serverContext(contextDb), id));
  }

  @Override
  public QbfCursorResult searchQbfCursor(QbfParameter parameter) throws RemoteException {
    // This reuses the normtext cursor and reads its row count once, so the result holds the cursor
    // together with the number of matches.
    RemoteDbCursor cursor = selectByNormTextCursor(parameter.getContextDb(), parameter.getSearchText());
    return new QbfCursorResult(cursor, cursor.getRowCount());
  }

  @Override
  public AppDbObject select(ContextDb contextDb, long id, boolean withLinkedObjects) throws RemoteException {
    AppDbObject object = newObject();
    return getSession().run(() -> object.select(serverContext(contextDb), id, withLinkedObjects));
  }

  @Override
  public List<AppDbObject> selectAllInContext(ContextDb contextDb) throws RemoteException {
    AppDbObject object = newObject();
    return getSession().run(() -> object.selectAllInContext(serverContext(contextDb)));
  }

  @Override
  public RemoteDbCursor selectAllInContextCursor(ContextDb contextDb) throws RemoteException {
    // Only the context id is bound to the "contextid=?" clause, so the context's db is not needed
    // here and serverContext is skipped.
    return new RemoteDbCursorImpl(getSession(), newObject(), false, AppDbObject.CONTEXT_CONDITION,
        contextDb.getContextId());
  }

  @Override
  public List<AppDbObject> selectAllInContextFromServerCache(ContextDb contextDb) throws RemoteException {
    AppDbObject object = newObject();
    // The key combines the concrete class name with the context id, for example the class name
    // followed by ":7" for context 7. Each class therefore keeps its own entry per context.
    String key = object.getClass().getName() + ":" + contextDb.getContextId();
    return getSession().run(() -> {
      // The table's current modification serial is read before the lock is taken. The serial of
      // any cached entry is compared against this value.
      long serial = object.selectModification();
      // CACHE is a plain HashMap shared by every session, so every read and write of it happens
      // under this lock. A reload also happens under the lock, which makes concurrent callers wait
      // for it rather than load the same data again.
      synchronized (CACHE) {
        CacheEntry entry = CACHE.get(key);
        // The objects are loaded again when there is no entry, or when the serial differs. For
        // example, an entry stored at serial 5 is replaced once the table reports serial 6.
        if (entry == null || entry.serial() != serial) {
          entry = new CacheEntry(serial, object.selectAllInContext(serverContext(contextDb)));
          CACHE.put(key, entry);
        }
        // Every cache hit hands back the same stored list instance.
        return entry.objects();
      }
    });
  }

  @Override
  public List<AppDbObject> selectByNormText(ContextDb contextDb, String text) throws RemoteException {
    AppDbObject object = newObject();
    return getSession().run(() -> object.selectByNormText(serverContext(contextDb), text));
  }

  @Override
  public RemoteDbCursor selectByNormTextCursor(ContextDb contextDb, String text) throws RemoteException {
    // The text is normalized into a LIKE pattern the same way as in selectByNormText, so "a-b c"
    // becomes "%ABC%".
    return new RemoteDbCursorImpl(getSession(), newObject(), false, AppDbObject.NORMTEXT_CONDITION,
        contextDb.getContextId(), AppDbObject.normTextPattern(text));
  }

  @Override
  public AppDbObject selectLocked(ContextDb contextDb, long id, boolean withLinkedObjects) throws RemoteException {
    AppDbObject object = newObject();
    return getSession().run(() -> object.selectLocked(serverContext(contextDb), id, withLinkedObjects));
  }

  @Override
  public BeingEditedToken transferEditedBy(long id) throws RemoteException {
    AppDbObject object = newObject();
    // The result is null when no row has that id.
    return getSession().run(() -> object.transferEditedBy(id));
  }

  @Override
  public BeingEditedToken updateEditedBy(long id, Timestamp tokenExpiry, long userId, Timestamp currentTime)
      throws RemoteException {
    AppDbObject object = newObject();
    // The UPDATE changes the row only when the token is free, already held by userId, or expired.
    // The token read back therefore names the actual holder, and a caller can compare its
    // getEditedBy() with userId to learn whether it got the token.
    return getSession().run(() -> object.updateEditedBy(id, tokenExpiry, userId, currentTime));
  }

  @Override
  public boolean updateEditedByOnly(long id, long editedBy, Timestamp editedSince, Timestamp editedExpiry)
      throws RemoteException {
    AppDbObject object = newObject();
    // This overwrites the token without the holder check of updateEditedBy. The result is true
    // when a row with that id was updated.
    return getSession().run(() -> object.updateEditedByOnly(id, editedBy, editedSince, editedExpiry));
  }

}
