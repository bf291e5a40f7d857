package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base for reflective messages: each type registers a default instance as its class loads, parsers
 * are built from that instance, and handleMethod answers numbered requests for the info, a new
 * instance, a builder, the default and a parser.
 */
public abstract class MessageBase {
    private static final Map<Class<?>, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, MessageBase instance) {
        // ConcurrentHashMap rejects null, so registering a null instance throws; a type is found
        // by parserFor only after its static initialiser has run.
        defaultInstances.put(type, instance);
    }

    public static MessageParser parserFor(Class<?> type) {
        return new MessageParser(defaultInstances.get(type));
    }

    // the message's fields in the order they are declared, which is their field numbers' order
    public static ArrayList<Field> fieldsOf(MessageBase message) {
        ArrayList<Field> fields = new ArrayList<>();
        // getDeclaredFields covers only the concrete class's own fields, never a superclass's;
        // static ones such as the default instance are skipped.
        for (Field field : message.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public abstract Object handleMethod(int i);
}
