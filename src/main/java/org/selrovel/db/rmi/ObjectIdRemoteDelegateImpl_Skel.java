/*
 * Serves remote calls for 24 operations on an ObjectIdRemoteDelegateImpl as an RMI Skeleton.
 * dispatch first resolves which operation is meant, either from a method hash or from an index
 * checked against the interface hash. Each case then follows the same pattern: read the arguments
 * in declaration order, release the input stream, call the implementation, and write the return
 * value to a normal-return stream. Object arguments are read with readObject and primitive ones
 * with readLong or readBoolean, which decides which exceptions each case must wrap. Index order is
 * shared by the operations table, the hash mapping and the switch.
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

import org.selrovel.db.DbObject;

public final class ObjectIdRemoteDelegateImpl_Skel implements Skeleton {
    /**
     * Twenty-four descriptors sorted alphabetically, so each entry's position equals its switch
     * case; the two selectExpiredTableSerials overloads at 13 and 14 are told apart only by that
     * position.
     */
    private static final Operation[] operations = { new Operation("org.selrovel.db.rmi.DbObjectResult deleteObject(org.selrovel.db.DbObject, boolean)"), new Operation("boolean deletePlain(long, long)"), new Operation("boolean dummyUpdate(org.selrovel.db.DbObject)"), new Operation("long getExpirationBacklog(long, long)[]"), new Operation("long getExpiredTableSerials(long, long)[]"), new Operation("org.selrovel.db.rmi.DbObjectResult insertObject(org.selrovel.db.DbObject, boolean)"), new Operation("boolean insertPlain(org.selrovel.db.DbObject)"), new Operation("boolean isReferenced(long)"), new Operation("long nextId()"), new Operation("org.selrovel.db.rmi.DbObjectResult save(org.selrovel.db.DbObject)"), new Operation("org.selrovel.db.DbObject select(long, boolean)"), new Operation("java.util.List selectAll(boolean)"), new Operation("org.selrovel.db.rmi.RemoteDbCursor selectAllCursor(boolean)"), new Operation("long selectExpiredTableSerials(long)[]"), new Operation("long selectExpiredTableSerials(long, long)[]"), new Operation("org.selrovel.db.DbObject selectInValidContext(long, boolean)"), new Operation("org.selrovel.db.DbObject selectLocked(long, boolean)"), new Operation("long selectModification()"), new Operation("long selectSerial(long)"), new Operation("org.selrovel.db.rmi.DbObjectResult updateObject(org.selrovel.db.DbObject, boolean)"), new Operation("boolean updatePlain(org.selrovel.db.DbObject)"), new Operation("boolean updateSerial(long, long)"), new Operation("boolean updateSerialAndTableSerial(long, long, long)"), new Operation("boolean updateTableSerial(long)") };
    /**
     * Checked only when the caller sends a non-negative opnum; a different value means the two
     * sides disagree on the interface and the call is refused.
     */
    private static final long interfaceHash = 3183631873603352171L;

    /**
     * Each successful case ends with return after writing its result; every other path leaves by
     * throwing, either an (Un)MarshalException raised here or whatever the implementation method
     * throws.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
        // Shared by every case that takes a boolean flag (0, 5, 10, 11, 12, 15, 16 and 19); each
        // of them assigns it from the stream before use, so no value carries over between calls.
        boolean withLinkedObjects;
        // A negative opnum means the method is identified by its hash; each known hash maps to its
        // index in operations, for example the hash tested here selects 0, deleteObject.
        if (opnum < 0) {
            if (hash == 5342981289291338957L) {
                opnum = 0;
            } else if (hash == 5051121211351331462L) {
                opnum = 1;
            } else if (hash == -4073511576084128460L) {
                opnum = 2;
            } else if (hash == -6692330137974338449L) {
                opnum = 3;
            } else if (hash == -8286298692294398325L) {
                opnum = 4;
            } else if (hash == -4160114293582211819L) {
                opnum = 5;
            } else if (hash == 412673965461727269L) {
                opnum = 6;
            } else if (hash == 3872313059828089759L) {
                opnum = 7;
            } else if (hash == -6779170471265136993L) {
                // This hash maps to 8, matching the position of "long nextId()" in operations and
                // case 8 below, which takes no arguments.
                opnum = 8;
            } else if (hash == 2073308313454205987L) {
                opnum = 9;
            } else if (hash == 3184809830146969342L) {
                opnum = 10;
            } else if (hash == 5008900734401364170L) {
                opnum = 11;
            } else if (hash == -434160619560997101L) {
                opnum = 12;
            } else if (hash == 6924268296117684417L) {
                opnum = 13;
            } else if (hash == -473713435564735390L) {
                opnum = 14;
            } else if (hash == -8169618087504061767L) {
                opnum = 15;
            } else if (hash == -6423813337973531909L) {
                opnum = 16;
            } else if (hash == 7233886808254491276L) {
                opnum = 17;
            } else if (hash == 3514220163734488293L) {
                opnum = 18;
            } else if (hash == -6598030707680811697L) {
                opnum = 19;
            } else if (hash == -489912814564951031L) {
                opnum = 20;
            } else if (hash == 827867101741221985L) {
                opnum = 21;
            } else if (hash == -6021303430722389869L) {
                opnum = 22;
            } else {
                // Any hash outside the 24 known values ends the call with UnmarshalException
                // before the target is cast or invoked.
                if (hash != -3713621065424281993L) {
                    throw new UnmarshalException("invalid method hash");
                }

                opnum = 23;
            }
        } else if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // Throws ClassCastException if the runtime hands over any other Remote implementation.
        ObjectIdRemoteDelegateImpl impl = (ObjectIdRemoteDelegateImpl)remote;
        DbObjectResult result;
        // Holds the deserialized DbObject argument for cases 0, 2, 5, 6, 9, 19 and 20; each of
        // them assigns it before use.
        DbObject object;
        switch (opnum) {
            case 0:
                try {
                    ObjectInput in = call.getInputStream();
                    // A null sent by the caller passes the cast and reaches the implementation as
                    // null.
                    object = (DbObject)in.readObject();
                    // The object is read before the flag because that is the parameter order;
                    // reading in any other order would misinterpret the stream bytes.
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // Runs whether reading succeeded or not, so the input stream is always
                    // released before the implementation is called or an error is thrown.
                    call.releaseInputStream();
                }

                // Exceptions thrown by deleteObject are not caught here; they propagate out of
                // dispatch without a result stream being opened.
                DbObjectResult deleteResult = impl.deleteObject(object, withLinkedObjects);

                try {
                    // true requests a normal-return stream, distinct from the stream the runtime
                    // uses for exceptional returns.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(deleteResult);
                    return;
                } catch (IOException ex) {
                    // Wraps write failures such as a result that cannot be serialized, reporting
                    // them as MarshalException instead of a raw IOException.
                    throw new MarshalException("error marshalling return", ex);
                }
            case 1:
                long deleteId;
                long deleteSerial;
                try {
                    // Typed as DataInput because only primitives are read; with no readObject
                    // call, ClassNotFoundException cannot occur and only IOException is handled.
                    DataInput in = call.getInputStream();
                    // The id is read before the serial, matching the parameter order of
                    // deletePlain(long, long).
                    deleteId = in.readLong();
                    deleteSerial = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // The boolean outcome is sent back with writeBoolean rather than writeObject, so
                // the caller reads it as a primitive.
                boolean deleted = impl.deletePlain(deleteId, deleteSerial);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(deleted);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 2:
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Same one-object argument shape as insertPlain, save and updatePlain; only the
                // target method and the boolean return differ.
                boolean dummyUpdated = impl.dummyUpdate(object);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(dummyUpdated);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 3:
                long backlogMinSerial;
                long backlogMaxSerial;
                try {
                    DataInput in = call.getInputStream();
                    // The two longs are read in declaration order and passed to
                    // getExpirationBacklog unchanged.
                    backlogMinSerial = in.readLong();
                    backlogMaxSerial = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                long[] backlog = impl.getExpirationBacklog(backlogMinSerial, backlogMaxSerial);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The long[] travels as an object, so a null array returned by the
                    // implementation arrives at the caller as null.
                    out.writeObject(backlog);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 4:
                long expiredOldSerial;
                long expiredMaxSerial;
                try {
                    DataInput in = call.getInputStream();
                    expiredOldSerial = in.readLong();
                    expiredMaxSerial = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Same argument shape as case 3, two longs in order, but the values go to
                // getExpiredTableSerials.
                long[] expired = impl.getExpiredTableSerials(expiredOldSerial, expiredMaxSerial);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(expired);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 5:
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Mirrors case 0, a DbObject followed by a boolean flag, but calls insertObject
                // and returns its DbObjectResult.
                DbObjectResult insertResult = impl.insertObject(object, withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(insertResult);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 6:
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // The deserialized object is passed straight to insertPlain, and its boolean
                // outcome is written as a primitive.
                boolean insertedPlain = impl.insertPlain(object);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(insertedPlain);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 7:
                long referencedId;
                try {
                    DataInput in = call.getInputStream();
                    referencedId = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // A single long id is read and passed to isReferenced; its answer is written back
                // as a primitive boolean.
                boolean referenced = impl.isReferenced(referencedId);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(referenced);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 8:
                // nextId takes no arguments, so the input stream is released without any read.
                call.releaseInputStream();
                long nextId = impl.nextId();

                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The id is written as a primitive long, matching the declared long return of
                    // nextId.
                    out.writeLong(nextId);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 9:
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // The only case that uses the shared result variable; the other DbObjectResult
                // cases keep the value in their own locals.
                result = impl.save(object);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(result);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 10:
                long selectId;
                try {
                    DataInput in = call.getInputStream();
                    // The id comes before the flag, matching select(long, boolean).
                    selectId = in.readLong();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                DbObject selected = impl.select(selectId, withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(selected);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 11:
                try {
                    ObjectInput in = call.getInputStream();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // selectAll is declared with a raw List, so nothing here constrains the element
                // type.
                List all = impl.selectAll(withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    // Serializes the whole list with its elements; an element that cannot be
                    // serialized raises IOException, which is rethrown as MarshalException.
                    out.writeObject(all);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 12:
                try {
                    ObjectInput in = call.getInputStream();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // The cursor is returned through writeObject like any other result; only the flag
                // is read from the caller.
                RemoteDbCursor cursor = impl.selectAllCursor(withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(cursor);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 13:
                long expiredSince;
                try {
                    DataInput in = call.getInputStream();
                    expiredSince = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Case 13 is the one-argument overload of selectExpiredTableSerials; case 14 below
                // calls the two-argument one.
                long[] expiredSerials = impl.selectExpiredTableSerials(expiredSince);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(expiredSerials);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 14:
                long expiredFrom;
                long expiredTo;
                try {
                    DataInput in = call.getInputStream();
                    expiredFrom = in.readLong();
                    expiredTo = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // The two longs are passed in the order read; only the index, not the name,
                // separates this call from case 13.
                long[] expiredRange = impl.selectExpiredTableSerials(expiredFrom, expiredTo);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(expiredRange);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 15:
                // Declared inside case 15 but in scope for cases 16 and 18 as well, since the
                // whole switch body is one block; each of those cases assigns it before use.
                long objectId;
                try {
                    DataInput in = call.getInputStream();
                    objectId = in.readLong();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // The id and flag read above go to selectInValidContext, and the returned
                // DbObject, possibly null, is written as an object.
                DbObject inContext = impl.selectInValidContext(objectId, withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(inContext);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 16:
                try {
                    DataInput in = call.getInputStream();
                    objectId = in.readLong();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Same id-and-flag arguments as case 15, but routed to selectLocked.
                DbObject locked = impl.selectLocked(objectId, withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(locked);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 17:
                // selectModification takes no arguments, so the input stream is released at once.
                call.releaseInputStream();
                long modification = impl.selectModification();

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(modification);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 18:
                try {
                    DataInput in = call.getInputStream();
                    objectId = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Reads only the id; the single long result is written back with writeLong.
                long serial = impl.selectSerial(objectId);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(serial);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 19:
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                    withLinkedObjects = in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // Third case with the DbObject-and-flag shape, after deleteObject and
                // insertObject; the result is a DbObjectResult.
                DbObjectResult updateResult = impl.updateObject(object, withLinkedObjects);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(updateResult);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 20:
                try {
                    ObjectInput in = call.getInputStream();
                    object = (DbObject)in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // updatePlain gets only the deserialized object, with no flag, and its boolean
                // result is written as a primitive.
                boolean updatedPlain = impl.updatePlain(object);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(updatedPlain);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 21:
                long serialId;
                long newSerial;
                try {
                    DataInput in = call.getInputStream();
                    // The id is read first, then the serial value, matching updateSerial(long,
                    // long).
                    serialId = in.readLong();
                    newSerial = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                boolean serialUpdated = impl.updateSerial(serialId, newSerial);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(serialUpdated);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 22:
                long objId;
                long objSerial;
                long objTableSerial;
                try {
                    DataInput in = call.getInputStream();
                    // Three longs are read in declaration order, id, serial and table serial, and
                    // passed in that order to updateSerialAndTableSerial.
                    objId = in.readLong();
                    objSerial = in.readLong();
                    objTableSerial = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                boolean bothUpdated = impl.updateSerialAndTableSerial(objId, objSerial, objTableSerial);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(bothUpdated);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 23:
                long tableSerialId;
                try {
                    DataInput in = call.getInputStream();
                    tableSerialId = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                // updateTableSerial receives the one long read above and returns a boolean.
                boolean tableSerialUpdated = impl.updateTableSerial(tableSerialId);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(tableSerialUpdated);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            default:
                // Reachable only when a non-negative opnum above 23 arrives with the correct
                // interface hash, because the hash mapping yields only 0 through 23.
                throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        // Hands out a copy, so changes a caller makes to the array cannot alter the shared static
        // operations table.
        return operations.clone();
    }
}
