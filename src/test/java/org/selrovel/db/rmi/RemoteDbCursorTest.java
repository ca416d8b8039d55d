/*
 * Tests the remote cursor over preferences keys through the session's RMI stubs. Before each test,
 * three keys a, b and c are inserted under a fresh node id. A cursor over every key of the class
 * is then opened and read in full into all, and row records the 1-based row of key a. The tests
 * move, fetch, update and delete relative to that row, and the last test builds a cursor directly
 * to check an empty result.
 */
package org.selrovel.db.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selrovel.db.Db;
import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesKey;
import org.selrovel.db.ObjectId;

class RemoteDbCursorTest {

  private RemoteDbSession session;
  private DbPreferencesKeyRemoteDelegate keys;
  private List<DbPreferencesKey> mine;
  private RemoteDbCursor cursor;
  private List<DbObject> all;
  /** the row of the first key of this test */
  private int row;

  @BeforeEach
  void login() throws Exception {
    session = TestServer.login();
    keys = (DbPreferencesKeyRemoteDelegate) session.getRemoteDelegate(DbPreferencesKey.class.getName());
    long nodeId = ((ObjectIdRemoteDelegate) session.getRemoteDelegate(ObjectId.class.getName())).nextId();
    mine = new ArrayList<>();
    for (String name : new String[] {"a", "b", "c"}) {
      DbPreferencesKey key = new DbPreferencesKey();
      key.setNodeId(nodeId);
      key.setKey(name);
      key.setValue(name + "-value");
      // Copies the id and serials assigned by the insert back into the client object, so later
      // updates carry the stored serial.
      TestServer.copy(keys.insertObject(key, false), key);
      mine.add(key);
    }
    cursor = keys.selectAllCursor(false);
    // Reading the whole list leaves the cursor after the last row, which is the state the
    // scrolling test starts from.
    all = cursor.toList();
    row = 1;
    // Rows are 1-based while the list is 0-based, so row r holds all.get(r - 1). For example, key
    // a at index 6 gives row 7, and the test expects b and c at all.get(7) and all.get(8).
    while (all.get(row - 1).getId() != mine.get(0).getId()) {
      row++;
    }
  }

  @AfterEach
  void logout() throws Exception {
    TestServer.connection().logout(session);
  }

  private static List<Long> ids(List<DbObject> objects) {
    return objects.stream().map(DbObject::getId).toList();
  }

  @Test
  void opensOverAllObjectsOfTheClassOrderedById() throws Exception {
    assertEquals(DbPreferencesKey.class.getName(), cursor.getDbClassName());
    assertEquals(new DbPreferencesKey().getSelectSql(null), cursor.getName());
    assertEquals(all.size(), cursor.getRowCount());
    for (int i = 1; i < all.size(); i++) {
      assertTrue(all.get(i - 1).getId() < all.get(i).getId());
    }
    assertEquals(mine.get(1).getId(), all.get(row).getId());
    assertEquals("c-value", ((DbPreferencesKey) all.get(row + 1)).getValue());
    // toList reads from the first row wherever the cursor stands
    cursor.setRow(row);
    assertEquals(ids(all), ids(cursor.toList()));
  }

  @Test
  void scrollsBothWaysAndKeepsThePositionWhileCounting() throws Exception {
    int count = all.size();
    assertTrue(cursor.isAfterLast());
    // Counting rows does not move the cursor, and previous from after the last row lands on the
    // last row, numbered count.
    assertEquals(count, cursor.getRowCount());
    assertTrue(cursor.isAfterLast());
    assertTrue(cursor.previous());
    assertEquals(count, cursor.getRow());

    cursor.beforeFirst();
    assertTrue(cursor.isBeforeFirst());
    assertEquals(count, cursor.getRowCount());
    assertTrue(cursor.isBeforeFirst());
    // Before the first row, the row number is 0 and there is no current object.
    assertEquals(0, cursor.getRow());
    assertNull(cursor.getObject());
    assertTrue(cursor.next());
    assertEquals(1, cursor.getRow());
    // Stepping back from row 1 returns false and leaves the cursor before the first row.
    assertFalse(cursor.previous());
    assertTrue(cursor.isBeforeFirst());

    assertEquals(count, cursor.last());
    assertFalse(cursor.next());
    assertTrue(cursor.isAfterLast());
    assertEquals(1, cursor.first());
    // first, last and afterLast return the row they reach, and afterLast returns the row count,
    // yet getRow reports 0 once the cursor is after the last row.
    assertEquals(count, cursor.afterLast());
    assertTrue(cursor.isAfterLast());
    assertEquals(0, cursor.getRow());
  }

