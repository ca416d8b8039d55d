/*
 * Dispatches remote calls to a DbPreferencesNodeRemoteDelegateImpl. dispatch first settles an
 * operation number, either by mapping a per-method hash when the caller passes a negative op, or
 * by checking the interface hash when the op is given directly. It then reads that operation's
 * arguments from the call's input stream, releases the stream, invokes the matching server method
 * and writes the return value to the result stream. The static operations table lists the
 * signatures in the same order as the case numbers, and getOperations hands out copies of it. The
 * class keeps no state between calls; the only shared data are the two static constants.
 */
package org.selrovel.db.rmi;

import java.io.DataInput;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.List;
import java.util.Set;

import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesNode;

/**
 * Server-side dispatcher for the remote delegate. The case numbers in dispatch, the hash-to-number
 * mapping and the order of the operations array must agree, so adding or reordering a remote
 * method means changing all three together.
 */
public final class DbPreferencesNodeRemoteDelegateImpl_Skel implements Skeleton {
    /**
     * Expected on every call that names its operation by number; a caller built against a
     * different method set is rejected by the mismatch check in dispatch rather than run against
     * the wrong case.
     */
    private static final long interfaceHash = 7860589510362956298L;
    /**
     * Filled once in the static initializer; entry i describes the method that case i of dispatch
     * invokes.
     */
    private static final Operation[] operations;

    /**
     * Returns a copy so callers cannot overwrite entries of the shared static array and break the
     * index-to-case match for every later call.
     */
    @Override
    public Operation[] getOperations() {
        return operations.clone();
    }

