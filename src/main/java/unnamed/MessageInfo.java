/*
 * Carries what the parser reads from handleMethod(3): the default instance, an info string and the
 * objects array of field names, where an EnumVerifier placed after a name limits that field's
 * values.
 */
package unnamed;

public final class MessageInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
