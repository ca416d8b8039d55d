/*
 * Tests the generic DbObject remote delegate and its helpers over live sessions, mostly through
 * preferences keys. Each test logs in a fresh session and looks up the key delegate, and logs it
 * out afterwards. The tests check serial checks on update and delete, the shared modification
 * counter and table serials, the modification log, plain writes that bypass counting, unique ids
 * across sessions, and dispatch through the object id skeleton. Writes copy the server's result
 * back into the local object so its serials match the stored row.
 */
package org.selrovel.db.rmi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selrovel.db.Db;
import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesKey;
import org.selrovel.db.ModificationLog;
import org.selrovel.db.ObjectId;
import org.selrovel.db.UserInfo;

class DbObjectRemoteDelegateTest {

  private RemoteDbSession session;
  private DbPreferencesKeyRemoteDelegate keys;

  @BeforeEach
  void login() throws Exception {
    session = TestServer.login();
    keys = (DbPreferencesKeyRemoteDelegate) session.getRemoteDelegate(DbPreferencesKey.class.getName());
  }

  @AfterEach
  void logout() throws Exception {
    TestServer.connection().logout(session);
  }

  /**
   * Builds a key without storing it.
   */
  private static DbPreferencesKey key(long nodeId, String name, String value) {
    DbPreferencesKey key = new DbPreferencesKey();
    key.setNodeId(nodeId);
    key.setKey(name);
    key.setValue(value);
    return key;
  }

  @Test
  void loginIsDecidedByTheDatabaseAndLogoutEndsTheSession() throws Exception {
    // The refused login must arrive with no driver exception class inside, and its message keeps
    // both the refusal and the database's own text.
    Throwable refused = TestServer.assertNoDriverClass(
        assertThrows(RemoteException.class, () -> TestServer.connection().login(new UserInfo("sa", "wrong"))));
    assertTrue(refused.getMessage().contains("login refused for sa"));
    assertTrue(refused.getMessage().contains("Wrong user name or password"), refused.getMessage());
    RemoteDbSession other = TestServer.login();
    DbObjectRemoteDelegate delegate = other.getRemoteDelegate(DbPreferencesKey.class.getName());
    // Both sessions read the same modification counter from the shared database.
    assertEquals(keys.selectModification(), delegate.selectModification());
    TestServer.connection().logout(other);
    // After logout the other session and its delegate both reject calls.
    assertThrows(RemoteException.class, delegate::selectModification);
    assertThrows(RemoteException.class, () -> other.getRemoteDelegate(DbPreferencesKey.class.getName()));
  }

  @Test
  void unknownOrNonDbObjectClassIsRefused() throws Exception {
    // An unknown class and a class that is not a DbObject are both refused with a RemoteException.
    assertThrows(RemoteException.class, () -> session.getRemoteDelegate("org.selrovel.db.NoSuchClass"));
    assertThrows(RemoteException.class, () -> session.getRemoteDelegate(String.class.getName()));
    // ObjectId gets its own delegate, found by the rule of a class named after it with
    // RemoteDelegateImpl in the rmi subpackage.
    assertTrue(session.getRemoteDelegate(ObjectId.class.getName()) instanceof ObjectIdRemoteDelegate);
  }

  @Test
  void insertSelectUpdateDeleteWithSerials() throws Exception {
    DbPreferencesKey key = key(1, "color", "red");
    TestServer.copy(keys.insertObject(key, false), key);
    assertTrue(key.getId() > 0);
    // A new row starts at serial 1.
    assertEquals(1, key.getSerial());
    DbPreferencesKey selected = (DbPreferencesKey) keys.select(key.getId(), false);
    assertEquals("red", selected.getValue());
    assertEquals(key.getTableSerial(), selected.getTableSerial());

    selected.setValue("blue");
    DbObjectResult updated = keys.updateObject(selected, false);
    assertEquals(2, updated.getSerial());
    // Each write raises the table serial above the one before.
    assertTrue(updated.getTableSerial() > key.getTableSerial());

    key.setValue("green");
    // key still has serial 1 while the row has 2, so the update and delete are refused and the row
    // keeps "blue".
    assertThrows(RemoteException.class, () -> keys.updateObject(key, false));
    assertThrows(RemoteException.class, () -> keys.deleteObject(key, false));
    assertEquals("blue", ((DbPreferencesKey) keys.select(key.getId(), false)).getValue());
    assertEquals(2, keys.selectSerial(key.getId()));

    // Copying the update result gives key serial 2, so the delete now succeeds.
    TestServer.copy(updated, key);
    DbObjectResult deleted = keys.deleteObject(key, false);
    assertTrue(deleted.getTableSerial() > updated.getTableSerial());
    assertNull(keys.select(key.getId(), false));
    // The row is gone, so a second delete is refused.
    assertThrows(RemoteException.class, () -> keys.deleteObject(key, false));
  }

