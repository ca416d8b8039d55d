/*
 * Tests that History rows hold snapshots of an Item at each of its serials and that one can be
 * restored by serial. One item is inserted and updated twice, and a History is taken after each
 * write, so the three snapshots carry serials 1, 2 and 3. They are stored in a different order
 * than taken, and reading them back by object id must return them sorted by serial.
 */
package org.selrovel.appworx.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.History;
import org.selrovel.appworx.Item;
import org.selrovel.db.rmi.RemoteDbSession;
import org.selrovel.db.rmi.TestServer;

class HistoryRemoteDelegateTest {

  private RemoteDbSession session;
  private AppDbObjectRemoteDelegate items;
  private HistoryRemoteDelegate histories;

  @BeforeAll
  static void createTable() throws Exception {
    Item.createTable();
  }

  @BeforeEach
  void login() throws Exception {
    session = TestServer.login();
    items = (AppDbObjectRemoteDelegate) session.getRemoteDelegate(Item.class.getName());
    histories = (HistoryRemoteDelegate) session.getRemoteDelegate(History.class.getName());
  }

  @AfterEach
  void logout() throws Exception {
    TestServer.connection().logout(session);
  }

  @Test
  void historyRestoresTheObjectAsItWasAtEachSerial() throws Exception {
    ContextDb cb = new ContextDb(null, 201);
    Item item = new Item();
    item.setContextId(201);
    item.setName("Draft");
    // Copying the insert result first gives the snapshot below the item's id and serial 1.
    TestServer.copy(items.insertObject(item, false), item);
    History draft = new History(item);
    item.setName("Review");
    TestServer.copy(items.updateObject(item, false), item);
    History review = new History(item);
    item.setName("Final");
    TestServer.copy(items.updateObject(item, false), item);
    // stored out of order: the list is sorted by serial, not by row
    histories.insertObject(new History(item), false);
    histories.insertObject(draft, false);
    histories.insertObject(review, false);

    // The three rows come back ordered by object serial, 1 to 3, each with the name it had then.
    List<History> stored = histories.selectByObjectId(item.getId());
    assertEquals(List.of(1L, 2L, 3L), stored.stream().map(History::getObjectSerial).collect(Collectors.toList()));
    assertEquals(List.of("Draft", "Review", "Final"),
        stored.stream().map(h -> h.getObject().toString()).collect(Collectors.toList()));

    // Restoring serial 2 returns the "Review" state with the item's own id and serial.
    Item restored = (Item) histories.restoreObjectForSerial(cb, item.getId(), 2);
    assertEquals("Review", restored.getName());
    assertEquals(item.getId(), restored.getId());
    assertEquals(2, restored.getSerial());

    // a serial without history, another context: no object, no error
    assertNull(histories.restoreObjectForSerial(cb, item.getId(), 4));
    // Context 202 differs from the item's context 201, so no object is returned.
    assertNull(histories.restoreObjectForSerial(new ContextDb(null, 202), item.getId(), 2));
  }

}