  @Test
  void jumpsToRowsAndForgivesRowsPastTheEnd() throws Exception {
    assertTrue(cursor.setRow(row + 1));
    assertEquals(row + 1, cursor.getRow());
    assertEquals(mine.get(1).getId(), cursor.getObject().getId());
    assertEquals(all.size(), cursor.getRowCount());
    assertEquals(row + 1, cursor.getRow());
    // getObjectAt also moves the cursor to the row it reads.
    assertEquals(mine.get(2).getId(), cursor.getObjectAt(row + 2).getId());
    assertEquals(row + 2, cursor.getRow());

    int count = all.size();
    // A row past the end returns false and leaves the cursor after the last row, where objects
    // read as null.
    assertFalse(cursor.setRow(count + 1));
    assertTrue(cursor.isAfterLast());
    assertNull(cursor.getObject());
    assertNull(cursor.getObjectAt(count + 1));
    assertEquals(all.get(count - 1).getId(), cursor.getObjectAt(count).getId());
  }

  @Test
  void fetchesBlocksOfTheFetchSizeAfterTheCurrentRow() throws Exception {
    cursor.setFetchSize(2);
    cursor.setRow(row - 1);
    // With fetch size 2 starting from row - 1, fetch returns the next two rows, keys a and b, and
    // leaves the cursor on the last row it returned.
    List<DbObject> block = cursor.fetch();
    assertEquals(List.of(mine.get(0).getId(), mine.get(1).getId()), ids(block));
    assertEquals(row + 1, cursor.getRow());

    cursor.setFetchSize(0);
    // Fetch size 0 returns every remaining row; all.subList(row + 1, size) holds rows row + 2
    // through count.
    List<DbObject> rest = cursor.fetch();
    assertEquals(ids(all.subList(row + 1, all.size())), ids(rest));
    assertTrue(cursor.isAfterLast());
    assertTrue(cursor.fetch().isEmpty());
  }

  @Test
  void updatesObjectsWithOrWithoutCountingTheChange() throws Exception {
    DbPreferencesKey first = mine.get(0);
    first.setValue("counted");
    assertTrue(cursor.updateObject(first));
    DbPreferencesKey stored = (DbPreferencesKey) keys.select(first.getId(), false);
    assertEquals("counted", stored.getValue());
    // The insert stored serial 1; the counted update makes it 2 and sets the table serial to the
    // table's current modification.
    assertEquals(2, stored.getSerial());
    assertEquals(keys.selectModification(), stored.getTableSerial());
    // the object as it was: changed meanwhile
    assertThrows(RemoteException.class, () -> cursor.updateObject(first));

    stored.setValue("at row");
    // The stored copy carries serial 2, so this update succeeds, moves the cursor to that row and
    // raises the serial to 3.
    assertTrue(cursor.updateObjectAt(stored, row));
    assertEquals(row, cursor.getRow());
    assertEquals(3, keys.selectSerial(first.getId()));
    assertFalse(cursor.updateObjectAt(stored, all.size() + 1));

    DbPreferencesKey second = mine.get(1);
    long modification = keys.selectModification();
    second.setValue("only");
    // updateObjectOnly writes the value but leaves the object's serial at 1 and the table's
    // modification unchanged.
    assertTrue(cursor.updateObjectOnly(second));
    stored = (DbPreferencesKey) keys.select(second.getId(), false);
    assertEquals("only", stored.getValue());
    assertEquals(1, stored.getSerial());
    assertEquals(modification, keys.selectModification());
  }

  @Test
  void deletesTheObjectAtTheCurrentOrAGivenRow() throws Exception {
    assertTrue(cursor.deleteObjectAt(row + 1));
    assertNull(keys.select(mine.get(1).getId(), false));
    assertTrue(cursor.setRow(row));
    // With row + 1 already deleted, deleting at row removes key a, while key c stays.
    assertTrue(cursor.deleteObject());
    assertNull(keys.select(mine.get(0).getId(), false));
    assertEquals(mine.get(2).getId(), keys.select(mine.get(2).getId(), false).getId());

    // Neither a row past the end nor the before-first position has an object to delete, so both
    // return false.
    assertFalse(cursor.deleteObjectAt(all.size() + 1));
    cursor.beforeFirst();
    assertFalse(cursor.deleteObject());
  }

  @Test
  void closeEndsTheCursor() throws Exception {
    cursor.close();
    // Once the cursor is closed, calls on it, even a second close, raise RemoteException, while
    // the stored keys remain.
    assertThrows(RemoteException.class, cursor::getRow);
    assertThrows(RemoteException.class, cursor::close);
    assertEquals(mine.get(0).getId(), keys.select(mine.get(0).getId(), false).getId());
  }

  @Test
  void emptyCursorHasNoRows() throws Exception {
    RemoteDbSessionImpl impl = new RemoteDbSessionImpl(new Db(TestServer.URL, TestServer.USER));
    try {
      DbPreferencesKey prototype = new DbPreferencesKey();
      prototype.setDb(impl.getDb());
      // The condition id=? with -1 matches no key, so this cursor has no rows and first, last and
      // afterLast all return 0.
      RemoteDbCursorImpl empty = new RemoteDbCursorImpl(impl, prototype, false, "id=?", -1L);
      assertEquals(0, empty.first());
      assertEquals(0, empty.last());
      assertEquals(0, empty.getRowCount());
      assertEquals(0, empty.afterLast());
      assertNull(empty.getObject());
      assertTrue(empty.toList().isEmpty());
    }
    finally {
      impl.close();
    }
  }

}
