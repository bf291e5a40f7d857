/*
 * Holds the message a builder edits and, just before its first change, swaps it for a fresh
 * instance of the same type with every instance field copied over.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class BuilderBase {
    public MessageBase instance;
    private boolean copied;

    public BuilderBase(MessageBase instance) {
        this.instance = instance;
    }

    // before the first change, the builder moves to a copy: the message it started from never changes
    public final void ensureMutable() {
        if (this.copied) {
            return;
        }
        // handleMethod(4) gives a new empty instance of the same message type, as ResultMessage
        // implements it.
        MessageBase copy = (MessageBase) this.instance.handleMethod(4);
        try {
            for (Field field : MessageBase.fieldsOf(copy)) {
                field.set(copy, field.get(this.instance));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        this.instance = copy;
        // Later calls return at once, so every change after the first lands on this one copy.
        this.copied = true;
    }
}
