package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.db.ModificationLog;

/**
 * Remote delegate for modification logs.
 */
public interface ModificationLogRemoteDelegate extends DbObjectRemoteDelegate {

  /**
   * Checks whether a log entry refers to an object.
   *
   * @param tableName the table name of the object
   * @param objectId the object id
   * @return true if referenced
   * @throws RemoteException if the remote call failed
   */
  boolean isReferencingObject(String tableName, long objectId) throws RemoteException;

  /**
   * Checks whether a log entry refers to a user.
   *
   * @param userName the user name
   * @return true if referenced
   * @throws RemoteException if the remote call failed
   */
  boolean isReferencingUser(String userName) throws RemoteException;

  /**
   * Selects the log entries of an object, oldest first.
   *
   * @param tableName the table name of the object
   * @param objectId the object id
   * @return the log entries
   * @throws RemoteException if the remote call failed
   */
  List<ModificationLog> selectByObject(String tableName, long objectId) throws RemoteException;

  /**
   * Selects the oldest log entry.
   *
   * @return the oldest entry, null if none
   * @throws RemoteException if the remote call failed
   */
  ModificationLog selectFirst() throws RemoteException;

}
