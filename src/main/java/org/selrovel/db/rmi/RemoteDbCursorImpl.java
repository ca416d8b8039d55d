/*
 * Holds one scrollable query open on the server for a client, from the constructor until close.
 * The constructor builds the SQL from the prototype, prepares it and runs it, and registers the
 * cursor with the session only after both steps succeed. Navigation calls move the result set
 * directly, while getObject, fetch and toList turn rows into objects through the prototype. close
 * releases the result set and statement, unregisters the cursor and unexports it. The fetch size
 * is kept here and used by fetch().
 */
package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.selrovel.db.DbObject;

/**
 * A server side cursor: a scrollable JDBC result set of one DbObject class, open until {@link #close()}.
 * Rows count from 1.
 */
public class RemoteDbCursorImpl extends UnicastRemoteObject implements RemoteDbCursor {

  private static final long serialVersionUID = 1L;

  private final transient RemoteDbSessionImpl session;
  /**
   * The prototype reads each row into a new object and supplies the class name.
   */
  private final transient DbObject prototype;
  private final boolean withLinkedObjects;
  private final String sql;
  private final transient PreparedStatement statement;
  private final transient ResultSet rs;
  /**
   * A fetch size of 0 makes fetch() read every remaining row.
   */
  private int fetchSize;
  private int fetchDirection = ResultSet.FETCH_FORWARD;

  /**
   * Opens a cursor over the objects of a class that meet a condition, ordered by id.
   *
   * @param session the session
   * @param prototype an object of the class, bound to the session's db
   * @param withLinkedObjects true to load the linked objects of each object read
   * @param condition the where clause, null for all objects
   * @param params the parameters of the condition
   * @throws RemoteException if the database failed
   */
  public RemoteDbCursorImpl(RemoteDbSessionImpl session, DbObject prototype, boolean withLinkedObjects,
      String condition, Object... params) throws RemoteException {
    this.session = session;
    this.prototype = prototype;
    this.withLinkedObjects = withLinkedObjects;
    this.sql = prototype.getSelectSql(condition);
    this.statement = session.run(() -> session.getDb().prepare(sql, params));
    this.rs = session.run(() -> {
      try {
        return statement.executeQuery();
      }
      catch (SQLException e) {
        // If the query fails, the already prepared statement is closed here, because the rs field
        // is never assigned and close() could not reach it.
        statement.close();
        throw e;
      }
    });
    // Registration comes last, so a cursor whose open failed is never added to the session.
    session.addCursor(this);
  }

  @Override
  public int afterLast() throws RemoteException {
    // The count is taken first because getRowCount puts the cursor back where it was, and only
    // then does it move after the last row.
    int count = getRowCount();
    session.run(() -> {
      rs.afterLast();
      return null;
    });
    return count;
  }

  @Override
  public void beforeFirst() throws RemoteException {
    session.run(() -> {
      rs.beforeFirst();
      return null;
    });
  }

  @Override
  public void close() throws RemoteException {
    session.run(() -> {
      rs.close();
      statement.close();
      return null;
    });
    session.removeCursor(this);
    // Unexporting with force=true ends the remote object even while calls on it are still running.
    UnicastRemoteObject.unexportObject(this, true);
  }

  @Override
  public boolean deleteObject() throws RemoteException {
    DbObject object = getObject();
    // When the cursor stands on no row, this returns false without touching the database;
    // otherwise the row's object is deleted without its linked objects.
    return object != null && session.run(() -> {
      object.deleteObject(false);
      return true;
    });
  }

  @Override
  public boolean deleteObjectAt(int row) throws RemoteException {
    return setRow(row) && deleteObject();
  }

  @Override
  public List<DbObject> fetch() throws RemoteException {
    return fetch(fetchSize);
  }

