package org.selrovel.appworx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * The stored state of another {@link AppDbObject} at one of its serials.
 */
public class History extends AppDbObject {

  private static final long serialVersionUID = 1L;

  private long objectId;
  private long objectSerial;
  private byte[] objectData;

  /**
   * Creates an empty history.
   */
  public History() {
  }

  /**
   * Creates the history of an object as it is now.
   *
   * @param object the object
   */
  public History(AppDbObject object) {
    objectId = object.getId();
    objectSerial = object.getSerial();
    setContextId(object.getContextId());
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(object);
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    objectData = bytes.toByteArray();
  }

  @Override
  public String getTableName() {
    return "history";
  }

  @Override
  protected List<String> getColumnNames() {
    List<String> columns = super.getColumnNames();
    columns.add("objectid");
    columns.add("objectserial");
    columns.add("objectdata");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    objectId = rs.getLong("objectid");
    objectSerial = rs.getLong("objectserial");
    objectData = rs.getBytes("objectdata");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    ndx = super.setFields(st, ndx);
    st.setLong(ndx++, objectId);
    st.setLong(ndx++, objectSerial);
    st.setBytes(ndx++, objectData);
    return ndx;
  }

  /**
   * Gets the id of the object.
   *
   * @return the object id
   */
  public long getObjectId() {
    return objectId;
  }

  /**
   * Gets the serial of the object at this history.
   *
   * @return the object serial
   */
  public long getObjectSerial() {
    return objectSerial;
  }

  /**
   * Gets the object as it was at this history.
   *
   * @return the object
   */
  public AppDbObject getObject() {
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(objectData))) {
      return (AppDbObject) in.readObject();
    }
    catch (IOException | ClassNotFoundException e) {
      throw new IllegalStateException("cannot restore object " + objectId + " serial " + objectSerial, e);
    }
  }

  /**
   * Selects the histories of an object, oldest serial first.
   *
   * @param objectId the object id
   * @return the histories
   * @throws SQLException if the database failed
   */
  public List<History> selectByObjectId(long objectId) throws SQLException {
    List<History> histories = selectWhere("objectid=?", false, objectId);
    histories.sort((a, b) -> Long.compare(a.objectSerial, b.objectSerial));
    return histories;
  }

  /**
   * Restores an object as it was at a serial.
   *
   * @param cb the context
   * @param objectId the object id
   * @param serial the object's serial
   * @return the object, null if there is no history of it at that serial in that context
   * @throws SQLException if the database failed
   */
  public AppDbObject restoreObjectForSerial(ContextDb cb, long objectId, long serial) throws SQLException {
    setDb(cb.getDb());
    List<History> histories = selectWhere(CONTEXT_CONDITION + " AND objectid=? AND objectserial=?", false,
        cb.getContextId(), objectId, serial);
    if (histories.isEmpty()) {
      return null;
    }
    AppDbObject object = histories.get(0).getObject();
    object.setDb(cb.getDb());
    return object;
  }

}
