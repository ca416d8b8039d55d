package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.db.DbPreferencesKey;

/**
 * Remote delegate for preferences keys.
 */
public interface DbPreferencesKeyRemoteDelegate extends DbObjectRemoteDelegate {

  /**
   * Deletes all keys of a node.
   *
   * @param nodeId the node id
   * @return the number of keys deleted
   * @throws RemoteException if the remote call failed
   */
  int deleteByNodeId(long nodeId) throws RemoteException;

  /**
   * Selects all keys of a node.
   *
   * @param nodeId the node id
   * @return the keys
   * @throws RemoteException if the remote call failed
   */
  List<DbPreferencesKey> selectByNodeId(long nodeId) throws RemoteException;

  /**
   * Selects a key of a node.
   *
   * @param nodeId the node id
   * @param key the key
   * @return the key, null if none
   * @throws RemoteException if the remote call failed
   */
  DbPreferencesKey selectByNodeIdKey(long nodeId, String key) throws RemoteException;

}
