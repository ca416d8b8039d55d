package org.selrovel.appworx;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate.BeingEditedToken;
import org.selrovel.db.DbObject;

/**
 * A DbObject of an application, belonging to one context.<br>
 * Adds the standard columns {@code contextid}, {@code normtext}, {@code editedby},
 * {@code editedsince} and {@code editedexpiry}.
 */
public abstract class AppDbObject extends DbObject {

  private static final long serialVersionUID = 1L;

  /** the where clause of the objects of a context */
  public static final String CONTEXT_CONDITION = "contextid=?";
  /** the where clause of the objects of a context whose normtext is like a pattern */
  public static final String NORMTEXT_CONDITION = "contextid=? AND normtext LIKE ?";

  private long contextId;
  private String normText;
  private long editedBy;
  private Timestamp editedSince;
  private Timestamp editedExpiry;

  /**
   * Normalizes a text: upper case, everything but letters and digits removed.
   *
   * @param text the text
   * @return the normalized text
   */
  public static String normalize(String text) {
    return text.toUpperCase().replaceAll("[^\\p{L}\\p{Nd}]", "");
  }

  /**
   * Gets the pattern that finds a text in the normtext.
   *
   * @param text the text to find
   * @return the pattern for {@link #NORMTEXT_CONDITION}
   */
  public static String normTextPattern(String text) {
    return "%" + normalize(text) + "%";
  }

  @Override
  protected List<String> getColumnNames() {
    List<String> columns = super.getColumnNames();
    columns.add("contextid");
    columns.add("normtext");
    columns.add("editedby");
    columns.add("editedsince");
    columns.add("editedexpiry");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    contextId = rs.getLong("contextid");
    normText = rs.getString("normtext");
    editedBy = rs.getLong("editedby");
    editedSince = rs.getTimestamp("editedsince");
    editedExpiry = rs.getTimestamp("editedexpiry");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    ndx = super.setFields(st, ndx);
    normText = normalize(toString());
    st.setLong(ndx++, contextId);
    st.setString(ndx++, normText);
    st.setLong(ndx++, editedBy);
    st.setTimestamp(ndx++, editedSince);
    st.setTimestamp(ndx++, editedExpiry);
    return ndx;
  }

  /**
   * Gets the context id.
   *
   * @return the context id
   */
  public long getContextId() {
    return contextId;
  }

  /**
   * Sets the context id.
   *
   * @param contextId the context id
   */
  public void setContextId(long contextId) {
    this.contextId = contextId;
  }

  /**
   * Gets the normalized text, as stored on insert and update.
   *
   * @return the normtext
   */
  public String getNormText() {
    return normText;
  }

  /**
   * Selects an object of a context.
   *
   * @param cb the context
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found or in another context
   * @throws SQLException if the database failed
   */
  public AppDbObject select(ContextDb cb, long id, boolean withLinkedObjects) throws SQLException {
    setDb(cb.getDb());
    return inContext(cb, select(id, withLinkedObjects));
  }

  /**
   * Selects an object of a context and locks its row until the end of the transaction.
   *
   * @param cb the context
   * @param id the object id
   * @param withLinkedObjects true to load the linked objects too
   * @return the object, null if not found or in another context
   * @throws SQLException if the database failed
   */
  public AppDbObject selectLocked(ContextDb cb, long id, boolean withLinkedObjects) throws SQLException {
    setDb(cb.getDb());
    return inContext(cb, selectLocked(id, withLinkedObjects));
  }

  /**
   * Returns an object if it belongs to a context.
   *
   * @param cb the context
   * @param object the object, may be null
   * @return the object, null if null or in another context
   */
  private static AppDbObject inContext(ContextDb cb, DbObject object) {
    return object != null && ((AppDbObject) object).contextId == cb.getContextId() ? (AppDbObject) object : null;
  }

  /**
   * Selects all objects of a context, ordered by id.
   *
   * @param cb the context
   * @return the objects
   * @throws SQLException if the database failed
   */
  public List<AppDbObject> selectAllInContext(ContextDb cb) throws SQLException {
    setDb(cb.getDb());
    return selectWhere(CONTEXT_CONDITION, false, cb.getContextId());
  }