  @Test
  void saveInsertsThenUpdates() throws Exception {
    DbPreferencesKey key = key(2, "size", "10");
    // The first save has no id and inserts; the second updates the same id to serial 2.
    TestServer.copy(keys.save(key), key);
    assertEquals(1, key.getSerial());
    key.setValue("11");
    DbObjectResult saved = keys.save(key);
    assertEquals(key.getId(), saved.getId());
    assertEquals(2, saved.getSerial());
    assertEquals("11", ((DbPreferencesKey) keys.selectLocked(key.getId(), false)).getValue());
    assertEquals("11", ((DbPreferencesKey) keys.selectInValidContext(key.getId(), false)).getValue());
    assertTrue(keys.selectAll(false).stream().anyMatch(k -> k.getId() == key.getId()));
    assertFalse(keys.isReferenced(key.getId()));
  }

  @Test
  void plainOperationsWriteTheRowAsGivenAndCountNothing() throws Exception {
    ObjectIdRemoteDelegate ids = (ObjectIdRemoteDelegate) session.getRemoteDelegate(ObjectId.class.getName());
    long modification = keys.selectModification();
    DbPreferencesKey key = key(3, "plain", "a");
    // Plain insert and update write the given id, serial 7 and table serial 5 as they are, and
    // neither moves the counter nor writes a log entry.
    key.setId(ids.nextId());
    key.setSerial(7);
    key.setTableSerial(5);
    assertTrue(keys.insertPlain(key));
    key.setValue("b");
    assertTrue(keys.updatePlain(key));
    DbPreferencesKey selected = (DbPreferencesKey) keys.select(key.getId(), false);
    assertEquals("b", selected.getValue());
    assertEquals(7, selected.getSerial());
    assertEquals(5, selected.getTableSerial());
    assertEquals(modification, keys.selectModification());
    ModificationLogRemoteDelegate log =
        (ModificationLogRemoteDelegate) session.getRemoteDelegate(ModificationLog.class.getName());
    assertFalse(log.isReferencingObject("prefkey", key.getId()));

    // updateSerial sets the serial directly, and updateSerialAndTableSerial sets both values as
    // given.
    assertTrue(keys.updateSerial(key.getId(), 9));
    assertEquals(9, keys.selectSerial(key.getId()));
    assertTrue(keys.updateSerialAndTableSerial(key.getId(), 10, 4));
    assertEquals(4, keys.select(key.getId(), false).getTableSerial());
    // updateTableSerial sets the table serial to the current counter.
    assertTrue(keys.updateTableSerial(key.getId()));
    assertEquals(keys.selectModification(), keys.select(key.getId(), false).getTableSerial());
    // dummyUpdate raises the serial from 10 to 11 and moves the table serial to the current
    // counter.
    assertTrue(keys.dummyUpdate(key));
    DbObject dummy = keys.select(key.getId(), false);
    assertEquals(11, dummy.getSerial());
    assertEquals(keys.selectModification(), dummy.getTableSerial());

    // deletePlain needs the current serial: 10 is stale and deletes nothing, 11 deletes the row.
    assertFalse(keys.deletePlain(key.getId(), 10));
    assertTrue(keys.deletePlain(key.getId(), 11));
    assertNull(keys.select(key.getId(), false));
    // Once the row is gone, plain updates report false.
    assertFalse(keys.updateSerial(key.getId(), 1));
  }

  @Test
  void tableSerialsTellTheChangedObjects() throws Exception {
    long before = keys.selectModification();
    DbPreferencesKey first = key(4, "a", "1");
    TestServer.copy(keys.insertObject(first, false), first);
    DbPreferencesKey second = key(4, "b", "2");
    TestServer.copy(keys.insertObject(second, false), second);
    long after = keys.selectModification();
    // The last insert's table serial equals the current counter.
    assertEquals(after, second.getTableSerial());
    assertTrue(first.getTableSerial() > before && second.getTableSerial() > first.getTableSerial());

    // The result is a flat array of pairs, id then table serial.
    long[] expected = {first.getId(), first.getTableSerial(), second.getId(), second.getTableSerial()};
    assertArrayEquals(expected, keys.selectExpiredTableSerials(before));
    assertArrayEquals(expected, keys.selectExpiredTableSerials(before, after));
    // With the first key's table serial as upper bound only the first pair comes back, so the
    // upper bound is included.
    assertArrayEquals(new long[] {first.getId(), first.getTableSerial()},
        keys.selectExpiredTableSerials(before, first.getTableSerial()));
    assertArrayEquals(expected, keys.getExpirationBacklog(before, after));
    assertArrayEquals(expected, keys.getExpiredTableSerials(before, after));

    // a refused update is not in the backlog
    second.setSerial(5);
    assertThrows(RemoteException.class, () -> keys.updateObject(second, false));
    assertArrayEquals(expected, keys.getExpirationBacklog(before, Long.MAX_VALUE));

    // older than the backlog: no answer, so the table itself answers
    assertNull(keys.getExpirationBacklog(-1, after));
    long[] fromTable = keys.getExpiredTableSerials(-1, after);
    assertArrayEquals(keys.selectExpiredTableSerials(-1, after), fromTable);
    assertEquals(second.getId(), fromTable[fromTable.length - 2]);
  }

