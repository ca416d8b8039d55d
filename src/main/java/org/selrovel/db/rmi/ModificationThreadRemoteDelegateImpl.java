/*
 * Serves the modification-table lookups of one session: each method hands a lambda to the
 * session's run method, and that lambda gets its Db from the session. readSerials and
 * selectMasterSerial read serials from the modification table, selectNameForId reads a row's
 * tablename, and selectIdSerialForName searches a caller-named table by its tablename column. The
 * lambdas can throw SQLException, so run's functional interface has to declare it.
 */
package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.selrovel.db.Db;

/**
 * The server side delegate that reads the modification table for one session.
 */
public class ModificationThreadRemoteDelegateImpl extends UnicastRemoteObject
    implements ModificationThreadRemoteDelegate {

  private static final long serialVersionUID = 1L;

  private final transient RemoteDbSessionImpl session;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @throws RemoteException if exporting failed
   */
  public ModificationThreadRemoteDelegateImpl(RemoteDbSessionImpl session) throws RemoteException {
    this.session = session;
  }

  @Override
  public long[] readSerials(long[] ids) throws RemoteException {
    // The Db is fetched once, outside the lambda, and every query in the loop uses it.
    Db db = session.getDb();
    return session.run(() -> {
      // Serials line up with ids by index, so ids {5, 9} give {serial of 5, serial of 9}; an empty
      // ids array gives an empty result and runs no query.
      long[] serials = new long[ids.length];
      for (int i = 0; i < ids.length; i++) {
        serials[i] = db.selectLong("SELECT serial FROM modification WHERE id=?", ids[i]);
      }
      return serials;
    });
  }

  @Override
  public long[] selectIdSerialForName(String tableName, String name) throws RemoteException {
    // a plain name stays as written, any other is quoted: the argument is always one table name
    String table = tableName.matches("[\\p{Alpha}][\\p{Alnum}_]*") ? tableName
        : '"' + tableName.replace("\"", "\"\"") + '"';
    return session.run(() -> {
      try (PreparedStatement st = session.getDb().prepare(
          "SELECT id, serial FROM " + table + " WHERE tablename=?", name); ResultSet rs = st.executeQuery()) {
        // Only the first matching row is read; if several rows share the name, the rest are
        // ignored.
        return rs.next() ? new long[] {rs.getLong(1), rs.getLong(2)} : null;
      }
    });
  }

  @Override
  public long selectMasterSerial() throws RemoteException {
    // The master serial is the serial column of the modification row whose id is 0.
    return session.run(() -> session.getDb().selectLong("SELECT serial FROM modification WHERE id=0"));
  }

  @Override
  public String selectNameForId(long id) throws RemoteException {
    return session.run(() -> {
      try (PreparedStatement st = session.getDb().prepare("SELECT tablename FROM modification WHERE id=?", id);
          ResultSet rs = st.executeQuery()) {
        return rs.next() ? rs.getString(1) : null;
      }
    });
  }

}
