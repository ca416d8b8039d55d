package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.selrovel.db.DbPreferencesNode;

/**
 * Remote delegate for preferences nodes.
 */
public interface DbPreferencesNodeRemoteDelegate extends DbObjectRemoteDelegate {

  /**
   * Selects the child nodes of a node.
   *
   * @param parentId the id of the parent node
   * @return the child nodes
   * @throws RemoteException if the remote call failed
   */
  List<DbPreferencesNode> selectByParentId(long parentId) throws RemoteException;

  /**
   * Selects a node by user and name.
   *
   * @param userName the user name, null for system preferences
   * @param name the node name
   * @return the node, null if none
   * @throws RemoteException if the remote call failed
   */
  DbPreferencesNode selectByUserAndName(String userName, String name) throws RemoteException;

  /**
   * Selects the ids of the child nodes of a node.
   *
   * @param parentId the id of the parent node
   * @return the ids of the child nodes
   * @throws RemoteException if the remote call failed
   */
  Set<Long> selectChildIds(long parentId) throws RemoteException;

}
