/*
 * Tests the remote delegate for AppDbObject classes against the item table through live sessions
 * of the test server. The table is created once for the class; each test logs in a fresh session
 * and looks up the Item delegate, and logs the session out afterwards. Each test works in its own
 * context ids, so rows other tests leave in the shared table do not change the expected lists.
 * Items are stored through store, which copies the server's insert result into the local object so
 * that its id and serials match the row.
 */
package org.selrovel.appworx.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.Item;
import org.selrovel.appworx.QbfParameter;
import org.selrovel.appworx.rmi.AppDbObjectRemoteDelegate.BeingEditedToken;
import org.selrovel.db.DbObject;
import org.selrovel.db.rmi.RemoteDbCursor;
import org.selrovel.db.rmi.RemoteDbSession;
import org.selrovel.db.rmi.TestServer;

class AppDbObjectRemoteDelegateTest {

  private RemoteDbSession session;
  private AppDbObjectRemoteDelegate items;

  @BeforeAll
  static void createTable() throws Exception {
    Item.createTable();
  }

  @BeforeEach
  void login() throws Exception {
    session = TestServer.login();
    // The cast holds because the session picks an AppDbObject delegate for any AppDbObject
    // subclass that has no delegate class of its own.
    items = (AppDbObjectRemoteDelegate) session.getRemoteDelegate(Item.class.getName());
  }

  @AfterEach
  void logout() throws Exception {
    TestServer.connection().logout(session);
  }

  private Item store(long contextId, String name, long parentId) throws Exception {
    Item item = new Item();
    item.setContextId(contextId);
    item.setName(name);
    item.setParentId(parentId);
    // insertObject returns a result rather than the object; copying it gives item its id and
    // serial, which a later updateObject must match.
    TestServer.copy(items.insertObject(item, false), item);
    return item;
  }

  private static List<String> names(List<? extends DbObject> objects) {
    return objects.stream().map(Object::toString).collect(Collectors.toList());
  }

  /**
   * Gives a time the given number of minutes after a fixed base, so at(10) is ten minutes after
   * at(0) and the token tests read as minute offsets.
   */
  private static Timestamp at(int minutes) {
    return new Timestamp(Timestamp.valueOf("2024-03-01 12:00:00").getTime() + minutes * 60_000L);
  }

  @Test
  void eachContextReadsBackItsOwnObjects() throws Exception {
    // The second argument is the context id, matching the ids passed to store.
    ContextDb first = new ContextDb(null, 101);
    ContextDb second = new ContextDb(null, 102);
    Item a = store(101, "Alpha", 0);
    Item b = store(101, "Beta", 0);
    Item c = store(102, "Gamma", 0);

    assertEquals(List.of("Alpha", "Beta"), names(items.selectAllInContext(first)));
    assertEquals(List.of("Gamma"), names(items.selectAllInContext(second)));
    Item selected = (Item) items.select(first, b.getId(), false);
    assertEquals("Beta", selected.getName());
    assertEquals(101, selected.getContextId());
    // The server derives the norm text; "Beta" is stored as "BETA".
    assertEquals("BETA", selected.getNormText());
    assertEquals("Gamma", items.selectLocked(second, c.getId(), false).toString());
    assertFalse(items.isReferenced(first, a.getId()));

    // another context's object or an unknown id: no object, no error
    assertNull(items.select(second, a.getId(), false));
    assertNull(items.selectLocked(first, c.getId(), false));
    assertNull(items.select(first, -1, false));
  }

  @Test
  void serverCacheShowsChangesMadeAfterItWasFilled() throws Exception {
    ContextDb cb = new ContextDb(null, 111);
    Item a = store(111, "Cached", 0);
    assertEquals(List.of("Cached"), names(items.selectAllInContextFromServerCache(cb)));
    // The cached list must equal a fresh select of the same context.
    assertEquals(names(items.selectAllInContext(cb)), names(items.selectAllInContextFromServerCache(cb)));
    // same table serial, other context: its own objects, not the cached ones
    assertTrue(items.selectAllInContextFromServerCache(new ContextDb(null, 112)).isEmpty());

    store(111, "Added", 0);
    // The row inserted after the cache was first filled appears, and the rename below shows too,
    // so the cache reflects later writes.
    assertEquals(List.of("Cached", "Added"), names(items.selectAllInContextFromServerCache(cb)));
    a.setName("Renamed");
    TestServer.copy(items.updateObject(a, false), a);
    assertEquals(List.of("Renamed", "Added"), names(items.selectAllInContextFromServerCache(cb)));
  }