  /**
   * Selects the objects of a context whose normtext contains a text, normalized the same way.
   *
   * @param cb the context
   * @param text the text
   * @return the objects
   * @throws SQLException if the database failed
   */
  public List<AppDbObject> selectByNormText(ContextDb cb, String text) throws SQLException {
    setDb(cb.getDb());
    return selectWhere(NORMTEXT_CONDITION, false, cb.getContextId(), normTextPattern(text));
  }

  /**
   * Tells whether an object of a context is referenced.
   *
   * @param cb the context
   * @param id the object id
   * @return true if the object exists in the context and is referenced
   * @throws SQLException if the database failed
   */
  public boolean isReferenced(ContextDb cb, long id) throws SQLException {
    AppDbObject object = select(cb, id, false);
    return object != null && object.isReferenced();
  }

  /**
   * Gets the children of this object in a tree view. None by default.
   *
   * @return the child objects
   * @throws SQLException if the database failed
   */
  public List<AppDbObject> getTreeChildObjects() throws SQLException {
    return new ArrayList<>();
  }

  /**
   * Gets the children of this object in a tree view below a parent object.
   *
   * @param parentObject the parent object in the tree
   * @return the child objects, by default those of {@link #getTreeChildObjects()}
   * @throws SQLException if the database failed
   */
  public List<AppDbObject> getTreeChildObjects(Object parentObject) throws SQLException {
    return getTreeChildObjects();
  }

  /**
   * Gets the parents of this object in a tree view. None by default.
   *
   * @return the parent objects
   * @throws SQLException if the database failed
   */
  public List<AppDbObject> getTreeParentObjects() throws SQLException {
    return new ArrayList<>();
  }

  /**
   * Gets the parents of this object in a tree view below a parent object.
   *
   * @param parentObject the parent object in the tree
   * @return the parent objects, by default those of {@link #getTreeParentObjects()}
   * @throws SQLException if the database failed
   */
  public List<AppDbObject> getTreeParentObjects(Object parentObject) throws SQLException {
    return getTreeParentObjects();
  }

  /**
   * Takes the edit token of an object for a user, if nobody holds it,
   * the user holds it or the holder's token has expired.
   *
   * @param id the object id
   * @param tokenExpiry the expiry of the new token
   * @param userId the user's id
   * @param currentTime the current time
   * @return the token now stored, null if the object was not found
   * @throws SQLException if the database failed
   */
  public BeingEditedToken updateEditedBy(long id, Timestamp tokenExpiry, long userId, Timestamp currentTime)
      throws SQLException {
    getDb().update("UPDATE " + getTableName() + " SET editedby=?, editedsince=?, editedexpiry=?"
        + " WHERE id=? AND (editedby=0 OR editedby=? OR editedexpiry<?)",
        userId, currentTime, tokenExpiry, id, userId, currentTime);
    return transferEditedBy(id);
  }

  /**
   * Gets the edit token stored for an object, to copy into it.
   *
   * @param id the object id
   * @return the token, null if the object was not found
   * @throws SQLException if the database failed
   */
  public BeingEditedToken transferEditedBy(long id) throws SQLException {
    try (PreparedStatement st = getDb().prepare(
        "SELECT editedby, editedsince, editedexpiry FROM " + getTableName() + " WHERE id=?", id);
        ResultSet rs = st.executeQuery()) {
      return rs.next() ? new BeingEditedToken(rs.getLong(1), rs.getTimestamp(2), rs.getTimestamp(3)) : null;
    }
  }

  /**
   * Writes the edit token of an object.
   *
   * @param id the object id
   * @param editedBy the user's id, 0 for nobody
   * @param editedSince the time the edit started
   * @param editedExpiry the time the token expires
   * @return true if the object was found
   * @throws SQLException if the database failed
   */
  public boolean updateEditedByOnly(long id, long editedBy, Timestamp editedSince, Timestamp editedExpiry)
      throws SQLException {
    return getDb().update("UPDATE " + getTableName() + " SET editedby=?, editedsince=?, editedexpiry=? WHERE id=?",
        editedBy, editedSince, editedExpiry, id) > 0;
  }

}
