package org.selrovel.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One JDBC connection of one user.<br>
 * Supports nesting transactions and keeps the modification table.
 */
public class Db {

  /** the number of changes the backlog keeps per table */
  private static final int BACKLOG_SIZE = 1000;

  /** per table name: the changes made through this server, table serial to object id */
  private static final Map<String, TreeMap<Long, Long>> BACKLOGS = new HashMap<>();
  /** per table name: the oldest table serial the backlog can answer for */
  private static final Map<String, Long> BACKLOG_START = new HashMap<>();

  private final Connection connection;
  private final UserInfo userInfo;
  private int txLevel;
  /** the changes of the running transaction, per table name: table serial to object id */
  private final Map<String, TreeMap<Long, Long>> pendingChanges = new HashMap<>();

  /**
   * Opens a connection.
   *
   * @param url the JDBC url
   * @param userInfo the user logging in
   * @throws SQLException if the database refused the connection
   */
  public Db(String url, UserInfo userInfo) throws SQLException {
    this.connection = DriverManager.getConnection(url, userInfo.getUserName(), userInfo.getPassword());
    this.userInfo = userInfo;
  }

  /**
   * Gets the JDBC connection.
   *
   * @return the connection
   */
  public Connection getConnection() {
    return connection;
  }

  /**
   * Gets the user of this connection.
   *
   * @return the user info
   */
  public UserInfo getUserInfo() {
    return userInfo;
  }

  /**
   * Closes the connection.
   *
   * @throws SQLException if closing failed
   */
  public void close() throws SQLException {
    connection.close();
  }

  /**
   * Begins a transaction, or a nested one within a running transaction.
   *
   * @throws SQLException if the database failed
   */
  public void begin() throws SQLException {
    // Only the outermost begin switches autocommit off; nested begins just count the depth.
    if (txLevel++ == 0) {
      connection.setAutoCommit(false);
    }
  }

  /**
   * Commits a transaction. Only the outermost commit commits,
   * and keeps the transaction's changes in the server's expiration backlog.
   *
   * @throws SQLException if the database failed
   */
  public void commit() throws SQLException {
    // Only the outermost commit reaches the database; nested commits just count down.
    if (--txLevel == 0) {
      try {
        connection.commit();
      }
      catch (SQLException e) {
        txLevel = 1;  // still open, so that the caller's rollback ends it
        throw e;
      }
      // Autocommit goes back on only after a successful commit, matching the outermost begin.
      connection.setAutoCommit(true);
      // The backlogs are static and shared by every connection of this server, so all access holds
      // this one lock, including BACKLOG_START.
      synchronized (BACKLOGS) {
        for (Map.Entry<String, TreeMap<Long, Long>> changes : pendingChanges.entrySet()) {
          TreeMap<Long, Long> backlog = BACKLOGS.computeIfAbsent(changes.getKey(), t -> new TreeMap<>());
          // The start is the serial just before the first kept change, because queries take
          // minSerial as exclusive. A first change at serial 5 gives start 4, so a request from 4
          // is answered. The map is never empty here, because entries are only created by a put.
          BACKLOG_START.putIfAbsent(changes.getKey(), changes.getValue().firstKey() - 1);
          backlog.putAll(changes.getValue());
          // Dropping the oldest change moves the start to its serial. With serials 1..1001, serial
          // 1 is dropped and the start becomes 1, so requests from minSerial 1 still get every
          // change after it.
          while (backlog.size() > BACKLOG_SIZE) {
            BACKLOG_START.put(changes.getKey(), backlog.pollFirstEntry().getKey());
          }
        }
      }
      // Pending changes are kept across nested commits and cleared only once the outermost commit
      // has recorded them.
      pendingChanges.clear();
    }
  }

  /**
   * Rolls back the whole transaction, nested or not.
   *
   * @throws SQLException if the database failed
   */
  public void rollback() throws SQLException {
    // One rollback ends all levels. The pending changes are dropped so they never reach the
    // backlog.
    if (txLevel > 0) {
      txLevel = 0;
      pendingChanges.clear();
      connection.rollback();
      connection.setAutoCommit(true);
    }
  }

