package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.selrovel.db.Db;
import org.selrovel.db.UserInfo;

/**
 * The server's connection: logs users in to the database and out again.
 */
public class RemoteDbConnectionImpl extends UnicastRemoteObject implements RemoteDbConnection {

  private static final long serialVersionUID = 1L;

  private final String url;
  /** the open sessions by their stubs */
  private final transient Map<RemoteDbSession, RemoteDbSessionImpl> sessions = new HashMap<>();

  /**
   * Creates the connection.
   *
   * @param url the JDBC url of the database
   * @throws RemoteException if exporting failed
   */
  public RemoteDbConnectionImpl(String url) throws RemoteException {
    this.url = url;
  }

  @Override
  public RemoteDbSession login(UserInfo usrInfo) throws RemoteException {
    Db db;
    try {
      db = new Db(url, usrInfo);
    }
    catch (SQLException e) {
      throw new RemoteException("login refused for " + usrInfo.getUserName(),
                                new SQLException(e.getMessage(), e.getSQLState(), e.getErrorCode()));
    }
    RemoteDbSessionImpl session = new RemoteDbSessionImpl(db);
    synchronized (sessions) {
      sessions.put((RemoteDbSession) RemoteObject.toStub(session), session);
    }
    return session;
  }

  @Override
  public void logout(RemoteDbSession session) throws RemoteException {
    RemoteDbSessionImpl impl;
    synchronized (sessions) {
      impl = sessions.remove(session);
    }
    if (impl != null) {
      impl.close();
    }
  }

}
