/*
 * Checks the reflective message code on SettingsMessage and ResultMessage: parsing with enum
 * verifiers, the numbered handleMethod answers, and builder actions that leave the starting
 * message unchanged.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class MessagesTest {
    /**
     * handleMethod(6) gives the registered default instance, the same one from every
     * SettingsMessage.
     */
    static final SettingsMessage DEFAULTS = (SettingsMessage) new SettingsMessage().handleMethod(6);

    static SettingsMessage parse(int mode, int quietMode) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 9 is a string, which the parser skips; field 2 is written twice, so a rejected
        // second value leaves the first in place.
        out.writeString(9, "unknown");
        out.writeInt32(2, 3);
        out.writeInt32(2, mode);
        out.writeInt32(3, quietMode);
        out.flush();
        return (SettingsMessage) ((MessageParser) DEFAULTS.handleMethod(7)).parseFrom(bytes.toByteArray());
    }

    @Test
    public void parsesFieldsAndDropsValuesTheVerifiersReject() throws Exception {
        // Mode 4 and quiet mode 2 pass the verifiers and are read back as codes 5 and 3.
        SettingsMessage message = parse(4, 2);
        assertEquals(5, message.getModeCode());
        assertEquals(3, message.getQuietModeCode());
        // Mode 5 and quiet mode 3 are out of range: mode keeps the earlier 3, read back as 4, and
        // quiet mode stays 0, read back as 1.
        message = parse(5, 3);
        assertEquals(4, message.getModeCode());
        assertEquals(1, message.getQuietModeCode());
        // A lone tag byte for field 2 with no value after it ends the input inside the field, so
        // parsing throws.
        assertThrows(IOException.class, () -> ((MessageParser) DEFAULTS.handleMethod(7)).parseFrom(new byte[]{0x10}));
    }

    @Test
    public void handleMethodGivesInfoInstanceBuilderAndDefault() {
        // Request 3 gives the info, 4 a fresh instance, 5 a builder that starts at the default,
        // and 6 the default itself.
        assertSame(DEFAULTS, ((MessageInfo) DEFAULTS.handleMethod(3)).defaultInstance);
        assertNotSame(DEFAULTS, (SettingsMessage) DEFAULTS.handleMethod(4));
        assertSame(DEFAULTS, ((MessageBuilder) DEFAULTS.handleMethod(5)).instance);
        assertSame(DEFAULTS, new SettingsMessage().handleMethod(6));
    }

    @Test
    public void resultActionsSetTheActionOnACopy() {
        ResultMessage start = (ResultMessage) new ResultMessage().handleMethod(6);
        ResultActions actions = (ResultActions) start.handleMethod(5);
        int[] codes = new int[4];
        actions.runActionE();
        // Each action writes to the builder's current instance, so the codes come out 1 to 4 while
        // start keeps 0.
        codes[0] = ((ResultMessage) actions.instance).getAction();
        actions.runActionG();
        codes[1] = ((ResultMessage) actions.instance).getAction();
        actions.runActionI();
        codes[2] = ((ResultMessage) actions.instance).getAction();
        actions.runActionK();
        codes[3] = ((ResultMessage) actions.instance).getAction();
        assertArrayEquals(new int[]{1, 2, 3, 4}, codes);
        assertEquals(0, start.getAction());
    }
}