    /**
     * The remote object is cast to the concrete implementation, so dispatch works only with
     * DbPreferencesNodeRemoteDelegateImpl instances. Exceptions thrown by the server methods
     * themselves are not caught here and leave dispatch unchanged; only stream failures are
     * wrapped in UnmarshalException or MarshalException.
     */
    @Override
    public void dispatch(Remote remote, RemoteCall call, int op, long hash) throws Exception {
        // a negative operation number means the method is identified by its hash
        if (op < 0) {
            // Each hash here stands for one remote method and is turned into the same index the
            // operations table uses. For example, op -1 with hash 3872313059828089759L becomes op
            // 7, which reads one long and calls isReferenced.
            if (hash == 5342981289291338957L) {
                op = 0;
            } else if (hash == 5051121211351331462L) {
                op = 1;
            } else if (hash == -4073511576084128460L) {
                op = 2;
            } else if (hash == -6692330137974338449L) {
                op = 3;
            } else if (hash == -8286298692294398325L) {
                op = 4;
            } else if (hash == -4160114293582211819L) {
                op = 5;
            } else if (hash == 412673965461727269L) {
                op = 6;
            } else if (hash == 3872313059828089759L) {
                op = 7;
            } else if (hash == 2073308313454205987L) {
                op = 8;
            } else if (hash == 3184809830146969342L) {
                op = 9;
            } else if (hash == 5008900734401364170L) {
                op = 10;
            } else if (hash == -434160619560997101L) {
                op = 11;
            } else if (hash == -8495564374327128806L) {
                op = 12;
            } else if (hash == 8958750411637805022L) {
                op = 13;
            } else if (hash == -5468414507116086181L) {
                op = 14;
            } else if (hash == 6924268296117684417L) {
                op = 15;
            } else if (hash == -473713435564735390L) {
                op = 16;
            } else if (hash == -8169618087504061767L) {
                op = 17;
            } else if (hash == -6423813337973531909L) {
                op = 18;
            } else if (hash == 7233886808254491276L) {
                op = 19;
            } else if (hash == 3514220163734488293L) {
                op = 20;
            } else if (hash == -6598030707680811697L) {
                op = 21;
            } else if (hash == -489912814564951031L) {
                op = 22;
            } else if (hash == 827867101741221985L) {
                op = 23;
            } else if (hash == -6021303430722389869L) {
                op = 24;
            } else {
                // The last mapping is checked separately so that any hash matching none of the 26
                // known values fails with UnmarshalException instead of reaching the switch with a
                // negative op.
                if (hash != -3713621065424281993L) {
                    throw new UnmarshalException("invalid method hash");
                }

                op = 25;
            }
        } else if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // A non-negative op that passed the interface check but is 26 or more is still caught by
        // the default branch below.
        DbPreferencesNodeRemoteDelegateImpl server = (DbPreferencesNodeRemoteDelegateImpl)remote;
        switch(op) {
            // Argument order on the stream must match the order the caller wrote them: first the
            // object, then the boolean. Reading them in another order would misread the stream.
            case 0: {
                DbObject object;
                boolean withLinkedObjects;
                try {
                    // The call's input stream is an ObjectInput; cases that read only primitives
                    // view it as DataInput, which ObjectInput extends.
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    // IOException and ClassNotFoundException, the latter when the serialized
                    // object's class cannot be loaded, both become UnmarshalException with the
                    // cause kept, so the caller sees one failure type for bad arguments.
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // Released in finally so the input side is given back whether or not reading
                    // succeeds, and before the server method runs, so the server work never
                    // overlaps argument reading.
                    call.releaseInputStream();
                }

                // Runs only after all arguments were read; a failed read throws above and the
                // server is never invoked.
                DbObjectResult result = server.deleteObject(object, withLinkedObjects);
                try {
                    // Passing true asks for a normal-return result stream; the result is written
                    // only after the server method has returned without throwing.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    // The break sits inside the try so that control leaves the switch only after
                    // the result was written; a write failure goes to the catch and is rethrown as
                    // MarshalException.
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Two longs, id then serial, read in that order, with a boolean written back.
            case 1: {
                long id;
                long serial;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                    serial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.deletePlain(id, serial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Single object argument; the boolean result is written with writeBoolean, so the
            // caller must read it as a primitive, not as an object.
            case 2: {
                DbObject object;
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.dummyUpdate(object);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Reads two longs, minSerial then maxSerial, and returns a long array, which is
            // written as a serialized object rather than element by element.
            case 3: {
                long minSerial;
                long maxSerial;
                try {
                    DataInput in = call.getInputStream();
                    minSerial = in.readLong();
                    maxSerial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                long[] result = server.getExpirationBacklog(minSerial, maxSerial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Same argument layout as case 3 (two longs, array result) but calls
            // getExpiredTableSerials with oldSerial and maxSerial.
            case 4: {
                long oldSerial;
                long maxSerial;
                try {
                    DataInput in = call.getInputStream();
                    oldSerial = in.readLong();
                    maxSerial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                long[] result = server.getExpiredTableSerials(oldSerial, maxSerial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Same layout as case 0, an object followed by a boolean, but inserts instead of
            // deleting and returns a DbObjectResult.
            case 5: {
                DbObject object;
                boolean withLinkedObjects;
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbObjectResult result = server.insertObject(object, withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Object-only counterpart of case 5; returns a plain boolean instead of a
            // DbObjectResult.
            case 6: {
                DbObject object;
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.insertPlain(object);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // One long id in, one boolean out.
            case 7: {
                long id;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.isReferenced(id);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Single object argument; the DbObjectResult from save is written as a serialized
            // object.
            case 8: {
                DbObject object;
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbObjectResult result = server.save(object);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Reads a long id then a boolean flag; the returned DbObject, which may be any value
            // the server gives, is written with writeObject.
            case 9: {
                long id;
                boolean withLinkedObjects;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbObject result = server.select(id, withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Only a boolean argument; the List comes back serialized as a whole.
            case 10: {
                boolean withLinkedObjects;
                try {
                    DataInput in = call.getInputStream();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                List result = server.selectAll(withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Same argument as case 10, but the server returns a RemoteDbCursor, which is written
            // to the result stream like any other object.
            case 11: {
                boolean withLinkedObjects;
                try {
                    DataInput in = call.getInputStream();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                RemoteDbCursor result = server.selectAllCursor(withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // One long id in; the List of results is serialized back.
            case 12: {
                long id;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                List result = server.selectByParentId(id);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Two String arguments read as objects, user first, then name, so a
            // ClassNotFoundException catch is needed here too.
            case 13: {
                String user;
                String name;
                try {
                    ObjectInput in = call.getInputStream();
                    // The cast to String throws ClassCastException if the caller sent another
                    // type; that exception is not wrapped and propagates out of dispatch.
                    user = (String)in.readObject();
                    name = (String)in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbPreferencesNode result = server.selectByUserAndName(user, name);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // One long id in; the Set returned by selectChildIds is written as a serialized
            // object.
            case 14: {
                long id;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                Set result = server.selectChildIds(id);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // First of two overloads of selectExpiredTableSerials; this one takes one long, and
            // the op number alone tells it apart from case 16.
            case 15: {
                long serial;
                try {
                    DataInput in = call.getInputStream();
                    serial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                long[] result = server.selectExpiredTableSerials(serial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Second selectExpiredTableSerials overload, reading oldSerial then maxSerial; the two
            // overloads share a name, so only the op number or method hash chooses between them.
            case 16: {
                long oldSerial;
                long maxSerial;
                try {
                    DataInput in = call.getInputStream();
                    oldSerial = in.readLong();
                    maxSerial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                // Calls the two-argument overload, whose signature is entry 16 of the operations
                // table.
                long[] result = server.selectExpiredTableSerials(oldSerial, maxSerial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Reads id then the flag, same layout as cases 9 and 18, and calls
            // selectInValidContext.
            case 17: {
                long id;
                boolean withLinkedObjects;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbObject result = server.selectInValidContext(id, withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Same layout as case 17 but calls selectLocked; the returned DbObject is serialized
            // back.
            case 18: {
                long id;
                boolean withLinkedObjects;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbObject result = server.selectLocked(id, withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // The only operation with no arguments. The input stream is never read but still
            // released before the server call, keeping the same order as every other case.
            case 19: {
                call.releaseInputStream();
                // The long result is written with writeLong, so it reaches the caller as a
                // primitive, not as a boxed object.
                long result = server.selectModification();

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // One long id in, one long out, both as primitives.
            case 20: {
                long id;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                long result = server.selectSerial(id);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Same layout as cases 0 and 5, an object then a boolean, here passed to updateObject.
            case 21: {
                DbObject object;
                boolean withLinkedObjects;
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                DbObjectResult result = server.updateObject(object, withLinkedObjects);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Object-only update; the boolean result goes back via writeBoolean.
            case 22: {
                DbObject object;
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.updatePlain(object);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Reads id then serial and returns whether updateSerial succeeded as a boolean.
            case 23: {
                long id;
                long serial;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                    serial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.updateSerial(id, serial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // The only case with three long arguments. They are read as id, serial and
            // tableSerial, in that order, and passed to the server in the same order.
            case 24: {
                long id;
                long serial;
                long tableSerial;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                    serial = in.readLong();
                    tableSerial = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.updateSerialAndTableSerial(id, serial, tableSerial);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Highest valid operation number; it is also the target of the last hash check above.
            case 25: {
                long id;
                try {
                    DataInput in = call.getInputStream();
                    id = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                boolean result = server.updateTableSerial(id);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(result);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Reached for a non-negative op of 26 or more whose interface hash matched;
            // hash-mapped ops never get here because every mapping yields 0 to 25.
            default:
                throw new UnmarshalException("invalid method number");
        }

    }

    static {
        // The signature strings are in case order, 0 to 25; moving an entry would make
        // getOperations describe a different method than dispatch runs for that index.
        operations = new Operation[]{new Operation("org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject, boolean)"), new Operation("boolean deletePlain(long, long)"), new Operation("boolean dummyUpdate(org.selrovel.db.DbObject)"), new Operation("long getExpirationBacklog(long, long)[]"), new Operation("long getExpiredTableSerials(long, long)[]"), new Operation("org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject, boolean)"), new Operation("boolean insertPlain(org.selrovel.db.DbObject)"), new Operation("boolean isReferenced(long)"), new Operation("org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject)"), new Operation("org.selrovel.db.DbObject select(long, boolean)"), new Operation("java.util.List selectAll(boolean)"), new Operation("org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean)"), new Operation("java.util.List selectByParentId(long)"), new Operation("org.selrovel.db.DbPreferencesNode selectByUserAndName(java.lang.String, java.lang.String)"), new Operation("java.util.Set selectChildIds(long)"), new Operation("long selectExpiredTableSerials(long)[]"), new Operation("long selectExpiredTableSerials(long, long)[]"), new Operation("org.selrovel.db.DbObject selectInValidContext(long, boolean)"), new Operation("org.selrovel.db.DbObject selectLocked(long, boolean)"), new Operation("long selectModification()"), new Operation("long selectSerial(long)"), new Operation("org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject, boolean)"), new Operation("boolean updatePlain(org.selrovel.db.DbObject)"), new Operation("boolean updateSerial(long, long)"), new Operation("boolean updateSerialAndTableSerial(long, long, long)"), new Operation("boolean updateTableSerial(long)")};
    }
}
