package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.db.DbObject;

/**
 * Remote delegate for database objects.
 */
public interface DbObjectRemoteDelegate extends RemoteDelegate {

  /**
   * Deletes an object.
   *
   * @param object the object to delete
   * @param withLinkedObjects true to delete the linked objects too
   * @return the id, serial and table serial after the operation
   * @throws RemoteException if the remote call failed
   */
  DbObjectResult deleteObject(DbObject object, boolean withLinkedObjects) throws RemoteException;

  /**
   * Deletes the row alone.
   *
   * @param id the object id
   * @param serial the object serial
   * @return true if a row was deleted
   * @throws RemoteException if the remote call failed
   */
  boolean deletePlain(long id, long serial) throws RemoteException;

  /**
   * Raises serial and table serial of the stored row.
   *
   * @param object the object
   * @return true if a row was updated
   * @throws RemoteException if the remote call failed
   */
  boolean dummyUpdate(DbObject object) throws RemoteException;

  /**
   * Gets the id/tableSerial pairs of the server's backlog with minSerial &lt; tableSerial &lt;= maxSerial.
   *
   * @param minSerial the lower serial (exclusive)
   * @param maxSerial the upper serial (inclusive)
   * @return {id1, tableSerial1, id2, tableSerial2, ...}, null if minSerial is older than the backlog
   * @throws RemoteException if the remote call failed
   */
  long[] getExpirationBacklog(long minSerial, long maxSerial) throws RemoteException;

  /**
   * Gets the expired table serials from the backlog or else from the database.
   *
   * @param oldSerial the lower serial (exclusive)
   * @param maxSerial the upper serial (inclusive)
   * @return {id1, tableSerial1, id2, tableSerial2, ...}
   * @throws RemoteException if the remote call failed
   */
  long[] getExpiredTableSerials(long oldSerial, long maxSerial) throws RemoteException;

  /**
   * Inserts an object.
   *
   * @param object the object to insert
   * @param withLinkedObjects true to insert the linked objects too
   * @return the id, serial and table serial after the operation
   * @throws RemoteException if the remote call failed
   */
  DbObjectResult insertObject(DbObject object, boolean withLinkedObjects) throws RemoteException;

  /**
   * Inserts the row alone.
   *
   * @param object the object
   * @return true if a row was inserted
   * @throws RemoteException if the remote call failed
   */
  boolean insertPlain(DbObject object) throws RemoteException;

  /**
   * Checks whether an object is referenced.
   *
   * @param id the object id
   * @return true if referenced
   * @throws RemoteException if the remote call failed
   */
  boolean isReferenced(long id) throws RemoteException;

  /**
   * Saves an object (insert or update).
   *
   * @param object the object to save
   * @return the id, serial and table serial after the operation
   * @throws RemoteException if the remote call failed
   */
  DbObjectResult save(DbObject object) throws RemoteException;

  /**
   * Selects an object by its id.
   *
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws RemoteException if the remote call failed
   */
  DbObject select(long id, boolean withLinkedObjects) throws RemoteException;

  /**
   * Selects all objects ordered by id.
   *
   * @param withLinkedObjects true to load the linked objects too
   * @return the objects
   * @throws RemoteException if the remote call failed
   */
  List<DbObject> selectAll(boolean withLinkedObjects) throws RemoteException;

  /**
   * Selects all objects via a cursor.
   *
   * @param withLinkedObjects true to load the linked objects too
   * @return the cursor
   * @throws RemoteException if the remote call failed
   */
  RemoteDbCursor selectAllCursor(boolean withLinkedObjects) throws RemoteException;

  /**
   * Selects the id/tableSerial pairs of rows changed after oldSerial ordered by table serial.
   *
   * @param oldSerial the lower serial (exclusive)
   * @return {id1, tableSerial1, id2, tableSerial2, ...}
   * @throws RemoteException if the remote call failed
   */
  long[] selectExpiredTableSerials(long oldSerial) throws RemoteException;

  /**
   * Selects the id/tableSerial pairs of rows changed after oldSerial up to maxSerial ordered by table serial.
   *
   * @param oldSerial the lower serial (exclusive)
   * @param maxSerial the upper serial (inclusive)
   * @return {id1, tableSerial1, id2, tableSerial2, ...}
   * @throws RemoteException if the remote call failed
   */
  long[] selectExpiredTableSerials(long oldSerial, long maxSerial) throws RemoteException;

  /**
   * Selects an object by its id in a valid context.
   *
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws RemoteException if the remote call failed
   */
  DbObject selectInValidContext(long id, boolean withLinkedObjects) throws RemoteException;

  /**
   * Selects and locks an object by its id.
   *
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws RemoteException if the remote call failed
   */
  DbObject selectLocked(long id, boolean withLinkedObjects) throws RemoteException;

  /**
   * Selects the table's modification serial.
   *
   * @return the modification serial
   * @throws RemoteException if the remote call failed
   */
  long selectModification() throws RemoteException;

  /**
   * Selects the serial of an object.
   *
   * @param id the object id
   * @return the serial
   * @throws RemoteException if the remote call failed
   */
  long selectSerial(long id) throws RemoteException;

  /**
   * Updates an object.
   *
   * @param object the object to update
   * @param withLinkedObjects true to update the linked objects too
   * @return the id, serial and table serial after the operation
   * @throws RemoteException if the remote call failed
   */
  DbObjectResult updateObject(DbObject object, boolean withLinkedObjects) throws RemoteException;

  /**
   * Updates the row alone.
   *
   * @param object the object
   * @return true if a row was updated
   * @throws RemoteException if the remote call failed
   */
  boolean updatePlain(DbObject object) throws RemoteException;

  /**
   * Updates the serial of an object.
   *
   * @param id the object id
   * @param serial the new serial
   * @return true if a row was updated
   * @throws RemoteException if the remote call failed
   */
  boolean updateSerial(long id, long serial) throws RemoteException;

  /**
   * Updates serial and table serial of an object.
   *
   * @param id the object id
   * @param serial the new serial
   * @param tableSerial the new table serial
   * @return true if a row was updated
   * @throws RemoteException if the remote call failed
   */
  boolean updateSerialAndTableSerial(long id, long serial, long tableSerial) throws RemoteException;

  /**
   * Sets the table serial of an object to a newly counted modification.
   *
   * @param id the object id
   * @return true if a row was updated
   * @throws RemoteException if the remote call failed
   */
  boolean updateTableSerial(long id) throws RemoteException;

}