  @Test
  void normTextFindsPartOfTheNameIgnoringCaseAndPunctuation() throws Exception {
    ContextDb cb = new ContextDb(null, 121);
    store(121, "Child-Doc 7", 0);
    store(121, "Parent", 0);
    store(122, "child doc 8", 0);

    assertEquals(List.of("Child-Doc 7"), names(items.selectByNormText(cb, "child doc")));
    // "-D.O.C 7" still finds "Child-Doc 7", so case and punctuation are ignored on both sides.
    assertEquals(List.of("Child-Doc 7"), names(items.selectByNormText(cb, "-D.O.C 7")));
    // "child doc 8" lives in context 122, so it is not found from context 121.
    assertTrue(items.selectByNormText(cb, "doc 8").isEmpty());
    // An empty pattern matches both rows of the context.
    assertEquals(2, items.selectByNormText(cb, "").size());
  }

  @Test
  void queryByFormAndCursorsListTheSameRowsAsTheLists() throws Exception {
    ContextDb cb = new ContextDb(null, 131);
    store(131, "Report 2023", 0);
    store(131, "Invoice", 0);
    store(131, "report 2024", 0);
    store(132, "Report 2022", 0);

    // "REPORT" matches the two report rows of context 131 in either case, not the one in context
    // 132; each cursor is closed in finally.
    QbfCursorResult result = items.searchQbfCursor(new QbfParameter(cb, "REPORT"));
    try {
      assertEquals(2, result.getRowCount());
      assertEquals(List.of("Report 2023", "report 2024"), names(result.getCursor().toList()));
    }
    finally {
      result.getCursor().close();
    }
    RemoteDbCursor all = items.selectAllInContextCursor(cb);
    try {
      assertEquals(names(items.selectAllInContext(cb)), names(all.toList()));
      // The row count is three, the same as the list.
      assertEquals(3, all.getRowCount());
    }
    finally {
      all.close();
    }
    RemoteDbCursor byText = items.selectByNormTextCursor(cb, "voice");
    try {
      assertEquals(List.of("Invoice"), names(byText.toList()));
    }
    finally {
      byText.close();
    }
  }

  @Test
  void treeIsWalkedDownAndUp() throws Exception {
    Item root = store(141, "Root", 0);
    Item child = store(141, "Child", root.getId());

    assertEquals(List.of("Child"), names(items.getTreeChildObjects(root)));
    assertEquals(List.of("Root"), names(items.getTreeParentObjects(child)));
    // Passing a plain string as second argument still yields the same child.
    assertEquals(List.of("Child"), names(items.getTreeChildObjects(root, "any parent")));
    assertEquals(List.of("Root"), names(items.getTreeParentObjects(child, root)));
    assertTrue(items.getTreeChildObjects(child).isEmpty());
    assertTrue(items.getTreeParentObjects(root).isEmpty());
  }

  @Test
  void editTokenBelongsToOneUserUntilItExpires() throws Exception {
    long id = store(151, "Edited", 0).getId();
    long userA = 7;
    long userB = 8;

    // At minute 0 user A takes the token until minute 10.
    BeingEditedToken token = items.updateEditedBy(id, at(10), userA, at(0));
    assertEquals(userA, token.getEditedBy());
    assertEquals(at(0), token.getEditedSince());
    assertEquals(at(10), token.getEditedExpiry());

    // B before A's expiry is refused and told who holds it
    token = items.updateEditedBy(id, at(20), userB, at(5));
    // B is refused at minute 5, and the returned token still shows A with A's expiry.
    assertEquals(userA, token.getEditedBy());
    assertEquals(at(10), token.getEditedExpiry());

    // the holder may renew its own token
    assertEquals(at(15), items.updateEditedBy(id, at(15), userA, at(6)).getEditedExpiry());

    // after A's expiry B gets it, and A is refused while B's is valid
    token = items.updateEditedBy(id, at(40), userB, at(20));
    // Minute 20 is past A's renewed expiry at minute 15, so B takes the token.
    assertEquals(userB, token.getEditedBy());
    assertEquals(userB, items.updateEditedBy(id, at(50), userA, at(30)).getEditedBy());
    // transferEditedBy reads the current token: B still holds it from minute 20 to 40.
    token = items.transferEditedBy(id);
    assertEquals(userB, token.getEditedBy());
    assertEquals(at(20), token.getEditedSince());
    assertEquals(at(40), token.getEditedExpiry());

    // released: anybody may take it
    assertTrue(items.updateEditedByOnly(id, 0, null, null));
    // After release the holder is 0 and the expiry null, so A takes it at once.
    token = items.transferEditedBy(id);
    assertEquals(0, token.getEditedBy());
    assertNull(token.getEditedExpiry());
    assertEquals(userA, items.updateEditedBy(id, at(35), userA, at(31)).getEditedBy());

    // An unknown id gives false or null rather than an error.
    assertFalse(items.updateEditedByOnly(-1, userA, at(0), at(10)));
    assertNull(items.updateEditedBy(-1, at(10), userA, at(0)));
    assertNull(items.transferEditedBy(-1));
  }

}
