package org.selrovel.appworx.rmi;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;

import org.selrovel.appworx.AppDbObject;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.QbfParameter;
import org.selrovel.db.rmi.DbObjectRemoteDelegate;
import org.selrovel.db.rmi.RemoteDbCursor;

/**
 * Remote delegate for application database objects.
 */
public interface AppDbObjectRemoteDelegate extends DbObjectRemoteDelegate {

  /**
   * The edit token of an object: who edits it, since when and until when.
   */
  class BeingEditedToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long editedBy;
    private final Timestamp editedSince;
    private final Timestamp editedExpiry;

    /**
     * Creates an edit token.
     *
     * @param editedBy the id of the editing user
     * @param editedSince the time the edit started
     * @param editedExpiry the time the token expires
     */
    public BeingEditedToken(long editedBy, Timestamp editedSince, Timestamp editedExpiry) {
      this.editedBy = editedBy;
      this.editedSince = editedSince;
      this.editedExpiry = editedExpiry;
    }

    /**
     * Gets the id of the editing user.
     *
     * @return the user id
     */
    public long getEditedBy() {
      return editedBy;
    }

    /**
     * Gets the time the edit started.
     *
     * @return the start time
     */
    public Timestamp getEditedSince() {
      return editedSince;
    }

    /**
     * Gets the time the token expires.
     *
     * @return the expiry time
     */
    public Timestamp getEditedExpiry() {
      return editedExpiry;
    }

  }

  /**
   * Gets the children of an object in a tree view.
   *
   * @param object the object
   * @return the child objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> getTreeChildObjects(AppDbObject object) throws RemoteException;

  /**
   * Gets the children of an object in a tree view for a given parent.
   *
   * @param object the object
   * @param parentObject the parent object in the tree
   * @return the child objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> getTreeChildObjects(AppDbObject object, Object parentObject) throws RemoteException;

  /**
   * Gets the parents of an object in a tree view.
   *
   * @param object the object
   * @return the parent objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> getTreeParentObjects(AppDbObject object) throws RemoteException;

  /**
   * Gets the parents of an object in a tree view for a given parent.
   *
   * @param object the object
   * @param parentObject the parent object in the tree
   * @return the parent objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> getTreeParentObjects(AppDbObject object, Object parentObject) throws RemoteException;

  /**
   * Checks whether an object is referenced within a context.
   *
   * @param contextDb the database context
   * @param id the object id
   * @return true if referenced
   * @throws RemoteException if the remote call failed
   */
  boolean isReferenced(ContextDb contextDb, long id) throws RemoteException;

  /**
   * Searches by a QBF parameter.
   *
   * @param parameter the QBF parameter
   * @return the cursor of the matches and their number
   * @throws RemoteException if the remote call failed
   */
  QbfCursorResult searchQbfCursor(QbfParameter parameter) throws RemoteException;

  /**
   * Selects an object of a context by its id.
   *
   * @param contextDb the database context
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws RemoteException if the remote call failed
   */
  AppDbObject select(ContextDb contextDb, long id, boolean withLinkedObjects) throws RemoteException;

  /**
   * Selects all objects of a context.
   *
   * @param contextDb the database context
   * @return the objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> selectAllInContext(ContextDb contextDb) throws RemoteException;

  /**
   * Selects all objects of a context via a cursor.
   *
   * @param contextDb the database context
   * @return the cursor
   * @throws RemoteException if the remote call failed
   */
  RemoteDbCursor selectAllInContextCursor(ContextDb contextDb) throws RemoteException;

  /**
   * Selects all objects of a context from the server's cache.
   *
   * @param contextDb the database context
   * @return the objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> selectAllInContextFromServerCache(ContextDb contextDb) throws RemoteException;

  /**
   * Selects the objects whose normtext contains the normalized text.
   *
   * @param contextDb the database context
   * @param text the text
   * @return the objects
   * @throws RemoteException if the remote call failed
   */
  List<AppDbObject> selectByNormText(ContextDb contextDb, String text) throws RemoteException;

  /**
   * Selects the objects whose normtext contains the normalized text via a cursor.
   *
   * @param contextDb the database context
   * @param text the text
   * @return the cursor
   * @throws RemoteException if the remote call failed
   */
  RemoteDbCursor selectByNormTextCursor(ContextDb contextDb, String text) throws RemoteException;

  /**
   * Selects and locks an object of a context by its id.
   *
   * @param contextDb the database context
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws RemoteException if the remote call failed
   */
  AppDbObject selectLocked(ContextDb contextDb, long id, boolean withLinkedObjects) throws RemoteException;

  /**
   * Gets the edit token stored for an object.
   *
   * @param id the object id
   * @return the token
   * @throws RemoteException if the remote call failed
   */
  BeingEditedToken transferEditedBy(long id) throws RemoteException;

  /**
   * Takes the edit token for a user if free, held by that user or expired.
   *
   * @param id the object id
   * @param tokenExpiry the expiry of the token
   * @param userId the id of the user
   * @param currentTime the current time
   * @return the token now stored
   * @throws RemoteException if the remote call failed
   */
  BeingEditedToken updateEditedBy(long id, Timestamp tokenExpiry, long userId, Timestamp currentTime)
      throws RemoteException;

  /**
   * Writes the edit token.
   *
   * @param id the object id
   * @param editedBy the id of the editing user
   * @param editedSince the time the edit started
   * @param editedExpiry the time the token expires
   * @return true if the row was found
   * @throws RemoteException if the remote call failed
   */
  boolean updateEditedByOnly(long id, long editedBy, Timestamp editedSince, Timestamp editedExpiry)
      throws RemoteException;

}
