/*
 * Tests the preferences node and key delegates. Nodes form a tree per user by parent id, and a
 * node with a null user belongs to the system; keys hang off nodes by node id. Every test takes a
 * user and node name made unique with System.nanoTime, so rows left by earlier tests and runs in
 * the shared database do not collide. The last test switches the node stub to its old call
 * protocol and checks that the same operations still work.
 */
package org.selrovel.db.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesKey;
import org.selrovel.db.DbPreferencesNode;

class DbPreferencesTest {

  private RemoteDbSession session;
  private DbPreferencesNodeRemoteDelegate nodes;
  private DbPreferencesKeyRemoteDelegate keys;
  private String user;
  private String name;

  @BeforeEach
  void login() throws Exception {
    session = TestServer.login();
    nodes = (DbPreferencesNodeRemoteDelegate) session.getRemoteDelegate(DbPreferencesNode.class.getName());
    keys = (DbPreferencesKeyRemoteDelegate) session.getRemoteDelegate(DbPreferencesKey.class.getName());
    // A unique suffix keeps each test's lookups by user and name from finding older rows.
    String unique = Long.toString(System.nanoTime());
    user = "tester-" + unique;
    name = "/app-" + unique;
  }

  @AfterEach
  void logout() throws Exception {
    TestServer.connection().logout(session);
  }

  private DbPreferencesNode node(String userName, String nodeName, long parentId) throws Exception {
    DbPreferencesNode node = new DbPreferencesNode();
    node.setUser(userName);
    node.setName(nodeName);
    node.setParentId(parentId);
    TestServer.copy(nodes.insertObject(node, false), node);
    return node;
  }

  private DbPreferencesKey key(long nodeId, String keyName, String value) throws Exception {
    DbPreferencesKey key = new DbPreferencesKey();
    key.setNodeId(nodeId);
    key.setKey(keyName);
    key.setValue(value);
    TestServer.copy(keys.insertObject(key, false), key);
    return key;
  }

  @Test
  void keepsATreeOfNodesPerUserAndForTheSystem() throws Exception {
    // A system node with a null user and a user node may share a name; the lookups below keep them
    // apart.
    DbPreferencesNode system = node(null, name, 0);
    DbPreferencesNode root = node(user, name, 0);
    DbPreferencesNode child = node(user, name + "/child", root.getId());
    DbPreferencesNode leaf = node(user, name + "/child/leaf", child.getId());

    assertEquals(root.getId(), nodes.selectByUserAndName(user, name).getId());
    assertEquals(system.getId(), nodes.selectByUserAndName(null, name).getId());
    DbPreferencesNode found = nodes.selectByUserAndName(user, name + "/child");
    assertEquals(child.getId(), found.getId());
    assertEquals(root.getId(), found.getParentId());
    // A missing name gives null, not an error.
    assertNull(nodes.selectByUserAndName(user, name + "/missing"));

    List<DbPreferencesNode> children = nodes.selectByParentId(root.getId());
    assertEquals(1, children.size());
    assertEquals(name + "/child", children.get(0).getName());
    // selectChildIds gives the ids of direct children only; the leaf has none.
    assertEquals(Set.of(leaf.getId()), nodes.selectChildIds(child.getId()));
    assertTrue(nodes.selectChildIds(leaf.getId()).isEmpty());
  }

  @Test
  void keysOfANodeAreFoundAndDeletedTogether() throws Exception {
    DbPreferencesNode node = node(user, name, 0);
    DbPreferencesKey color = key(node.getId(), "color", "red");
    DbPreferencesKey size = key(node.getId(), "size", "10");

    // selectByNodeId returns every key of the node.
    assertEquals(Set.of(color.getId(), size.getId()),
        Set.copyOf(keys.selectByNodeId(node.getId()).stream().map(DbObject::getId).toList()));
    assertEquals("red", keys.selectByNodeIdKey(node.getId(), "color").getValue());
    assertNull(keys.selectByNodeIdKey(node.getId(), "missing"));

    // deleteByNodeId returns the number of deleted rows, 2 here and 0 once none are left.
    assertEquals(2, keys.deleteByNodeId(node.getId()));
    assertTrue(keys.selectByNodeId(node.getId()).isEmpty());
    assertNull(keys.select(color.getId(), false));
    assertEquals(0, keys.deleteByNodeId(node.getId()));
  }

  @Test
  void aNodeIsReferencedByItsChildrenAndKeys() throws Exception {
    DbPreferencesNode root = node(user, name, 0);
    DbPreferencesNode child = node(user, name + "/child", root.getId());
    DbPreferencesNode leaf = node(user, name + "/leaf", 0);
    key(child.getId(), "color", "red");

    // root is referenced by its child node, child by its key, leaf by nothing, and an unknown id
    // by nothing.
    assertTrue(nodes.isReferenced(root.getId()));
    assertTrue(nodes.isReferenced(child.getId()));
    assertFalse(nodes.isReferenced(leaf.getId()));
    assertFalse(nodes.isReferenced(-1));
  }

  @Test
  void deletingANodeWithLinkedObjectsDeletesItsKeys() throws Exception {
    DbPreferencesNode linked = node(user, name + "/linked", 0);
    DbPreferencesKey linkedKey = key(linked.getId(), "color", "red");
    DbPreferencesNode alone = node(user, name + "/alone", 0);
    DbPreferencesKey aloneKey = key(alone.getId(), "color", "blue");

    // With true the node's keys are deleted with it; with false below the key of "alone" stays.
    nodes.deleteObject(linked, true);
    assertNull(nodes.select(linked.getId(), false));
    assertNull(keys.select(linkedKey.getId(), false));

    nodes.deleteObject(alone, false);
    assertNull(nodes.select(alone.getId(), false));
    assertEquals("blue", ((DbPreferencesKey) keys.select(aloneKey.getId(), false)).getValue());
  }

  @Test
  void skeletonServesTheOldProtocolOfTheStub() throws Exception {
    // Setting the stub's static useNewInvoke to false sends later calls through the old protocol
    // to the skeleton; the finally block sets it back because the static field is shared by every
    // stub in the JVM.
    Field useNewInvoke = DbPreferencesNodeRemoteDelegateImpl_Stub.class.getDeclaredField("useNewInvoke");
    useNewInvoke.setAccessible(true);
    useNewInvoke.setBoolean(null, false);
    try {
      // nodes is the stub, so the switch above applies to it.
      assertTrue(nodes instanceof DbPreferencesNodeRemoteDelegateImpl_Stub);
      DbPreferencesNode root = node(user, name, 0);
      assertEquals(1, root.getSerial());
      DbPreferencesNode child = node(user, name + "/child", root.getId());
      assertEquals(root.getId(), nodes.selectByUserAndName(user, name).getId());
      // No system node has this unique name in this test.
      assertNull(nodes.selectByUserAndName(null, name));
      assertEquals(Set.of(child.getId()), nodes.selectChildIds(root.getId()));
      assertEquals(name + "/child", ((DbPreferencesNode) nodes.select(child.getId(), false)).getName());
      assertTrue(nodes.isReferenced(root.getId()));
      // The child was the last write, so its table serial equals the counter.
      assertEquals(child.getTableSerial(), nodes.selectModification());
    }
    finally {
      useNewInvoke.setBoolean(null, true);
    }
  }

}
