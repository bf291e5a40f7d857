/*
 * Reads protobuf wire bytes into a fresh message by reflection. Each varint tag's field number
 * picks its entry in the message info's objects and the matching declared instance field. An
 * EnumVerifier stored right after that entry can reject the value. Unknown numbers and other wire
 * types are skipped, and the filled message is returned.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public final class MessageParser {
    public final MessageBase defaultInstance;

    public MessageParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public final MessageBase parseFrom(byte[] bytes) throws IOException, IllegalAccessException {
        MessageBase message = (MessageBase) this.defaultInstance.handleMethod(4);
        Object[] objects = ((MessageInfo) message.handleMethod(3)).objects;
        ArrayList<Field> fields = MessageBase.fieldsOf(message);
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        // readTag returns 0 at the end of input, which ends the loop; input cut off inside a field
        // makes the reads throw IOException.
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            int entry = entryOf(objects, number);
            // Fields that are not listed and wire types other than varint are skipped whole, so a
            // string at field 9 is passed over.
            if (entry < 0 || WireFormat.getTagWireType(tag) != WireFormat.WIRETYPE_VARINT) {
                input.skipField(tag);
                continue;
            }
            int value = input.readInt32();
            // The object after the field's entry may be its verifier; a field at the end of the
            // array has none.
            Object next = entry + 1 < objects.length ? objects[entry + 1] : null;
            // A rejected value leaves the field as it was, so an earlier accepted value for the
            // same number stays.
            if (!(next instanceof Internal.EnumVerifier) || ((Internal.EnumVerifier) next).isInRange(value)) {
                // Field number n sets the nth declared instance field, so declaration order must
                // follow numbering; for ResultMessage, number 1 sets action_.
                fields.get(number - 1).setInt(message, value);
            }
        }
        return message;
    }

    // index in the message info's objects of the field with this number, or -1
    private static int entryOf(Object[] objects, int number) {
        for (int i = 0; i < objects.length; i++) {
            // Verifiers are not counted, so for objects {nameA, verifier, nameB} field number 2
            // gives index 2.
            if (!(objects[i] instanceof Internal.EnumVerifier) && --number == 0) {
                return i;
            }
        }
        return -1;
    }
}
