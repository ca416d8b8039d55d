package org.selrovel.db;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of a database table.<br>
 * A subclass names its table and its own columns, reads them from a {@link ResultSet}
 * and sets them into a {@link PreparedStatement}, calling super for the standard columns
 * {@code id}, {@code serial} and {@code tableserial}. The SQL is built from that.
 * A public no-argument constructor is required.
 */
public abstract class DbObject implements Serializable {

  private static final long serialVersionUID = 1L;

  private long id;
  private long serial;
  private long tableSerial;
  private transient Db db;

  /**
   * Gets the name of the table.
   *
   * @return the table name
   */
  public abstract String getTableName();

  /**
   * Gets the column names, in the order {@link #setFields} sets them.
   *
   * @return the column names
   */
  protected List<String> getColumnNames() {
    List<String> columns = new ArrayList<>();
    columns.add("id");
    columns.add("serial");
    columns.add("tableserial");
    return columns;
  }

  /**
   * Reads the fields from the current row of a result set.
   *
   * @param rs the result set
   * @throws SQLException if the database failed
   */
  protected void getFields(ResultSet rs) throws SQLException {
    id = rs.getLong("id");
    serial = rs.getLong("serial");
    tableSerial = rs.getLong("tableserial");
  }

  /**
   * Sets the fields into a statement, in the order of {@link #getColumnNames}.
   *
   * @param st the statement
   * @param ndx the index of the first parameter
   * @return the index of the next parameter
   * @throws SQLException if the database failed
   */
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    st.setLong(ndx++, id);
    st.setLong(ndx++, serial);
    st.setLong(ndx++, tableSerial);
    return ndx;
  }

  /**
   * Inserts the linked objects. Does nothing by default.
   *
   * @throws SQLException if the database failed
   */
  protected void insertLinkedObjects() throws SQLException {
  }

  /**
   * Updates the linked objects. Does nothing by default.
   *
   * @throws SQLException if the database failed
   */
  protected void updateLinkedObjects() throws SQLException {
  }

  /**
   * Deletes the linked objects. Does nothing by default.
   *
   * @throws SQLException if the database failed
   */
  protected void deleteLinkedObjects() throws SQLException {
  }

  /**
   * Loads the linked objects after a select. Does nothing by default.
   *
   * @throws SQLException if the database failed
   */
  protected void selectLinkedObjects() throws SQLException {
  }

  /**
   * Gets the database connection this object is bound to.
   *
   * @return the db
   */
  public Db getDb() {
    return db;
  }

  /**
   * Binds this object to a database connection.
   *
   * @param db the db
   */
  public void setDb(Db db) {
    this.db = db;
  }

  /**
   * Gets the id, 0 if not yet stored.
   *
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * Sets the id.
   *
   * @param id the id
   */
  public void setId(long id) {
    this.id = id;
  }

  /**
   * Gets the serial, 1 after insert and raised by every update.
   *
   * @return the serial
   */
  public long getSerial() {
    return serial;
  }

  /**
   * Sets the serial.
   *
   * @param serial the serial
   */
  public void setSerial(long serial) {
    this.serial = serial;
  }

  /**
   * Gets the table's modification serial at the last change of this object.
   *
   * @return the table serial
   */
  public long getTableSerial() {
    return tableSerial;
  }

  /**
   * Sets the table serial.
   *
   * @param tableSerial the table serial
   */
  public void setTableSerial(long tableSerial) {
    this.tableSerial = tableSerial;
  }

  /**
   * Creates a new object of this class, bound to the same db.
   *
   * @return the new object
   */
  private DbObject newInstance() {
    try {
      DbObject object = getClass().getConstructor().newInstance();
      object.setDb(db);
      return object;
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create " + getClass().getName(), e);
    }
  }

  /**
   * Gets the SQL statement that selects objects of this class, ordered by id.
   *
   * @param condition the where clause, null for all objects
   * @return the SQL statement
   */
  public String getSelectSql(String condition) {
    return "SELECT " + String.join(",", getColumnNames()) + " FROM " + getTableName()
        + (condition == null ? "" : " WHERE " + condition) + " ORDER BY id";
  }

  /**
   * Reads a new object of this class from the current row of a result set.
   *
   * @param rs the result set
   * @param withLinkedObjects true to load the linked objects too
   * @return the object
   * @throws SQLException if the database failed
   */
  public DbObject readObject(ResultSet rs, boolean withLinkedObjects) throws SQLException {
    DbObject object = newInstance();
    object.getFields(rs);
    if (withLinkedObjects) {
      object.selectLinkedObjects();
    }
    return object;
  }

  /**
   * Selects the objects of this class that meet a condition, ordered by id.
   *
   * @param <T> the object class
   * @param condition the where clause, null for all objects
   * @param withLinkedObjects true to load the linked objects too
   * @param params the parameters of the condition
   * @return the objects
   * @throws SQLException if the database failed
   */
  protected <T extends DbObject> List<T> selectWhere(String condition, boolean withLinkedObjects, Object... params)
      throws SQLException {
    return selectBySql(getSelectSql(condition), withLinkedObjects, params);
  }

  /**
   * Selects the objects of this class by an SQL query.
   *
   * @param <T> the object class
   * @param sql the query
   * @param withLinkedObjects true to load the linked objects too
   * @param params the parameters of the query
   * @return the objects
   * @throws SQLException if the database failed
   */
  @SuppressWarnings("unchecked")
  private <T extends DbObject> List<T> selectBySql(String sql, boolean withLinkedObjects, Object... params)
      throws SQLException {
    List<T> objects = new ArrayList<>();
    try (PreparedStatement st = db.prepare(sql, params); ResultSet rs = st.executeQuery()) {
      while (rs.next()) {
        objects.add((T) readObject(rs, withLinkedObjects));
      }
    }
    return objects;
  }

  /**
   * Selects an object by its id.
   *
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws SQLException if the database failed
   */
  public DbObject select(long id, boolean withLinkedObjects) throws SQLException {
    List<DbObject> objects = selectWhere("id=?", withLinkedObjects, id);
    return objects.isEmpty() ? null : objects.get(0);
  }

  /**
   * Selects an object by its id and locks its row until the end of the transaction.
   *
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws SQLException if the database failed
   */
  public DbObject selectLocked(long id, boolean withLinkedObjects) throws SQLException {
    List<DbObject> objects = selectBySql(getSelectSql("id=?") + " FOR UPDATE", withLinkedObjects, id);
    return objects.isEmpty() ? null : objects.get(0);
  }

  /**
   * Selects an object by its id in a valid context. A plain DbObject has no context.
   *
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found
   * @throws SQLException if the database failed
   */
  public DbObject selectInValidContext(long id, boolean withLinkedObjects) throws SQLException {
    return select(id, withLinkedObjects);
  }

  /**
   * Selects all objects of this class, ordered by id.
   *
   * @param withLinkedObjects true to load the linked objects too
   * @return the objects
   * @throws SQLException if the database failed
   */
  public List<DbObject> selectAll(boolean withLinkedObjects) throws SQLException {
    return selectWhere(null, withLinkedObjects);
  }

  /**
   * Inserts this object as it is. Nothing is assigned, counted or logged.
   *
   * @return true if a row was written
   * @throws SQLException if the database failed
   */
  public boolean insertPlain() throws SQLException {
    List<String> columns = getColumnNames();
    String sql = "INSERT INTO " + getTableName() + " (" + String.join(",", columns) + ") VALUES ("
        + "?,".repeat(columns.size() - 1) + "?)";
    try (PreparedStatement st = db.prepare(sql)) {
      setFields(st, 1);
      return st.executeUpdate() > 0;
    }
  }

  /**
   * Updates the row of this object with its fields as they are. Nothing is assigned, counted or logged.
   *
   * @return true if a row was written
   * @throws SQLException if the database failed
   */
  public boolean updatePlain() throws SQLException {
    return update(serial);
  }

  /**
   * Updates the row with the id of this object and the given serial.
   *
   * @param oldSerial the serial of the stored row
   * @return true if a row was written
   * @throws SQLException if the database failed
   */
  private boolean update(long oldSerial) throws SQLException {
    String sql = "UPDATE " + getTableName() + " SET " + String.join("=?,", getColumnNames())
        + "=? WHERE id=? AND serial=?";
    try (PreparedStatement st = db.prepare(sql)) {
      int ndx = setFields(st, 1);
      st.setLong(ndx++, id);
      st.setLong(ndx, oldSerial);
      return st.executeUpdate() > 0;
    }
  }

  /**
   * Deletes a row as it is. Nothing is counted or logged.
   *
   * @param id the object id
   * @param serial the serial of the stored row
   * @return true if a row was deleted
   * @throws SQLException if the database failed
   */
  public boolean deletePlain(long id, long serial) throws SQLException {
    return db.update("DELETE FROM " + getTableName() + " WHERE id=? AND serial=?", id, serial) > 0;
  }

  /**
   * Inserts this object: takes the next id if it has none, serial 1, counts the modification
   * and writes the modification log, all in one transaction.
   *
   * @param withLinkedObjects true to insert the linked objects too
   * @throws SQLException if the database failed
   */
  public void insertObject(boolean withLinkedObjects) throws SQLException {
    long oldId = id;
    long oldSerial = serial;
    long oldTableSerial = tableSerial;
    db.begin();
    try {
      if (id == 0) {
        ObjectId objectId = new ObjectId();
        objectId.setDb(db);
        id = objectId.nextId();
      }
      serial = 1;
      tableSerial = db.countModification(getTableName(), id);
      insertPlain();
      if (withLinkedObjects) {
        insertLinkedObjects();
      }
      log(ModificationLog.INSERT);
      db.commit();
    }
    catch (SQLException | RuntimeException e) {
      db.rollback();
      id = oldId;
      serial = oldSerial;
      tableSerial = oldTableSerial;
      throw e;
    }
  }

  /**
   * Updates this object: raises its serial, counts the modification and writes the modification log,
   * all in one transaction. Fails if the row was changed or removed meanwhile.
   *
   * @param withLinkedObjects true to update the linked objects too
   * @throws SQLException if the database failed or the row was changed or removed meanwhile
   */
  public void updateObject(boolean withLinkedObjects) throws SQLException {
    long oldSerial = serial;
    long oldTableSerial = tableSerial;
    db.begin();
    try {
      serial++;
      tableSerial = db.countModification(getTableName(), id);
      if (!update(oldSerial)) {
        throw new SQLException(getTableName() + " " + id + " serial " + oldSerial + " was changed or removed meanwhile");
      }
      if (withLinkedObjects) {
        updateLinkedObjects();
      }
      log(ModificationLog.UPDATE);
      db.commit();
    }
    catch (SQLException | RuntimeException e) {
      db.rollback();
      serial = oldSerial;
      tableSerial = oldTableSerial;
      throw e;
    }
  }

  /**
   * Deletes this object: counts the modification and writes the modification log,
   * all in one transaction. Fails if the row was changed or removed meanwhile.
   *
   * @param withLinkedObjects true to delete the linked objects too
   * @throws SQLException if the database failed or the row was changed or removed meanwhile
   */
  public void deleteObject(boolean withLinkedObjects) throws SQLException {
    long oldTableSerial = tableSerial;
    db.begin();
    try {
      if (withLinkedObjects) {
        deleteLinkedObjects();
      }
      tableSerial = db.countModification(getTableName(), id);
      if (!deletePlain(id, serial)) {
        throw new SQLException(getTableName() + " " + id + " serial " + serial + " was changed or removed meanwhile");
      }
      log(ModificationLog.DELETE);
      db.commit();
    }
    catch (SQLException | RuntimeException e) {
      db.rollback();
      tableSerial = oldTableSerial;
      throw e;
    }
  }

  /**
   * Inserts this object if it has no id yet, else updates it.
   *
   * @throws SQLException if the database failed
   */
  public void save() throws SQLException {
    if (id == 0) {
      insertObject(false);
    }
    else {
      updateObject(false);
    }
  }

  /**
   * Writes a modification log entry for this object. A log entry is not logged itself.
   *
   * @param modType the kind of change
   * @throws SQLException if the database failed
   */
  private void log(char modType) throws SQLException {
    if (!(this instanceof ModificationLog)) {
      ModificationLog entry = new ModificationLog(this, modType);
      entry.setDb(db);
      entry.insertObject(false);
    }
  }

  /**
   * Raises serial and table serial of the stored row and counts the modification.
   *
   * @return true if the row was found
   * @throws SQLException if the database failed
   */
  public boolean dummyUpdate() throws SQLException {
    return db.update("UPDATE " + getTableName() + " SET serial=serial+1, tableserial=? WHERE id=?",
        db.countModification(getTableName(), id), id) > 0;
  }

  /**
   * Selects the serial of an object.
   *
   * @param id the object id
   * @return the serial, 0 if not found
   * @throws SQLException if the database failed
   */
  public long selectSerial(long id) throws SQLException {
    return db.selectLong("SELECT serial FROM " + getTableName() + " WHERE id=?", id);
  }

  /**
   * Sets the serial of an object.
   *
   * @param id the object id
   * @param serial the new serial
   * @return true if the row was found
   * @throws SQLException if the database failed
   */
  public boolean updateSerial(long id, long serial) throws SQLException {
    return db.update("UPDATE " + getTableName() + " SET serial=? WHERE id=?", serial, id) > 0;
  }

  /**
   * Sets the table serial of an object to a newly counted modification.
   *
   * @param id the object id
   * @return true if the row was found
   * @throws SQLException if the database failed
   */
  public boolean updateTableSerial(long id) throws SQLException {
    return db.update("UPDATE " + getTableName() + " SET tableserial=? WHERE id=?",
        db.countModification(getTableName(), id), id) > 0;
  }

  /**
   * Sets serial and table serial of an object.
   *
   * @param id the object id
   * @param serial the new serial
   * @param tableSerial the new table serial
   * @return true if the row was found
   * @throws SQLException if the database failed
   */
  public boolean updateSerialAndTableSerial(long id, long serial, long tableSerial) throws SQLException {
    return db.update("UPDATE " + getTableName() + " SET serial=?, tableserial=? WHERE id=?",
        serial, tableSerial, id) > 0;
  }

  /**
   * Selects the table's modification serial.
   *
   * @return the serial
   * @throws SQLException if the database failed
   */
  public long selectModification() throws SQLException {
    return db.selectModification(getTableName());
  }

  /**
   * Selects the rows changed after a table serial.
   *
   * @param oldSerial the table serial
   * @return {id1, tableSerial1, id2, tableSerial2, ...} ordered by table serial
   * @throws SQLException if the database failed
   */
  public long[] selectExpiredTableSerials(long oldSerial) throws SQLException {
    return selectExpiredTableSerials(oldSerial, Long.MAX_VALUE);
  }

  /**
   * Selects the rows changed after a table serial, up to a maximum.
   *
   * @param oldSerial the table serial
   * @param maxSerial the highest table serial
   * @return {id1, tableSerial1, id2, tableSerial2, ...} ordered by table serial
   * @throws SQLException if the database failed
   */
  public long[] selectExpiredTableSerials(long oldSerial, long maxSerial) throws SQLException {
    List<Long> pairs = new ArrayList<>();
    try (PreparedStatement st = db.prepare("SELECT id, tableserial FROM " + getTableName()
        + " WHERE tableserial>? AND tableserial<=? ORDER BY tableserial", oldSerial, maxSerial);
        ResultSet rs = st.executeQuery()) {
      while (rs.next()) {
        pairs.add(rs.getLong(1));
        pairs.add(rs.getLong(2));
      }
    }
    return pairs.stream().mapToLong(Long::longValue).toArray();
  }

  /**
   * Tells whether other rows refer to this object. False unless a subclass knows its references.
   *
   * @return true if referenced
   * @throws SQLException if the database failed
   */
  public boolean isReferenced() throws SQLException {
    return false;
  }

}