  /**
   * Prepares a scrollable statement and sets its parameters.
   *
   * @param sql the SQL statement
   * @param params the parameters
   * @return the statement
   * @throws SQLException if the database failed
   */
  public PreparedStatement prepare(String sql, Object... params) throws SQLException {
    // Scroll-insensitive so that cursors can use absolute, last and previous.
    PreparedStatement st = connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    for (int i = 0; i < params.length; i++) {
      // JDBC parameters count from 1.
      st.setObject(i + 1, params[i]);
    }
    return st;
  }

  /**
   * Executes an insert, update or delete statement.
   *
   * @param sql the SQL statement
   * @param params the parameters
   * @return the number of rows written
   * @throws SQLException if the database failed
   */
  public int update(String sql, Object... params) throws SQLException {
    try (PreparedStatement st = prepare(sql, params)) {
      return st.executeUpdate();
    }
  }

  /**
   * Selects a number.
   *
   * @param sql the SQL query
   * @param params the parameters
   * @return the first column of the first row, 0 if no row
   * @throws SQLException if the database failed
   */
  public long selectLong(String sql, Object... params) throws SQLException {
    try (PreparedStatement st = prepare(sql, params); ResultSet rs = st.executeQuery()) {
      return rs.next() ? rs.getLong(1) : 0;
    }
  }

  /**
   * Counts a change of a table in the modification table.<br>
   * Raises the table's serial, creating its row if missing, and the master serial.
   * The change goes to the server's expiration backlog of the table when the transaction commits.
   *
   * @param tableName the table's name
   * @param id the id of the changed object
   * @return the table's new modification serial
   * @throws SQLException if the database failed
   */
  public long countModification(String tableName, long id) throws SQLException {
    // This joins a running transaction. Its own commit then only counts down, so the change
    // reaches the backlog when the outermost commit succeeds.
    begin();
    try {
      // No row updated means the table has no row yet, so one is created with serial 1.
      if (update("UPDATE modification SET serial=serial+1 WHERE tablename=?", tableName) == 0) {
        ObjectId objectId = new ObjectId();
        objectId.setDb(this);
        update("INSERT INTO modification (id, tablename, serial) VALUES (?,?,1)", objectId.nextId(), tableName);
      }
      // The row with id 0 holds the master serial, raised on every table change.
      update("UPDATE modification SET serial=serial+1 WHERE id=0");
      long serial = selectModification(tableName);
      // Within one transaction a table's serials only rise, so no earlier change is overwritten.
      pendingChanges.computeIfAbsent(tableName, t -> new TreeMap<>()).put(serial, id);
      commit();
      return serial;
    }
    catch (SQLException | RuntimeException e) {
      // This rolls back the caller's whole transaction too, not just this step.
      rollback();
      throw e;
    }
  }

  /**
   * Selects a table's modification serial.
   *
   * @param tableName the table's name
   * @return the serial, 0 if the table was never changed
   * @throws SQLException if the database failed
   */
  public long selectModification(String tableName) throws SQLException {
    return selectLong("SELECT serial FROM modification WHERE tablename=?", tableName);
  }

  /**
   * Gets the changes of a table kept in the server's expiration backlog.
   *
   * @param tableName the table's name
   * @param minSerial the table serial after which changes are wanted
   * @param maxSerial the highest table serial wanted
   * @return {id1, tableSerial1, id2, tableSerial2, ...} ordered by table serial,
   *         null if the backlog does not reach back to minSerial
   */
  public static long[] getExpirationBacklog(String tableName, long minSerial, long maxSerial) {
    synchronized (BACKLOGS) {
      Long start = BACKLOG_START.get(tableName);
      // Null means this server has not committed a change for the table yet, or the request is
      // older than the backlog. The caller must then ask the database.
      if (start == null || minSerial < start) {
        return null;
      }
      // The range is minSerial exclusive, maxSerial inclusive. BACKLOGS has the table whenever
      // BACKLOG_START does.
      Map<Long, Long> changes = BACKLOGS.get(tableName).subMap(minSerial, false, maxSerial, true);
      // Each pair is id first, then serial. For a backlog {5→42, 7→43} with minSerial 4 and
      // maxSerial 7, the result is {42, 5, 43, 7}.
      long[] pairs = new long[changes.size() * 2];
      int ndx = 0;
      for (Map.Entry<Long, Long> change : changes.entrySet()) {
        pairs[ndx++] = change.getValue();
        pairs[ndx++] = change.getKey();
      }
      return pairs;
    }
  }

}
