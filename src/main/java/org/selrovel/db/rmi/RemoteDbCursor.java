package org.selrovel.db.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.db.DbObject;

/**
 * Remote cursor over database objects (rows count from 1).
 */
public interface RemoteDbCursor extends Remote {

  /**
   * Moves the cursor after the last row.
   *
   * @return the number of rows
   * @throws RemoteException if the remote call failed
   */
  int afterLast() throws RemoteException;

  /**
   * Moves the cursor before the first row.
   *
   * @throws RemoteException if the remote call failed
   */
  void beforeFirst() throws RemoteException;

  /**
   * Closes the cursor.
   *
   * @throws RemoteException if the remote call failed
   */
  void close() throws RemoteException;

  /**
   * Deletes the object at the current row.
   *
   * @return true if deleted
   * @throws RemoteException if the remote call failed
   */
  boolean deleteObject() throws RemoteException;

  /**
   * Deletes the object at a given row.
   *
   * @param row the row
   * @return true if deleted
   * @throws RemoteException if the remote call failed
   */
  boolean deleteObjectAt(int row) throws RemoteException;

  /**
   * Fetches the next objects after the current row, at most the fetch size (all when 0).
   *
   * @return the objects
   * @throws RemoteException if the remote call failed
   */
  List<DbObject> fetch() throws RemoteException;

  /**
   * Moves the cursor to the first row.
   *
   * @return the row reached, 0 when empty
   * @throws RemoteException if the remote call failed
   */
  int first() throws RemoteException;

  /**
   * Gets the class name of the objects.
   *
   * @return the class name
   * @throws RemoteException if the remote call failed
   */
  String getDbClassName() throws RemoteException;

  /**
   * Gets the fetch direction.
   *
   * @return the fetch direction
   * @throws RemoteException if the remote call failed
   */
  int getFetchDirection() throws RemoteException;

  /**
   * Gets the fetch size.
   *
   * @return the fetch size
   * @throws RemoteException if the remote call failed
   */
  int getFetchSize() throws RemoteException;

  /**
   * Gets the SQL statement of the cursor.
   *
   * @return the SQL statement
   * @throws RemoteException if the remote call failed
   */
  String getName() throws RemoteException;

  /**
   * Gets the object at the current row.
   *
   * @return the object, null if none
   * @throws RemoteException if the remote call failed
   */
  DbObject getObject() throws RemoteException;

  /**
   * Gets the object at a given row.
   *
   * @param row the row
   * @return the object, null if none
   * @throws RemoteException if the remote call failed
   */
  DbObject getObjectAt(int row) throws RemoteException;

  /**
   * Gets the current row.
   *
   * @return the current row, 0 if none
   * @throws RemoteException if the remote call failed
   */
  int getRow() throws RemoteException;

  /**
   * Gets the number of rows.
   *
   * @return the number of rows
   * @throws RemoteException if the remote call failed
   */
  int getRowCount() throws RemoteException;

  /**
   * Checks whether the cursor is after the last row.
   *
   * @return true if after the last row
   * @throws RemoteException if the remote call failed
   */
  boolean isAfterLast() throws RemoteException;

  /**
   * Checks whether the cursor is before the first row.
   *
   * @return true if before the first row
   * @throws RemoteException if the remote call failed
   */
  boolean isBeforeFirst() throws RemoteException;

  /**
   * Moves the cursor to the last row.
   *
   * @return the row reached, 0 when empty
   * @throws RemoteException if the remote call failed
   */
  int last() throws RemoteException;

  /**
   * Moves the cursor to the next row.
   *
   * @return true if the cursor stands on a row
   * @throws RemoteException if the remote call failed
   */
  boolean next() throws RemoteException;

  /**
   * Moves the cursor to the previous row.
   *
   * @return true if the cursor stands on a row
   * @throws RemoteException if the remote call failed
   */
  boolean previous() throws RemoteException;

  /**
   * Sets the fetch direction.
   *
   * @param direction the fetch direction
   * @throws RemoteException if the remote call failed
   */
  void setFetchDirection(int direction) throws RemoteException;

  /**
   * Sets the fetch size.
   *
   * @param size the fetch size, 0 for all
   * @throws RemoteException if the remote call failed
   */
  void setFetchSize(int size) throws RemoteException;

  /**
   * Moves the cursor to a given row.
   *
   * @param row the row
   * @return true if the cursor stands on a row
   * @throws RemoteException if the remote call failed
   */
  boolean setRow(int row) throws RemoteException;

  /**
   * Gets all objects.
   *
   * @return the objects
   * @throws RemoteException if the remote call failed
   */
  List<DbObject> toList() throws RemoteException;

  /**
   * Updates the object at the current row.
   *
   * @param object the object
   * @return true if updated
   * @throws RemoteException if the remote call failed
   */
  boolean updateObject(DbObject object) throws RemoteException;

  /**
   * Moves to a given row and updates the object.
   *
   * @param object the object
   * @param row the row
   * @return true if updated
   * @throws RemoteException if the remote call failed
   */
  boolean updateObjectAt(DbObject object, int row) throws RemoteException;

  /**
   * Updates the row of the object alone.
   *
   * @param object the object
   * @return true if updated
   * @throws RemoteException if the remote call failed
   */
  boolean updateObjectOnly(DbObject object) throws RemoteException;

}