  /**
   * Reads the next objects after the current row, moving the cursor.
   *
   * @param max the number of objects at most, 0 for all
   * @return the objects
   * @throws RemoteException if the database failed
   */
  private List<DbObject> fetch(int max) throws RemoteException {
    return session.run(() -> {
      List<DbObject> objects = new ArrayList<>();
      // The limit is checked before rs.next(), so the cursor is not moved past a row that will not
      // be read. With max 2 over 5 rows starting before the first row, rows 1 and 2 are read and
      // the cursor stays on row 2.
      while ((max == 0 || objects.size() < max) && rs.next()) {
        objects.add(prototype.readObject(rs, withLinkedObjects));
      }
      return objects;
    });
  }

  @Override
  public int first() throws RemoteException {
    return session.run(() -> rs.first() ? 1 : 0);
  }

  @Override
  public String getDbClassName() throws RemoteException {
    return prototype.getClass().getName();
  }

  @Override
  public int getFetchDirection() throws RemoteException {
    return fetchDirection;
  }

  @Override
  public int getFetchSize() throws RemoteException {
    return fetchSize;
  }

  @Override
  public String getName() throws RemoteException {
    return sql;
  }

  @Override
  public DbObject getObject() throws RemoteException {
    // getRow() is 0 before the first row and after the last row, so both positions give null.
    return session.run(() -> rs.getRow() > 0 ? prototype.readObject(rs, withLinkedObjects) : null);
  }

  @Override
  public DbObject getObjectAt(int row) throws RemoteException {
    return setRow(row) ? getObject() : null;
  }

  @Override
  public int getRow() throws RemoteException {
    return session.run(() -> rs.getRow());
  }

  @Override
  public int getRowCount() throws RemoteException {
    return session.run(() -> {
      // Saves the position, jumps to the last row to read the count, and then restores it.
      // Standing on row 3 of 10, last() gives 10 and absolute(3) goes back. An empty result gives
      // 0 and ends before the first row.
      int row = rs.getRow();
      boolean afterLast = rs.isAfterLast();
      int count = rs.last() ? rs.getRow() : 0;
      if (row > 0) {
        rs.absolute(row);
      }
      else if (afterLast) {
        rs.afterLast();
      }
      else {
        rs.beforeFirst();
      }
      return count;
    });
  }

  @Override
  public boolean isAfterLast() throws RemoteException {
    return session.run(() -> rs.isAfterLast());
  }

  @Override
  public boolean isBeforeFirst() throws RemoteException {
    return session.run(() -> rs.isBeforeFirst());
  }

  @Override
  public int last() throws RemoteException {
    return session.run(() -> rs.last() ? rs.getRow() : 0);
  }

  @Override
  public boolean next() throws RemoteException {
    return session.run(() -> rs.next());
  }

  @Override
  public boolean previous() throws RemoteException {
    return session.run(() -> rs.previous());
  }

  @Override
  public void setFetchDirection(int direction) throws RemoteException {
    fetchDirection = direction;
  }

  @Override
  public void setFetchSize(int size) throws RemoteException {
    fetchSize = size;
  }

  @Override
  public boolean setRow(int row) throws RemoteException {
    return session.run(() -> rs.absolute(row));
  }

  @Override
  public List<DbObject> toList() throws RemoteException {
    // Rewinding first means every row is read whatever the current position; the cursor ends after
    // the last row.
    beforeFirst();
    return fetch(0);
  }

  @Override
  public boolean updateObject(DbObject object) throws RemoteException {
    return session.run(() -> {
      // The object comes from the client, so it is bound to this session's Db before updating. The
      // row to update is picked by the object's own data, not by the cursor position.
      object.setDb(session.getDb());
      object.updateObject(false);
      return true;
    });
  }

  @Override
  public boolean updateObjectAt(DbObject object, int row) throws RemoteException {
    return setRow(row) && updateObject(object);
  }

  @Override
  public boolean updateObjectOnly(DbObject object) throws RemoteException {
    return session.run(() -> {
      object.setDb(session.getDb());
      // Only the object's own row is updated; its linked objects are left as they are.
      return object.updatePlain();
    });
  }

}
