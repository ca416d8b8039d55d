package org.selrovel.db.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.selrovel.appworx.AppDbObject;
import org.selrovel.appworx.rmi.AppDbObjectRemoteDelegateImpl;
import org.selrovel.db.Db;
import org.selrovel.db.DbObject;

/**
 * The server side of a session: one {@link Db}, its delegates and cursors.
 */
public class RemoteDbSessionImpl extends UnicastRemoteObject implements RemoteDbSession {

  private static final long serialVersionUID = 1L;

  /**
   * A database call of a remote method.
   *
   * @param <T> the result type
   */
  public interface DbCall<T> {

    /**
     * Runs the call.
     *
     * @return the result
     * @throws SQLException if the database failed
     */
    T call() throws SQLException;

  }

  private final transient Db db;
  private final Map<String, DbObjectRemoteDelegateImpl> delegates = new HashMap<>();
  private final List<Remote> cursors = new ArrayList<>();
  private ModificationThreadRemoteDelegateImpl modificationThreadDelegate;

  /**
   * Creates a session.
   *
   * @param db the session's db
   * @throws RemoteException if exporting failed
   */
  public RemoteDbSessionImpl(Db db) throws RemoteException {
    this.db = db;
  }

  /**
   * Gets the session's db.
   *
   * @return the db
   */
  public Db getDb() {
    return db;
  }

  /**
   * Runs a database call, one at a time per session.
   * Database errors become a {@link RemoteException} carrying a plain {@link SQLException}
   * with the driver's message, so that a client needs no driver classes.
   *
   * @param <T> the result type
   * @param call the call
   * @return the result
   * @throws RemoteException if the database failed
   */
  public <T> T run(DbCall<T> call) throws RemoteException {
    synchronized (db) {
      try {
        return call.call();
      }
      catch (SQLException e) {
        throw new RemoteException(e.getMessage(),
                                  new SQLException(e.getMessage(), e.getSQLState(), e.getErrorCode()));
      }
    }
  }

  @Override
  public synchronized DbObjectRemoteDelegate getRemoteDelegate(String className) throws RemoteException {
    DbObjectRemoteDelegateImpl delegate = delegates.get(className);
    if (delegate == null) {
      Class<? extends DbObject> clazz;
      try {
        clazz = Class.forName(className).asSubclass(DbObject.class);
      }
      catch (ClassNotFoundException | ClassCastException e) {
        throw new RemoteException("no DbObject class " + className, e);
      }
      try {
        delegate = (DbObjectRemoteDelegateImpl) Class.forName(
            clazz.getPackageName() + ".rmi." + clazz.getSimpleName() + "RemoteDelegateImpl")
            .getConstructor(RemoteDbSessionImpl.class, Class.class).newInstance(this, clazz);
      }
      catch (ClassNotFoundException e) {
        delegate = AppDbObject.class.isAssignableFrom(clazz)
            ? new AppDbObjectRemoteDelegateImpl(this, clazz) : new DbObjectRemoteDelegateImpl(this, clazz);
      }
      catch (ReflectiveOperationException e) {
        throw new RemoteException("cannot create the delegate of " + className, e);
      }
      delegates.put(className, delegate);
    }
    return delegate;
  }

  @Override
  public synchronized ModificationThreadRemoteDelegate getModificationThreadRemoteDelegate() throws RemoteException {
    if (modificationThreadDelegate == null) {
      modificationThreadDelegate = new ModificationThreadRemoteDelegateImpl(this);
    }
    return modificationThreadDelegate;
  }

  /**
   * Registers an open cursor of this session.
   *
   * @param cursor the cursor
   */
  public synchronized void addCursor(Remote cursor) {
    cursors.add(cursor);
  }

  /**
   * Removes a closed cursor.
   *
   * @param cursor the cursor
   */
  public synchronized void removeCursor(Remote cursor) {
    cursors.remove(cursor);
  }

  /**
   * Closes the session: closes its db and unexports its delegates, cursors and itself.
   *
   * @throws RemoteException if closing the db failed
   */
  public synchronized void close() throws RemoteException {
    List<Remote> exported = new ArrayList<>(delegates.values());
    exported.addAll(cursors);
    if (modificationThreadDelegate != null) {
      exported.add(modificationThreadDelegate);
    }
    exported.add(this);
    for (Remote remote : exported) {
      UnicastRemoteObject.unexportObject(remote, true);
    }
    run(() -> {
      db.close();
      return null;
    });
  }

}
