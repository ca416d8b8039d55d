/*
 * Tests, through the RMI stubs of the shared test server, the delegate that reports modification
 * serials: one master serial, plus an id and a serial for each table. Each test logs in a fresh
 * session and logs it out afterwards. insertNode writes one preferences node, which counts as one
 * change of the prefnode table. The last test drives the skeleton directly with calls whose
 * arguments are marshalled by hand.
 */
package org.selrovel.db.rmi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.SkeletonMismatchException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selrovel.db.Db;
import org.selrovel.db.DbPreferencesNode;

class ModificationThreadTest {

  private RemoteDbSession session;
  private ModificationThreadRemoteDelegate modifications;
  private DbPreferencesNodeRemoteDelegate nodes;

  @BeforeEach
  void login() throws Exception {
    session = TestServer.login();
    modifications = session.getModificationThreadRemoteDelegate();
    nodes = (DbPreferencesNodeRemoteDelegate) session.getRemoteDelegate(DbPreferencesNode.class.getName());
  }

  @AfterEach
  void logout() throws Exception {
    TestServer.connection().logout(session);
  }

  private void insertNode() throws RemoteException {
    DbPreferencesNode node = new DbPreferencesNode();
    node.setUser("modification-test");
    // The nanoTime suffix gives each call's node a name of its own.
    node.setName("/node-" + System.nanoTime());
    nodes.insertObject(node, false);
  }

  @Test
  void serialsRiseWithEveryChangeOfATable() throws Exception {
    insertNode();
    long master = modifications.selectMasterSerial();
    // The result is a pair: index 0 is the table's id and index 1 its serial, which must match the
    // table modification reported by the node delegate.
    long[] idSerial = modifications.selectIdSerialForName("modification", "prefnode");
    assertEquals(nodes.selectModification(), idSerial[1]);

    insertNode();
    assertTrue(modifications.selectMasterSerial() > master);
    long[] after = modifications.selectIdSerialForName("modification", "prefnode");
    // One more insert keeps the id and raises the serial by exactly one, e.g. {7, 12} becomes {7,
    // 13}.
    assertArrayEquals(new long[] {idSerial[0], idSerial[1] + 1}, after);
    assertEquals(nodes.selectModification(), after[1]);
    assertEquals("prefnode", modifications.selectNameForId(after[0]));
    // Id 0 in readSerials reads the master serial, so one call returns the master serial and the
    // table serial side by side.
    assertArrayEquals(new long[] {modifications.selectMasterSerial(), after[1]},
        modifications.readSerials(new long[] {0, after[0]}));
  }

  @Test
  void unknownNamesAndIdsAreHarmless() throws Exception {
    assertNull(modifications.selectIdSerialForName("modification", "nosuchtable"));
    assertNull(modifications.selectNameForId(-1));
    // An unknown id reads as serial 0 instead of failing.
    assertArrayEquals(new long[] {0}, modifications.readSerials(new long[] {-1}));
    // a table that does not exist is a database error
    Throwable e = TestServer.assertNoDriverClass(
        assertThrows(RemoteException.class, () -> modifications.selectIdSerialForName("nosuchtable", "prefnode")));
    // The message names the missing table in upper case.
    assertTrue(e.getMessage().contains("NOSUCHTABLE"), e.getMessage());
    // the argument is one table name, not SQL text
    assertThrows(RemoteException.class, () -> modifications.selectIdSerialForName("modification x", "prefnode"));
  }

  @Test
  void skeletonDispatchesByNumberAndByHash() throws Exception {
    // Starts the server first, so its schema exists before a session is built directly on the
    // database.
    TestServer.connection();
    insertNode();
    RemoteDbSessionImpl impl = new RemoteDbSessionImpl(new Db(TestServer.URL, TestServer.USER));
    try {
      ModificationThreadRemoteDelegateImpl delegate =
          (ModificationThreadRemoteDelegateImpl) impl.getModificationThreadRemoteDelegate();
      ModificationThreadRemoteDelegateImpl_Skel skeleton = new ModificationThreadRemoteDelegateImpl_Skel();

      TestServer.TestCall call = new TestServer.TestCall();
      // Operation number 2 picks the method by its index; the result must equal the master serial
      // read through the stub.
      skeleton.dispatch(delegate, call, 2, 5614531958580905253L);
      assertEquals(modifications.selectMasterSerial(), call.result().readLong());

      long id = modifications.selectIdSerialForName("modification", "prefnode")[0];
      call = new TestServer.TestCall(id);
      // Number -1 makes the skeleton pick the method by the hash; the argument is the prefnode id,
      // and the result must be that table's name.
      skeleton.dispatch(delegate, call, -1, -1541840092276619366L);
      assertEquals("prefnode", call.result().readObject());

      TestServer.TestCall badHash = new TestServer.TestCall(id);
      // An unmatched hash with -1 fails to unmarshal, while the same hash with a method number
      // fails as a skeleton mismatch.
      assertThrows(UnmarshalException.class, () -> skeleton.dispatch(delegate, badHash, -1, 42L));
      TestServer.TestCall otherInterface = new TestServer.TestCall();
      assertThrows(SkeletonMismatchException.class, () -> skeleton.dispatch(delegate, otherInterface, 2, 42L));
    }
    finally {
      impl.close();
    }
  }

}