  @Test
  void modificationLogHoldsEveryChangeWithTheUser() throws Exception {
    DbPreferencesKey key = key(5, "logged", "x");
    TestServer.copy(keys.insertObject(key, false), key);
    TestServer.copy(keys.updateObject(key, false), key);
    keys.deleteObject(key, false);

    ModificationLogRemoteDelegate log =
        (ModificationLogRemoteDelegate) session.getRemoteDelegate(ModificationLog.class.getName());
    List<ModificationLog> entries = log.selectByObject("prefkey", key.getId());
    // The insert, update and delete each leave one entry, in that order, with the user and a time.
    assertEquals(3, entries.size());
    assertEquals(ModificationLog.INSERT, entries.get(0).getModType());
    assertEquals(ModificationLog.UPDATE, entries.get(1).getModType());
    assertEquals(ModificationLog.DELETE, entries.get(2).getModType());
    for (ModificationLog entry : entries) {
      assertEquals("sa", entry.getUserName());
      assertNotNull(entry.getModTime());
      // The log's own entries are not logged again under "modlog".
      assertTrue(log.selectByObject("modlog", entry.getId()).isEmpty());
    }
    assertTrue(log.isReferencingObject("prefkey", key.getId()));
    assertFalse(log.isReferencingObject("prefnode", key.getId()));
    assertTrue(log.isReferencingUser("sa"));
    assertFalse(log.isReferencingUser("nobody"));
    // selectFirst returns the oldest entry, whose id is not above this key's first entry.
    ModificationLog oldest = log.selectFirst();
    assertTrue(oldest.getId() <= entries.get(0).getId());
  }

  @Test
  void nextIdNeverRepeatsAcrossSessions() throws Exception {
    // Two sessions draw 50 ids each on two threads at once; all 100 must differ, and a later
    // insert reuses none of them.
    RemoteDbSession other = TestServer.login();
    List<ObjectIdRemoteDelegate> delegates = List.of(
        (ObjectIdRemoteDelegate) session.getRemoteDelegate(ObjectId.class.getName()),
        (ObjectIdRemoteDelegate) other.getRemoteDelegate(ObjectId.class.getName()));
    ExecutorService pool = Executors.newFixedThreadPool(2);
    try {
      List<Future<List<Long>>> futures = new ArrayList<>();
      for (ObjectIdRemoteDelegate delegate : delegates) {
        futures.add(pool.submit(() -> {
          List<Long> ids = new ArrayList<>();
          for (int i = 0; i < 50; i++) {
            ids.add(delegate.nextId());
          }
          return ids;
        }));
      }
      Set<Long> unique = new HashSet<>();
      for (Future<List<Long>> future : futures) {
        unique.addAll(future.get());
      }
      assertEquals(100, unique.size());
      DbPreferencesKey key = key(6, "id", "y");
      assertFalse(unique.contains(keys.insertObject(key, false).getId()));
    }
    finally {
      pool.shutdown();
      TestServer.connection().logout(other);
    }
  }

  @Test
  void objectIdSkeletonDispatchesByNumberAndByHash() throws Exception {
    // Starts the server; the session and delegate here are made directly and their skeleton is
    // called without going over the network.
    TestServer.connection();
    RemoteDbSessionImpl impl = new RemoteDbSessionImpl(new Db(TestServer.URL, TestServer.USER));
    try {
      ObjectIdRemoteDelegateImpl delegate = new ObjectIdRemoteDelegateImpl(impl, ObjectId.class);
      ObjectIdRemoteDelegateImpl_Skel skeleton = new ObjectIdRemoteDelegateImpl_Skel();

      TestServer.TestCall call = new TestServer.TestCall();
      // The call is found by operation number and hash, and its long result must be a positive id.
      skeleton.dispatch(delegate, call, 8, 3183631873603352171L);
      long id = call.result().readLong();
      assertTrue(id > 0);

      // select(long, boolean) by the hash of this package's signature
      call = new TestServer.TestCall(0L, false);
      // Operation number -1 makes the skeleton find the method by hash alone, with arguments 0 and
      // false; the row read back holds the id just issued as its last id.
      skeleton.dispatch(delegate, call, -1, 3184809830146969342L);
      ObjectId row = (ObjectId) call.result().readObject();
      assertEquals(id, row.getLastId());

      TestServer.TestCall oldHash = new TestServer.TestCall(0L, false);
      // A hash the skeleton does not know fails with an UnmarshalException.
      assertThrows(UnmarshalException.class, () -> skeleton.dispatch(delegate, oldHash, -1, 418899394573253425L));
      assertEquals(24, skeleton.getOperations().length);
    }
    finally {
      // close unexports the session and closes its db.
      impl.close();
    }
  }

}
