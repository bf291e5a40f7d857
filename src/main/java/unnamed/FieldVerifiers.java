/*
 * Enum range checks that the parser applies: a mode from 0 to 4 and a quiet mode from 0 to 2 are
 * kept, and any other value is dropped.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class FieldVerifiers {
    public static final Internal.EnumVerifier modeVerifier = number -> number >= 0 && number <= 4;
    public static final Internal.EnumVerifier quietModeVerifier = number -> number >= 0 && number <= 2;
}
